/*
 * Stand-in for the download of the satellite configuration from the UT, which cannot run here:
 * it shows its dialog and asks for the restart that takes the new configuration in.
 */
package com.weldazo.gps.service;

import com.weldazo.sht.service.ShutdownManager;
import com.weldazo.startup.ui.LaunchPadUI;

import javax.swing.JDialog;
import javax.swing.JLabel;

public class SatelliteConfigurationDownloader {

	/** True while a restart for a new satellite configuration is asked for. */
	public static boolean isShutDownReq = false;

	public static JDialog m_objDialog;

	public void run() {
		m_objDialog = new JDialog(LaunchPadUI.getLaunchPadUI().getMainFrame(), "Satellite configuration");
		m_objDialog.add(new JLabel(" Satellite configuration downloaded; LaunchPad restarts. "));
		m_objDialog.pack();
		m_objDialog.setLocationRelativeTo(m_objDialog.getOwner());
		m_objDialog.setVisible(true);
		isShutDownReq = true;
		ShutdownManager.getShutdownManager().shutDown();
	}
}
