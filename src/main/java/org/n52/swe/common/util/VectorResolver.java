/*
 * Validates a Vector value against a Vector template, or a Vector position against a WGS84
 * bounding box. The generic check confirms that both arguments are present and share an entity
 * type, casts them, then hands off to checkVector. That method compares reference and local frames
 * when both sides set them. It then takes the coordinate kind set on the template and checks each
 * template coordinate against the value's coordinate at the same index, using a count, quantity or
 * time resolver built with the same checkAll flag.
 */
package org.n52.swe.common.util;

import java.util.List;

import net.opengis.ows.BoundingBoxType;
import net.opengis.ows.WGS84BoundingBoxDocument;

import org.n52.swe.common.types.AbstractDataComponent;
import org.n52.swe.common.types.IAnyNumerical;
import org.n52.swe.common.types.position.Coordinate;
import org.n52.swe.common.types.position.Vector;
import org.n52.swe.common.types.simple.Count;
import org.n52.swe.common.types.simple.Quantity;
import org.n52.swe.common.types.simple.ValueInterval;
import org.n52.swe.common.types.simple.time.Time;
import org.n52.swe.common.util.exceptions.CommonException;
import org.n52.swe.common.util.exceptions.TypesNotEqualException;

public class VectorResolver extends AbstractDataComponentResolver<Vector> {

	/**
	 * The flag is kept by the superclass and read back as this.checkAll when each per-coordinate
	 * resolver is built, so one setting governs every nested check.
	 */
	public VectorResolver(boolean checkAll) {
		super(checkAll);
	}

	@Override
	public boolean check(AbstractDataComponent<Vector> template,
			AbstractDataComponent<?> valueToCheck) throws CommonException {
		if (template == null || valueToCheck == null) {
			throw new IllegalArgumentException(
					"One or both arguments were null.");
		}
		// Entity types are compared before the casts below, so a value that is not a Vector fails
		// with TypesNotEqualException rather than a ClassCastException.
		if (!template.getEntityType().equals(valueToCheck.getEntityType())) {
			throw new TypesNotEqualException(
					"The valueToCheck is not of type Vector: "
							+ valueToCheck.getEntityType());
		}
		@SuppressWarnings("unchecked")
		Vector vectorTemplate = (Vector) template;
		@SuppressWarnings("unchecked")
		Vector vectorValueToCheck = (Vector) valueToCheck;
		return this.checkVector(vectorTemplate, vectorValueToCheck);
	}

