package com.weldazo.security.bo;

/**
 * What LaunchPad keeps of the user's session between runs.
 */
public class SessionInfo {

	private String m_languageCode;

	public String getLanguageCode() {
		return m_languageCode;
	}

	public void setLanguageCode(String languageCode) {
		m_languageCode = languageCode;
	}
}
