package com.weldazo.cif.exception;

/**
 * Raised by the UT's services; the message is an error code.
 */
public class ConnectionException extends Exception {

	private static final long serialVersionUID = 1L;

	public ConnectionException(String errorCode) {
		super(errorCode);
	}
}
