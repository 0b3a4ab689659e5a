package com.braberix.api.printing

import android.content.Context
import com.braberix.api.printing.receipt.CustomerReceipt
import com.braberix.api.printing.receipt.MerchantReceipt
import com.braberix.api.printing.receipt.ReceiptDataKeeper
import com.braberix.api.printing.receipt.TransactionReceipts
import com.braberix.api.shared.Logger
import com.braberix.api.shared.Util
import com.braberix.api.shared.i18n.I18n
import kotlin.jvm.JvmStatic
import org.jsoup.Jsoup

object PrinterUtils {

    const val STYLES_URL = "https://css.receiptstyles.example/receipts/v1/styles.css"

    /*
      Removes every 'F' from the received string and masks all the remaining characters with '*' (asterisk)
      except the last four.

      [123456FFFF3276789]    [*********6789]
    */
    @JvmStatic
    fun maskData(data: String?): String? {
        if(Util.isBlank(data)) {
            return ""
        }

        data!!

        val limit = 4
        val chars = data.replace("F", "").toCharArray()

        var i = 0
        val dataLength = chars.size
        val maskedLength = dataLength - limit

            if (dataLength < 1) {
                return null
            }

        while (i < dataLength) {
            if (i == maskedLength) {
                break
            }

            chars[i] = '*'

            i++
        }

        return String(chars)
    }

    @JvmStatic
    fun generateReceipts(receiptData: ReceiptDataKeeper,
                         context:Context?,
                         htmlTemplateStr: String?,
                         deviceLanguage: String?,
                         cardLanguage: String?): TransactionReceipts {

        val transactionReceipts = TransactionReceipts()

        try {
            val customerLocale = I18n.stringToLocale(cardLanguage!!)
            val merchantLocale = I18n.stringToLocale(deviceLanguage!!)

            I18n.setLanguage(cardLanguage)
            transactionReceipts.customerReceipt = CustomerReceipt(
                htmlTemplateStr,
                receiptData,
                context,
                merchantLocale,
                customerLocale
            )

            I18n.setLanguage(deviceLanguage)
            transactionReceipts.merchantReceipt =
                MerchantReceipt(htmlTemplateStr, receiptData, context, merchantLocale, customerLocale)
        } catch (ie: InstantiationException) {
            Logger.error("Error generating receipts: " + ie.message)
        }

        return transactionReceipts
    }

    /**
     * Function that returns the html passed by parameter with a link to the styles file.
     * If there is already a link to styles, we do not add a new one.
     * @param html The html in string format
     * @return The html with the link to the styles.
     */
    @JvmStatic
    fun setStylesLink(html: String) : String {
        var cleanhtml = Util.cleanCDataString(html)
        val parsedHtml = Jsoup.parse(cleanhtml)

        val headNodes = parsedHtml.head().childNodes()

        var addLink = true

        headNodes.forEach {
            if(it.attr("href") == STYLES_URL) addLink = false
        }

        if(addLink) {
            val element = parsedHtml.head()
            element.append("""<link rel="stylesheet" href="$STYLES_URL"></link>""")
        }

        return parsedHtml.html()
    }

}
