package com.weldazo.security.service;

import com.weldazo.security.bo.SessionInfo;

import java.io.IOException;

/**
 * Holds the user's session.
 */
public class SecurityManager {

	private static SecurityManager securityManager = new SecurityManager();

	private SessionInfo m_sessionInfo;

	public static SecurityManager getSecurityManager() {
		return securityManager;
	}

	/**
	 * Returns the session, read from the session file on first use.
	 */
	public SessionInfo getSessionInfo() {
		if (m_sessionInfo == null) {
			m_sessionInfo = SecurityResourceManager.getResourceManager().readSessionInfo();
		}
		return m_sessionInfo;
	}

	public void saveSessionInfo() throws IOException {
		SecurityResourceManager.getResourceManager().writeSessionInfo(getSessionInfo());
	}
}
