/*
 * Checked exception at the root of the failures raised by the common utilities, so a single
 * handler can catch all of them; its four constructors mirror those of Exception.
 */
package org.n52.swe.common.util.exceptions;

public class CommonException extends Exception {

	private static final long serialVersionUID = -7545044073241910033L;

	public CommonException() {
		this.printStackTrace();
	}

	public CommonException(String message, Throwable cause) {
		super(message, cause);
		this.printStackTrace();
	}

	public CommonException(String message) {
		super(message);
		this.printStackTrace();
	}

	public CommonException(Throwable cause) {
		super(cause);
		this.printStackTrace();
	}

}
