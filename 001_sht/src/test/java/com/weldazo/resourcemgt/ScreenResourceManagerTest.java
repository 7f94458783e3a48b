/*
 * Checks that getScreenElements follows the static language code and throws FileNotFoundException
 * for a screen that has no strings file.
 */
package com.weldazo.resourcemgt;

import static org.junit.Assert.assertEquals;

import com.weldazo.commonlib.ConstantClass;

import java.io.FileNotFoundException;

import org.junit.After;
import org.junit.Test;

public class ScreenResourceManagerTest {

	@After
	public void backToEnglish() {
		// The language code is static and shared across tests, so it is reset to English after
		// each test.
		ConstantClass.strlanguageCode = "en";
	}

	@Test
	public void readsTheStringsOfTheCurrentLanguage() throws Exception {
		assertEquals("Confirmation", ScreenResourceManager.getScreenElements("shutdownMsg").get("confirmation"));
		ConstantClass.strlanguageCode = "de";
		assertEquals("Bestätigung", ScreenResourceManager.getScreenElements("shutdownMsg").get("confirmation"));
	}

	@Test(expected = FileNotFoundException.class)
	public void aMissingScreenIsNotFound() throws Exception {
		ScreenResourceManager.getScreenElements("noSuchScreen");
	}
}
