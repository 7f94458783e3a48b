package com.weldazo.sht.service;

import com.weldazo.cnm.service.CNMServiceManager;
import com.weldazo.commonlib.ConstantClass;
import com.weldazo.commonlib.JOptionDialog;
import com.weldazo.gps.service.GPSManager;
import com.weldazo.gps.service.SatelliteConfigurationDownloader;
import com.weldazo.resourcemgt.ScreenResourceManager;
import com.weldazo.security.bo.SessionInfo;
import com.weldazo.security.service.SecurityResourceManager;
import com.weldazo.sht.ui.ShutDownPopUp;
import com.weldazo.sms.service.SMSManager;
import com.weldazo.startup.event.LanguageSelectionHandler;
import com.weldazo.startup.ui.LanguageSelector;
import com.weldazo.startup.ui.LaunchPadUI;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * This class is used to give display option to shut down the
 * Application and to set the parameters accordingly.
 */
public class ShutdownManager {

	/** Hashmap to store the shutdown text from properties file */
	private Map map = null;
	
	/**
	 * This Boolean variable is true when the shutdown is canceled. 
	 */
	private boolean m_bCancelShutdown = false;
	
	private static ShutdownManager shutdownManager = null;
	/** ImageIcon to be displayed on the dialog box. */
	ImageIcon icon = new ImageIcon(ClassLoader.getSystemClassLoader().getResource(
	"com/weldazo/startup/resource/images/Alert.gif"));

	/**
	 * The object of SessionInfo class.
	 */
	SessionInfo objSession = null;

	private boolean isRestartRequired = false;

	public static boolean shutdown_requested = false;
	
	private boolean languageRestart = false;
	
	private boolean mapsRestart = false;
	/**
	 * Loads the shutdown messages.
	 */
	private ShutdownManager() {
		try {
			new ScreenResourceManager();
			// If the shutdownMsg resources are missing, the exception is only printed and map
			// stays null.
			map =ScreenResourceManager.getScreenElements("shutdownMsg");
		} catch (FileNotFoundException e) {
		e.printStackTrace();
		}
		
	}

	/**
	 * This method initializes the object of ShutdownManager if is has not been
	 * initialized and returns its instance.
	 * 
	 * @return shutdownManager
	 */
	public static ShutdownManager getShutdownManager() {
		// Created on the first call; later calls return the same instance.
		if (shutdownManager == null) {
			shutdownManager = new ShutdownManager();
		}
		return shutdownManager;
	}

	/**
	 * This method asks for confirmation about shut downing the application.
	 * 
	 */
	public void shutDown() {
		// Cleared on each call so a cancel or a restart kind from an earlier request does not
		// carry into this one.
		m_bCancelShutdown = false;
		languageRestart = false;
		mapsRestart = false;
		int res;
		if (LanguageSelectionHandler.isShutDownReq) {
			res = JOptionDialog.showConfirmDialog(LaunchPadUI
					.getLaunchPadUI().getMainFrame(), (String)map.get("label12"),
					(String)map.get("confirmation"),
					JOptionPane.YES_NO_OPTION,	JOptionPane.INFORMATION_MESSAGE, icon);
			
			isRestartRequired = true;
			// The request flag is cleared so a later shutdown falls back to the plain
			// confirmation.
			LanguageSelectionHandler.isShutDownReq = false;
			languageRestart = true;
		}else if( SatelliteConfigurationDownloader.isShutDownReq ){
			// The satellite restart goes ahead without asking the user.
			res = JOptionPane.YES_OPTION;
			isRestartRequired = true;
			SatelliteConfigurationDownloader.isShutDownReq = false;
			mapsRestart = true;
		}else {
			res = JOptionDialog.showConfirmDialog(LaunchPadUI
					.getLaunchPadUI().getMainFrame(), (String)map.get("shutdown"),
					(String)map.get("confirmation"),
					JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, icon);
			isRestartRequired = false;
			
		}
		// Only Yes continues; No or closing the dialog skips the shutdown.
		if (res == JOptionPane.YES_OPTION) {
			System.out.println("ShutdownManager.shutDown()"+GPSManager.getManager().getRegistrationStatus());
			System.out.println("ShutdownManager.shutDown() Data connection open="+CNMServiceManager.getCNMServiceManagerInstance().isDataConnectionOpened()  );
			if(GPSManager.getManager().getRegistrationStatus() == true &&
					!CNMServiceManager.getCNMServiceManagerInstance().getMyOpenPDPContextMap().isEmpty()
				){
				// The popup is modal, so init returns only after it is disposed, by which time its
				// listener has set the cancel flag.
				ShutDownPopUp.getInstance().init();
				if(m_bCancelShutdown){
					return;
				}
			}

			if(m_bCancelShutdown){
				return;
			}
			
			SMSManager.getObj().exit();

			if(isRestartRequired){
				if(languageRestart){
					try{
						objSession=
							com.weldazo.security.service.SecurityManager.getSecurityManager().getSessionInfo();
						objSession.setLanguageCode(ConstantClass.strlanguageCode);
						SecurityResourceManager.getResourceManager().writeSessionInfo(objSession);
						LanguageSelector.s_JDialog.dispose();
					}catch(Exception e){
						e.printStackTrace();
					}
				}
				if( mapsRestart ){
					SatelliteConfigurationDownloader.m_objDialog.dispose();
				}
				try {
				    // Starts the restart jar as a separate process, resolved against the working
				    // directory, before this JVM exits.
				    Runtime.getRuntime().exec("java -jar RestartLP.jar");
				}catch(IOException e1) {
				    e1.printStackTrace();
				}
			}
			try {
				new ShutdownMusic().play();
			} catch (Exception e) {
				e.printStackTrace();
			}
			System.exit(0);
		} else if(m_bCancelShutdown){
		
			LanguageSelector.s_JDialog.dispose();
			
		}
	}
	
	/**
	 * this method Cancels the shut down.
	 */
	public void cancelShutDown(boolean cancelShutdown) {
		m_bCancelShutdown = cancelShutdown;
	}
}
