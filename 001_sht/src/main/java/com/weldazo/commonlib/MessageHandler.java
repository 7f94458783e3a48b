package com.weldazo.commonlib;

import com.weldazo.startup.ui.LaunchPadUI;

import javax.swing.JOptionPane;

/**
 * Shows error codes and messages to the user.
 */
public class MessageHandler {

	private static MessageHandler messageHandler = new MessageHandler();

	public static MessageHandler getMessageHandler() {
		return messageHandler;
	}

	/**
	 * Shows an error code in an error dialog over the main window.
	 */
	public void displayMessage(String code) {
		displayMessage(code, "error");
	}

	/**
	 * Shows a message in an error dialog over the main window, titled with its type.
	 */
	public static void displayMessage(String message, String type) {
		JOptionPane.showMessageDialog(LaunchPadUI.getLaunchPadUI().getMainFrame(), message, type,
				JOptionPane.ERROR_MESSAGE);
	}
}
