/*
 * Shared constants: integer request codes, two-digit string type codes, status codes 500 to 509,
 * log and zip file locations on external storage, and a two-value transition direction enum.
 */
package com.zentevio.qdmetro.common;

import android.os.Environment;

public class Constants {
	public static final int requestCodeNine = 9;
	public static final int requestCodeTen = 10;
	public static final String typeCodeThree = "03";
	public static final String typeCodeFour = "04";
	public static final String typeCodeFive = "05";
	public static final String typeCodeSix = "06";
	public static final int statusCode500 = 500;
	public static final int statusCode501 = 501;
	public static final int statusCode502 = 502;
	public static final int statusCode503 = 503;
	public static final int statusCode504 = 504;
	public static final int statusCode505 = 505;
	public static final int statusCode506 = 506;
	public static final int statusCode507 = 507;
	public static final int statusCode508 = 508;
	public static final int statusCode509 = 509;
	/**
	 * The full paths are built once, when the class is initialized, from the external storage
	 * root. The fields are not final, so a later assignment changes the value for every reader.
	 */
	public static String tempLogPath = Environment.getExternalStorageDirectory()
			.getPath()
			+ "/Logtempsyb"
			+ ".log";
	public static String tempZipPath = Environment.getExternalStorageDirectory()
			.getPath()
			+ "/Logtempsyb"
			+ ".zip";
	/**
	 * The bare names keep a leading slash so they can be appended directly to a directory path.
	 */
	public static String tempLogName = "/Logtempsyb" + ".log";
	public static String tempZipName = "/Logtempsyb"+ ".zip";
	public static String logPath = Environment.getExternalStorageDirectory()
			.getPath()
			+ "/Logsyb"
			+ ".log";
	public static String zipPath =Environment.getExternalStorageDirectory()
			.getPath()
			+ "/Logsyb"
			+ ".zip";
	public static String logName =  "/Logsyb" + ".log";
	public static String zipName =  "/Logsyb"+ ".zip";
	public static enum PendingTransitionType {
		LEFT,

		RIGHT;
	}
}
