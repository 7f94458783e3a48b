/*
 * Checks the restart paths of the main window. A confirmed language change saves the language in
 * session.properties, closes the language dialog, exits with 0 and starts java. A refused change
 * saves and starts nothing. The satellite configuration exits and starts java without asking.
 */
package com.weldazo.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.weldazo.bootstrap.LaunchPadMain;
import com.weldazo.commonlib.ConstantClass;
import com.weldazo.gps.service.SatelliteConfigurationDownloader;
import com.weldazo.startup.ui.LanguageSelector;
import com.weldazo.testutil.ExitTrap;
import com.weldazo.testutil.Gui;
import com.weldazo.testutil.Session;

import java.util.Arrays;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;

public class RestartTest {

	@Rule
	public ExitTrap exit = new ExitTrap();

	@BeforeClass
	public static void start() {
		// With no saved session, the session's language comes from the default.
		Session.FILE.delete();
		LaunchPadMain.main(new String[0]);
	}

	@After
	public void backToEnglish() {
		ConstantClass.strlanguageCode = "en";
		// SecurityManager holds the session in memory, so resetting only the file would leave de
		// for the next test.
		com.weldazo.security.service.SecurityManager.getSecurityManager().getSessionInfo().setLanguageCode("en");
		Session.FILE.delete();
		if (LanguageSelector.s_JDialog != null) {
			LanguageSelector.s_JDialog.dispose();
		}
	}

	@Test
	public void languageChangeSavesTheLanguageAndRestarts() throws Exception {
		Gui gui = Gui.click("Yes");
		assertEquals(Integer.valueOf(0), exit.statusOf(() -> Gui.chooseLanguage("de")));
		gui.assertDone();
		assertEquals("de", Session.savedLanguage());
		assertFalse(LanguageSelector.s_JDialog.isDisplayable());
		// ExitTrap records process starts instead of running them. JUnit makes a new instance for
		// each test, so this list holds only the current test's starts.
		assertEquals(Arrays.asList("java"), exit.commands);
	}

	@Test
	public void languageChangeAnsweredNoSavesNothing() throws Exception {
		Gui gui = Gui.click("No");
		assertNull(exit.statusOf(() -> Gui.chooseLanguage("de")));
		gui.assertDone();
		assertFalse(Session.FILE.exists());
		assertEquals(0, exit.commands.size());
	}

	@Test(timeout = 20000)
	public void satelliteConfigurationRestartsWithoutAsking() {
		assertEquals(Integer.valueOf(0), exit.statusOf(() -> Gui.button("Satellite configuration").doClick()));
		assertFalse(SatelliteConfigurationDownloader.m_objDialog.isDisplayable());
		assertEquals(Arrays.asList("java"), exit.commands);
	}
}
