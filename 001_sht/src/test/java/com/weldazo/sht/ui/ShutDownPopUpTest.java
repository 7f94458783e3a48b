/*
 * Runs ShutdownManager.shutDown with system properties that describe the UT as connected,
 * registered and holding two contexts. Each test checks how a sequence of answers to the dialogs
 * ends, by the exit status and the count of open contexts.
 */
package com.weldazo.sht.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.weldazo.cnm.service.CNMServiceManager;
import com.weldazo.commonlib.ConstantClass;
import com.weldazo.sht.service.ShutdownManager;
import com.weldazo.testutil.ExitTrap;
import com.weldazo.testutil.Gui;
import com.weldazo.testutil.Printed;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class ShutDownPopUpTest {

	@Rule
	public ExitTrap exit = new ExitTrap();

	@Before
	public void openConnections() {
		System.setProperty("ut.connected", "true");
		System.setProperty("ut.registered", "true");
		// This has two entries, so the tests expect two open contexts unless they are closed.
		System.setProperty("ut.contexts", "1:Internet,2:Streaming");
	}

	@After
	public void restore() {
		System.clearProperty("ut.connected");
		System.clearProperty("ut.registered");
		System.clearProperty("ut.contexts");
		// singleUser is static, so a test that clears it would otherwise affect the tests after
		// it.
		ConstantClass.singleUser = true;
	}

	private Integer shutDown(String... answers) throws Exception {
		Gui gui = Gui.click(answers);
		// The answers are given in order on their own thread. A null status means LaunchPad did
		// not exit.
		Integer status = exit.statusOf(() -> ShutdownManager.getShutdownManager().shutDown());
		gui.assertDone();
		return status;
	}

	private int openContexts() {
		return CNMServiceManager.getCNMServiceManagerInstance().getMyOpenPDPContextMap().size();
	}

	@Test
	public void closeAllClosesTheConnectionsAndExits() throws Exception {
		assertEquals(Integer.valueOf(0), shutDown("Yes", "Close all", "OK"));
		assertEquals(0, openContexts());
		assertTrue(ShutdownManager.shutdown_requested);
	}

	@Test
	public void leaveAndExitKeepsTheConnections() throws Exception {
		assertEquals(Integer.valueOf(0), shutDown("Yes", "Leave the connections open", "OK"));
		assertEquals(2, openContexts());
	}

	@Test
	public void cancelKeepsRunning() throws Exception {
		// After Cancel, LaunchPad must not exit, must keep both contexts and must not print that
		// the SMS session closed.
		String printed = Printed.during(() -> assertNull(shutDown("Yes", "Cancel")));
		assertEquals(2, openContexts());
		assertFalse(printed.contains("SMS session closed"));
	}

	@Test
	public void closingErrorIsShownAndTheShutdownGoesOn() throws Exception {
		System.setProperty("ut.connected", "false");
		// With ut.connected false, the error code CNM_0001 shows and is acknowledged, and
		// LaunchPad still exits with 0 while both contexts stay open.
		assertEquals(Integer.valueOf(0), shutDown("Yes", "Close all", "OK", "CNM_0001", "OK"));
		assertEquals(2, openContexts());
	}

	@Test
	public void closeAllIsNotOfferedToMoreThanOneUser() throws Exception {
		ConstantClass.singleUser = false;
		assertEquals(Integer.valueOf(0), shutDown("Yes", "Close all", "OK"));
		assertEquals(2, openContexts());
	}
}
