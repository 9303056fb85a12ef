/*
 * Checked subtype of CommonException that can be caught separately. Each of its four constructors
 * forwards its arguments to the matching CommonException constructor.
 */
package org.n52.swe.common.util.exceptions;

public class ExtractValueConstraintsException extends CommonException {

	private static final long serialVersionUID = 59253650807715816L;

	public ExtractValueConstraintsException() {
		super();
	}

	public ExtractValueConstraintsException(String message) {
		super(message);
	}

	public ExtractValueConstraintsException(Throwable cause) {
		super(cause);
	}

	public ExtractValueConstraintsException(String message, Throwable cause) {
		super(message, cause);
	}

}
