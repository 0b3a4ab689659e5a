/*
 * Defines the receipt fields as a sealed class, where each instance turns its value into a map
 * keyed by its own upper-cased class name. Most value fields convert the value to a string. Fields
 * built on an I18nStrings constant translate it through I18n.translate. Many value fields also
 * merge in the map of a matching label field, so one call returns both the data and its translated
 * caption. Issuer_Response_Code is the conditional case: it returns either an Error_Message_I18n
 * entry or nothing. The companion offers a name lookup over any enum.
 */
package com.braberix.api.printing.receipt

import com.braberix.api.shared.IssuerResponseText
import com.braberix.api.shared.TransactionType
import com.braberix.api.shared.i18n.I18n
import com.braberix.api.shared.i18n.I18nStrings

/**
 * value is a var, so it can be replaced after construction, and each toMap call reads its current
 * contents.
 */
sealed class ReceiptField(var value: Any) {
    /**
     * Computed once per instance from the runtime subclass, for example Card_Number gives
     * "CARD_NUMBER" and Order_No gives "ORDER_NO", so two subclasses whose names differ only in
     * case would share a key.
     */
    val key: String = (this::class.simpleName ?: this::class.toString()).uppercase()

    /**
     * Default rendering gives one entry: an I18nStrings value is looked up by its string form
     * through I18n.translate, and anything else, including Booleans and numbers, is stored as its
     * toString text.
     */
    open fun toMap(): Map<String, Any?> {
        return if (value is I18nStrings) {
            mutableMapOf(key to I18n.translate(value.toString()))
        } else {
            mutableMapOf(key to value.toString())
        }
    }

    /**
     * Yields two entries, "MID" with the raw value and "MID_I18N" with the translated caption
     * taken from Mid_i18n.
     */
    class Mid(value: String) : ReceiptField(value) {
        override fun toMap(): Map<String, Any?> {
            val mid: MutableMap<String, Any?> = mutableMapOf(key to value.toString())
            mid.putAll(Mid_i18n().toMap())
            return mid
        }
    }

    class Tid(value: String) : ReceiptField(value) {
        override fun toMap(): Map<String, Any?> {
            val tid: MutableMap<String, Any?> = mutableMapOf(key to value.toString())
            tid.putAll(Tid_i18n().toMap())
            return tid
        }
    }

    /**
     * Takes Any and uses the default rendering, so a non-string order number still appears as
     * text.
     */
    class Order_No(value: Any) : ReceiptField(value)

    /**
     * Stores the string directly without the I18nStrings check, which a String value could never
     * pass anyway.
     */
    class Date(value: String) : ReceiptField(value) {
        override fun toMap(): Map<String, Any?> {
            return mutableMapOf(key to value.toString())
        }
    }

    class Time(value: String) : ReceiptField(value)

    class DateTime(value: java.util.Date) : ReceiptField(value) {
        override fun toMap(): Map<String, Any?> {
            // The java.util.Date object itself goes into the map unconverted, which is one reason
            // the map's values are typed Any?.
            return mutableMapOf(key.uppercase() to value)
        }
    }

    class Auth_Code(value: String) : ReceiptField(value) {

        override fun toMap(): Map<String, Any?> {
            val authcode: MutableMap<String, Any?> = mutableMapOf(key to value.toString())
            authcode.putAll(Auth_Code_i18n().toMap())
            return authcode
        }
    }

    class Reference(value: String) : ReceiptField(value)
    class Original_Reference(value: String) : ReceiptField(value)
    /**
     * The value is fixed to MERCHANT_COPY, so the default rendering emits the translated
     * merchant-copy text under "RECEIPT_COPY".
     */
    class Receipt_Copy : ReceiptField(I18nStrings.MERCHANT_COPY)
    class App_Label(value: String) : ReceiptField(value)
    class Entry(value: String) : ReceiptField(value) {


        override fun toMap(): Map<String, Any?> {
            // Uses translateText on the raw entry string rather than translate, which the
            // enum-based fields use.
            val map: MutableMap<String, Any?> = mutableMapOf(key to I18n.translateText(value.toString()))
            map.putAll(Entry_I18n().toMap())
            return map
        }
    }
    class App_Effective_Date(value: Any) : ReceiptField(value)
    class App_Exp_Date(value: String) : ReceiptField(value)
    class App_Psn(value: Any) : ReceiptField(value)

    class Card_Number(value: String) : ReceiptField(value) {


        override fun toMap(): Map<String, Any?> {
            val cardNumber: MutableMap<String, Any?> = mutableMapOf(key to value.toString())
            cardNumber.putAll(Card_Number_I18n().toMap())
            return cardNumber
        }
    }
    class RRN(value: String) : ReceiptField(value) {


        override fun toMap(): Map<String, Any?> {
            val rrn: MutableMap<String, Any?> = mutableMapOf(key.uppercase() to value.toString())
            rrn.putAll(Rrn_I18n().toMap())
            return rrn
        }
    }
    class Aid(value: String) : ReceiptField(value) {


