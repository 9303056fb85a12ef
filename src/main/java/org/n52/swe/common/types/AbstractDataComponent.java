package org.n52.swe.common.types;

import net.opengis.gml.CodeType;

/**
 * Definition, description, fixed and names are set only through the four-argument constructor. The
 * empty constructor leaves them null and fixed false.
 */
public abstract class AbstractDataComponent<T> {

	private String definition;
	private String description;
	private boolean fixed;
	private CodeType[] names;

	public AbstractDataComponent() {
	}

	public AbstractDataComponent(String definition, String description, boolean fixed, CodeType[] names) {
		this.definition = definition;
		this.description = description;
		this.fixed = fixed;
		this.names = names;
	}

	/**
	 * A fixed component keeps its value: setters leave it as it was.
	 */
	public boolean isFixed() {
		return this.fixed;
	}

	/**
	 * The component's kind: two components of one kind report the same type.
	 */
	public Class<?> getEntityType() {
		// This is the runtime class, so a subclass counts as a different kind to the resolvers.
		return this.getClass();
	}

}
