package com.weldazo.startup.ui;

import com.weldazo.bootstrap.LaunchPadMain;
import com.weldazo.commonlib.ConstantClass;
import com.weldazo.startup.event.LanguageSelectionHandler;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;

/**
 * Lets the user choose the language of LaunchPad.
 */
public class LanguageSelector {

	/** The language dialog; the shutdown that follows the choice closes it. */
	public static JDialog s_JDialog;

	/** The language codes that have screen strings. */
	private static final String[] LANGUAGE_CODES = {"en", "de"};

	public LanguageSelector(String title) {
		JComboBox<String> languages = new JComboBox<String>(LANGUAGE_CODES);
		languages.setSelectedItem(ConstantClass.strlanguageCode);
		JButton okButton = new JButton((String) LaunchPadMain.commonValuesMap.get("ok"));
		okButton.addActionListener(new LanguageSelectionHandler(languages));
		s_JDialog = new JDialog(LaunchPadUI.getLaunchPadUI().getMainFrame(), title);
		s_JDialog.add(languages, BorderLayout.CENTER);
		s_JDialog.add(okButton, BorderLayout.SOUTH);
		s_JDialog.pack();
		s_JDialog.setLocationRelativeTo(s_JDialog.getOwner());
		s_JDialog.setVisible(true);
	}
}
