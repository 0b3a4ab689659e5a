/*
 * Gathers device, app, OS, locale and SDK details into a nested map for analytics through
 * getProperties, reading most values fresh from Android APIs on each call. It also listens for
 * transaction status events. Once initialisation completes, the serial number reported by the
 * device is stored, so later reads of serialNumber return it instead of probing system properties.
 */
package com.braberix.api.shared.analytics

import android.content.pm.PackageManager
import android.os.Build

import com.braberix.api.applicationprovider.ApplicationProvider
import com.braberix.api.shared.AndroidDeviceIdentifier
import com.braberix.api.shared.Device
import com.braberix.api.shared.Events
import com.braberix.api.shared.Logger
import com.braberix.api.shared.Manufacturer
import com.braberix.api.shared.StatusInfo
import com.braberix.api.shared.Util
import com.braberix.api.shared.analytics.providers.PropertiesProvider
import com.braberix.api.shared.i18n.I18n

object SystemPropertiesProvider : PropertiesProvider, Events.CurrentTransactionStatus {

    // Until a serial number is set, it is read from the system properties on every access; an unset
    // property reads as an empty string
    var serialNumber: String = ""
        get() = if (field != "") field else (try {
            val systemProperties = Class.forName("android.os.SystemProperties")
            val method = systemProperties.getMethod("get", String::class.java)

            var propertyValue = method.invoke(systemProperties, "gsm.sn1") as String?

            if (propertyValue.isNullOrEmpty())
                propertyValue = method.invoke(systemProperties, "ril.serialnumber") as String?
            if (propertyValue.isNullOrEmpty())
                propertyValue = method.invoke(systemProperties, "ro.serialno") as String?
            if (propertyValue.isNullOrEmpty())
                propertyValue = method.invoke(systemProperties, "sys.serialnumber") as String?
            if (propertyValue.isNullOrEmpty())
                propertyValue = Build.SERIAL

            propertyValue
        } catch (e: Exception) {
            ""
        }) ?: ""

    private const val SDK_VERSION = "6.1.1"

    override fun currentTransactionStatus(info: StatusInfo, device: Device) {
        if (StatusInfo.Status.InitialisationComplete == info.status) {
            // Replaces any earlier value; if the reported serial is empty, the getter goes back to
            // probing system properties on every read.
            serialNumber = info.deviceStatus.serialNumber
        }
    }

    fun getApp(): Map<String, String> = mapOf(
            "version" to appVersion,
            "name" to appName
    )

    val appVersion: String
        get() {
            val ctx = ApplicationProvider.getApplicationContext()

            // A package that cannot be found is logged and treated as an empty version, and a null
            // context also gives an empty string.
            val version = try {
                ctx?.packageManager?.getPackageInfo(ctx.packageName, 0)?.versionName ?: ""
            } catch (ex: PackageManager.NameNotFoundException) {
                Logger.error(ex)
                ""
            }

            val PAX_PREFIX = "20."
            val TELPO_PREFIX = "30."

            // The prefix depends on the detected manufacturer, so a PAX device with version 1.2
            // reports 20.1.2, while other manufacturers get the plain version.
            return when (AndroidDeviceIdentifier.getDevice().manufacturer()) {
                Manufacturer.PAX -> "$PAX_PREFIX$version"
                Manufacturer.Telpo -> "$TELPO_PREFIX$version"
                else -> version
            }
        }

    val appName: String
        get() {
            val ctx = ApplicationProvider.getApplicationContext()
            // With a null context the safe-call chain yields null, and calling toString on it
            // gives the text "null" rather than throwing.
            return ctx?.applicationInfo?.loadLabel(ctx.packageManager).toString()
        }

    val platform: String
        get() = "Android"

    val systemVersion: String
        get() = Build.VERSION.RELEASE

    fun getOs(): Map<String, String> = mapOf(
            "platform" to platform,
            "version" to systemVersion
    )

    val sdkVersion: String
        get() = SDK_VERSION

    val timestamp: String
        get() = Util.getFormattedNowDateMillis()

    val locale: String
        get() = I18n.locale.displayName

    val language: String
        get() = I18n.getLanguage()

    /**
     * Production is always reported as true.
     */
    override fun getProperties() = mapOf(
            "app" to getApp(),
            "i18n" to mapOf(
                    "locale" to locale,
                    "language" to language
            ),
            "model" to Build.MODEL,
            "os" to getOs(),
            "production" to true,
            "serialNumber" to serialNumber,
            "sdkVersion" to sdkVersion,
            "timestamp" to timestamp
    )
}
