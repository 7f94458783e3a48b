package com.weldazo.sht.service;

/**
 * This is a helper class for extracting the error codes returned from UT.
 */

public class ErrorHandlerHelper {

	/**
	 * This method extracts the error codes from the error message.
	 * @param errMsg
	 * @return String
	 */
	public static String getErrorCode(String errMsg){

		int errCode = 0;

		try{
			// Any non-numeric or null message maps to "MMI_9998". For example, "42" gives "MMI_42"
			// and "007" gives "MMI_7".
			errCode = Integer.parseInt(errMsg);
		}catch(NumberFormatException numberFormatException){
			errCode = 9998;
		}

		return "MMI_" + errCode;
	}
}
