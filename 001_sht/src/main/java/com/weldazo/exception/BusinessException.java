package com.weldazo.exception;

/**
 * Raised by the UT's services; the message is an error code.
 */
public class BusinessException extends Exception {

	private static final long serialVersionUID = 1L;

	public BusinessException(String errorCode) {
		super(errorCode);
	}
}
