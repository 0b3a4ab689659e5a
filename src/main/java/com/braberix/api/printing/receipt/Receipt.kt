/*
 * Renders one receipt copy from an HTML template and a shared ReceiptDataKeeper. The constructor
 * stores the locales and data, then renderReceipt registers currency, date, time and translate
 * filters on a template Theme, fills a chunk with the data map and passes the output to
 * loadReceiptFromString. Subclasses supply getReceiptType, which sets the copy's type text, picks
 * the locale for error translation and decides whether MID/TID are masked. Several copies can be
 * rendered from the same data keeper, so MID/TID and the two error message fields are changed only
 * while the map is read and are put back afterwards.
 */
package com.braberix.api.printing.receipt

import android.content.Context

import com.braberix.api.printing.PrinterUtils
import com.braberix.api.printing.receipt.ReceiptField.*
import com.braberix.api.printing.receipt.filters.CurrencyFilter
import com.braberix.api.printing.receipt.filters.DateFilter
import com.braberix.api.printing.receipt.filters.TimeFilter
import com.braberix.api.printing.receipt.filters.TranslateFilter
import com.braberix.api.shared.Logger
import com.braberix.api.shared.Util
import com.braberix.api.shared.i18n.I18n
import com.braberix.api.shared.i18n.I18nStrings
import com.pax.gl.page.PaxGLPage
import com.x5.template.Theme

import java.util.Locale

abstract class Receipt : PrintableReceipt {
    private var htmlTemplateStr: String? = null
    private lateinit var receiptData: ReceiptDataKeeper
    private lateinit var merchantLocale: Locale
    private lateinit var customerLocale: Locale
    /**
     * Copies of the error fields taken before translation, so renderReceipt can put the
     * untranslated values back on the shared data once the template is filled.
     */
    private var savedErrorMessageI18n: Error_Message_I18n = Error_Message_I18n("")
    private var savedErrorMessage: Error_Message? = Error_Message("")

    abstract fun getReceiptType(): I18nStrings

    @Throws(InstantiationException::class)
    private fun renderReceipt() {
        val theme = Theme()
        //Register the filters used by the receipt template
        theme.registerFilter(CurrencyFilter(merchantLocale))
        theme.registerFilter(DateFilter())
        theme.registerFilter(TimeFilter())
        theme.registerFilter(TranslateFilter())
        val chunk = theme.makeChunk()
        chunk.append(htmlTemplateStr)
        receiptData.receiptType = Receipt_Type(getReceiptType())
        receiptData.receiptTypeDescription = Receipt_Type_Description(getReceiptType())
        // Raw values are captured before masking and restored after setMultiple, so a later copy
        // built from the same data starts from the unmasked numbers.
        val (mid, tid) = receiptData.mid?.value to receiptData.tid?.value
        if (isMidTidMaskingRequired(receiptData)) {
            if(receiptData.mid != null){
                receiptData.mid?.value = PrinterUtils.maskData(receiptData.mid?.value.toString()) as Any
            }
            if(receiptData.tid != null){
                receiptData.tid?.value = PrinterUtils.maskData(receiptData.tid?.value.toString()) as Any
            }
        }
        savedErrorMessage = receiptData.errorMessage
        savedErrorMessageI18n = receiptData.errorMessageI18n
        // Error text is translated into the merchant locale for the merchant copy and into the
        // customer locale for any other type, and printErrorMessageI18n is set so the template
        // shows it.
        if (displayErrorMessage()) {
            val errorMessageI18n: Error_Message_I18n
            var errorMessage: Error_Message?
            receiptData.printErrorMessageI18n = Print_Error_Message_I18n(true)
            errorMessageI18n = if (getReceiptType() == I18nStrings.MERCHANT_COPY) Error_Message_I18n(
                I18n.translate(receiptData.errorMessageI18n.value.toString(), merchantLocale)
            ) else Error_Message_I18n(
                I18n.translate(receiptData.errorMessageI18n.value.toString(), customerLocale)
            )
            receiptData.errorMessageI18n = errorMessageI18n
            val value = receiptData.errorMessage?.value
            if (value != null) { //checking if there's an error message sent by the terminal
                errorMessage = if (getReceiptType() == I18nStrings.MERCHANT_COPY) Error_Message(
                    I18n.translate(receiptData.errorMessage!!.value.toString(), merchantLocale)
                ) else Error_Message(
                    I18n.translate(receiptData.errorMessage!!.value.toString(), customerLocale)
                )
                receiptData.errorMessage = errorMessage
            }
        }
        // setMultiple reads the data at this point, so the masked and translated values set above
        // are what this copy prints.
        chunk.setMultiple(receiptData.toMap())
        // The masking is for this copy only: the next copy is rendered from the same data
        mid?.let { receiptData.mid?.value = it }
        tid?.let { receiptData.tid?.value = it }
        htmlReceiptStr = chunk.toString()
        loadReceiptFromString(htmlReceiptStr)
        //Restore ErrorMessage field values
        receiptData.errorMessageI18n = savedErrorMessageI18n
        receiptData.errorMessage = savedErrorMessage
    }

