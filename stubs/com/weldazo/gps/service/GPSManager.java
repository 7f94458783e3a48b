/*
 * Stand-in for the UT's GPS module, which cannot run here: the registration is the setting
 * ut.registered.
 */
package com.weldazo.gps.service;

public class GPSManager {

	private static GPSManager manager = new GPSManager();

	public static GPSManager getManager() {
		return manager;
	}

	public boolean getRegistrationStatus() {
		return Boolean.getBoolean("ut.registered");
	}
}
