package org.n52.swe.common.types.simple.time;

import java.util.ArrayList;
import java.util.List;

import net.opengis.swe.x10.AllowedTimesDocument;
import net.opengis.swe.x10.AllowedTimesPropertyType;

import org.apache.log4j.Logger;
import org.n52.swe.common.util.exceptions.ExtractTimeConstraintsException;

/**
 * The times a Time component allows: intervals and listed values.
 */
public class AllowedTimes {

	private static Logger log = Logger.getLogger(AllowedTimes.class);

	private List<TimeInterval> intervalList = new ArrayList<TimeInterval>();
	private List<TimeValue<?>> valueList = new ArrayList<TimeValue<?>>();

	/**
	 * min gives an interval open above, max one open below, each interval of two time positions a
	 * TimeInterval and each valueList its time values, all read through TimeValue.getTimeValue.
	 */
	public AllowedTimes(AllowedTimesPropertyType constraint) throws ExtractTimeConstraintsException {
		// The constraint must not be null; it is dereferenced at once.
		AllowedTimesDocument.AllowedTimes allowedTimes = constraint.getAllowedTimes();
		// Order of the interval list: min, then max, then each interval. Min and max each give a
		// separate interval, not one closed interval.
		if (allowedTimes.isSetMin()) {
			this.intervalList.add(createInterval(TimeValue.getTimeValue(allowedTimes.getMin().toString()), null));
		}
		if (allowedTimes.isSetMax()) {
			this.intervalList.add(createInterval(null, TimeValue.getTimeValue(allowedTimes.getMax().toString())));
		}
		// Each interval is a list of positions such as "2009-01-01 2009-12-31". Any count other
		// than two throws, e.g. a single position.
		for (List<?> interval : allowedTimes.getIntervalArray()) {
			if (interval.size() != 2) {
				throw new ExtractTimeConstraintsException("An interval needs two time positions: " + interval);
			}
			this.intervalList.add(createInterval(TimeValue.getTimeValue(interval.get(0).toString()),
					TimeValue.getTimeValue(interval.get(1).toString())));
		}
		// All value lists are merged into one. "2010-06-01T12:00:00Z now" adds a DateAndTime and a
		// NOW position.
		for (List<?> values : allowedTimes.getValueListArray()) {
			for (Object value : values) {
				this.valueList.add(TimeValue.getTimeValue(value.toString()));
			}
		}
		// The guard builds the string only when debug logging is on.
		if (log.isDebugEnabled()) {
			log.debug("Extracted " + this.toString());
		}
	}

	/**
	 * Wraps TimeInterval's unchecked refusal in the checked exception, so a crossing interval
	 * fails construction with ExtractTimeConstraintsException.
	 */
	private static TimeInterval createInterval(TimeValue<?> lower, TimeValue<?> upper)
			throws ExtractTimeConstraintsException {
		// TimeInterval refuses crossing bounds and AFTER or BEFORE positions.
		try {
			return new TimeInterval(lower, upper);
		} catch (IllegalArgumentException e) {
			throw new ExtractTimeConstraintsException("Invalid interval in AllowedTimes.", e);
		}
	}

	public List<TimeInterval> getIntervalList() {
		return this.intervalList;
	}

	public List<TimeValue<?>> getValueList() {
		return this.valueList;
	}

	@Override
	public String toString() {
		return "AllowedTimes [(intervals: " + this.intervalList + "), (values: " + this.valueList + ")]";
	}

}
