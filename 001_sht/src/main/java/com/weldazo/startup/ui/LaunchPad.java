package com.weldazo.startup.ui;

import java.awt.Frame;

import javax.swing.JFrame;

/**
 * The main window of LaunchPad under the name the service part uses.
 */
public class LaunchPad {

	public static JFrame getLaunchPadFrame() {
		return LaunchPadUI.getLaunchPadUI().getMainFrame();
	}

	/**
	 * Minimizes the main window to the task bar.
	 */
	public static void minimizeLaunchPadFrame() {
		getLaunchPadFrame().setExtendedState(Frame.ICONIFIED);
	}
}
