/*
 * Starts LaunchPad once and drives its Shut down button. A Gui thread answers the confirm dialog,
 * and ExitTrap turns System.exit into a recorded status.
 */
package com.weldazo.sht.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.weldazo.bootstrap.LaunchPadMain;
import com.weldazo.testutil.ExitTrap;
import com.weldazo.testutil.Gui;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;

public class ShutdownTest {

	@Rule
	public ExitTrap exit = new ExitTrap();

	@BeforeClass
	public static void start() {
		LaunchPadMain.main(new String[0]);
	}

	@Test
	public void yesExitsWithStatusZero() throws Exception {
		// The answering thread starts before the click, so an answer is ready for the dialog the
		// click opens.
		Gui gui = Gui.click("Yes");
		assertEquals(Integer.valueOf(0), exit.statusOf(() -> Gui.button("Shut down").doClick()));
		gui.assertDone();
	}

	@Test
	public void noKeepsRunning() throws Exception {
		Gui gui = Gui.click("No");
		assertNull(exit.statusOf(() -> Gui.button("Shut down").doClick()));
		gui.assertDone();
	}

	@Test
	public void playsTheShutdownSound() throws Exception {
		// Passes as long as playing the sound raises no exception.
		new ShutdownMusic().play();
	}
}
