/*
 * Two int constants; showResultDialog treats any status other than 200 as failure.
 */
package com.lorlatia.globalexcell.util;

/**
 * Result codes for showResultDialog; SUCCESS_CODE is the server's success status.
 */
public class StatusCodes {
    public static final int SUCCESS_CODE = 200;
    public static final int FAILURE_CODE = 0;
}