    /**
     * Method check if need to print textual transaction response description message based on:
     * 1. Transaction Response rejection error code
     * 2.Transaction Response rejection error message
     * @return true if need to display transaction response
     */
    internal fun displayErrorMessage(): Boolean {
        // The I18n pair is compared first, and the terminal-supplied pair only if that gives no
        // display; a pair with a null side is skipped. Example: errorMessageI18n "DECLINED"
        // against responseI18n "APPROVED" returns true.
        var display = false
        if (receiptData.errorMessageI18n != null && receiptData.responseI18n != null) { //for default error message
            if (receiptData.errorMessageI18n.value != receiptData.responseI18n?.value) {
                display = true;
            }
        }
        if (!display) {
            if (receiptData.errorMessage != null && receiptData.response != null) { //for value provided by the terminal
                if (receiptData.errorMessage?.value != receiptData.response?.value) {
                    display = true
                }
            }
        }
        return display
    }

    fun isMidTidMaskingRequired(receiptData: ReceiptDataKeeper) : Boolean {
        val mId = receiptData.mid?.value.toString()
        val tId = receiptData.tid?.value.toString()
        // Masking applies only to the customer copy with both MID and TID non-blank.
        val generalMidTidMaskingCheck = getReceiptType() == I18nStrings.CUSTOMER_COPY && Util.isNotBlank(mId) && Util.isNotBlank(tId)
        val isInteracCardPresent = receiptData.isInteracCardPresent?.let { it.value as Boolean } ?: false
        val showInteracUnMask = receiptData.unmaskMidTid?.let { it.value as Boolean } ?: false
        // Unmasking is allowed only when an Interac card is present and unmaskMidTid is true; both
        // flags default to false when absent.
        val isUnmaskInteracMidTid = if(!isInteracCardPresent) false else if(showInteracUnMask) true else false
        val cardSchemeName = if (receiptData.app_Label != null) receiptData.app_Label?.value.toString() else ""
        val interacMidTidMaskingCheck = !isUnmaskInteracMidTid && (cardSchemeName  != "INTERAC")
        // Example: a customer copy with mid "123456", tid "T01", app label "VISA" and no Interac
        // flags is masked, while the same data with label "INTERAC", or on a merchant copy, is
        // not.
        return if(!generalMidTidMaskingCheck) false else interacMidTidMaskingCheck
    }

    internal constructor(htmlReceiptTemplateStr: String?, receiptData: ReceiptDataKeeper, merchantLocale: Locale, customerLocale: Locale) {
        this.customerLocale = customerLocale
        this.merchantLocale = merchantLocale
        this.receiptData = receiptData
        htmlTemplateStr = htmlReceiptTemplateStr
        // Rendering runs during construction, so an overridden getReceiptType is called before the
        // subclass's own initializers have run. A null template is logged and fails construction
        // with InstantiationException.
        if (htmlTemplateStr != null)
            renderReceipt()
        else {
            Logger.error("No receipt template found")
            throw InstantiationException("No receipt template found")
        }
    }


    internal constructor(htmlReceiptTemplateStr: String?, receiptData: ReceiptDataKeeper, context: Context?, merchantLocale: Locale, customerLocale: Locale) : this(htmlReceiptTemplateStr, receiptData, merchantLocale, customerLocale) {
        // These are assigned only after the delegated constructor has already rendered and loaded
        // the receipt.
        iPaxGLPage = PaxGLPage.getInstance(context)
        this.context = context
    }

    /**
     * Takes already rendered HTML and hands it to the parent, so no template rendering, masking or
     * translation happens.
     */
    @Throws(InstantiationException::class)
    internal constructor(htmlReceiptStr: String?) : super(htmlReceiptStr)

}
