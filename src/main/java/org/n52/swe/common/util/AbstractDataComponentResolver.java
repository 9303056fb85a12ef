package org.n52.swe.common.util;

import org.n52.swe.common.types.AbstractDataComponent;
import org.n52.swe.common.types.simple.AllowedValues;
import org.n52.swe.common.types.simple.ValueInterval;
import org.n52.swe.common.util.exceptions.CommonException;
import org.n52.swe.common.util.exceptions.TypesNotEqualException;

/**
 * Checks a data component against a template of the same kind. With checkAll set, a value that
 * is not set fails; without it, it passes.
 */
public abstract class AbstractDataComponentResolver<T> {

	/**
	 * Decides unset values: true fails them, false passes them.
	 */
	protected boolean checkAll;

	public AbstractDataComponentResolver(boolean checkAll) {
		this.checkAll = checkAll;
	}

	/**
	 * Implementations call checkArguments before casting, so nulls and other kinds throw their own
	 * exceptions instead of ClassCastException.
	 */
	public abstract boolean check(AbstractDataComponent<T> template, AbstractDataComponent<?> valueToCheck)
			throws CommonException;

	/**
	 * Null arguments raise IllegalArgumentException, a valueToCheck of another entity type than the
	 * template TypesNotEqualException.
	 */
	protected void checkArguments(AbstractDataComponent<?> template, AbstractDataComponent<?> valueToCheck)
			throws TypesNotEqualException {
		if (template == null || valueToCheck == null) {
			throw new IllegalArgumentException("One or both arguments were null.");
		}
		// Runtime classes are compared, so a Count against a Time throws TypesNotEqualException.
		if (!template.getEntityType().equals(valueToCheck.getEntityType())) {
			throw new TypesNotEqualException("The valueToCheck is not of type " + template.getEntityType() + ": "
					+ valueToCheck.getEntityType());
		}
	}

	/**
	 * A template without a constraint accepts any set value. With one, the value must lie in one
	 * of its intervals or equal one of its listed values.
	 */
	protected boolean checkNumber(Number value, AllowedValues constraint) {
		// The unset decision comes before the constraint, so with checkAll false a null value
		// passes even a constrained template.
		if (value == null) {
			return !this.checkAll;
		}
		if (constraint == null) {
			return true;
		}
		for (ValueInterval interval : constraint.getIntervalList()) {
			// Integers are compared as doubles: Count 5 lies in [0.0, 10.0].
			if (interval.contains(value.doubleValue())) {
				return true;
			}
		}
		// Double.equals decides the match: Count 20 matches 20.0 and NaN matches NaN, but 0.0 does
		// not match -0.0.
		return constraint.getValueList().contains(value.doubleValue());
	}

}
