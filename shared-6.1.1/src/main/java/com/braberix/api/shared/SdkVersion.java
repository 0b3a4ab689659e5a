package com.braberix.api.shared;

/**
 * Expose SDK version details to the application.
 */
public class SdkVersion {

    public static final String PLATFORM_ANDROID = "Android";

    public String getPlatform() {
        return PLATFORM_ANDROID;
    }

    public String getVersion() {
        return Config.SDK_VERSION;
    }

}
