/*
 * Stores the session's language code in session.properties in the working directory. Reading
 * builds a new SessionInfo from the file, and each write replaces the file's contents.
 */
package com.weldazo.security.service;

import com.weldazo.commonlib.ConstantClass;
import com.weldazo.security.bo.SessionInfo;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Reads and writes the session file, session.properties in the home of LaunchPad.
 */
public class SecurityResourceManager {

	private static final String SESSION_FILE = "session.properties";

	private static SecurityResourceManager resourceManager = new SecurityResourceManager();

	public static SecurityResourceManager getResourceManager() {
		return resourceManager;
	}

	/**
	 * Reads the saved session; where none can be read, the session has the current language.
	 */
	public SessionInfo readSessionInfo() {
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(SESSION_FILE)) {
			properties.load(in);
		} catch (IOException e) {
			System.out.println("SecurityResourceManager.readSessionInfo() " + e.getMessage());
		}
		SessionInfo sessionInfo = new SessionInfo();
		// With no saved key, the current screen language is the default. For example, no file and
		// strlanguageCode "de" give a session in "de".
		sessionInfo.setLanguageCode(properties.getProperty("languageCode", ConstantClass.strlanguageCode));
		return sessionInfo;
	}

	public void writeSessionInfo(SessionInfo sessionInfo) throws IOException {
		Properties properties = new Properties();
		// The code must not be null, because Properties rejects null values.
		properties.setProperty("languageCode", sessionInfo.getLanguageCode());
		try (OutputStream out = new FileOutputStream(SESSION_FILE)) {
			properties.store(out, "LaunchPad session");
		}
	}
}
