package com.weldazo.commonlib;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * The confirm dialog of LaunchPad.
 */
public class JOptionDialog {

	/**
	 * Asks the user and returns the option chosen, as JOptionPane does.
	 */
	public static int showConfirmDialog(Component parent, Object message, String title,
			int optionType, int messageType, Icon icon) {
		return JOptionPane.showConfirmDialog(parent, message, title, optionType, messageType, icon);
	}
}
