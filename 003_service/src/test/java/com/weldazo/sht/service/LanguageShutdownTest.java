/*
 * Checks that a confirmed language change saves de and exits with 0 without starting any process.
 * Also checks that playing the shutdown sound prints nothing.
 */
package com.weldazo.sht.service;

import static org.junit.Assert.assertEquals;

import com.weldazo.bootstrap.LaunchPadMain;
import com.weldazo.testutil.ExitTrap;
import com.weldazo.testutil.Gui;
import com.weldazo.testutil.Printed;
import com.weldazo.testutil.Session;

import org.junit.Rule;
import org.junit.Test;

public class LanguageShutdownTest {

	@Rule
	public ExitTrap exit = new ExitTrap();

	@Test
	public void languageChangeSavesTheLanguageAndExits() throws Exception {
		Session.FILE.delete();
		LaunchPadMain.main(new String[0]);
		Gui gui = Gui.click("Yes");
		assertEquals(Integer.valueOf(0), exit.statusOf(() -> Gui.chooseLanguage("de")));
		gui.assertDone();
		assertEquals("de", Session.savedLanguage());
		// Unlike RestartTest, this test expects no process to be started.
		assertEquals(0, exit.commands.size());
	}

	@Test
	public void playsTheShutdownSoundOutsideTheFolderOfItsClasses() throws Exception {
		// An empty string means nothing was printed to System.out while the sound played.
		assertEquals("", Printed.during(() -> new ShutdownMusic().play()));
	}
}
