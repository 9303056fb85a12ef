/*
 * Tests the Time component built from parsed swe:Time XML. It covers numeric and string values,
 * the reference frame, the conversion of AllowedTimes content into intervals and values, the
 * refusal of malformed intervals, and the fixed flag.
 */
package org.n52.swe.common.types.simple.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.URI;

import net.opengis.swe.x10.TimeDocument;

import org.junit.Test;
import org.n52.swe.common.util.exceptions.ExtractTimeConstraintsException;

public class TimeTest {

	/**
	 * Wraps the given attributes and content in a swe:Time element of the SWE 1.0 namespace,
	 * parses it and builds a Time from the parsed element.
	 */
	static Time read(String attributes, String content) throws Exception {
		return new Time(TimeDocument.Factory.parse("<swe:Time xmlns:swe=\"http://www.opengis.net/swe/1.0\" "
				+ attributes + ">" + content + "</swe:Time>").getTime());
	}

	@Test
	public void readsNumberTimeAndReferenceFrame() throws Exception {
		// A number value becomes the decimal value with its unit code, and getValue stays null.
		Time number = read("referenceFrame=\"urn:ogc:def:trs:unix\"", "<swe:uom code=\"s\"/><swe:value>12.5</swe:value>");
		assertEquals(12.5, number.getDecimalValue(), 0.0);
		assertEquals("s", number.getUnitOfMeasure().getCode());
		assertNull(number.getValue());
		assertEquals(new URI("urn:ogc:def:trs:unix"), number.getReferenceFrame());

		// A referenceFrame that is not a valid URI reads as null, and the parse still succeeds.
		Time time = read("referenceFrame=\"not a uri\"", "<swe:value>2009-06-01T12:00:00Z</swe:value>");
		assertTrue(time.getValue() instanceof DateAndTime);
		assertNull(time.getDecimalValue());
		assertNull(time.getReferenceFrame());
		// Without the attribute the frame is null as well.
		assertNull(read("", "<swe:value>12:30:00</swe:value>").getReferenceFrame());
	}

	@Test
	public void readsAllowedTimes() throws Exception {
		// The interval splits into two Date positions; the value list holds a DateAndTime and the
		// word now, read as NOW.
		AllowedTimes allowed = read("", "<swe:constraint><swe:AllowedTimes>"
				+ "<swe:interval>2009-01-01 2009-12-31</swe:interval>"
				+ "<swe:valueList>2010-06-01T12:00:00Z now</swe:valueList>"
				+ "</swe:AllowedTimes></swe:constraint>").getConstraint();
		assertEquals(1, allowed.getIntervalList().size());
		assertTrue(allowed.getIntervalList().get(0).getUpperBound() instanceof Date);
		assertEquals(2, allowed.getValueList().size());
		assertTrue(allowed.getValueList().get(0) instanceof DateAndTime);
		assertEquals(EIndeterminatePosition.NOW, allowed.getValueList().get(1).getValue());

		// min is open above, max open below
		TimeInterval min = read("", "<swe:constraint><swe:AllowedTimes><swe:min>2009-01-01</swe:min>"
				+ "</swe:AllowedTimes></swe:constraint>").getConstraint().getIntervalList().get(0);
		// swe:min gives a Date lower bound; the missing upper bound is an UNKNOWN
		// IndeterminateTime.
		assertTrue(min.getLowerBound() instanceof Date);
		assertEquals(EIndeterminatePosition.UNKNOWN, min.getUpperBound().getValue());
		TimeInterval max = read("", "<swe:constraint><swe:AllowedTimes><swe:max>2009-01-01</swe:max>"
				+ "</swe:AllowedTimes></swe:constraint>").getConstraint().getIntervalList().get(0);
		assertEquals(EIndeterminatePosition.UNKNOWN, max.getLowerBound().getValue());
		assertTrue(max.getUpperBound() instanceof Date);
	}

	@Test(expected = ExtractTimeConstraintsException.class)
	public void refusesACrossingInterval() throws Exception {
		// 2009-12-31 lies after 2009-01-01, so TimeInterval throws and the constructor rethrows it
		// as ExtractTimeConstraintsException.
		read("", "<swe:constraint><swe:AllowedTimes><swe:interval>2009-12-31 2009-01-01</swe:interval>"
				+ "</swe:AllowedTimes></swe:constraint>");
	}

	@Test(expected = ExtractTimeConstraintsException.class)
	public void refusesAnIntervalOfOnePosition() throws Exception {
		// One position where an interval needs exactly two.
		read("", "<swe:constraint><swe:AllowedTimes><swe:interval>2009-01-01</swe:interval>"
				+ "</swe:AllowedTimes></swe:constraint>");
	}

	@Test
	public void keepsTheValueOfAFixedTime() throws Exception {
		// fixed set to true makes setValue leave the value as it was; the free Time below takes
		// the new value.
		Time fixed = read("fixed=\"true\"", "<swe:value>2009-06-01</swe:value>");
		TimeValue<?> value = fixed.getValue();
		fixed.setValue(TimeValue.getTimeValue("2010-01-01"));
		assertEquals(value, fixed.getValue());
		Time free = read("", "<swe:value>2009-06-01</swe:value>");
		free.setValue(TimeValue.getTimeValue("2010-01-01"));
		// getOriginalValue keeps the text given to getTimeValue.
		assertEquals("2010-01-01", free.getValue().getOriginalValue());
	}

}
