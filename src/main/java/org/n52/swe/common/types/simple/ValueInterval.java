package org.n52.swe.common.types.simple;

public class ValueInterval {

	/**
	 * A null bound leaves that side unbounded.
	 */
	private Double lowerBound;
	private Double upperBound;

	public ValueInterval(Double lowerBound, Double upperBound) {
		this.lowerBound = lowerBound;
		this.upperBound = upperBound;
	}

	public Double getLowerBound() {
		return this.lowerBound;
	}

	public Double getUpperBound() {
		return this.upperBound;
	}

	/**
	 * The bounds lie inside, and a null bound does not limit. A null value lies in no interval.
	 */
	public boolean contains(Double value) {
		// Both bounds are inclusive: for [-1.5, 1.5], 1.5 passes and 1.6 fails. NaN fails any set
		// bound. Bounds given as lower > upper contain nothing.
		return value != null && (this.lowerBound == null || this.lowerBound.doubleValue() <= value.doubleValue())
				&& (this.upperBound == null || value.doubleValue() <= this.upperBound.doubleValue());
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("ValueInterval [");
		sb.append("(lowerBound = " + lowerBound + ")");
		sb.append("(upperBound = " + upperBound + ")");
		sb.append("]");
		return sb.toString();
	}

}
