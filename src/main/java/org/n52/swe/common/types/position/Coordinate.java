/*
 * A named value inside a Vector; name and value are set only by the constructor.
 */
package org.n52.swe.common.types.position;

public class Coordinate<T> {

	private String name;
	private T value;

	public Coordinate(String name, T value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return this.name;
	}

	public T getValue() {
		return this.value;
	}

}
