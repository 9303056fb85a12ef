package org.n52.swe.common.types.simple.time;

public class IndeterminateTime extends TimeValue<EIndeterminatePosition> {

	public IndeterminateTime(EIndeterminatePosition position) {
		super(position);
	}

	/**
	 * Never throws: the text names a position in any case ("now", "after" ...). Any other text
	 * gives UNKNOWN and stays the original value.
	 */
	public IndeterminateTime(String originalValue) {
		super(originalValue);
		this.value = EIndeterminatePosition.UNKNOWN;
		// No break is needed: names differ ignoring case, so at most one matches. Empty text stays
		// UNKNOWN.
		for (EIndeterminatePosition position : EIndeterminatePosition.values()) {
			if (position.name().equalsIgnoreCase(originalValue)) {
				this.value = position;
			}
		}
	}

	@Override
	protected <K extends TimeValue<?>> Integer compare(K other) {
		// NOW compares as a DateAndTime made at call time, as laysRelativeTo resolves NOW. The
		// other positions have no order and give null, which callers report as UNKNOWN.
		if (this.value == EIndeterminatePosition.NOW) {
			// Reads the clock afresh on each call, so two comparisons may see different instants.
			return new DateAndTime().compare(other);
		}
		return null;
	}

}