        override fun toMap(): Map<String, Any?> {
            val aid: MutableMap<String, Any?> = mutableMapOf(key.uppercase() to value.toString())
            aid.putAll(Aid_i18n().toMap())
            return aid
        }
    }
    class Tvr(value: String) : ReceiptField(value) {


        override fun toMap(): Map<String, Any?> {
            val tvr: MutableMap<String, Any?> = mutableMapOf(key.uppercase() to value.toString())
            tvr.putAll(Tvr_i18n().toMap())
            return tvr
        }
    }
    class Tsi(value: String) : ReceiptField(value) {


        override fun toMap(): Map<String, Any?> {
            val tsi: MutableMap<String, Any?> = mutableMapOf(key.uppercase() to value.toString())
            tsi.putAll(Tsi_i18n().toMap())
            return tsi
        }
    }
    class Txn_Type(value: String) : ReceiptField(value)


    /**
     * Renders only the translated operation name and adds no caption entry.
     */
    class Txn_Type_I18n(value: String, val interac: Boolean) : ReceiptField(value) {


        override fun toMap(): Map<String, Any?> {
            val operation = TransactionType.parse(value.toString())
            // Only a parsed REFUND is remapped: when interac is true the lookup key becomes
            // I18nStrings.VOID.name, otherwise the parsed type's own name is used for every
            // operation.
            val operationName = if (operation != TransactionType.REFUND) operation.name else {
                if (interac) I18nStrings.VOID.name else operation.name
            }

            val operationTranslated = I18n.translate(operationName)
            return mutableMapOf(key.uppercase() to operationTranslated)
        }
    }

    class Currency_With_Amount(value: String) : ReceiptField(value)

    class Currency(value: Any) : ReceiptField(value)
    class Amount(value: String) : ReceiptField(value) {


        override fun toMap(): Map<String, Any?> {
            val amount: MutableMap<String, Any?> = mutableMapOf(key.uppercase() to value.toString())
            amount.putAll(Amount_Label().toMap())
            return amount
        }
    }
    class Total_Amount(value: String) : ReceiptField(value)
    /**
     * Merges two captions, TOTAL_AMOUNT_LABEL and TIP_AMOUNT_LABEL, so a single tip field supplies
     * three keys: "TIP_AMOUNT", "TOTAL_AMOUNT_LABEL" and "TIP_AMOUNT_LABEL".
     */
    class Tip_Amount(value: String) : ReceiptField(value) {


        override fun toMap(): Map<String, Any?> {
            val tip: MutableMap<String, Any?> = mutableMapOf(key.uppercase() to value.toString())
            tip.putAll(Total_Amount_Label().toMap())
            tip.putAll(Tip_Amount_Label().toMap())
            return tip
        }


    }
    /**
     * Caption-only fields like this one carry a fixed I18nStrings value, so the default toMap
     * emits just the translated label under the class-name key.
     */
    class Total_Amount_Label : ReceiptField(I18nStrings.TOTAL_AMOUNT_LABEL)

    class Tip_Amount_Label : ReceiptField(I18nStrings.TIP_AMOUNT_LABEL)

    class Due_Amount(value: String) : ReceiptField(value) {


        override fun toMap(): Map<String, Any?> {
            val dueAmount: MutableMap<String, Any?> = mutableMapOf(key.uppercase() to value.toString())
            dueAmount.putAll(Due_Amount_I18n().toMap())
            return dueAmount
        }


    }
    class Signature(value: String) : ReceiptField(value)
    class Pin_Entered(value: Any) : ReceiptField(value)
    class Cvm(value: I18nStrings) : ReceiptField(value) {

        override fun toMap(): Map<String, Any?> {
            val cvm: MutableMap<String, Any?> =
                mutableMapOf(key.uppercase() to I18n.translate(value.toString()))
            cvm.putAll(Cvm_i18n().toMap())
            return cvm
        }
    }
    class Response(value: Any) : ReceiptField(value) {


        override fun toMap(): Map<String, Any?> {
            // The value is translated as a key, whereas Response_I18n passes its text to
            // translateText.
            return mutableMapOf(key.uppercase() to I18n.translate(value.toString()))
        }
    }


    class Response_I18n(value: String) : ReceiptField(value) {


        override fun toMap(): Map<String, Any?> {
            return mutableMapOf(key.uppercase() to I18n.translateText(value.toString()))
        }
    }
    class IAD(value: String) : ReceiptField(value) {


        override fun toMap(): Map<String, Any?> {
            val iad: MutableMap<String, Any?> = mutableMapOf(key.uppercase() to value.toString())
            iad.putAll(Iad_i18n().toMap())
            return iad
        }
    }
    class Arc(value: String) : ReceiptField(value) {


        override fun toMap(): Map<String, Any?> {
            val arc: MutableMap<String, Any?> = mutableMapOf(key.uppercase() to value.toString())
            arc.putAll(Arc_i18n().toMap())
            return arc
        }
    }


