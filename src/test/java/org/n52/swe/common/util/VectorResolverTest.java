/*
 * Tests VectorResolver and the count, quantity and time resolvers. A vector's coordinates are
 * checked against the template's coordinates of the same kind. Frames set on both sides must
 * match, and empty templates, other kinds and nulls are refused. Unset values pass only without
 * checkAll. Times are checked against closed and open intervals and listed values, and a quantity
 * position against a WGS84 bounding box.
 */
package org.n52.swe.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.opengis.ows.WGS84BoundingBoxDocument;
import net.opengis.swe.x10.TimeDocument;

import org.junit.Test;
import org.n52.swe.common.types.IAnyNumerical;
import org.n52.swe.common.types.position.Coordinate;
import org.n52.swe.common.types.position.Vector;
import org.n52.swe.common.types.simple.AllowedValues;
import org.n52.swe.common.types.simple.Count;
import org.n52.swe.common.types.simple.Quantity;
import org.n52.swe.common.types.simple.ValueInterval;
import org.n52.swe.common.types.simple.time.Time;
import org.n52.swe.common.types.simple.time.TimeValue;
import org.n52.swe.common.util.exceptions.CommonException;
import org.n52.swe.common.util.exceptions.TypesNotEqualException;

public class VectorResolverTest {

	/**
	 * Wraps each value in a Coordinate named c0, c1 and so on, in argument order; the type bound
	 * lets count, quantity and time lists share this helper.
	 */
	@SafeVarargs
	private static <T extends IAnyNumerical<T>> List<Coordinate<IAnyNumerical<T>>> coordinates(T... values) {
		List<Coordinate<IAnyNumerical<T>>> coordinates = new ArrayList<Coordinate<IAnyNumerical<T>>>();
		for (T value : values) {
			coordinates.add(new Coordinate<IAnyNumerical<T>>("c" + coordinates.size(), value));
		}
		return coordinates;
	}

	private static Vector counts(Count... values) {
		Vector vector = new Vector();
		vector.setCountCoordinates(coordinates(values));
		return vector;
	}

	/**
	 * Quantity coordinates without unit; a null argument gives a Quantity with no value, as used
	 * for templates.
	 */
	private static Vector position(Double... values) {
		Vector vector = new Vector();
		List<Quantity> quantities = new ArrayList<Quantity>();
		for (Double value : values) {
			quantities.add(new Quantity(value, null));
		}
		// The quantities go through an array so the varargs helper can take them.
		vector.setQuantityCoordinates(coordinates(quantities.toArray(new Quantity[0])));
		return vector;
	}

	private static Vector times(Time... values) {
		Vector vector = new Vector();
		vector.setTimeCoordinates(coordinates(values));
		return vector;
	}

	/**
	 * One interval from lower to upper, bounds included, plus listed values that pass even outside
	 * it.
	 */
	private static AllowedValues allowed(Double lower, Double upper, Double... values) {
		AllowedValues allowed = new AllowedValues();
		allowed.getIntervalList().add(new ValueInterval(lower, upper));
		allowed.getValueList().addAll(Arrays.asList(values));
		return allowed;
	}

	/**
	 * A Time built without XML whose value is parsed from text; it has no constraint, so it serves
	 * as a value to check.
	 */
	private static Time time(String value) {
		Time time = new Time();
		time.setValue(TimeValue.getTimeValue(value));
		return time;
	}

	/**
	 * Builds a template Time from XML, so its AllowedTimes constraint is read from the given
	 * content.
	 */
	private static Time timeTemplate(String allowedTimes) throws Exception {
		return new Time(TimeDocument.Factory.parse("<swe:Time xmlns:swe=\"http://www.opengis.net/swe/1.0\">"
				+ "<swe:constraint><swe:AllowedTimes>" + allowedTimes + "</swe:AllowedTimes></swe:constraint>"
				+ "</swe:Time>").getTime());
	}

	@Test
	public void checksCountQuantityAndTimeCoordinates() throws Exception {
		VectorResolver resolver = new VectorResolver(false);
		Count count = new Count(null);
		// Allows 0 to 10 and the listed 20, so 5 and 20 pass and 11 fails; one Count serves both
		// template coordinates.
		count.setConstraint(allowed(0.0, 10.0, 20.0));
		Vector countTemplate = counts(count, count);
		// a listed value passes, and a third coordinate is ignored
		assertTrue(resolver.check(countTemplate, counts(new Count(5), new Count(20), new Count(99))));
		assertFalse(resolver.checkVector(countTemplate, counts(new Count(5), new Count(11))));
		// A value vector with fewer coordinates than the template fails.
		assertFalse(resolver.checkVector(countTemplate, counts(new Count(5))));

		// Null quantities leave the template without values; only the constraints set below
		// matter.
		Vector quantityTemplate = position(null, null);
		for (Coordinate<IAnyNumerical<Quantity>> coordinate : quantityTemplate.getQuantityCoordinates()) {
			coordinate.getValue().getNumericalType().setConstraint(allowed(-1.5, 1.5));
		}
		// The bounds 1.5 and -1.5 lie inside because ValueInterval includes them, while 1.6 lies
		// outside.
		assertTrue(resolver.checkVector(quantityTemplate, position(1.5, -1.5)));
		assertFalse(resolver.checkVector(quantityTemplate, position(0.0, 1.6)));

		Vector timeTemplate = times(timeTemplate("<swe:interval>2009-01-01 2009-12-31</swe:interval>"));
		// 2009-06-01T12:00Z reduces to the date 2009-06-01, inside 2009-01-01 to 2009-12-31;
		// 2010-01-01 lies after the upper bound.
		assertTrue(resolver.checkVector(timeTemplate, times(time("2009-06-01T12:00:00Z"))));
		assertFalse(resolver.checkVector(timeTemplate, times(time("2010-01-01"))));
	}

