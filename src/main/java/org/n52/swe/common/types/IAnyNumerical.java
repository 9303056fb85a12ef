/*
 * Gives a numeric component's typed view; Count and Quantity return themselves.
 */
package org.n52.swe.common.types;

public interface IAnyNumerical<T> {

	T getNumericalType();

}
