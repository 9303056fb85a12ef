package org.n52.swe.common.types.simple;

/**
 * Keeps the code as given without checks, e.g. "s" from <swe:uom code="s"/>.
 */
public class UnitOfMeasure {

	/**
	 * Null means no unit code.
	 */
	private String code;

	public UnitOfMeasure(String code) {
		this.code = code;
	}

	public String getCode() {
		return this.code;
	}

}
