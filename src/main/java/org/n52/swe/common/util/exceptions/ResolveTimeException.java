/*
 * Checked subtype of CommonException that can be caught on its own. Each of its four constructors
 * forwards to the matching CommonException constructor.
 */
package org.n52.swe.common.util.exceptions;

public class ResolveTimeException extends CommonException {

	private static final long serialVersionUID = -3309917367113046977L;

	public ResolveTimeException() {
		super();
	}

	public ResolveTimeException(String message) {
		super(message);
	}

	public ResolveTimeException(Throwable cause) {
		super(cause);
	}

	public ResolveTimeException(String message, Throwable cause) {
		super(message, cause);
	}
	
}
