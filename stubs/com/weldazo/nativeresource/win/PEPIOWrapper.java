/*
 * Stand-in for the wrapper of the Windows PEP library; the PEPInterfaceManager stand-in serves as
 * the library, so its flag of a failed load stays false.
 */
package com.weldazo.nativeresource.win;

public class PEPIOWrapper {

	public static boolean dllstatusflag = false;
}
