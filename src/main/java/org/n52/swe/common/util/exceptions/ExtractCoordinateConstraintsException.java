/*
 * Checked subtype of CommonException that callers can catch apart from the others. Each of its
 * four constructors passes its arguments to the matching CommonException constructor.
 */
package org.n52.swe.common.util.exceptions;

public class ExtractCoordinateConstraintsException extends CommonException {

	private static final long serialVersionUID = 5163549064973891788L;

	public ExtractCoordinateConstraintsException() {
		super();
	}

	public ExtractCoordinateConstraintsException(String message, Throwable cause) {
		super(message, cause);
	}

	public ExtractCoordinateConstraintsException(String message) {
		super(message);
	}

	public ExtractCoordinateConstraintsException(Throwable cause) {
		super(cause);
	}
	
}
