package com.braberix.api.shared;

@SuppressWarnings("WeakerAccess")
public class Config {

    public final static boolean PRODUCTION = false;
    public final static String SDK_VERSION = "6.1.0-RC.69";

    /**
     * When true, receipts are handled as URLs.
     */
    public static boolean RECEIPTS_AS_URLS = false;        // You should know what you are doing!

}
