package com.weldazo.bootstrap;

import com.weldazo.commonlib.ConstantClass;
import com.weldazo.resourcemgt.ScreenResourceManager;
import com.weldazo.startup.ui.LaunchPadUI;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

/**
 * Starts LaunchPad.
 */
public class LaunchPadMain {

	/** The labels shared by the dialogs ("ok", "cancel"), in the current language. */
	public static Map commonValuesMap = loadCommonValues();

	private static Map loadCommonValues() {
		try {
			return ScreenResourceManager.getScreenElements("commonValues");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return new HashMap();
		}
	}

	/**
	 * Takes the language of the saved session and shows the main window.
	 */
	public static void main(String[] args) {
		ConstantClass.strlanguageCode =
			com.weldazo.security.service.SecurityManager.getSecurityManager().getSessionInfo().getLanguageCode();
		commonValuesMap = loadCommonValues();
		LaunchPadUI.getLaunchPadUI().getMainFrame().setVisible(true);
	}
}
