/*
 * Holds a pair of time bounds and checks them on every change. Neither bound may be a BEFORE or
 * AFTER indeterminate position, and the lower bound must not lie after the upper one. A null bound
 * means that side is open, and the getters report it as UNKNOWN. Every setter goes through
 * checkAndSetValues, which assigns both fields only after all checks pass. A rejected update
 * therefore throws and leaves the previous bounds unchanged.
 */
package org.n52.swe.common.types.simple.time;

public class TimeInterval {
	
	private TimeValue<?> lowerBound;
	private TimeValue<?> upperBound;
	
	public TimeInterval(TimeValue<?> lowerBound, TimeValue<?> upperBound) {
		checkAndSetValues(lowerBound, upperBound);
	}
	
	private void checkAndSetValues(TimeValue<?> lower, TimeValue<?> upper) {
		if (lower instanceof IndeterminateTime) {
			IndeterminateTime indetLowerBound = (IndeterminateTime)lower;
			if (indetLowerBound.getValue().equals(EIndeterminatePosition.AFTER) ||
					indetLowerBound.getValue().equals(EIndeterminatePosition.BEFORE) ) {
				throw new IllegalArgumentException("lowerBound is a not allowed indeterminate position type: " +
						indetLowerBound.getValue().toString());
			}
		}
		
		if (upper instanceof IndeterminateTime) {
			IndeterminateTime indetUpperBound = (IndeterminateTime)upper;
			if (indetUpperBound.getValue().equals(EIndeterminatePosition.AFTER) ||
					indetUpperBound.getValue().equals(EIndeterminatePosition.BEFORE) ) {
				throw new IllegalArgumentException("upperBound is a not allowed indeterminate position type: " +
						indetUpperBound.getValue().toString());
			}
		}
		
		// Crossing is judged with laysRelativeTo. A lower bound in 2010 against an upper bound in
		// 2009 gives AFTER, so this throws. Equal bounds give NOW and are accepted, and so are
		// types that cannot be compared, which give UNKNOWN.
		if (!checkIfArgumentsCross(lower, upper)) {
			this.lowerBound = lower;
			this.upperBound = upper;
		} else {
			throw new IllegalArgumentException("Argument(s) crosses each other: \n" +
					" LOWER: " + lower.getValue() + "\n" +
					" UPPER: " + upper.getValue());
		}
	}
	
	private boolean checkIfArgumentsCross(TimeValue<?> lower, TimeValue<?> upper) {
		// A missing side can never cross, which allows open intervals.
		if (lower == null || upper == null) {
			return false;
		} else if (lower.laysRelativeTo(upper).equals(EIndeterminatePosition.AFTER)) {
			return true;
		} else 
			return false;
	}
	
	public void setLowerBound(TimeValue<?> lowerBound) {
		// The new lower bound is checked against the current upper bound, which may be null.
		checkAndSetValues(lowerBound, this.upperBound);
	}
	
	public void setNewBounds(TimeValue<?> lowerBound, TimeValue<?> upperBound) {
		checkAndSetValues(lowerBound, upperBound);
	}
	
	public void setUpperBound(TimeValue<?> upperBound) {
		checkAndSetValues(this.lowerBound, upperBound);
	}
	
	public boolean isOpenInterval() {
		if (this.lowerBound ==  null || this.upperBound == null) {
			return true;
		} else
			return false;
	}
	
	public TimeValue<?> getUpperBound() {
		// Each call returns a fresh UNKNOWN instead of null; isOpenInterval tells whether a bound
		// is actually missing.
		return this.upperBound == null ? new IndeterminateTime(EIndeterminatePosition.UNKNOWN): this.upperBound;
	}

	public TimeValue<?> getLowerBound() {
		return this.lowerBound == null ? new IndeterminateTime(EIndeterminatePosition.UNKNOWN): this.lowerBound;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("ValueInterval [");
		// The raw fields are printed, so an open side shows "null" rather than UNKNOWN.
		sb.append("(lowerBound = " + lowerBound + ")");
		sb.append("(upperBound = " + upperBound + ")");
		sb.append("]");
		return sb.toString();
	}

}
