/*
 * Holds the status of one device as nine text fields that Gson reads and writes under the JSON
 * keys kept in the public constants beside each field. Each field has a chained setter returning
 * this, a getter carrying Swagger documentation, and a plain setter, so an instance can be built
 * fluently or bean-style. Equality, hashing and the text form all cover the same nine fields, so a
 * new field has to be added to equals, hashCode and toString together to keep them consistent.
 * Nothing is validated: every field starts null and any string is accepted.
 */
package com.braberix.api.cloud.operations.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Device status response
 */

public class DeviceStatus {
    /**
     * The constant is the JSON key Gson uses for the field below; renaming the Java field leaves
     * the wire name unchanged, while editing this string changes it for both reading and writing.
     */
    public static final String SERIALIZED_NAME_APPLICATION_NAME = "applicationName";
    @SerializedName(SERIALIZED_NAME_APPLICATION_NAME)
    private String applicationName;

    public static final String SERIALIZED_NAME_APPLICATION_VERSION = "applicationVersion";
    @SerializedName(SERIALIZED_NAME_APPLICATION_VERSION)
    private String applicationVersion;

    public static final String SERIALIZED_NAME_BATTERY_CHARGING = "batteryCharging";
    @SerializedName(SERIALIZED_NAME_BATTERY_CHARGING)
    private String batteryCharging;

    public static final String SERIALIZED_NAME_BATTERY_STATUS = "batteryStatus";
    @SerializedName(SERIALIZED_NAME_BATTERY_STATUS)
    private String batteryStatus;

    /**
     * The key keeps the lowercase m and capital V exactly as written, and Gson matches keys
     * case-sensitively, so it must match the JSON exactly.
     */
    public static final String SERIALIZED_NAME_BATTERYM_V = "batterymV";
    @SerializedName(SERIALIZED_NAME_BATTERYM_V)
    private String batterymV;

    public static final String SERIALIZED_NAME_BLUETOOTH_NAME = "bluetoothName";
    @SerializedName(SERIALIZED_NAME_BLUETOOTH_NAME)
    private String bluetoothName;

    public static final String SERIALIZED_NAME_EXTERNAL_POWER = "externalPower";
    @SerializedName(SERIALIZED_NAME_EXTERNAL_POWER)
    private String externalPower;

    public static final String SERIALIZED_NAME_SERIAL_NUMBER = "serialNumber";
    @SerializedName(SERIALIZED_NAME_SERIAL_NUMBER)
    private String serialNumber;

    public static final String SERIALIZED_NAME_STATUS_MESSAGE = "statusMessage";
    @SerializedName(SERIALIZED_NAME_STATUS_MESSAGE)
    private String statusMessage;


    public DeviceStatus applicationName(String applicationName) {
        this.applicationName = applicationName;
        return this;
    }

     /**
     * The application name used on a device
     * @return applicationName
    **/
    @ApiModelProperty(example = "TestApp", required = true, value = "The application name used on a device")

    public String getApplicationName() {
        return applicationName;
    }

