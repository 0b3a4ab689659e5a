/*
 * Fills an HTML receipt template from a ReceiptDataKeeper through PrinterUtils.generateReceipts
 * and checks both copies. The customer copy masks MID and TID and shows a de-DE style date, while
 * the merchant copy shows them in full with an en-US style date. A null template yields neither
 * copy. The second test lays the customer template on an IPage and checks each unit's text, size,
 * style and alignment.
 */
package com.braberix.api.printing

import com.braberix.api.printing.receipt.ReceiptDataKeeper
import com.braberix.api.printing.receipt.ReceiptField
import com.pax.gl.page.IPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat

class ReceiptsTest {
    /**
     * In the raw string ${'$'} produces a literal $, so each placeholder reads {$NAME}; filters
     * after | format the amount as EUR currency or split the date and time.
     */
    private val template = """<html><head><link rel="stylesheet" href="r.css"/></head><body><main>
        <div><p class="large bold center">{${'$'}RECEIPT_TYPE}</p></div>
        <div><span>{${'$'}MID_I18N} {${'$'}MID}</span><span class="right">{${'$'}TID_I18N} {${'$'}TID}</span></div>
        <div><label class="small italic">{${'$'}AMOUNT_LABEL}</label><label class="right">{${'$'}AMOUNT|currency(EUR)}</label>
          <div><p class="underline">{${'$'}DATETIME|date} {${'$'}DATETIME|time}</p></div></div>
        </main></body></html>"""

    /**
     * Fixed values, so the expected text is known: the 12-digit MID masks to eight stars plus
     * 9012, and the 8-character TID to four stars plus 5678.
     */
    private fun data() = ReceiptDataKeeper().apply {
        mid = ReceiptField.Mid("123456789012")
        tid = ReceiptField.Tid("TID45678")
        amount = ReceiptField.Amount("1234.50")
        dateTime = ReceiptField.DateTime(SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-03-05 14:07"))
    }

    @Test
    fun generatesCustomerAndMerchantReceipts() {
        val receipts = PrinterUtils.generateReceipts(data(), null, template, "en-US", "de-DE")
        val customer = receipts.customerReceipt!!.htmlReceiptStr!!
        val merchant = receipts.merchantReceipt!!.htmlReceiptStr!!
        assertTrue(customer, customer.contains("Customer copy") && customer.contains("MID ********9012") && customer.contains("TID ****5678"))
        assertTrue(customer, customer.contains("Amount") && customer.contains("€1,234.50") && customer.contains("05.03.24 14:07"))
        assertTrue(merchant, merchant.contains("Merchant copy") && merchant.contains("MID 123456789012") && merchant.contains("TID TID45678"))
        assertTrue(merchant, merchant.contains("€1,234.50") && merchant.contains("3/5/24 2:07"))

        // The assertion checks that generating receipts leaves the error message on the data
        // unchanged.
        val declined = data().apply { errorMessage = ReceiptField.Error_Message("Declined"); response = ReceiptField.Response("Declined") }
        PrinterUtils.generateReceipts(declined, null, template, "en-US", "de-DE")
        assertEquals("Declined", declined.errorMessage!!.value)

        // With no template, both copies come back null.
        val none = PrinterUtils.generateReceipts(data(), null, null, "en-US", "en-US")
        assertNull(none.customerReceipt)
        assertNull(none.merchantReceipt)
    }

    @Test
    fun laysTheReceiptOnAPage() {
        val receipt = PrinterUtils.generateReceipts(data(), null, template, "en-US", "de-DE").customerReceipt!!
        val page = IPage()
        receipt.htmlReceiptTemplate!!.appendTo(receipt.context, page)
        // Flattens each page line into its units as [text, fontSize, textStyle, align].
        val lines = page.lines.map { line -> line.units.map { listOf(it.text, it.fontSize, it.textStyle, it.align) } }
        // The class names set the values: "large bold center" gives 32, style 1 and CENTER; plain
        // spans give 24 and style 0; "small italic" gives 16 and style 4; "underline" gives style
        // 2; "right" aligns RIGHT.
        assertEquals(listOf(
            listOf(listOf("Customer copy", 32, 1, IPage.EAlign.CENTER)),
            listOf(listOf("MID ********9012", 24, 0, IPage.EAlign.LEFT), listOf("TID ****5678", 24, 0, IPage.EAlign.RIGHT)),
            listOf(listOf("Amount", 16, 4, IPage.EAlign.LEFT), listOf("€1,234.50", 24, 0, IPage.EAlign.RIGHT)),
            listOf(listOf("05.03.24 14:07", 24, 2, IPage.EAlign.LEFT))
        ), lines)
    }
}
