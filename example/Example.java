/*
 * Reads a swe:Time with an AllowedTimes interval and a date-time value from inline XML and prints
 * it. It then parses sample time strings and orders each against 2009-06-01. Last, it builds a
 * two-coordinate quantity template limited to -10..10 and checks positions against it, and against
 * a WGS84 bounding box, with a VectorResolver that does not require every value to be set.
 */
import java.util.ArrayList;
import java.util.List;

import net.opengis.ows.WGS84BoundingBoxDocument;
import net.opengis.swe.x10.TimeDocument;

import org.n52.swe.common.types.IAnyNumerical;
import org.n52.swe.common.types.position.Coordinate;
import org.n52.swe.common.types.position.Vector;
import org.n52.swe.common.types.simple.AllowedValues;
import org.n52.swe.common.types.simple.Quantity;
import org.n52.swe.common.types.simple.ValueInterval;
import org.n52.swe.common.types.simple.time.Time;
import org.n52.swe.common.types.simple.time.TimeValue;
import org.n52.swe.common.util.VectorResolver;

// Reads a swe:Time, parses time strings, and checks positions against a template and a bounding box.
public class Example {

	/**
	 * Builds a Vector of unit-less Quantity coordinates named c0, c1 and so on, in argument order;
	 * the name is taken from the list size before each add, so the first is c0.
	 */
	static Vector position(double... values) {
		List<Coordinate<IAnyNumerical<Quantity>>> coordinates = new ArrayList<Coordinate<IAnyNumerical<Quantity>>>();
		for (double value : values) {
			coordinates.add(new Coordinate<IAnyNumerical<Quantity>>("c" + coordinates.size(), new Quantity(value, null)));
		}
		Vector vector = new Vector();
		vector.setQuantityCoordinates(coordinates);
		return vector;
	}

	public static void main(String[] args) throws Exception {
		Time time = new Time(TimeDocument.Factory.parse("<swe:Time xmlns:swe=\"http://www.opengis.net/swe/1.0\">"
				+ "<swe:constraint><swe:AllowedTimes><swe:interval>2009-01-01 2009-12-31</swe:interval>"
				+ "</swe:AllowedTimes></swe:constraint><swe:value>2009-06-01T12:00:00Z</swe:value></swe:Time>").getTime());
		System.out.println(time);

		// Each text becomes the type its form selects: DateAndTime, Date, PointInTime, or an
		// IndeterminateTime where soon reads as UNKNOWN. The relation is UNKNOWN when the kinds
		// share no dimension, as for 12:30:00 against a date.
		for (String text : new String[] { "2009-06-01T12:00:00Z", "2009-06-01", "12:30:00", "now", "soon" }) {
			TimeValue<?> value = TimeValue.getTimeValue(text);
			System.out.println(text + " -> " + value.getClass().getSimpleName() + " " + value.getValue()
					+ ", relative to 2009-06-01: " + value.laysRelativeTo(TimeValue.getTimeValue("2009-06-01")));
		}

		Vector template = position(0, 0);
		for (Coordinate<IAnyNumerical<Quantity>> coordinate : template.getQuantityCoordinates()) {
			// The constraint starts null, so it must be set before its interval list is filled;
			// getNumericalType returns the Quantity itself.
			coordinate.getValue().getNumericalType().setConstraint(new AllowedValues());
			coordinate.getValue().getNumericalType().getConstraint().getIntervalList()
					.add(new ValueInterval(-10.0, 10.0));
		}
		VectorResolver resolver = new VectorResolver(false);
		// 5 and -5 lie in [-10, 10], bounds included, while 50 lies above it.
		System.out.println("(5, -5) meets the template: " + resolver.check(template, position(5, -5)));
		System.out.println("(5, 50) meets the template: " + resolver.check(template, position(5, 50)));

		WGS84BoundingBoxDocument box = WGS84BoundingBoxDocument.Factory.parse(
				"<ows:WGS84BoundingBox xmlns:ows=\"http://www.opengis.net/ows\"><ows:LowerCorner>7.0 51.0</ows:LowerCorner>"
						+ "<ows:UpperCorner>8.0 52.0</ows:UpperCorner></ows:WGS84BoundingBox>");
		System.out.println("(7.5, 51.5) lies in the box: " + resolver.checkVector(box, position(7.5, 51.5)));
		System.out.println("(7.5, 53.0) lies in the box: " + resolver.checkVector(box, position(7.5, 53.0)));
	}

}
