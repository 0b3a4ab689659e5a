/*
 * Holds one nullable receipt value per field, set by callers, and flattens them into a single
 * string-keyed map. toMap walks the class's members by reflection and merges each field's own map.
 * It then merges a fresh Emv_Details_i18n map last, so on a shared key that entry wins.
 */
package com.braberix.api.printing.receipt

import com.braberix.api.printing.receipt.ReceiptField.*
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty1

/**
 * A property left null adds no entries, so a field appears in the result only after a caller
 * assigns it.
 */
class ReceiptDataKeeper {
    var mid: Mid? = null
    var tid: Tid? = null
    var orderNo: Order_No? = null
    var date: Date? = null
    var time: Time? = null
    var dateTime: DateTime? = null
    var authCode: Auth_Code? = null
    var reference: Reference? = null
    var original_Reference: Original_Reference? = null
    var receipt_Copy: Receipt_Copy? = null
    var app_Label: App_Label? = null
    var entry: Entry? = null
    var appEffectiveDate: App_Effective_Date? = null
    var appExpDate: App_Exp_Date? = null
    var appPsn: App_Psn? = null
    var card_Number: Card_Number? = null
    var rrn: RRN? = null
    var aid: Aid? = null
    var tvr: Tvr? = null
    var tsi: Tsi? = null
    var txnType: Txn_Type? = null
    var txnTypeI18n: Txn_Type_I18n? = null
    var currencyWithAmount: Currency_With_Amount? = null
    var currency: Currency? = null
    var amount: Amount? = null
    var totalAmount: Total_Amount? = null
    var tipAmount: Tip_Amount? = null
    var dueAmount: Due_Amount? = null
    var signature: Signature? = null
    var pinEntered: Pin_Entered? = null
    var cvm: Cvm? = null
    var response: Response? = null
    var responseI18n: Response_I18n? = null
    var iad: IAD? = null
    var arc: Arc? = null
    var errorMessage: Error_Message? = null
    /**
     * Unlike the other properties this one is non-null with a default, so toMap never skips it as
     * null.
     */
    var errorMessageI18n: Error_Message_I18n = Error_Message_I18n("")
    var receiptType: Receipt_Type? = null
    var emvDetails: Emv_Details? = null
    var merchantName: Merchant_Name? = null
    var merchantLocation: Merchant_Location? = null
    var merchantReceipt: Merchant_Receipt? = null
    var customerReceipt: Customer_Receipt? = null
    var successResponse: Success_Response? = null
    var signatureRequired: Signature_Required? = null
    var receiptTypeDescription: Receipt_Type_Description? = null
    var pinVerifiedDescription: Pin_Verified_Description? = null
    var swipe: Swipe? = null
    var isInteracCardPresent: Is_Interac_Card_Present? = null
    var unmaskMidTid: Unmask_Mid_Tid? = null
    var printErrorMessage: Print_Error_Message? = null
    var printErrorMessageI18n: Print_Error_Message_I18n? = null
    var tenderTypeI18n: Tender_Type_I18n? = null
    var tenderType: Tender_Type? = null
    var accountType: Account_Type? = null
    var issuerResponseCode: Issuer_Response_Code? = null

    // Merges the maps of all non-null mutable ReceiptField properties, found by reflection.
    fun toMap(): Map<String, Any?> {
        val result = HashMap<String, Any?>()
        // members also lists functions and read-only properties, and the KMutableProperty check
        // filters those out.
        ReceiptDataKeeper::class.members.forEach {
            if (it is KMutableProperty<*>) {
                // return@forEach ends only this iteration and moves on to the next member, acting
                // as a continue for unset properties.
                val attribute = (it as KProperty1<ReceiptDataKeeper, *>).get(this) ?: return@forEach
                if (attribute is ReceiptField) {
                    // putAll overwrites, so if two fields yield the same key, whichever member is
                    // visited later decides the value.
                    result.putAll(attribute.toMap())
                }

            }
        }
        // Built anew on every call and merged after every property, so its keys replace any
        // earlier ones.
        result.putAll(Emv_Details_i18n().toMap())
        return result
    }
}
