/*
 * Stand-in: the service part's name for the UT's connection manager; hands on to the
 * CNMServiceManager stand-in.
 */
package com.weldazo.cnm.service;

import java.util.Map;

public class ConnectionManager {

	public static ConnectionManager newInstance() {
		return new ConnectionManager();
	}

	public Map getOpenPDPContexts() {
		return CNMServiceManager.getCNMServiceManagerInstance().getMyOpenPDPContextMap();
	}

	public boolean isAllConnectionsClosed() {
		return !CNMServiceManager.getCNMServiceManagerInstance().isDataConnectionOpened();
	}
}
