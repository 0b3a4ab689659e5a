/*
 * Reports the SDK's platform as Android and its version from Config.SDK_VERSION.
 */
package com.braberix.api.shared;

public class SdkVersion {

    public String getPlatform() {
        return PLATFORM_ANDROID;
    }
    public String getVersion() {
        return Config.SDK_VERSION;
    }

    public static final String PLATFORM_ANDROID = "Android";
}
