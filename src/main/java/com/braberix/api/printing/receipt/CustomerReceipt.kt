/*
 * Customer copy of a receipt, labelled CUSTOMER_COPY; each constructor either wraps existing html
 * or builds from a template, handing all arguments to Receipt unchanged.
 */
package com.braberix.api.printing.receipt

import android.content.Context
import com.braberix.api.shared.i18n.I18nStrings
import java.util.Locale

class CustomerReceipt : Receipt {

    override fun getReceiptType(): I18nStrings = I18nStrings.CUSTOMER_COPY

    /**
     * Builds the receipt from an already generated html receipt.
     * @param htmlReceipt The receipt html.
     */
    @Throws(InstantiationException::class)
    constructor(htmlReceipt: String?):
            super(htmlReceipt)

    /**
     * generateReceipts calls this after setting I18n to the card language; both locales are passed
     * on in merchant-then-customer order.
     */
    constructor(template: String?,
                receiptData: ReceiptDataKeeper,
                context: Context?,
                merchantLocale: Locale,
                customerLocale: Locale) :
            super(template, receiptData, context, merchantLocale, customerLocale)
}
