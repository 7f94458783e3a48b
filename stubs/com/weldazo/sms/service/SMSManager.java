/*
 * Stand-in for the UT's SMS module, which cannot run here.
 */
package com.weldazo.sms.service;

public class SMSManager {

	private static SMSManager obj = new SMSManager();

	public static SMSManager getObj() {
		return obj;
	}

	public void exit() {
		System.out.println("SMS stand-in: SMS session closed");
	}
}
