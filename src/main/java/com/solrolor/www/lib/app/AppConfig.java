package com.solrolor.www.lib.app;

/**
 * Mutable static settings read across the library: log tag and switch, notification icon,
 * scheduler pool size and cipher parameters.
 */
public class AppConfig {
	public static String logTag = "LIB-LOG";

	public static Integer notificationIcon;
    public static boolean logEnabled = true;
	public static int threadPoolSize = 5;
	public static String aesKey = "DEFAULT_123456789";
	public static int aesKeyLength = 128;
	public static String cipherAlgorithm = "AES";
}
