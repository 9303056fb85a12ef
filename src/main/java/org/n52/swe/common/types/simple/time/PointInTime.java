/*
 * Holds a time of day as a Joda LocalTime. It is built from ISO time text, from a LocalTime, or
 * from a millisecond count, and the base class keeps the original text. compare checks the other
 * value's type argument: another LocalTime is compared directly, and a DateTime is cut down to its
 * time of day. Every other type gives null, which laysRelativeTo turns into UNKNOWN.
 */
package org.n52.swe.common.types.simple.time;

import org.apache.log4j.Logger;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class PointInTime extends TimeValue<LocalTime> {

	private static Logger log = Logger.getLogger(PointInTime.class);

	/**
	 * This field hides the base class field of the same name. dateTimeParser accepts a bare time
	 * only after a leading "T", so the constructors add one: "12:30" is parsed as "T12:30".
	 */
	protected final DateTimeFormatter formatter = ISODateTimeFormat.dateTimeParser();

	public PointInTime() {
		// The current time is turned into text and then parsed back, so the parsed value and the
		// stored original text describe the same instant.
		super(new LocalTime().toString());
		this.value = formatter.parseDateTime("T" + this.getOriginalValue()).toLocalTime();
	}

	public PointInTime(String originalValue) {
		super(originalValue);
		this.value = formatter.parseDateTime("T"+originalValue).toLocalTime();
	}

	public PointInTime(LocalTime originalValue) {
		super(originalValue.toString());
		this.value = originalValue;
	}
	
	public PointInTime(long originalValue) {
		super(originalValue+"");
		this.value = new LocalTime(originalValue);
	}

	@Override
	protected <K extends TimeValue<?>> Integer compare(K other) {
		if (other.getGenericType().equals(this.getGenericType())) {
			// The sign of compareTo feeds laysRelativeTo, where a positive result means this time
			// lies after the other one.
			return new Integer(this.getValue().compareTo((LocalTime)other.getValue()));
		} else if (other.getGenericType().equals(DateTime.class)) {
			if (log.isDebugEnabled()) {
				log.debug("Date is the same time context.");
			}
			// Only the time of day of the DateTime counts. For example, 10:00 against a DateTime
			// at 09:00 on any day is positive, so the result is AFTER.
			return new Integer(this.getValue().compareTo(((DateTime)other.getValue()).toLocalTime()));
		} else if (other.getGenericType().equals(LocalDate.class)) {
			if (log.isDebugEnabled()) {
				log.debug("Time instances have no devolvable time dimension.");
			}
			return null;
		} else
			return null;
	}

}
