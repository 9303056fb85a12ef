package org.n52.swe.common.types.simple.time;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.ISODateTimeFormat;

public class Date extends TimeValue<LocalDate> {

	/**
	 * A calendar date in ISO 8601; text with a time of day throws.
	 */
	public Date(String originalValue) {
		super(originalValue);
		// Joda throws IllegalArgumentException on text it cannot parse, so getTimeValue can try
		// the next kind.
		this.value = ISODateTimeFormat.localDateParser().parseLocalDate(originalValue);
	}

	@Override
	protected <K extends TimeValue<?>> Integer compare(K other) {
		// The ordering is by date only. A DateTime is reduced to its date. A LocalTime, or any
		// other type, gives null, which callers report as UNKNOWN.
		if (other.getGenericType().equals(this.getGenericType())) {
			return this.getValue().compareTo((LocalDate) other.getValue());
		} else if (other.getGenericType().equals(DateTime.class)) {
			// The date is taken in the DateTime's own offset: 2009-06-01T23:30:00-05:00 counts as
			// 2009-06-01, though in UTC it is the 2nd.
			return this.getValue().compareTo(((DateTime) other.getValue()).toLocalDate());
		} else
			return null;
	}

}
