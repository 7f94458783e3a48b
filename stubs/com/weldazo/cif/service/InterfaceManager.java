/*
 * Stand-in for the UT's interface, which cannot run here. Its general info exists while the
 * setting ut.connected is true; its flags are the settings ut.pep and ut.ixtream.
 */
package com.weldazo.cif.service;

public class InterfaceManager {

	private static InterfaceManager instance = new InterfaceManager();

	public static InterfaceManager getInstance() {
		return instance;
	}

	public UTGeneral getUTGeneral() {
		return Boolean.getBoolean("ut.connected") ? new UTGeneral() : null;
	}

	/** What the UT supports. */
	public static class UTGeneral {

		public boolean isTCPPEPSupported() {
			return Boolean.getBoolean("ut.pep");
		}

		public boolean isIXTREAMSupport() {
			return Boolean.getBoolean("ut.ixtream");
		}

		public boolean isIXTREAMCommandSupport() {
			return Boolean.getBoolean("ut.ixtream");
		}
	}
}
