/*
 * Builds the main window once, lazily, with three buttons. Shut down and the close box both go to
 * the shared ShutdownAction. Language opens a LanguageSelector titled with the button's own text.
 * Satellite configuration runs a SatelliteConfigurationDownloader. The frame is not shown here;
 * LaunchPadMain sets the language before its first call to getLaunchPadUI, so the labels come in
 * that language.
 */
package com.weldazo.startup.ui;

import com.weldazo.gps.service.SatelliteConfigurationDownloader;
import com.weldazo.resourcemgt.ScreenResourceManager;
import com.weldazo.sht.event.ShutdownAction;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * The main window of LaunchPad.
 */
public class LaunchPadUI {

	private static LaunchPadUI launchPadUI;

	private JFrame m_mainFrame;

	private LaunchPadUI() {
		// If the launchPad strings file is missing, this map stays empty and the title and button
		// labels are null.
		Map<String, String> labels = new HashMap<String, String>();
		try {
			labels = ScreenResourceManager.getScreenElements("launchPad");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		m_mainFrame = new JFrame(labels.get("title"));
		// Without this line, the default close operation would hide the frame before the shutdown
		// question is answered.
		m_mainFrame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		// The close box shuts down as the Shut down button does.
		m_mainFrame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) {
				ShutdownAction.getShutdownAction().actionPerformed(null);
			}
		});
		JButton shutdownButton = new JButton(labels.get("shutdown"));
		shutdownButton.addActionListener(ShutdownAction.getShutdownAction());
		final JButton languageButton = new JButton(labels.get("language"));
		languageButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new LanguageSelector(languageButton.getText());
			}
		});
		JButton satelliteButton = new JButton(labels.get("satellite"));
		satelliteButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new SatelliteConfigurationDownloader().run();
			}
		});
		m_mainFrame.setLayout(new FlowLayout());
		m_mainFrame.add(shutdownButton);
		m_mainFrame.add(languageButton);
		m_mainFrame.add(satelliteButton);
		m_mainFrame.setSize(520, 100);
		// Passing null centers the window on the screen.
		m_mainFrame.setLocationRelativeTo(null);
	}

	/**
	 * Synchronized so that two threads cannot build two frames.
	 */
	public static synchronized LaunchPadUI getLaunchPadUI() {
		if (launchPadUI == null) {
			launchPadUI = new LaunchPadUI();
		}
		return launchPadUI;
	}

	public JFrame getMainFrame() {
		return m_mainFrame;
	}
}
