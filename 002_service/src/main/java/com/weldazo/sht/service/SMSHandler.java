package com.weldazo.sht.service;

import com.weldazo.sms.service.SMSManager;

/**
 * Checks for unsent text messages while LaunchPad shuts down.
 */
public class SMSHandler {

	public void exit() {
		SMSManager.getObj().exit();
	}
}
