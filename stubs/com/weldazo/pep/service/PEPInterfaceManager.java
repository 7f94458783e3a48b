/*
 * Stand-in for the TCP PEP library of Windows, which cannot run here: it says what it would set.
 */
package com.weldazo.pep.service;

public class PEPInterfaceManager {

	private static PEPInterfaceManager instance = new PEPInterfaceManager();

	public static PEPInterfaceManager getInstance() {
		return instance;
	}

	public boolean hasError() {
		return false;
	}

	public void spoofing(int value) {
		System.out.println("PEP stand-in: TCP PEP spoofing set to " + value);
	}
}
