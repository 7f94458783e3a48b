/*
 * Drives ShutdownManager.main and ShutDownLanguage directly rather than through the main window's
 * buttons. The tests check the saved session file, the exit status and the minimized frame. They
 * also check what happens when the screen strings or the log are missing, and how
 * ErrorHandlerHelper turns codes into MMI codes.
 */
package com.weldazo.sht.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.weldazo.cnm.service.CNMServiceManager;
import com.weldazo.commonlib.ConstantClass;
import com.weldazo.log.service.LogController;
import com.weldazo.startup.ui.LaunchPad;
import com.weldazo.testutil.ExitTrap;
import com.weldazo.testutil.Gui;
import com.weldazo.testutil.Printed;
import com.weldazo.testutil.Session;

import java.awt.Frame;
import java.io.File;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;

public class ServiceShutdownTest {

	@Rule
	public ExitTrap exit = new ExitTrap();

	@After
	public void restore() {
		System.clearProperty("ut.connected");
		System.clearProperty("ut.contexts");
		ConstantClass.strlanguageCode = "en";
	}

	@Test
	public void yesWithNoOpenConnectionsSavesTheSessionAndExits() throws Exception {
		Session.FILE.delete();
		Gui gui = Gui.click("Yes");
		assertEquals(Integer.valueOf(0), exit.statusOf(() -> ShutdownManager.main(new String[0])));
		gui.assertDone();
		assertEquals("en", Session.savedLanguage());
	}

	@Test
	public void connectionsLeftOpenMinimizeLaunchPadInsteadOfExiting() throws Exception {
		System.setProperty("ut.connected", "true");
		System.setProperty("ut.contexts", "1:Internet");
		Gui gui = Gui.click("Yes", "Cancel");
		// With one context left open and Cancel chosen, the test expects no exit, the context
		// kept, the main window iconified and no SMS closing printed.
		String printed = Printed.during(() -> assertNull(exit.statusOf(() -> ShutdownManager.main(new String[0]))));
		gui.assertDone();
		assertEquals(1, CNMServiceManager.getCNMServiceManagerInstance().getMyOpenPDPContextMap().size());
		assertEquals(Frame.ICONIFIED, LaunchPad.getLaunchPadFrame().getExtendedState());
		assertFalse(printed.contains("SMS session closed"));
	}

	@Test
	public void noShutdownWithoutTheScreenStringsToAskWith() {
		ConstantClass.strlanguageCode = "fr";
		// No answering thread is started, so the test expects no dialog at all when there are no
		// fr strings, and no exit.
		assertNull(exit.statusOf(() -> ShutdownManager.main(new String[0])));
	}

	@Test
	public void shutDownLanguageSavesTheLanguageWithoutAsking() throws Exception {
		ConstantClass.strlanguageCode = "de";
		assertEquals(Integer.valueOf(0), exit.statusOf(() -> new ShutDownLanguage().shutDown()));
		assertEquals("de", Session.savedLanguage());
	}

	@Test
	public void shutDownLanguageGoesOnWhenTheLogCannotBeOpened() throws Exception {
		File log = new File("LaunchPad.log");
		File kept = new File("LaunchPad.log.kept");
		log.renameTo(kept);
		// A directory named LaunchPad.log makes opening the log fail, and clearing the singleton
		// forces a fresh open. The shutdown is then expected to show one dialog and still exit
		// with 0.
		log.mkdir();
		Field logController = LogController.class.getDeclaredField("logController");
		logController.setAccessible(true);
		logController.set(null, null);
		try {
			Gui gui = Gui.click("OK");
			assertEquals(Integer.valueOf(0), exit.statusOf(() -> new ShutDownLanguage().shutDown()));
			gui.assertDone();
		} finally {
			log.delete();
			// Puts back any log that existed before. If there was none, the rename changes
			// nothing.
			kept.renameTo(log);
		}
	}

	@Test
	public void errorCodes() {
		assertEquals("MMI_42", ErrorHandlerHelper.getErrorCode("42"));
		// Leading zeros are dropped, so "007" gives MMI_7, while text and null both give MMI_9998.
		assertEquals("MMI_7", ErrorHandlerHelper.getErrorCode("007"));
		assertEquals("MMI_9998", ErrorHandlerHelper.getErrorCode("no number"));
		assertEquals("MMI_9998", ErrorHandlerHelper.getErrorCode(null));
	}
}
