package com.weldazo.sht.event;

import com.weldazo.sht.service.ShutdownManager;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** 
 * This public class is used to handle the shutdown events
 * 
 */
public class ShutdownAction extends AbstractAction {


	private static final long serialVersionUID = -779818629190986842L;
	
	/**
	 * Created when the class loads; every caller of getShutdownAction shares this one action.
	 */
	private static ShutdownAction shutdownAction = new ShutdownAction();
	/** 
     * This is private constructor for singleton pattern
     * 
     * 
     */
	private ShutdownAction() {
		super();
	}
	/** 
	 * This public class is used get only one instance of shutdown
	 * 
	 * @return shutdownAction
	 */
	public static ShutdownAction getShutdownAction(){
		return shutdownAction;
	}
    /** 
     * This method is used to handle the action performed by system
     * 
     * @param ActionEvent
     */
	public void actionPerformed(ActionEvent e) {
		// Hands off to the shared manager, which asks for confirmation and may end the process.
		ShutdownManager.getShutdownManager().shutDown();
	}	
}