	@Test
	public void refusesOtherFramesEmptyTemplatesAndOtherKinds() throws Exception {
		VectorResolver resolver = new VectorResolver(false);
		Vector template = counts(new Count(1));
		template.setReferenceFrame(new URI("urn:frame:a"));
		template.setLocalFrame(new URI("urn:local:a"));
		// a frame set on one side only is no mismatch
		assertTrue(resolver.checkVector(template, counts(new Count(1))));
		Vector otherReference = counts(new Count(1));
		otherReference.setReferenceFrame(new URI("urn:frame:b"));
		// Both reference frames are set and differ, so checkVector throws CommonException.
		assertThrows(CommonException.class, () -> resolver.checkVector(template, otherReference));
		Vector otherLocal = counts(new Count(1));
		otherLocal.setLocalFrame(new URI("urn:local:b"));
		// The same holds for local frames that differ.
		assertThrows(CommonException.class, () -> resolver.checkVector(template, otherLocal));

		// An empty template has no coordinates to check against and is refused.
		assertThrows(CommonException.class, () -> resolver.checkVector(new Vector(), counts(new Count(1))));
		// A Time is not of the Vector entity type, so check throws before comparing any value.
		assertThrows(TypesNotEqualException.class, () -> resolver.check(template, new Time()));
		assertThrows(TypesNotEqualException.class, () -> new CountResolver(false).check(new Count(1), new Time()));
		// A null value to check raises IllegalArgumentException rather than returning false.
		assertThrows(IllegalArgumentException.class, () -> resolver.check(template, null));
		// checkQuantity validates its own arguments, so a direct call with nulls throws too.
		assertThrows(IllegalArgumentException.class, () -> new QuantityResolver(false).checkQuantity(null, null));
	}

	@Test
	public void passesUnsetValuesUnlessCheckAll() throws Exception {
		Count template = new Count(null);
		template.setConstraint(allowed(0.0, 1.0));
		// checkNumber returns the negation of checkAll for a null value, so the same unset Count
		// passes here and fails below.
		assertTrue(new CountResolver(false).checkCount(template, new Count(null)));
		assertFalse(new CountResolver(true).checkCount(template, new Count(null)));
		Time timeTemplate = timeTemplate("<swe:min>2009-01-01</swe:min>");
		// A Time with neither TimeValue nor decimal value is unset, so checkTime returns the
		// negation of checkAll.
		assertTrue(new TimeResolver(false).checkTime(timeTemplate, new Time()));
		assertFalse(new TimeResolver(true).checkTime(timeTemplate, new Time()));
		// without a constraint any set value passes, a decimal time too
		assertTrue(new QuantityResolver(true).checkQuantity(new Quantity(null, null), new Quantity(1e9, null)));
		assertTrue(new TimeResolver(true).checkTime(new Time(), new Time(5.0, null)));
	}

	@Test
	public void checksTimesAgainstOpenIntervalsAndListedValues() throws Exception {
		TimeResolver resolver = new TimeResolver(true);
		Time openAbove = timeTemplate("<swe:min>2009-01-01</swe:min>");
		// The upper bound of a min interval is UNKNOWN and does not limit, so a far later instant
		// passes.
		assertTrue(resolver.checkTime(openAbove, time("2999-01-01T00:00:00Z")));
		// 2008-12-31 lies BEFORE the lower bound 2009-01-01.
		assertFalse(resolver.checkTime(openAbove, time("2008-12-31")));
		// a time of day has no order to a date, and a decimal value none to a constraint
		assertFalse(resolver.checkTime(openAbove, time("12:00:00")));
		assertFalse(resolver.checkTime(openAbove, new Time(5.0, null)));

		// The list holds a Date and a PointInTime; a value matches a listed one when
		// laysRelativeTo returns NOW.
		Time listed = timeTemplate("<swe:valueList>2009-06-01 12:30:00</swe:valueList>");
		assertTrue(resolver.checkTime(listed, time("12:30:00")));
		// 2009-06-02 lies after the listed date and has no order to the listed time, so it fails.
		assertFalse(resolver.checkTime(listed, time("2009-06-02")));
	}

	@Test
	public void checksAPositionAgainstABoundingBox() throws Exception {
		// The box spans 7.0 to 8.0 on the first axis and 51.0 to 52.0 on the second.
		WGS84BoundingBoxDocument box = WGS84BoundingBoxDocument.Factory.parse(
				"<ows:WGS84BoundingBox xmlns:ows=\"http://www.opengis.net/ows\"><ows:LowerCorner>7.0 51.0</ows:LowerCorner>"
						+ "<ows:UpperCorner>8.0 52.0</ows:UpperCorner></ows:WGS84BoundingBox>");
		VectorResolver resolver = new VectorResolver(false);
		assertTrue(resolver.checkVector(box, position(7.5, 51.5)));
		// A corner point passes, so the box bounds are inclusive.
		assertTrue(resolver.checkVector(box, position(8.0, 51.0)));
		// 53.0 lies above the upper 52.0, and below 6.0 lies under the lower 7.0.
		assertFalse(resolver.checkVector(box, position(7.5, 53.0)));
		assertFalse(resolver.checkVector(box, position(6.0, 51.5)));
		// A position with one coordinate, fewer than the box's two axes, fails.
		assertFalse(resolver.checkVector(box, position(7.5)));
		// A null position raises IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> resolver.checkVector(box, null));
		// An empty bounding box document, with no corners, raises it as well.
		assertThrows(IllegalArgumentException.class,
				() -> resolver.checkVector(WGS84BoundingBoxDocument.Factory.newInstance(), position(7.5, 51.5)));
	}

}
