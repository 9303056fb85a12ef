/*
 * Checked subtype of CommonException that VectorResolver.check raises when the two entity types
 * differ. Each constructor forwards to its CommonException counterpart.
 */
package org.n52.swe.common.util.exceptions;

public class TypesNotEqualException extends CommonException {

	private static final long serialVersionUID = 5109822230987685673L;

	public TypesNotEqualException() {
		super();
	}

	public TypesNotEqualException(String message, Throwable cause) {
		super(message, cause);
	}

	public TypesNotEqualException(String message) {
		super(message);
	}

	public TypesNotEqualException(Throwable cause) {
		super(cause);
	}

}
