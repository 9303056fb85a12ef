/*
 * Checks a Count against a template: check validates and casts both arguments, then checkCount
 * tests the value against the template's constraint through checkNumber.
 */
package org.n52.swe.common.util;

import org.n52.swe.common.types.AbstractDataComponent;
import org.n52.swe.common.types.simple.Count;
import org.n52.swe.common.util.exceptions.CommonException;

public class CountResolver extends AbstractDataComponentResolver<Count> {

	public CountResolver(boolean checkAll) {
		super(checkAll);
	}

	@Override
	public boolean check(AbstractDataComponent<Count> template, AbstractDataComponent<?> valueToCheck)
			throws CommonException {
		this.checkArguments(template, valueToCheck);
		return this.checkCount((Count) template, (Count) valueToCheck);
	}

	public boolean checkCount(Count template, Count valueToCheck) throws CommonException {
		// Repeated so that direct calls also reject null or mismatched arguments.
		this.checkArguments(template, valueToCheck);
		return this.checkNumber(valueToCheck.getValue(), template.getConstraint());
	}

}
