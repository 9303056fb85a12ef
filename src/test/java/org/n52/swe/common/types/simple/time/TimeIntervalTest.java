/*
 * Tests building TimeInterval and setting its bounds. Bounds must not cross, while equal bounds or
 * bounds without an order are accepted. A missing bound reads as UNKNOWN and makes the interval
 * open, and AFTER or BEFORE positions are refused with IllegalArgumentException.
 */
package org.n52.swe.common.types.simple.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class TimeIntervalTest {

	/**
	 * Builds both bounds through getTimeValue and fails the test unless the constructor throws
	 * IllegalArgumentException.
	 */
	private static void assertRefused(String lower, String upper) {
		try {
			new TimeInterval(TimeValue.getTimeValue(lower), TimeValue.getTimeValue(upper));
			fail("expected IllegalArgumentException for " + lower + " / " + upper);
		} catch (IllegalArgumentException e) {
			// expected
		}
	}

	@Test
	public void buildsIntervalsWhoseBoundsDoNotCross() {
		TimeValue<?> lower = TimeValue.getTimeValue("2009-01-01");
		// Mixed kinds: a Date lower bound against a DateAndTime upper bound, ordered by date.
		TimeValue<?> upper = TimeValue.getTimeValue("2009-12-31T23:00:00Z");
		TimeInterval interval = new TimeInterval(lower, upper);
		assertEquals(lower, interval.getLowerBound());
		assertEquals(upper, interval.getUpperBound());
		assertFalse(interval.isOpenInterval());
		// equal bounds, and bounds of unknown order, pass
		new TimeInterval(lower, TimeValue.getTimeValue("2009-01-01"));
		// A time of day against a date has UNKNOWN order, which the constructor lets pass.
		new TimeInterval(TimeValue.getTimeValue("12:00:00"), lower);
	}

	@Test
	public void reportsAMissingBoundAsUnknown() {
		TimeInterval interval = new TimeInterval(null, TimeValue.getTimeValue("2009-01-01"));
		assertTrue(interval.isOpenInterval());
		assertEquals(EIndeterminatePosition.UNKNOWN, interval.getLowerBound().getValue());
	}

	@Test
	public void refusesCrossingBoundsAndAfterOrBefore() {
		// 2009-12-31 lies after 2009-01-01, so lower and upper cross.
		assertRefused("2009-12-31", "2009-01-01");
		assertRefused("after", "2009-01-01");
		assertRefused("2009-01-01", "before");
	}

	@Test
	public void settingOneBoundKeepsTheOtherAndChecksTheCrossing() {
		TimeValue<?> lower = TimeValue.getTimeValue("2009-01-01");
		TimeInterval interval = new TimeInterval(lower, TimeValue.getTimeValue("2009-12-31"));
		interval.setUpperBound(TimeValue.getTimeValue("2009-06-30"));
		assertEquals(lower, interval.getLowerBound());
		assertFalse(interval.isOpenInterval());
		try {
			// 2010-01-01 lies after the current upper bound 2009-06-30, so the setter throws.
			interval.setLowerBound(TimeValue.getTimeValue("2010-01-01"));
			fail("expected IllegalArgumentException for a lower bound after the upper bound");
		} catch (IllegalArgumentException e) {
			// expected
		}
	}

}