    class Error_Message(value: String) : ReceiptField(value)
    class Error_Message_I18n(value: String) : ReceiptField(value)

    class Receipt_Type (value: I18nStrings) : ReceiptField(value)


    class Emv_Details(value: Any) : ReceiptField(value) {

        override fun toMap(): Map<String, Any?> {
            val details: MutableMap<String, Any?> = mutableMapOf(key.uppercase() to value.toString())
            details.putAll(Emv_Details_i18n().toMap())
            return details
        }
    }

    class Merchant_Name(value: String) : ReceiptField(value)
    class Merchant_Location(value: String) : ReceiptField(value)
    class Merchant_Receipt(value: Any) : ReceiptField(value)

    class Customer_Receipt(value: Any) : ReceiptField(value)
    class Success_Response(value: String) : ReceiptField(value)
    class Signature_Required(value: String) : ReceiptField(value)

    class Receipt_Type_Description(value: I18nStrings) : ReceiptField(value)
    class Swipe(value: String) : ReceiptField(value)
    /**
     * Booleans reach the map through the default toString, for example "IS_INTERAC_CARD_PRESENT"
     * to "true".
     */
    class Is_Interac_Card_Present(value: Boolean) : ReceiptField(value)
    class Unmask_Mid_Tid(value: Boolean) : ReceiptField(value)
    class Print_Error_Message(value: Any) : ReceiptField(value)
    class Print_Error_Message_I18n(value: Boolean) : ReceiptField(value)

    class Tender_Type_I18n : ReceiptField(I18nStrings.TENDER_TYPE_I18N)


    class Tender_Type(value: I18nStrings) : ReceiptField(value)

    class Account_Type(value: String) : ReceiptField(value) {


        override fun toMap(): Map<String, Any?> {
            val accountType: MutableMap<String, Any?> = mutableMapOf(key.uppercase() to I18n.translate(value.toString()))
            accountType.putAll(Account_Type_I18n().toMap())
            return accountType
        }

    }


    /**
     * The caption classes from here down are instantiated by their value fields' toMap overrides,
     * with each field creating a fresh one on every call.
     */
    class Mid_i18n : ReceiptField(I18nStrings.MID_I18N)

    class Tid_i18n : ReceiptField(I18nStrings.TID_I18N)

    class Card_Number_I18n : ReceiptField(I18nStrings.CARD_NUMBER_I18N)

    class Entry_I18n : ReceiptField(I18nStrings.ENTRY_I18N)

    class Cvm_i18n : ReceiptField(I18nStrings.CVM_I18N)

    class Auth_Code_i18n : ReceiptField(I18nStrings.AUTH_CODE_I18N)

    class Emv_Details_i18n : ReceiptField(I18nStrings.EMV_DETAILS_I18N)

    class Aid_i18n : ReceiptField(I18nStrings.AID_I18N)

    class Tvr_i18n : ReceiptField(I18nStrings.TVR_I18N)

    class Iad_i18n : ReceiptField(I18nStrings.IAD_I18N)

    class Tsi_i18n : ReceiptField(I18nStrings.TSI_I18N)

    class Arc_i18n : ReceiptField(I18nStrings.ARC_I18N)

    class Account_Type_I18n : ReceiptField(I18nStrings.ACCOUNT_TYPE_I18N)

    class Due_Amount_I18n : ReceiptField(I18nStrings.DUE_AMOUNT_I18N)

    class Amount_Label : ReceiptField(I18nStrings.AMOUNT_LABEL)

    class Rrn_I18n : ReceiptField(I18nStrings.RRN_I18N)
    class Pin_Verified_Description : ReceiptField(I18nStrings.PIN_VERIFIED)

    /**
     * Produces either one error-text entry or an empty map, so merging its result into a larger
     * map adds nothing for an approved or unrecognised code.
     */
    class Issuer_Response_Code(value: String) : ReceiptField(value) {


        override fun toMap(): Map<String, Any?> {
            // Codes that checkIssuerResponseCode rejects skip translation entirely and fall
            // through to the empty map at the end.
            if (IssuerResponseText.checkIssuerResponseCode(value.toString())) {
                return if (!IssuerResponseText.isTxnApproved(value.toString())) {
                    val data = IssuerResponseText.translateIssuerResponseCode(value.toString())
                    // The translated text is wrapped in Error_Message_I18n, so the resulting entry
                    // is keyed "ERROR_MESSAGE_I18N" rather than "ISSUER_RESPONSE_CODE".
                    ReceiptField.Error_Message_I18n(data).toMap()
                } else {
                    mutableMapOf()
                }
            }
            return mutableMapOf()
        }
    }

    companion object {
        /**
         * The match is exact and case-sensitive against each constant's name, so "void" would not
         * match a constant named VOID, and an enum with no constants always returns false. The
         * function is reified and inline so that enumValues can resolve T at the call site.
         */
        inline fun <reified T : Enum<T>> enumContains(name: String): Boolean {
            return enumValues<T>().any { it.name == name }
        }
    }
}
