package com.braberix.api.shared;

/**
 * Global configuration items for the SDK.
 */
public class Config {
    public static final String SDK_VERSION = "6.1.1";

    public static final boolean PRODUCTION = true;

    /**
     * When true, receipts are delivered as URLs.
     */
    public static boolean RECEIPTS_AS_URLS = false;
}
