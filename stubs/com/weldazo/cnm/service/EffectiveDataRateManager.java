/*
 * Stand-in for the UT's data rate manager, which cannot run here: it says what it would set.
 */
package com.weldazo.cnm.service;

public class EffectiveDataRateManager {

	private static EffectiveDataRateManager instance = new EffectiveDataRateManager();

	public static EffectiveDataRateManager getInstance() {
		return instance;
	}

	public void setDefaultIXTREAMValues() {
		System.out.println("UT stand-in: IXTREAM values set to their defaults");
	}
}
