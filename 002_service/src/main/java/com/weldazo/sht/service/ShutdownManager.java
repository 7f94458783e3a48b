package com.weldazo.sht.service;

import com.weldazo.cif.service.InterfaceManager;
import com.weldazo.cnm.service.ConnectionHandlerHelper;
import com.weldazo.cnm.service.EffectiveDataRateManager;
import com.weldazo.log.service.LogController;
import com.weldazo.nativeresource.win.PEPIOWrapper;
import com.weldazo.pep.service.PEPInterfaceManager;
import com.weldazo.resourcemgt.ScreenResourceManager;
import com.weldazo.startup.service.StartupManager;
import com.weldazo.startup.ui.LaunchPad;

import java.io.FileNotFoundException;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

/**
 * Class for handling sequence of operations to be performed during LaunchPad
 * shutdown.
 * Responsible for performing final operations like updating the system for the
 * known User ( if any ) and exiting the LaunchPad. 
 */
public class ShutdownManager {

	private ApplicationHandler m_appHandler;

	private SMSHandler m_smsHandler;

	private LogController m_logController;

	private boolean m_bAllConnectionsClosed;
	
	private Map map;
	
	public static boolean shutDownInitiated = false;
	/**
	 * Method for shutting down the LaunchPad.  Asks confirmation from user
	 * before exiting. If yes, then the handlers like - SMSHandler, LogController 
	 * etc., are called to perform closing operations. Note - The shutdownManager
	 * halts the shutdown and minimizes the LaunchPad on to the task bar
	 * if there is any available connection in UT. 
	 * <p>
	 * shutDown() - calls:
	 * <p>
	 * ApplicationHandler.showAvailableConnections() - to check for active 
	 * connections in UT.
	 * <p>
	 * SMSHandler.exit() - for checking any SMS elements pending to send. 
	 * <p>
	 * UserUpdator.update() - for updating the System for the known user(if any).
	 * <p>
	 */
	public void shutDown(){	
		try{
			// A failure here is printed and leaves m_logController unset, so the log calls below
			// are skipped.
			m_logController = LogController.getLogController();
		}catch(Exception eException){
			eException.printStackTrace();
		}	
		
		try {
			ScreenResourceManager screenResourceManager = new ScreenResourceManager();
			// If the file is missing, map stays null, and the dialog call below then throws.
			map = screenResourceManager.getScreenElements("shutdownMsg");	
		} catch (FileNotFoundException fileNotFoundException) {
			fileNotFoundException.printStackTrace();
		}
		
		// Any exception before showConfirmDialog returns leaves the shutdown off, as if the
		// dialog were closed.
		int i=JOptionPane.CLOSED_OPTION;
		
		try{
			ImageIcon icon = new ImageIcon(ClassLoader.getSystemClassLoader().getResource("com/weldazo/startup/resource/images/Alert.gif"));
			// The native look applies only to the dialog. If the dialog throws, the old look is
			// not put back and the native look stays.
			LookAndFeel oldLookAndFeel = UIManager.getLookAndFeel();
			setNativeLookAndFeel();
			// On No or on closing the dialog nothing further happens.
			i = JOptionPane.showConfirmDialog(LaunchPad.getLaunchPadFrame(),
					(String)map.get("shutdown"), (String)map.get("confirmation"),JOptionPane.YES_NO_OPTION,
                    JOptionPane.INFORMATION_MESSAGE,icon);
			setLookAndFeel(oldLookAndFeel);
		}catch ( Exception exception) {
			exception.printStackTrace();
		}				
		
		//if user answers to shut down the LaunchPad
		if(i == JOptionPane.YES_OPTION) {
			
			// Set before the connection checks. Nothing in this class resets it, so it stays true
			// after a halted shutdown.
			shutDownInitiated = true;
			if(m_logController != null) m_logController.addLogMsg("event", "info", "User requested to shut down the LaunchPad");
		
			m_appHandler = new ApplicationHandler();
			
			//check the connection availability
			if(StartupManager.isConnectionAvailable()){
				if(m_logController != null) m_logController.addLogMsg("event", "info", "Shutting down LaunchPad..Checking for the active connections in UT");
				
				//call ApplicationHandler.showAvailableConnections() for getting the connection details.
					m_bAllConnectionsClosed = m_appHandler.showAvailableConnections();
			}else{
				m_bAllConnectionsClosed = true;
			}
			
			//call UserUpdator.update() for saving user information
			UserUpdator userUpdator = new UserUpdator();
			userUpdator.update();
			
			//if all the connectios are closed then only we will allow the exit operaion
			if(m_bAllConnectionsClosed){
				if(m_logController != null) m_logController.addLogMsg("event", "info", "Shutting down LaunchPad..Checking for the unsent text messages");
				
				//call SMSHandler.exit() for checking unsent text messages
				m_smsHandler = new SMSHandler();
				m_smsHandler.exit();
		
				//Disabling the TCP PEP spoofing
				if(InterfaceManager.getInstance().getUTGeneral() != null && PEPIOWrapper.dllstatusflag == false){
					boolean pepSupport = InterfaceManager.getInstance().getUTGeneral().isTCPPEPSupported();				
					if(pepSupport == true){
						PEPInterfaceManager	pepIntf = PEPInterfaceManager.getInstance();
						if(pepIntf.hasError()==false){
							if(m_logController != null) m_logController.addLogMsg("event", "info", "Shutting down LaunchPad..Disabling the TCP PEP spoofing");
							PEPInterfaceManager.getInstance().spoofing(0);	
						}
					}			
				}
		
		
				//check the connection availability
				if(StartupManager.isConnectionAvailable() && InterfaceManager.getInstance().getUTGeneral() != null &&
						InterfaceManager.getInstance().getUTGeneral().isIXTREAMSupport() &&
									InterfaceManager.getInstance().getUTGeneral().isIXTREAMCommandSupport() ){				
					ConnectionHandlerHelper connectionHandlerHelper = new ConnectionHandlerHelper();
					connectionHandlerHelper.enableEffectiveDataRateUnsolic("0");
					EffectiveDataRateManager.getInstance().setDefaultIXTREAMValues();
				}
						
				// Ends the JVM, so nothing after this point in the shutdown runs.
				System.exit(0);
			}else{
				if(m_logController != null) m_logController.addLogMsg("event", "info", "User requested to shut down the LaunchPad but there are some active connections in UT");
				if(m_logController != null) m_logController.addLogMsg("event", "info", "So, minimizing the LaunchPad screen.");
				// The application keeps running and is only minimized so the user can close the
				// connections.
				LaunchPad.minimizeLaunchPadFrame();
			}					
		}
	}
	
	//Entry point that runs the shutdown sequence.
	public static void main(String[] args){
		// Runs the full confirming shutdown sequence.
		new ShutdownManager().shutDown();
	}
	
	/**
	 *Sets the look and feel
	 * @param lookAndFeel
	 */
	private void setLookAndFeel(LookAndFeel lookAndFeel) {
			try {
					// A failure is ignored and the current look and feel stays in place.
					UIManager.setLookAndFeel(lookAndFeel);
				} catch (Exception exception) { }
			}

	/**
	 * Sets the native look and feel
	 */
	private void setNativeLookAndFeel() {
			try {
		 			// A failure is ignored and the current look and feel stays in place.
		 			UIManager.setLookAndFeel(UIManager .getSystemLookAndFeelClassName());
				} catch (Exception exception) {}
			}
	
}