	public boolean checkVector(Vector template, Vector valueToCheck)
			throws CommonException {
		if (template == null || valueToCheck == null) {
			throw new IllegalArgumentException(
					"One or both arguments were null.");
		}

		// check reference frames
		if (valueToCheck.getReferenceFrame() != null &&
				template.getReferenceFrame() != null &&
				!template.getReferenceFrame().equals(
						valueToCheck.getReferenceFrame())) {
			// A frame is compared only when both sides set it; for example, a template frame with
			// a null value frame passes.
			throw new CommonException(
					"The referenceframe of the given valueToCheck does not match to the one in the template.");
		}
		// check local frames
		if (valueToCheck.getLocalFrame() != null &&
				template.getLocalFrame() != null &&
				!template.getLocalFrame().equals(valueToCheck.getLocalFrame())) {
			throw new CommonException(
					"The localframe of the given valueToCheck does not match to the one in the template.");
		}
		// Only one kind is checked: the first set on the template, in the order count, quantity,
		// time. The value's coordinates of that same kind are read, whatever other kinds it
		// carries.
		if (template.isSetCountCoordinates() == true) {
			List<Coordinate<IAnyNumerical<Count>>> templateCoord = template
					.getCountCoordinates();
			List<Coordinate<IAnyNumerical<Count>>> vtcCoord = valueToCheck
					.getCountCoordinates();
			// A value with fewer coordinates fails at once, while extra trailing ones are ignored:
			// a template of 2 against a value of 3 compares indices 0 and 1 only.
			if (vtcCoord.size() < templateCoord.size()) {
				return false;
			}
			CountResolver resolver = new CountResolver(this.checkAll);
			// Coordinates are paired by index, and the loop returns false at the first pair the
			// resolver rejects.
			for (int i = 0; i < templateCoord.size(); i++) {
				boolean valid = resolver.checkCount(templateCoord.get(i)
						.getValue().getNumericalType(), vtcCoord.get(i)
						.getValue().getNumericalType());
				if (!valid) {
					return false;
				}
			}
			return true;
		} else if (template.isSetQuantityCoordinates() == true) {
			List<Coordinate<IAnyNumerical<Quantity>>> templateCoord = template
					.getQuantityCoordinates();
			List<Coordinate<IAnyNumerical<Quantity>>> vtcCoord = valueToCheck
					.getQuantityCoordinates();
			if (vtcCoord.size() < templateCoord.size()) {
				return false;
			}
			QuantityResolver resolver = new QuantityResolver(this.checkAll);
			for (int i = 0; i < templateCoord.size(); i++) {
				boolean valid = resolver.checkQuantity(templateCoord.get(i)
						.getValue().getNumericalType(), vtcCoord.get(i)
						.getValue().getNumericalType());
				if (!valid) {
					return false;
				}
			}
			return true;
		} else if (template.isSetTimeCoordinates() == true) {
			List<Coordinate<IAnyNumerical<Time>>> templateCoord = template
					.getTimeCoordinates();
			List<Coordinate<IAnyNumerical<Time>>> vtcCoord = valueToCheck
					.getTimeCoordinates();
			if (vtcCoord.size() < templateCoord.size()) {
				return false;
			}
			TimeResolver resolver = new TimeResolver(this.checkAll);
			for (int i = 0; i < templateCoord.size(); i++) {
				boolean valid = resolver
						.checkTime(templateCoord.get(i).getValue()
								.getNumericalType(), vtcCoord.get(i).getValue()
								.getNumericalType());
				if (!valid) {
					return false;
				}
			}
			return true;
		} else {
			// Reached when the template sets none of the three coordinate kinds.
			throw new CommonException(
					"No coordinates are set, or unknown IAnyNumerical.");
		}

	}

	/**
	 * Tests a position against a bounding box, reading corner entry 0 as latitude and entry 1 as
	 * longitude. Nulls raise IllegalArgumentException, and a position with fewer than two quantity
	 * coordinates gives false.
	 */
	public boolean checkVector(WGS84BoundingBoxDocument bboxd, Vector vector)
			throws CommonException {
		if (vector == null) {
			throw new IllegalArgumentException("No position to check: null.");
		}
		if (bboxd == null || bboxd.getBoundingBox() == null) {
			throw new IllegalArgumentException(
					"No BoundingBox the given position has to lay in: null or empty.");
		}
		BoundingBoxType bbox = bboxd.getBoundingBox();
		// Corner entries are cast to Double, and each interval runs from the lower corner to the
		// upper. For lower (50.0, 7.0) and upper (52.0, 9.0), the position (51.0, 8.0) lies in
		// [50, 52] and [7, 9], so the method returns true.
		Double lllat = (Double) bbox.getLowerCorner().get(0);
		Double urlat = (Double) bbox.getUpperCorner().get(0);
		ValueInterval latInterval = new ValueInterval(lllat, urlat);
		Double lllong = (Double) bbox.getLowerCorner().get(1);
		Double urlong = (Double) bbox.getUpperCorner().get(1);
		ValueInterval longInterval = new ValueInterval(lllong, urlong);

		// The position's quantity coordinate 0 is checked against latInterval, coordinate 1
		// against longInterval, bounds included.
		List<Coordinate<IAnyNumerical<Quantity>>> position = vector.getQuantityCoordinates();
		if (position.size() < 2) {
			return false;
		}
		return latInterval.contains(position.get(0).getValue().getNumericalType().getValue())
				&& longInterval.contains(position.get(1).getValue().getNumericalType().getValue());

	}

}
