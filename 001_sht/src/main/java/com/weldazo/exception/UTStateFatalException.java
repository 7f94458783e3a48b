package com.weldazo.exception;

/**
 * Raised by the UT's services; the message is an error code.
 */
public class UTStateFatalException extends Exception {

	private static final long serialVersionUID = 1L;

	public UTStateFatalException(String errorCode) {
		super(errorCode);
	}
}
