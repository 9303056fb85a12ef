/*
 * Checked subtype of CommonException that can be caught separately. Each of its four constructors
 * forwards its arguments to the matching CommonException constructor.
 */
package org.n52.swe.common.util.exceptions;

public class ExtractTokenConstraintsException extends CommonException {

	private static final long serialVersionUID = -4588390366244110090L;

	public ExtractTokenConstraintsException() {
		super();
	}

	public ExtractTokenConstraintsException(String message) {
		super(message);
	}

	public ExtractTokenConstraintsException(Throwable cause) {
		super(cause);
	}

	public ExtractTokenConstraintsException(String message, Throwable cause) {
		super(message, cause);
	}

}
