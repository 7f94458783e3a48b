package com.weldazo.sht.service;

import com.weldazo.commonlib.MessageHandler;

/**
 * A helper class for saving all the information of the user and about the
 * system while leaving the LaunchPad.
 * 
 */

public class UserUpdator {
	/**
	 * Saves the information of the user and about the system where the user has
	 * logged in to the LaunchPad.
	 */
	public void update(){		
		try {						
			// Failures are shown through MessageHandler and not rethrown, so the caller's shutdown
			// sequence continues.
			com.weldazo.security.service.SecurityManager.getSecurityManager().saveSessionInfo();
				
		} catch (Exception exception) {
			MessageHandler.displayMessage(exception.getMessage(),"event");
		}	
	}
}
