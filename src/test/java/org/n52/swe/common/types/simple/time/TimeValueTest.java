/*
 * Tests how TimeValue.getTimeValue picks a type from the form of the text, and how laysRelativeTo
 * orders two values. The result tells where the first lies against the second: BEFORE, NOW when
 * equal, AFTER, or UNKNOWN when the kinds share no dimension or an indeterminate position has no
 * order.
 */
package org.n52.swe.common.types.simple.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimeValueTest {

	/**
	 * Answers where value lies relative to valueToCheck, both parsed from text.
	 */
	private static EIndeterminatePosition order(String value, String valueToCheck) {
		return TimeValue.getTimeValue(value).laysRelativeTo(TimeValue.getTimeValue(valueToCheck));
	}

	@Test
	public void parsesEachKindOfTimeString() {
		// Time.parseFromString also gives a DateAndTime for text with date and time of day.
		assertTrue(Time.parseFromString("2009-06-01T12:00:00Z") instanceof DateAndTime);
		assertTrue(TimeValue.getTimeValue("2009-06-01") instanceof Date);
		assertTrue(TimeValue.getTimeValue("12:30:00") instanceof PointInTime);
		assertEquals(EIndeterminatePosition.NOW, TimeValue.getTimeValue("now").getValue());
		assertEquals(EIndeterminatePosition.UNKNOWN, TimeValue.getTimeValue("").getValue());
		assertEquals(EIndeterminatePosition.UNKNOWN, TimeValue.getTimeValue(null).getValue());
		TimeValue<?> soon = TimeValue.getTimeValue("soon");
		assertEquals(EIndeterminatePosition.UNKNOWN, soon.getValue());
		// Unrecognised text keeps its original string even though its value is UNKNOWN.
		assertEquals("soon", soon.getOriginalValue());
	}

	@Test
	public void ordersValuesOfOneKind() {
		// 12:00Z is 12:00 UTC and 15:00+02:00 is 13:00 UTC, so the first lies BEFORE: offsets
		// count.
		assertEquals(EIndeterminatePosition.BEFORE, order("2009-06-01T12:00:00Z", "2009-06-01T15:00:00+02:00"));
		assertEquals(EIndeterminatePosition.AFTER, order("2009-06-02", "2009-06-01"));
		// Equal times of day, written with and without milliseconds, compare as NOW.
		assertEquals(EIndeterminatePosition.NOW, order("12:30:00", "12:30:00.000"));
	}

	@Test
	public void ordersAcrossKindsOrGivesUnknown() {
		// date-time against a date or a time of day, and back
		assertEquals(EIndeterminatePosition.NOW, order("2009-06-01T12:00:00Z", "2009-06-01"));
		// 11:00 is compared with the time of day 12:00 of the date-time, which lies AFTER it.
		assertEquals(EIndeterminatePosition.AFTER, order("2009-06-01T12:00:00Z", "11:00:00"));
		assertEquals(EIndeterminatePosition.BEFORE, order("2009-05-31", "2009-06-01T12:00:00Z"));
		// Mirror case: the time of day 11:00 lies BEFORE the 12:00 of the date-time.
		assertEquals(EIndeterminatePosition.BEFORE, order("11:00:00", "2009-06-01T12:00:00Z"));
		// a date and a time of day have no common dimension
		assertEquals(EIndeterminatePosition.UNKNOWN, order("2009-06-01", "12:00:00"));
		assertEquals(EIndeterminatePosition.UNKNOWN, order("12:00:00", "2009-06-01"));
	}

	@Test
	public void resolvesNowAgainstTheClock() {
		// laysRelativeTo resolves now to the current date and time, so a past instant lies BEFORE
		// it and 2999-01-01 after it.
		assertEquals(EIndeterminatePosition.BEFORE, order("2009-06-01T12:00:00Z", "now"));
		assertEquals(EIndeterminatePosition.AFTER, order("2999-01-01", "now"));
		assertEquals(EIndeterminatePosition.AFTER, order("now", "2009-06-01T12:00:00Z"));
		// other positions have no order, on either side
		assertEquals(EIndeterminatePosition.UNKNOWN, order("2009-06-01", "after"));
		assertEquals(EIndeterminatePosition.UNKNOWN, order("soon", "2009-06-01"));
		// A null other value gives UNKNOWN instead of throwing.
		assertEquals(EIndeterminatePosition.UNKNOWN, TimeValue.getTimeValue("2009-06-01").laysRelativeTo(null));
	}

}
