/*
 * Checks a Quantity against a template: check validates and casts both arguments, then
 * checkQuantity tests the value against the template's constraint through checkNumber. Units are
 * not compared.
 */
package org.n52.swe.common.util;

import org.n52.swe.common.types.AbstractDataComponent;
import org.n52.swe.common.types.simple.Quantity;
import org.n52.swe.common.util.exceptions.CommonException;

public class QuantityResolver extends AbstractDataComponentResolver<Quantity> {

	public QuantityResolver(boolean checkAll) {
		super(checkAll);
	}

	@Override
	public boolean check(AbstractDataComponent<Quantity> template, AbstractDataComponent<?> valueToCheck)
			throws CommonException {
		this.checkArguments(template, valueToCheck);
		return this.checkQuantity((Quantity) template, (Quantity) valueToCheck);
	}

	public boolean checkQuantity(Quantity template, Quantity valueToCheck) throws CommonException {
		// Repeated so that direct calls also reject null or mismatched arguments.
		this.checkArguments(template, valueToCheck);
		return this.checkNumber(valueToCheck.getValue(), template.getConstraint());
	}

}
