/*
 * Stand-in for the start-up of the UT link, which cannot run here: the link is the setting
 * ut.connected.
 */
package com.weldazo.startup.service;

public class StartupManager {

	public static boolean isConnectionAvailable() {
		return Boolean.getBoolean("ut.connected");
	}
}
