package com.weldazo.sht.service;

import com.weldazo.cnm.service.ConnectionHandlerHelper;
import com.weldazo.cnm.service.ConnectionManager;
import com.weldazo.cnm.ui.BganOpenConnectionsPanel;
import com.weldazo.commonlib.MessageHandler;
import com.weldazo.log.service.LogController;

import java.util.Map;

/**
 * 
 * This class checks the UT for open PDP connections during shutdown and
 * shows them to the user so that they can be closed.
 */
public class ApplicationHandler{

	/**
	 * Stays null if LogController.getLogController() throws in the constructor.
	 */
	private LogController m_logController;
	
	private ConnectionHandlerHelper m_connectionHandlerHelper;
	
	public ApplicationHandler(){
		
		try{
			// A failure here is shown through MessageHandler and not rethrown, so the handler is
			// still created.
			m_logController = LogController.getLogController();
		}catch(Exception eException){
			eException.printStackTrace();
			MessageHandler.displayMessage(eException.getMessage(),"event");
		}
	}

	/**
	 * This method displays all the open PDP connections in the UT and provides 
	 * the option to user to close any of the open connections.
	 * @return boolean
	 */
	public boolean showAvailableConnections(){
		
		ConnectionManager connectionManager = ConnectionManager.newInstance();
		
		Map openPDPContextsMap = connectionManager.getOpenPDPContexts();		
		
		// The panel is only built when at least one context is open; with an empty map the result
		// comes straight from the connection manager.
		if(openPDPContextsMap.size() != 0){
			new BganOpenConnectionsPanel(true,openPDPContextsMap);
		}
		
		// Read after the panel has been created, so it reflects the connections as they stand at
		// that point.
		return connectionManager.isAllConnectionsClosed();
	}
}
