package com.weldazo.commonlib;

import java.awt.Font;

/**
 * Values shared by the parts of LaunchPad.
 */
public class ConstantClass {

	/** Language code of the screens; LaunchPadMain sets it from the saved session. */
	public static String strlanguageCode = "en";

	/** Font of the dialogs' labels and buttons. */
	public static final Font T3FONT = new Font("Dialog", Font.PLAIN, 12);

	/** True while one user works on the UT; only then may all its connections be closed. */
	public static boolean singleUser = true;
}
