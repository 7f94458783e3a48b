/*
 * Handles the OK and Cancel buttons of the shutdown popup and reports the choice to
 * ShutdownManager through cancelShutDown. On OK with close-all selected, it shows a wait cursor
 * and asks CNMServiceManager to close all data connections before the popup is disposed. On Cancel
 * it marks the shutdown as cancelled, and ShutdownManager reads that flag once the modal popup
 * closes.
 */
package com.weldazo.sht.ui;

import com.weldazo.cif.exception.ConnectionException;
import com.weldazo.cnm.service.CNMServiceManager;
import com.weldazo.commonlib.MessageHandler;
import com.weldazo.exception.BusinessException;
import com.weldazo.exception.TimeOutException;
import com.weldazo.exception.UTStateFatalException;
import com.weldazo.log.service.LogController;
import com.weldazo.sht.service.ShutdownManager;
import com.weldazo.startup.ui.LaunchPadUI;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

public class ShutDownOKListner implements ActionListener {
	private static ShutDownOKListner m_objShutDownOKListner;
	private LogController m_logController;
	ShutDownPopUp m_objShutDownPopUp = null;
	public ShutDownOKListner(ShutDownPopUp objShtPopUp) {
		m_objShutDownPopUp = objShtPopUp;
	}
	
	/**
	 * this method listens to action performed on OK & Cancel Button on shutdown popup
	 * checks if the checkbox(Close all the gan connections & Shutdown LP) is Set or not to 
	 * enable to close all connections selected by the end-user and to disconnet GAN connections.
	 * 
	 * @param ActionEvent 
	 */
	public void actionPerformed(ActionEvent ev) {
		 try {
			 // The logger is fetched again on every click; an IOException here is only printed.
			 m_logController=LogController.getLogController();
		 } catch (IOException e1) {
			 	e1.printStackTrace();
		}
		 	
		// The commands are the strings the popup sets on its buttons, compared ignoring case; any
		// other command does nothing.
		if (ev.getActionCommand().equalsIgnoreCase("ok")) {
			System.out.println("ShutDownOKListner.actionPerformed()== OK enter");
				boolean	closeAll = m_objShutDownPopUp.getcloseallOpenandleave().isSelected();
				System.out.println("ShutDownOKListner.actionPerformed() "+closeAll);
				// Leave-and-exit is selected by default and close-all is enabled only in
				// single-user mode, so closeAll is false unless the user picked it.
				if(closeAll){
					LaunchPadUI.getLaunchPadUI().getMainFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
					m_objShutDownPopUp.setCursor(new Cursor(Cursor.WAIT_CURSOR));
					
					try {
						m_logController.addLogMsg("event", "info", "User requested to close all the Data connections in UT");

						// The public static flag is raised before the connections are closed.
						ShutdownManager.shutdown_requested = true;

						boolean closeSuccess = CNMServiceManager.getCNMServiceManagerInstance().closeAllConnections();

						if(closeSuccess){
							System.out.println("ShutDownOKListner.actionPerformed() " +
									"SuccessSuccessSuccessSuccessSuccess");
						}
					} catch (UTStateFatalException e) {
						// Each failure from closing is shown to the user and the code below still
						// runs, so the shutdown goes on.
						MessageHandler.getMessageHandler().displayMessage(e.getMessage());
					} catch (TimeOutException e) {
						MessageHandler.getMessageHandler().displayMessage(e.getMessage());
					} catch (ConnectionException e) {
						MessageHandler.getMessageHandler().displayMessage(e.getMessage());
					} catch (BusinessException e) {
						MessageHandler.getMessageHandler().displayMessage(e.getMessage());
					}
				}
				m_objShutDownPopUp.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				LaunchPadUI.getLaunchPadUI().getMainFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				// False lets ShutdownManager go on to exit, whichever radio button was chosen.
				ShutdownManager.getShutdownManager().cancelShutDown(false);
				m_objShutDownPopUp.dispose();
		}

		else if (ev.getActionCommand().equalsIgnoreCase("cancel")) {
			// Cancel makes ShutdownManager return without exiting.
			ShutdownManager.getShutdownManager().cancelShutDown(true);
			m_objShutDownPopUp.dispose();
		}
	}
}
