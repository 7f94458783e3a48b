/*
 * Builds the modal dialog that ShutdownManager shows when GPS registration is active and data
 * contexts are open. It offers to exit and leave connections up, or to close them all first.
 * getInstance creates a fresh dialog and loads its labels from the BGanConnectionsPanel screen
 * resources. init then lays out the panels and blocks in setVisible until the dialog is disposed.
 * Both buttons share one ShutDownOKListner, and closing the window by its frame counts as Cancel.
 */
package com.weldazo.sht.ui;

import com.weldazo.bootstrap.LaunchPadMain;
import com.weldazo.commonlib.ConstantClass;
import com.weldazo.resourcemgt.ScreenResourceManager;
import com.weldazo.sht.service.ShutdownManager;
import com.weldazo.startup.ui.LaunchPadUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EtchedBorder;

public class ShutDownPopUp extends JDialog {

	private static final long serialVersionUID = 1L; 

	/**
	 * Static, so it holds the OK button of the most recently built popup; each call to
	 * getM_okJButton replaces it.
	 */
	public  static JButton m_okJButton;
	
	/**
	 * Created during construction with this dialog, before any panel exists; the listener reads
	 * the radio buttons only when a button is pressed.
	 */
	private ShutDownOKListner m_objShutDownOKListner = new ShutDownOKListner(this);

    private JRadioButton  m_radioLeaveandExit;

    private JRadioButton  m_closeallOpenandleave;

    private ButtonGroup buttongroup;

    private JButton m_cancelJButton;

    private final  Font m_t3Font =ConstantClass.T3FONT;

    private JPanel jContentPane = null;

    private JPanel upperPanel = null;
	
    private JPanel bottomPanel = null; 
    
    /**
     * Replaced by getInstance; if loading fails the map loaded earlier stays in use, and the first
     * time that is an empty map.
     */
    private static Map<String, String > closeConnMap = new HashMap<String, String>();
    /**
   	 * The most recently created popup.
   	 */
    private static ShutDownPopUp m_objShutDownPopUp;
    
    public static ShutDownPopUp getInstance(){
  		// A new dialog is built on every call rather than reused, so only the static fields carry
  		// over from an earlier popup.
  		m_objShutDownPopUp = new ShutDownPopUp();
  	try {
		// Loaded after construction but before init, which is when the title and radio labels are
		// read from this map.
		closeConnMap = ScreenResourceManager.getScreenElements("BGanConnectionsPanel");
	} catch (FileNotFoundException e) {
		 e.printStackTrace();
	}
  		return m_objShutDownPopUp;
  	}

  private JPanel getJContentPane() {
     jContentPane = new JPanel();
     jContentPane.setLayout(new BorderLayout());
     jContentPane.add(getUpperPanel(), BorderLayout.CENTER);
     jContentPane.add(getBottomPanel(), BorderLayout.SOUTH);
     return jContentPane;
 }

 /**
  * This method initializes Upper Panel.
  *
  * @return upperPanel
  */
 private JPanel getUpperPanel() {

     // Built once per dialog; the ButtonGroup makes the two radio buttons exclusive, so selecting
     // one clears the other.
     if (upperPanel == null) {
         upperPanel = new JPanel();
         upperPanel.setLayout(new BoxLayout(upperPanel,BoxLayout.Y_AXIS));
         upperPanel.setBackground(Color.WHITE);
         upperPanel.add(Box.createVerticalStrut(10));
         upperPanel.add(Box.createHorizontalStrut(5));
         upperPanel.add(getM_radioLeaveandExit(),null);
         upperPanel.add(Box.createVerticalGlue());
         upperPanel.add(getM_closeallOpenandleave(),null);
         upperPanel.add(Box.createVerticalStrut(10));
         upperPanel.add(Box.createHorizontalStrut(5));
         buttongroup = new ButtonGroup();
         buttongroup.add(getM_radioLeaveandExit());
         buttongroup.add(getM_closeallOpenandleave());
      }
     return upperPanel;
 }

