/*
 * Stand-in for the UT's connection manager, which cannot run here. The open PDP contexts are the
 * setting ut.contexts (id:name,...), the link to the UT is ut.connected.
 */
package com.weldazo.cnm.service;

import com.weldazo.cif.exception.ConnectionException;
import com.weldazo.exception.BusinessException;
import com.weldazo.exception.TimeOutException;
import com.weldazo.exception.UTStateFatalException;

import java.util.LinkedHashMap;
import java.util.Map;

public class CNMServiceManager {

	private static CNMServiceManager instance = new CNMServiceManager();

	public static CNMServiceManager getCNMServiceManagerInstance() {
		return instance;
	}

	/** The open PDP contexts: name by context id. */
	public Map<String, String> getMyOpenPDPContextMap() {
		Map<String, String> contexts = new LinkedHashMap<String, String>();
		for (String context : System.getProperty("ut.contexts", "").split(",")) {
			String[] idAndName = context.split(":", 2);
			if (idAndName.length == 2) {
				contexts.put(idAndName[0], idAndName[1]);
			}
		}
		return contexts;
	}

	public boolean isDataConnectionOpened() {
		return !getMyOpenPDPContextMap().isEmpty();
	}

	/** Closes every open context; with the link to the UT down it fails with an error code. */
	public boolean closeAllConnections() throws UTStateFatalException, TimeOutException,
			ConnectionException, BusinessException {
		if (!Boolean.getBoolean("ut.connected")) {
			throw new ConnectionException("CNM_0001");
		}
		System.out.println("UT stand-in: closed the PDP contexts " + getMyOpenPDPContextMap());
		System.clearProperty("ut.contexts");
		return true;
	}
}
