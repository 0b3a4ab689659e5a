package com.braberix.api.shared

/** Sign of a balance: 'C' for credit (positive) or 'D' for debit (negative) */
enum class BalanceSign(val code: Char) { POSITIVE_SIGN('C'), NEGATIVE_SIGN('D') }

/** Payment scenario of a transaction */
enum class PaymentScenario {
    UNKNOWN;

    companion object {
        @JvmStatic
        fun parse(value: String): PaymentScenario = values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}

/** Tender type of a transaction */
enum class TenderType {
    NOT_SET;

    companion object {
        @JvmStatic
        fun parse(value: String): TenderType = values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: NOT_SET
    }
}

/** Makers of the terminals the API runs on */
enum class Manufacturer { PAX, TELPO, UNKNOWN }

/** Terminal models the API recognises by their model name */
enum class TerminalType(private val manufacturer: Manufacturer) {
    UNKNOWN(Manufacturer.UNKNOWN);

    fun manufacturer(): Manufacturer = manufacturer

    companion object {
        @JvmStatic
        fun parseTerminalType(model: String): TerminalType =
            values().firstOrNull { it.name.equals(model, ignoreCase = true) } ?: UNKNOWN
    }
}

/** Merchant category code (ISO 18245) */
enum class MerchantCategoryCode {
    NO_MCC;

    companion object {
        @JvmStatic
        fun parse(code: String): MerchantCategoryCode = values().firstOrNull { it.name == code } ?: NO_MCC
    }
}

/** Parameters that can be set on a card reader, with the XML tag it knows each by */
enum class DeviceParameter(@get:JvmName("tag") val tag: String) { BluetoothName(XmlTags.BluetoothName.tag) }

/** Kinds of report a card reader returns */
enum class TypeOfResult { STATUS, EMVCONFIGURATION, BLUETOOTHNAME }

/** Status of the network */
enum class NetworkStatus { Online, Offline }

/** Status of a piece of hardware: on, off or not responding */
enum class HardwareStatus { On, Off, NotResponding }

/** Errors reported by a printer */
enum class PrintError { PrinterError }

/** Errors in the communication with a host */
enum class CommunicationError { ConnectionError }
