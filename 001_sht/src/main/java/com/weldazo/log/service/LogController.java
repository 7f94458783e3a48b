/*
 * Keeps one lazily opened writer on LaunchPad.log in the working directory and appends one dated
 * line per call, holding the type, level and message.
 */
package com.weldazo.log.service;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

/**
 * Writes the log of LaunchPad, LaunchPad.log in its home.
 */
public class LogController {

	private static LogController logController;

	private PrintWriter m_logWriter;

	private LogController() throws IOException {
		// Opens in append mode rather than truncating, and autoflush sends each println to the
		// file at once.
		m_logWriter = new PrintWriter(new FileWriter("LaunchPad.log", true), true);
	}

	/**
	 * If opening throws, the field stays null, so the next call tries again.
	 */
	public static synchronized LogController getLogController() throws IOException {
		if (logController == null) {
			logController = new LogController();
		}
		return logController;
	}

	/**
	 * Writes one dated line.
	 */
	public void addLogMsg(String type, String level, String message) {
		m_logWriter.println(new Date() + " " + type + " " + level + " " + message);
	}
}
