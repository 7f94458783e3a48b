/*
 * Asks the user to confirm shutdown from the launch pad and then ends the application. A single,
 * lazily created instance holds localized messages loaded from the "shutdownMsg" screen elements.
 * shutDown shows a yes/no dialog whose text depends on a language-change flag in
 * LanguageSelectionHandler. On yes, when GPS registration is on and PDP contexts are open, it
 * shows ShutDownPopUp and reads the cancel flag, which only cancelShutDown sets. Without a cancel
 * it exits SMS, saves the chosen language into the session after a language change, and exits the
 * JVM.
 */
package com.weldazo.sht.service;

import com.weldazo.cnm.service.CNMServiceManager;
import com.weldazo.commonlib.ConstantClass;
import com.weldazo.commonlib.JOptionDialog;
import com.weldazo.gps.service.GPSManager;
import com.weldazo.resourcemgt.ScreenResourceManager;
import com.weldazo.security.bo.SessionInfo;
import com.weldazo.security.service.SecurityResourceManager;
import com.weldazo.sht.ui.ShutDownPopUp;
import com.weldazo.sms.service.SMSManager;
import com.weldazo.startup.event.LanguageSelectionHandler;
import com.weldazo.startup.ui.LanguageSelector;
import com.weldazo.startup.ui.LaunchPadUI;

import java.io.FileNotFoundException;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class ShutdownManager 
{
	/**
	 * Messages are looked up by keys such as "shutdown", "label12" and "confirmation"; the map
	 * stays null if the resource file is not found.
	 */
	private Map map=null;

	/**
	 * Reset to false at the start of each shutDown call; when true, the exit is stopped even after
	 * the user confirms.
	 */
	private boolean m_bCancelShutdown=false;
	private static ShutdownManager shutdownManager;
	ImageIcon icon=new ImageIcon(ClassLoader.getSystemClassLoader().getResource("com/weldazo/startup/resource/images/Alert.gif"));
	SessionInfo objSession=null;
	private boolean isLanguageChanged=false;
	public static boolean shutdown_requested=false;

	private ShutdownManager()
	{
		try
		{
			new ScreenResourceManager();
			map=ScreenResourceManager.getScreenElements("shutdownMsg");
		}
		catch (FileNotFoundException fexp) 
		{
			fexp.printStackTrace();
		}
	}

	public static ShutdownManager getShutdownManager()
	{
		if(shutdownManager==null)
		{
			shutdownManager=new ShutdownManager();
		}
		return shutdownManager;
	}

	public void shutDown()
	{
		m_bCancelShutdown=false;
		// Starts as CLOSED_OPTION, so any answer other than YES falls through to the cancel
		// branch.
		int i=JOptionPane.CLOSED_OPTION;
		// This flag marks a shutdown triggered by a language change; clearing it means the next
		// shutdown shows the plain message.
		if(LanguageSelectionHandler.isShutDownReq)
		{
			 i=JOptionDialog.showConfirmDialog(LaunchPadUI.getLaunchPadUI().getMainFrame(), 
					((String)map.get("label12")),(String)map.get("confirmation"), 
					JOptionPane.YES_NO_OPTION, 
					JOptionPane.INFORMATION_MESSAGE,icon);
			isLanguageChanged=true;
			LanguageSelectionHandler.isShutDownReq=false;
		}
		else
		{
			 i=JOptionDialog.showConfirmDialog(LaunchPadUI.getLaunchPadUI().getMainFrame(), 
					((String)map.get("shutdown")),(String)map.get("confirmation"), 
					JOptionPane.YES_NO_OPTION, 
					JOptionPane.INFORMATION_MESSAGE,icon);
			
			isLanguageChanged=false;
		}
		if(i==JOptionPane.YES_OPTION)
		{
			// when shutting down after a language change, close the language dialog
			if(isLanguageChanged)
			{
				try
				{
					LanguageSelector.s_JDialog.dispose();
				}
				catch (Exception e) 
				{
					e.printStackTrace();
					
				}
			}
			
			System.out.println("ShutdownManager.shutDown()"+GPSManager.getManager().getRegistrationStatus());
			System.out.println("ShutdownManager.shutDown() Data connection open="+CNMServiceManager.getCNMServiceManagerInstance().isDataConnectionOpened());
			// The popup appears only when registration is on and at least one PDP context is open;
			// the cancel flag is read as soon as init returns.
			if(GPSManager.getManager().getRegistrationStatus() && !(CNMServiceManager.getCNMServiceManagerInstance().getMyOpenPDPContextMap().isEmpty())){
				
				// open PDP contexts remain: show the shutdown popup, which may cancel the shutdown
				ShutDownPopUp.getInstance().init();
				if(m_bCancelShutdown)
				{
				return;
				}
			}	
		
			// Also stops the exit when the cancel flag was set outside the popup branch.
			if(m_bCancelShutdown)
			{
				return;
			}
			else
			{
				SMSManager.getObj().exit();
				// Writes the chosen language code into the stored session before the JVM exits.
				if(isLanguageChanged)
				{
					try
					{
						objSession=com.weldazo.security.service.SecurityManager.getSecurityManager().getSessionInfo();
						objSession.setLanguageCode(ConstantClass.strlanguageCode);
						SecurityResourceManager.getResourceManager().writeSessionInfo(objSession);
						LanguageSelector.s_JDialog.dispose();
					}
					catch (Exception e) 
					{
						e.printStackTrace();
						
					}
				}
				// Status 0 ends the JVM, so no code after this line runs.
				System.exit(0);
			}
		}else if(m_bCancelShutdown) // if shutdown process cancels destroy the dialog
		{
			// Reached on a non-YES answer only when cancelShutDown set the flag again after this
			// method reset it.
			LanguageSelector.s_JDialog.dispose();
		}
	}

	/**
	 * shutDown reads this flag after its popup: true stops the exit, false lets it go on.
	 */
	public void cancelShutDown(boolean cancelShutdown)
	{
		m_bCancelShutdown=cancelShutdown;
	}
}
