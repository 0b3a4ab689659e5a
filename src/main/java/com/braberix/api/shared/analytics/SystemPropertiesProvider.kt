/*
 * Supplies the device and app details attached to every analytics event: properties builds a fresh
 * nested map on each read. App version and name come from the package manager, the OS version and
 * model from Build, and locale and language from I18n. The serial number is stored by a
 * transaction status callback once initialisation completes. Until then, or while the stored value
 * is empty, each read falls back to a reflective system property lookup.
 */
package com.braberix.api.shared.analytics

import android.content.pm.PackageManager
import com.braberix.api.applicationprovider.ApplicationProvider
import com.braberix.api.shared.AndroidDeviceIdentifier
import com.braberix.api.shared.Config
import com.braberix.api.shared.Device
import com.braberix.api.shared.Events
import com.braberix.api.shared.Logger
import com.braberix.api.shared.Manufacturer
import com.braberix.api.shared.SdkVersion
import com.braberix.api.shared.StatusInfo
import com.braberix.api.shared.Util
import com.braberix.api.shared.analytics.providers.PropertiesProvider
import com.braberix.api.shared.i18n.I18n

object SystemPropertiesProvider : PropertiesProvider, Events.CurrentTransactionStatus {

    var serialNumber = ""
        get() {
            // An empty field means no status callback has stored a value yet, so every read
            // repeats the reflective lookup, and any exception yields an empty string.
            if (field == "") {
                // the looked-up value is returned but not stored
                val serialNumber = try {
                    val classForName = Class.forName("android.os.SystemProperties")
                    //invoke the method get() method on the class
                    val get = classForName.getMethod("get", String::class.java)
                    // an unset property reads as an empty string
                    ((get.invoke(classForName, "gsm.sn1") as String?)?.ifEmpty { null }
                        ?: (get.invoke(classForName, "ril.serialnumber") as String?)?.ifEmpty { null }
                        ?: (get.invoke(classForName, "ro.serialno") as String?)?.ifEmpty { null }
                        ?: (get.invoke(classForName, "sys.serialnumber") as String?)?.ifEmpty { null })
                        ?: android.os.Build.SERIAL
                } catch (e: Exception) {
                    ""
                }
                return serialNumber ?: ""
            }
            return field
        }

    /**
     * Only the InitialisationComplete status updates the serial number and other statuses are
     * ignored; a later completion overwrites the earlier value.
     */
    override fun currentTransactionStatus(info: StatusInfo, device: Device) {
        if (StatusInfo.Status.InitialisationComplete == info.status) {
            this.serialNumber = info.deviceStatus.serialNumber
        }
    }

    val app: Map<String, String>
        get() = mapOf(
            "version" to appVersion,
            "name" to appName
        )

    val appVersion: String
        get() {
            var version = ""

            val context = ApplicationProvider.getApplicationContext()
            try {
                val packageManager = context?.packageManager
                val packageInfo = context?.let { packageManager?.getPackageInfo(it.packageName, 0) }
                // With no application context, or a missing package (which is logged), the version
                // stays empty, so the result is only the prefix.
                version = packageInfo?.versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                Logger.error(e)
            }

            // A manufacturer prefix goes in front of the version name, so versionName 1.2 on a PAX
            // device gives 20.1.2, while other makers get no prefix.
            val devicePrefix: String
            val PAX_PREFIX = "20."
            val TELPO_PREFIX = "30."

            when (AndroidDeviceIdentifier.device.manufacturer()) {
                Manufacturer.PAX -> devicePrefix = PAX_PREFIX
                Manufacturer.TELPO -> devicePrefix = TELPO_PREFIX
                else -> devicePrefix = ""
            }

            return devicePrefix + version
        }

    val appName: String
        get() {
            val context = ApplicationProvider.getApplicationContext()
            // With no context or no applicationInfo the nullable label is passed to toString,
            // which gives the text null rather than an empty string.
            return context?.let {
                val packageManager = it.packageManager
                val applicationInfo = it.applicationInfo
                applicationInfo?.loadLabel(packageManager)
            }.toString()
        }

    val platform: String
        get() = SdkVersion.PLATFORM_ANDROID

    val systemVersion: String
        get() = android.os.Build.VERSION.RELEASE

    val os: Map<String, String>
        get() = mapOf(
            "platform" to platform,
            "version" to systemVersion
        )

    val sdkVersion: String
        get() = Config.SDK_VERSION

    val timestamp: String
        get() = Util.getFormattedNowDateMillis()

    val locale: String
        get() = I18n.locale.displayName

    val language: String
        get() = I18n.language


    /**
     * Every getter used here is recomputed on each read, so each tracked event gets a current
     * timestamp and may repeat the serial number lookup.
     */
    override fun getProperties(): Map<String, Any> =
        mapOf(
            "app" to app,
            "i18n" to mapOf(
                "locale" to locale,
                "language" to language
            ),
            "model" to android.os.Build.MODEL,
            "os" to os,
            "production" to false,
            "serialNumber" to serialNumber,
            "sdkVersion" to sdkVersion,
            "timestamp" to timestamp
        )

}
