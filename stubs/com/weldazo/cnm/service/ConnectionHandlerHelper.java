/*
 * Stand-in for the UT's connection handler, which cannot run here: it says what it would set.
 */
package com.weldazo.cnm.service;

public class ConnectionHandlerHelper {

	public void enableEffectiveDataRateUnsolic(String value) {
		System.out.println("UT stand-in: effective data rate reports set to " + value);
	}
}
