package org.n52.swe.common.util;

import org.n52.swe.common.types.AbstractDataComponent;
import org.n52.swe.common.types.simple.time.EIndeterminatePosition;
import org.n52.swe.common.types.simple.time.Time;
import org.n52.swe.common.types.simple.time.TimeInterval;
import org.n52.swe.common.types.simple.time.TimeValue;
import org.n52.swe.common.util.exceptions.CommonException;

public class TimeResolver extends AbstractDataComponentResolver<Time> {

	public TimeResolver(boolean checkAll) {
		super(checkAll);
	}

	@Override
	public boolean check(AbstractDataComponent<Time> template, AbstractDataComponent<?> valueToCheck)
			throws CommonException {
		this.checkArguments(template, valueToCheck);
		return this.checkTime((Time) template, (Time) valueToCheck);
	}

	/**
	 * A Time is set when it holds a TimeValue or a decimal value. One that holds only a decimal
	 * value meets a template without a constraint and fails one with a constraint.
	 */
	public boolean checkTime(Time template, Time valueToCheck) throws CommonException {
		this.checkArguments(template, valueToCheck);
		TimeValue<?> value = valueToCheck.getValue();
		// Unset only when neither a TimeValue nor a decimal value is present. checkAll decides the
		// outcome.
		if (value == null && valueToCheck.getDecimalValue() == null) {
			return !this.checkAll;
		}
		if (template.getConstraint() == null) {
			return true;
		}
		if (value == null) {
			return false;
		}
		// Inclusive bounds, since an equal value (NOW) is neither BEFORE nor AFTER.
		// 2009-06-01T12:00:00Z lies in 2009-01-01..2009-12-31 by its date, while 2010-01-01 is
		// AFTER.
		for (TimeInterval interval : template.getConstraint().getIntervalList()) {
			if (isNotOutside(value, interval.getLowerBound(), EIndeterminatePosition.BEFORE)
					&& isNotOutside(value, interval.getUpperBound(), EIndeterminatePosition.AFTER)) {
				return true;
			}
		}
		// A listed value matches when the two are equal.
		for (TimeValue<?> allowed : template.getConstraint().getValueList()) {
			// A listed date matches any date-time on that day, because the two compare by date.
			if (value.laysRelativeTo(allowed) == EIndeterminatePosition.NOW) {
				return true;
			}
		}
		return false;
	}

	private boolean isNotOutside(TimeValue<?> value, TimeValue<?> bound, EIndeterminatePosition outside) {
		// A bound reported as UNKNOWN, as a missing one is, does not limit. An UNKNOWN relation to
		// a set bound fails.
		if (EIndeterminatePosition.UNKNOWN.equals(bound.getValue())) {
			return true;
		}
		EIndeterminatePosition position = value.laysRelativeTo(bound);
		// A time of day against a date bound gives UNKNOWN and fails.
		return position != outside && position != EIndeterminatePosition.UNKNOWN;
	}

}
