package org.n52.swe.common.types.simple.time;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class DateAndTime extends TimeValue<DateTime> {

	/**
	 * The current date and time.
	 */
	public DateAndTime() {
		// Read from the clock in the JVM's default time zone.
		super(new DateTime());
	}

	/**
	 * Accepts only ISO 8601 text that holds both a date and a time of day. A date alone throws,
	 * so that getTimeValue goes on to Date. The offset given in the text is kept.
	 */
	public DateAndTime(String originalValue) {
		super(originalValue);
		if (originalValue.indexOf('T') < 0) {
			throw new IllegalArgumentException("No time of day in: " + originalValue);
		}
		// The zone becomes the text's own offset. 15:00+02:00 keeps its 15:00 fields but is the
		// instant 13:00Z.
		this.value = formatter.withOffsetParsed().parseDateTime(originalValue);
	}

	@Override
	protected <K extends TimeValue<?>> Integer compare(K other) {
		// The mirror of PointInTime and Date: a LocalDate is compared with this date, a LocalTime
		// with this time of day. Any other type gives null, which callers report as UNKNOWN.
		if (other.getGenericType().equals(this.getGenericType())) {
			// This compares instants, so offsets cancel: 12:00Z is before 15:00+02:00, which is
			// 13:00Z.
			return this.getValue().compareTo((DateTime) other.getValue());
		} else if (other.getGenericType().equals(LocalDate.class)) {
			// Date and time of day are taken in this value's own offset. The LocalTime comparison
			// ignores the date.
			return this.getValue().toLocalDate().compareTo((LocalDate) other.getValue());
		} else if (other.getGenericType().equals(LocalTime.class)) {
			return this.getValue().toLocalTime().compareTo((LocalTime) other.getValue());
		} else
			return null;
	}

}
