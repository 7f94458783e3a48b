package com.weldazo.startup.event;

import com.weldazo.commonlib.ConstantClass;
import com.weldazo.sht.service.ShutdownManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * Handles OK of the language dialog: the chosen language takes effect when LaunchPad starts
 * again, so the shutdown is asked for.
 */
public class LanguageSelectionHandler implements ActionListener {

	/** True while a shutdown for a language change is asked for. */
	public static boolean isShutDownReq = false;

	private JComboBox<String> m_languages;

	public LanguageSelectionHandler(JComboBox<String> languages) {
		m_languages = languages;
	}

	public void actionPerformed(ActionEvent e) {
		ConstantClass.strlanguageCode = (String) m_languages.getSelectedItem();
		isShutDownReq = true;
		ShutdownManager.getShutdownManager().shutDown();
	}
}