    /**
     * Bean-style counterpart of the chained method above; both write the same field, and neither
     * rejects null even though the Swagger annotation marks the field required.
     */
    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }


    public DeviceStatus applicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
        return this;
    }

     /**
     * The application version number used on a device
     * @return applicationVersion
    **/
    @ApiModelProperty(example = "20.1.0.1", required = true, value = "The application version number used on a device")

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }


    public DeviceStatus batteryCharging(String batteryCharging) {
        this.batteryCharging = batteryCharging;
        return this;
    }

     /**
     * The battery charging status of a device
     * @return batteryCharging
    **/
    @ApiModelProperty(example = "Charging", required = true, value = "The battery charging status of a device")

    public String getBatteryCharging() {
        return batteryCharging;
    }

    public void setBatteryCharging(String batteryCharging) {
        this.batteryCharging = batteryCharging;
    }


    /**
     * The percentage is kept as text, so a value such as "100" is stored and compared as a string,
     * and nothing limits it to 0 through 100.
     */
    public DeviceStatus batteryStatus(String batteryStatus) {
        this.batteryStatus = batteryStatus;
        return this;
    }

     /**
     * The battery status in percentages of a device
     * @return batteryStatus
    **/
    @ApiModelProperty(example = "100", required = true, value = "The battery status in percentages of a device")

    public String getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(String batteryStatus) {
        this.batteryStatus = batteryStatus;
    }


    /**
     * Millivolts are also a string, for example "4134"; a caller needing arithmetic must parse it
     * and handle non-numeric text itself.
     */
    public DeviceStatus batterymV(String batterymV) {
        this.batterymV = batterymV;
        return this;
    }

     /**
     * The battery milli volts of a device
     * @return batterymV
    **/
    @ApiModelProperty(example = "4134", required = true, value = "The battery milli volts of a device")

    public String getBatterymV() {
        return batterymV;
    }

    public void setBatterymV(String batterymV) {
        this.batterymV = batterymV;
    }


    public DeviceStatus bluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
        return this;
    }

     /**
     * The bluetooth interface name used on a device
     * @return bluetoothName
    **/
    @ApiModelProperty(example = "A920", required = true, value = "The bluetooth interface name used on a device")

    public String getBluetoothName() {
        return bluetoothName;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }


    public DeviceStatus externalPower(String externalPower) {
        this.externalPower = externalPower;
        return this;
    }

     /**
     * The status of an external power of a device
     * @return externalPower
    **/
    @ApiModelProperty(example = "USB", required = true, value = "The status of an external power of a device")

    public String getExternalPower() {
        return externalPower;
    }

    public void setExternalPower(String externalPower) {
        this.externalPower = externalPower;
    }


    /**
     * Keeping the serial number as a string preserves leading zeros such as the one in
     * "0821032397", which a numeric type would drop.
     */
    public DeviceStatus serialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

     /**
     * The serial number of the device
     * @return serialNumber
    **/
    @ApiModelProperty(example = "0821032397", required = true, value = "The serial number of the device")

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }


    public DeviceStatus statusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
        return this;
    }

     /**
     * Device human readable status message
     * @return statusMessage
    **/
    @ApiModelProperty(example = "Card reader time out", required = true, value = "Device human readable status message")

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }


    /**
     * Two instances are equal only when all nine fields match, with Objects.equals treating two
     * nulls as equal, so two freshly built instances are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain DeviceStatus, which keeps the relation symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeviceStatus deviceStatus = (DeviceStatus) o;
        return Objects.equals(this.applicationName, deviceStatus.applicationName) &&
                Objects.equals(this.applicationVersion, deviceStatus.applicationVersion) &&
                Objects.equals(this.batteryCharging, deviceStatus.batteryCharging) &&
                Objects.equals(this.batteryStatus, deviceStatus.batteryStatus) &&
                Objects.equals(this.batterymV, deviceStatus.batterymV) &&
                Objects.equals(this.bluetoothName, deviceStatus.bluetoothName) &&
                Objects.equals(this.externalPower, deviceStatus.externalPower) &&
                Objects.equals(this.serialNumber, deviceStatus.serialNumber) &&
                Objects.equals(this.statusMessage, deviceStatus.statusMessage);
    }

    /**
     * Hashes the same nine fields that equals compares, so equal objects share a hash; because
     * every field is mutable, changing one after the object is placed in a HashSet or used as a
     * HashMap key leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(applicationName, applicationVersion, batteryCharging, batteryStatus, batterymV, bluetoothName, externalPower, serialNumber, statusMessage);
    }


    /**
     * Builds a multi-line text with one indented line per field; the result is not JSON, which
     * Gson produces separately.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DeviceStatus {\n");
        sb.append("    applicationName: ").append(toIndentedString(applicationName)).append("\n");
        sb.append("    applicationVersion: ").append(toIndentedString(applicationVersion)).append("\n");
        sb.append("    batteryCharging: ").append(toIndentedString(batteryCharging)).append("\n");
        sb.append("    batteryStatus: ").append(toIndentedString(batteryStatus)).append("\n");
        sb.append("    batterymV: ").append(toIndentedString(batterymV)).append("\n");
        sb.append("    bluetoothName: ").append(toIndentedString(bluetoothName)).append("\n");
        sb.append("    externalPower: ").append(toIndentedString(externalPower)).append("\n");
        sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
        sb.append("    statusMessage: ").append(toIndentedString(statusMessage)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of throwing, so toString works on a partly
        // filled instance.
        if (o == null) {
            return "null";
        }
        // Each embedded newline gains four spaces so a multi-line value stays under its label; a
        // statusMessage of "Card reader\ntime out" prints its second line as four spaces followed
        // by "time out".
        return o.toString().replace("\n", "\n    ");
    }

}
