/*
 * Checked subtype of CommonException that can be caught on its own. Each of its four constructors
 * forwards its arguments to the matching CommonException constructor.
 */
package org.n52.swe.common.util.exceptions;

public class ExtractTimeConstraintsException extends CommonException {

	private static final long serialVersionUID = 5988750857835167291L;

	public ExtractTimeConstraintsException() {
		super();
	}

	public ExtractTimeConstraintsException(String message) {
		super(message);
	}

	public ExtractTimeConstraintsException(Throwable cause) {
		super(cause);
	}

	public ExtractTimeConstraintsException(String message, Throwable cause) {
		super(message, cause);
	}

}
