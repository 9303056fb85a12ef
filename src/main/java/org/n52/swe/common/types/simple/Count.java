/*
 * An integer data component with an optional AllowedValues constraint, which starts null. As its
 * own IAnyNumerical view it can sit in a Vector's count coordinates.
 */
package org.n52.swe.common.types.simple;

import org.n52.swe.common.types.AbstractDataComponent;
import org.n52.swe.common.types.IAnyNumerical;

public class Count extends AbstractDataComponent<Count> implements IAnyNumerical<Count> {

	/**
	 * Null means no value; checkNumber then passes it only when checkAll is off.
	 */
	private Integer value;
	private AllowedValues constraint;

	public Count(Integer value) {
		this.value = value;
	}

	public Integer getValue() {
		return this.value;
	}

	public AllowedValues getConstraint() {
		return this.constraint;
	}

	public void setConstraint(AllowedValues constraint) {
		this.constraint = constraint;
	}

	@Override
	public Count getNumericalType() {
		// A Count acts as its own numerical view.
		return this;
	}

}
