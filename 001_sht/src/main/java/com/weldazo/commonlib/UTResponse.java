package com.weldazo.commonlib;

/**
 * A response of the UT.
 */
public class UTResponse {
}
