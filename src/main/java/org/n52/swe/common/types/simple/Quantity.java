/*
 * A decimal data component with an optional unit and an optional AllowedValues constraint, which
 * starts null. As its own IAnyNumerical view it can sit in a Vector's quantity coordinates.
 */
package org.n52.swe.common.types.simple;

import org.n52.swe.common.types.AbstractDataComponent;
import org.n52.swe.common.types.IAnyNumerical;

public class Quantity extends AbstractDataComponent<Quantity> implements IAnyNumerical<Quantity> {

	/**
	 * Null means no value; QuantityResolver then passes it only when checkAll is off.
	 */
	private Double value;
	private UnitOfMeasure unitOfMeasure;
	private AllowedValues constraint;

	public Quantity(Double value, UnitOfMeasure uom) {
		this.value = value;
		this.unitOfMeasure = uom;
	}

	public Double getValue() {
		return this.value;
	}

	public UnitOfMeasure getUnitOfMeasure() {
		return this.unitOfMeasure;
	}

	public AllowedValues getConstraint() {
		return this.constraint;
	}

	public void setConstraint(AllowedValues constraint) {
		this.constraint = constraint;
	}

	@Override
	public Quantity getNumericalType() {
		// A Quantity acts as its own numerical view.
		return this;
	}

}
