/*
 * Builds and shows a dialog that lists the values of the given context map. One button asks
 * CNMServiceManager to close all connections, and the other only dismisses the dialog. The
 * constructor calls setVisible itself, so a modal instance blocks its caller until either button
 * or the close box disposes it.
 */
package com.weldazo.cnm.ui;

import com.weldazo.bootstrap.LaunchPadMain;
import com.weldazo.cnm.service.CNMServiceManager;
import com.weldazo.commonlib.MessageHandler;
import com.weldazo.resourcemgt.ScreenResourceManager;
import com.weldazo.startup.ui.LaunchPadUI;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Lists the open connections of the UT and lets the user close them all.
 */
public class BganOpenConnectionsPanel extends JDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * Shows the panel; when modal, returns once it is closed.
	 *
	 * @param contexts the open PDP contexts by their ids
	 */
	public BganOpenConnectionsPanel(boolean modal, Map contexts) {
		super(LaunchPadUI.getLaunchPadUI().getMainFrame(), modal);
		// Starts empty so that a missing BGanConnectionsPanel strings file leaves the title and
		// the close_all label null, and the dialog is still built.
		Map<String, String> labels = new HashMap<String, String>();
		try {
			labels = ScreenResourceManager.getScreenElements("BGanConnectionsPanel");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		setTitle(labels.get("title"));
		JButton closeAllButton = new JButton(labels.get("close_all"));
		closeAllButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					// Any failure here is shown by its message, and then the dialog is disposed
					// anyway, so it closes whether or not closing the connections succeeded.
					CNMServiceManager.getCNMServiceManagerInstance().closeAllConnections();
				} catch (Exception exception) {
					MessageHandler.getMessageHandler().displayMessage(exception.getMessage());
				}
				dispose();
			}
		});
		JButton cancelButton = new JButton((String) LaunchPadMain.commonValuesMap.get("cancel"));
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		JPanel buttonPanel = new JPanel();
		buttonPanel.add(closeAllButton);
		buttonPanel.add(cancelButton);
		// Only the map's values are listed, in the map's own order. Contexts must not be null.
		add(new JScrollPane(new JList(contexts.values().toArray())), BorderLayout.CENTER);
		add(buttonPanel, BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
		setLocationRelativeTo(getOwner());
		setVisible(true);
	}
}
