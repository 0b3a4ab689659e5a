/*
 * Holds a device status built from a map of attribute names to string values. The init block runs
 * for both constructors and fills each field by looking up the name of its matching XmlTags entry,
 * so the map keys must use those names. The no-argument constructor passes an empty map, so every
 * field gets the fallback value given in its lookup. The fields stay mutable after construction,
 * and toString lists all of them.
 */
package com.braberix.api.shared

import com.braberix.api.shared.i18n.I18n
import java.util.Collections

/**
 * @param status Attributes
 */
class DeviceStatus(status: Map<String, String>) : JSONify {
    /**
     * @return Serial number
     */
    var serialNumber: String

    /**
     * @return Battery status
     */
    var batteryStatus: String

    /**
     * @return Battery in mV
     */
    var batterymV: String

    /**
     * @return Is the battery charging?
     */
    var batteryCharging: String

    /**
     * @return Is external power source connected?
     */
    var externalPower: String

    /**
     * @return Application name
     */
    var applicationName: String

    /**
     * @return Application version
     */
    var applicationVersion: String

    /**
     * @return Status message
     */
    var statusMessage: String

    /**
     * @return Bluetooth name
     */
    var bluetoothName: String

    /**
     * Creates a status with all fields empty
     */
    constructor() : this(Collections.emptyMap()) {

    }

    init {

        // The key is the XmlTags entry's name, and a missing key leaves the field as the
        // empty-string fallback passed here.
        serialNumber = MapCompat.getOrDefault(status, XmlTags.SerialNumber.name, "")
        batteryStatus = MapCompat.getOrDefault(status, XmlTags.BatteryStatus.name, "")
        batterymV = MapCompat.getOrDefault(status, XmlTags.BatterymV.name, "")
        batteryCharging = MapCompat.getOrDefault(status, XmlTags.BatteryCharging.name, "")
        externalPower = MapCompat.getOrDefault(status, XmlTags.ExternalPower.name, "")
        applicationName = MapCompat.getOrDefault(status, XmlTags.ApplicationName.name, "")
        applicationVersion = MapCompat.getOrDefault(status, XmlTags.ApplicationVersion.name, "")
        // Only the status message goes through I18n.translate, so this field does not hold the raw
        // attribute. When the key is missing, the empty fallback is what gets translated.
        statusMessage = I18n.translate(MapCompat.getOrDefault(status, XmlTags.StatusMessage.name, ""))
        bluetoothName = MapCompat.getOrDefault(status, XmlTags.BluetoothName.name, "")
    }

    /**
     * Each value is wrapped in single quotes so empty fields still show, for example
     * serialNumber='' for a status built with no attributes.
     */
    override fun toString(): String {
        val sb = StringBuilder("DeviceStatus{")
        sb.append("serialNumber='").append(serialNumber).append('\'')
        sb.append(", batteryStatus='").append(batteryStatus).append('\'')
        sb.append(", batterymV='").append(batterymV).append('\'')
        sb.append(", batteryCharging='").append(batteryCharging).append('\'')
        sb.append(", externalPower='").append(externalPower).append('\'')
        sb.append(", applicationName='").append(applicationName).append('\'')
        sb.append(", applicationVersion='").append(applicationVersion).append('\'')
        sb.append(", statusMessage='").append(statusMessage).append('\'')
        sb.append(", bluetoothName='").append(bluetoothName).append('\'')
        sb.append('}')
        return sb.toString()
    }
}
