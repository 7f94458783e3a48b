package com.weldazo.sht.service;

import com.weldazo.cif.service.InterfaceManager;
import com.weldazo.cnm.service.ConnectionHandlerHelper;
import com.weldazo.cnm.service.EffectiveDataRateManager;
import com.weldazo.commonlib.ConstantClass;
import com.weldazo.log.service.LogController;
import com.weldazo.nativeresource.win.PEPIOWrapper;
import com.weldazo.pep.service.PEPInterfaceManager;
import com.weldazo.resourcemgt.ScreenResourceManager;
import com.weldazo.security.bo.SessionInfo;
import com.weldazo.security.service.SecurityResourceManager;
import com.weldazo.startup.service.StartupManager;

import java.io.FileNotFoundException;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

/**
 * Class for handling sequence of operations to be performed during LaunchPad
 * shutdown without asking for confirmation.
 * Performs final operations like updating the system for the known User ( if any ),
 * saving the selected language code and exiting the LaunchPad. 
 */
public class ShutDownLanguage {

	private ApplicationHandler m_appHandler;

	private SMSHandler m_smsHandler;
	
	private ShutdownMusic m_shutdownMusic;

	private LogController m_logController;

	private boolean m_bAllConnectionsClosed;
	
	private Map map;
		
	public static boolean shutDownInitiated = false;
		
	
	/**
	 * Method for shutting down the LaunchPad. The handlers like - SMSHandler,
	 * LogController etc., are called to perform closing operations. Note - the
	 * shutdown is halted if there is any available connection in UT. 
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
			// If the resource file is missing, the stack trace is printed and map stays null.
			map = screenResourceManager.getScreenElements("shutdownMsg");	
		} catch (FileNotFoundException fileNotFoundException) {
			fileNotFoundException.printStackTrace();
		}
		
		// Nothing below changes i, so the shutdown goes ahead without asking.
		int i=JOptionPane.YES_OPTION;
		
		try{
			ImageIcon icon = new ImageIcon(ClassLoader.getSystemClassLoader().getResource("com/weldazo/startup/resource/images/Alert.gif"));
			// The current look and feel is saved so it can be put back right after switching to
			// the native one.
			LookAndFeel oldLookAndFeel = UIManager.getLookAndFeel();
			setNativeLookAndFeel();

			setLookAndFeel(oldLookAndFeel);
		}catch ( Exception exception) {
			exception.printStackTrace();
		}				
		
		//no confirmation is asked here, so the shutdown always proceeds
		if(i == JOptionPane.YES_OPTION) {
			
			// Sets the flag on ShutdownManager, so code that checks
			// ShutdownManager.shutDownInitiated also sees this shutdown.
			ShutdownManager.shutDownInitiated = true;
			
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
			
				//Resource manager used for writing the session information

				SecurityResourceManager resourceManager = new SecurityResourceManager();

				//Retrieving  the saved session information 
				SessionInfo sessionInfo = com.weldazo.security.service.SecurityManager.getSecurityManager().getSessionInfo(); 
				   
					//Storing the current language code in the session
				sessionInfo.setLanguageCode(ConstantClass.strlanguageCode);
			

				// Writing the session information
				try {
					// A write failure is only printed, and the exit below still happens.
					resourceManager.writeSessionInfo(sessionInfo);
				} catch (Exception exception) {
					exception.printStackTrace();
				}
				// Ends the JVM, so nothing after this point in the shutdown runs.
				System.exit(0);
			}else{
				// With connections still open, the shutdown stops here and the application keeps
				// running.
				if(m_logController != null) m_logController.addLogMsg("event", "info", "User requested to shut down the LaunchPad but there are some active connections in UT");
				if(m_logController != null) m_logController.addLogMsg("event", "info", "So, minimizing the LaunchPad screen.");
			}					
		}
	}
	
	//Entry point that runs the shutdown sequence.
	public static void main(String[] args){
		// Creates a ShutdownManager, so this entry point runs the sequence that asks for
		// confirmation.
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
