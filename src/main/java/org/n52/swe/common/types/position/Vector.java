/*
 * Holds a position as three lists of named coordinates, one for each numeric kind: Count, Quantity
 * and Time. Each coordinate wraps an IAnyNumerical whose getNumericalType gives the component. The
 * getters return the stored lists themselves, so adding to one changes the vector. Each setter
 * replaces the list with the one passed in, and that list may be null.
 */
package org.n52.swe.common.types.position;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.n52.swe.common.types.AbstractDataComponent;
import org.n52.swe.common.types.IAnyNumerical;
import org.n52.swe.common.types.simple.Count;
import org.n52.swe.common.types.simple.Quantity;
import org.n52.swe.common.types.simple.time.Time;

/**
 * A position: ordered count, quantity and time coordinates in a reference and a local frame.
 */
public class Vector extends AbstractDataComponent<Vector> {

	/**
	 * Null until set; a frame left null places no limit of its own here.
	 */
	private URI referenceFrame;
	private URI localFrame;
	/**
	 * The lists start empty rather than null, so callers can add to a fresh Vector at once.
	 */
	private List<Coordinate<IAnyNumerical<Count>>> countCoordinates = new ArrayList<Coordinate<IAnyNumerical<Count>>>();
	private List<Coordinate<IAnyNumerical<Quantity>>> quantityCoordinates = new ArrayList<Coordinate<IAnyNumerical<Quantity>>>();
	private List<Coordinate<IAnyNumerical<Time>>> timeCoordinates = new ArrayList<Coordinate<IAnyNumerical<Time>>>();

	public Vector() {
	}

	public URI getReferenceFrame() {
		return this.referenceFrame;
	}

	public void setReferenceFrame(URI referenceFrame) {
		this.referenceFrame = referenceFrame;
	}

	public URI getLocalFrame() {
		return this.localFrame;
	}

	public void setLocalFrame(URI localFrame) {
		this.localFrame = localFrame;
	}

	public List<Coordinate<IAnyNumerical<Count>>> getCountCoordinates() {
		return this.countCoordinates;
	}

	public void setCountCoordinates(List<Coordinate<IAnyNumerical<Count>>> countCoordinates) {
		this.countCoordinates = countCoordinates;
	}

	public List<Coordinate<IAnyNumerical<Quantity>>> getQuantityCoordinates() {
		return this.quantityCoordinates;
	}

	public void setQuantityCoordinates(List<Coordinate<IAnyNumerical<Quantity>>> quantityCoordinates) {
		this.quantityCoordinates = quantityCoordinates;
	}

	public List<Coordinate<IAnyNumerical<Time>>> getTimeCoordinates() {
		return this.timeCoordinates;
	}

	public void setTimeCoordinates(List<Coordinate<IAnyNumerical<Time>>> timeCoordinates) {
		this.timeCoordinates = timeCoordinates;
	}

	// A kind of coordinates is set when its list holds a coordinate.
	public boolean isSetCountCoordinates() {
		// A null list stored through a setter reads as not set, just as an empty one does.
		return this.countCoordinates != null && !this.countCoordinates.isEmpty();
	}

	public boolean isSetQuantityCoordinates() {
		return this.quantityCoordinates != null && !this.quantityCoordinates.isEmpty();
	}

	public boolean isSetTimeCoordinates() {
		return this.timeCoordinates != null && !this.timeCoordinates.isEmpty();
	}

}
