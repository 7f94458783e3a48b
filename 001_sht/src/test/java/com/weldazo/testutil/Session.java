package com.weldazo.testutil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * The session file in the program's home.
 */
public class Session {

	public static final File FILE = new File("session.properties");

	/** The language code saved in the session file. */
	public static String savedLanguage() throws IOException {
		Properties session = new Properties();
		try (FileInputStream in = new FileInputStream(FILE)) {
			session.load(in);
		}
		return session.getProperty("languageCode");
	}
}