 /**
  * This method initializes Bottom Panel.
  *
  * @return bottomPanel
  */
 private JPanel getBottomPanel() {
     bottomPanel= new JPanel();
     bottomPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 10, 5));
     bottomPanel.setBackground(Color.WHITE);
     bottomPanel.add(getM_okJButton(), null);
     bottomPanel.add(getM_cancelJButton(), null);
     return bottomPanel;
 }
 
 private JRadioButton getM_radioLeaveandExit(){
 	if(m_radioLeaveandExit == null){
 		m_radioLeaveandExit = new JRadioButton("<HTML>"+closeConnMap.get("Exit_leave")+"</HTML>"); // exit and leave GAN connections active
 		m_radioLeaveandExit.setPreferredSize(new Dimension(160, 45));
    	m_radioLeaveandExit.setBorder(new EtchedBorder());
     m_radioLeaveandExit.setFont(m_t3Font);
     m_radioLeaveandExit.setBackground(Color.WHITE);
     // Default choice, so pressing OK without a change leaves connections open.
     m_radioLeaveandExit.setSelected(true);
 	}
 	return m_radioLeaveandExit;
 }
 
 
 private JRadioButton getM_closeallOpenandleave(){
 	if(m_closeallOpenandleave == null){
 		m_closeallOpenandleave = new JRadioButton("<HTML>"+closeConnMap.get("close_all")+"</HTML>");// exit and close active GAN connections
 		m_closeallOpenandleave.setBorder(new EtchedBorder());
 		m_closeallOpenandleave.setPreferredSize(new Dimension(160, 45));
    	m_closeallOpenandleave.setFont(m_t3Font);
 		m_closeallOpenandleave.setBackground(Color.WHITE);
 		// Close-all can be chosen only in single-user mode; otherwise the user can only exit and
 		// leave connections active.
 		if(ConstantClass.singleUser){
 			m_closeallOpenandleave.setEnabled(true);
 		}else{
 			m_closeallOpenandleave.setEnabled(false);
 		}
 	}
 	return m_closeallOpenandleave;
 }
 
 /**
  * This method initializes OK Button.
  * 
  * @return m_okJButton
  */
 private JButton getM_okJButton() {
 	
 	m_okJButton = new JButton((String) LaunchPadMain.commonValuesMap.get("ok"));
 	m_okJButton.setFont(m_t3Font);
 	m_okJButton.setBackground(new Color(237,237,237));
 	m_okJButton.setActionCommand("ok");
 	m_okJButton.setFont(m_t3Font);
	m_okJButton.addActionListener(m_objShutDownOKListner);
 	return m_okJButton;
 }
 
 /**
  * This method initializes Cancel Button.
  * 
  * @return m_cancelJButton
  */
 private JButton getM_cancelJButton() {
 	m_cancelJButton = new JButton((String) LaunchPadMain.commonValuesMap.get("cancel"));
 	m_cancelJButton.setFont(m_t3Font);
 	m_cancelJButton.setBackground(new Color(237,237,237));
 	m_cancelJButton.setActionCommand("cancel");
 	m_cancelJButton.addActionListener(m_objShutDownOKListner);
 	return m_cancelJButton;
 }
    
    
    
    
    private ShutDownPopUp() {
    	super(LaunchPadUI.getLaunchPadUI().getMainFrame());
    }
    
    public void init() {
    	 setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    	 this.addWindowListener(new WindowAdapter(){
    		
    		 // Closing from the frame counts as Cancel, so ShutdownManager returns without
    		 // exiting.
    		 public void windowClosing(WindowEvent we){
    			 System.out.println(".windowClosing() ------------>>>>>>>>>");
    			 ShutDownPopUp.this.dispose();
    			 ShutdownManager.getShutdownManager().cancelShutDown(true);
    			 
    		 }
    	 });
    	
        setTitle(closeConnMap.get("title"));
        setSize(325, 200);
        // Because the dialog is modal, setVisible at the end does not return until the dialog is
        // disposed, which lets ShutdownManager read the cancel flag right after init.
        setModal(true);
        setResizable(false);
        // For example, on a 1024 by 768 screen the 325 by 200 dialog is placed at (349, 284),
        // because integer division drops the half.
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the dialog on the screen.
        setLocation((d.width - getSize().width) / 2,
                                    (d.height - getSize().height) / 2);
        setContentPane(getJContentPane());
        validate();
        setVisible(true);
   
        
    	
    }
    
    
   /**
    * Null until init has built the upper panel; the listener calls it on OK to learn whether to
    * close connections.
    */
   public JRadioButton getcloseallOpenandleave() {
   
	   return m_closeallOpenandleave;       
       
    }
   public JRadioButton getradioLeaveandExit() {
	   return m_radioLeaveandExit; 
    }
    
   
   
   /**
    * Shows the dialog without going through getInstance, so the labels come from whatever the
    * static map already holds.
    */
   public static void main(String[] args) {
   	ShutDownPopUp obj= new ShutDownPopUp();
   	obj.init();
   	
       	
   }
      
  
    
}
