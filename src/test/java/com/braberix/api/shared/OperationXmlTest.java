/*
 * Checks how operations and options are written to XML and JSON and read back. ConverterUtil turns
 * an operation's options into a FinancialTransactionRequest element, with or without the XML
 * declaration. Parser builds and reads flat maps of child elements under a named root. Bad XML or
 * JSON gives an empty map or null instead of an exception.
 */
package com.braberix.api.shared;

import static org.junit.Assert.*;

import java.math.BigInteger;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

import com.braberix.api.shared.agreements.Acquirer;
import com.braberix.api.shared.agreements.Credential;
import com.braberix.api.shared.agreements.MerchantAuth;
import com.braberix.api.shared.operations.RefundOperation;
import com.braberix.api.shared.operations.SaleOperation;
import com.braberix.api.shared.operations.SetLogLevelOperation;
import com.braberix.api.shared.options.RefundOptions;
import com.braberix.api.shared.options.SaleOptions;

public class OperationXmlTest {

    @Test
    public void operationsAreWrittenAsXml() {
        SaleOptions options = new SaleOptions();
        options.setCustomerReference("ref-7");
        options.setBudgetNumber("B1");
        options.setMerchantAuth(new MerchantAuth(new Credential(new Acquirer("ACQ"), "MID1", "TID1")));
        // Amount and currency go to the constructor and don't appear in the XML below. Only the
        // options are written, in the serializer's order rather than the order the setters ran.
        SaleOperation sale = new SaleOperation(BigInteger.valueOf(1000), Currency.EUR, options);
        assertEquals("<?xml version='1.0' encoding='UTF-8'?><FinancialTransactionRequest><BudgetNumber>B1</BudgetNumber>"
                + "<agreement><credential><mid>MID1</mid><tid>TID1</tid><acquirer>ACQ</acquirer></credential></agreement>"
                + "<CustomerReference>ref-7</CustomerReference></FinancialTransactionRequest>", ConverterUtil.convertToXml(sale));
        assertEquals("0978", sale.getSendableCurrencyCode());
        assertEquals(TransactionType.SALE, sale.getTransactionType());

        // An empty RefundOptions adds no elements, so only the original transaction ID is written,
        // and passing false leaves out the XML declaration.
        RefundOperation refund = new RefundOperation(BigInteger.TEN, Currency.GBP, "orig-1", new RefundOptions());
        assertEquals("<FinancialTransactionRequest><OriginalTransactionID>orig-1</OriginalTransactionID></FinancialTransactionRequest>",
                ConverterUtil.convertToXml(refund, false));
        assertEquals(TransactionType.REFUND, refund.getTransactionType());

        assertEquals("3", new SetLogLevelOperation(LogLevel.Debug).getData());
    }

    @Test
    public void xmlAndJsonAreReadBack() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("StatusCode", 1);
        map.put("StatusMessage", "Approved");
        // mapToXML writes its own declaration, with double quotes and lower-case utf-8, unlike
        // ConverterUtil's single-quoted one above. Values go out in their string form, so the
        // Integer 1 becomes the text 1.
        String xml = Parser.mapToXML("EventInfo", map);
        assertEquals("<?xml version=\"1.0\" encoding=\"utf-8\" ?><EventInfo><StatusCode>1</StatusCode>"
                + "<StatusMessage>Approved</StatusMessage></EventInfo>", xml);
        Map<String, String> read = Parser.xmlToMap(xml);
        // xmlToMap stores the root element's name under the extra key topLevelElement, next to the
        // child values.
        assertEquals("EventInfo", read.get("topLevelElement"));
        assertEquals("Approved", read.get("StatusMessage"));
        assertEquals(StatusInfo.Status.Success, new StatusInfo(read).getStatus());
        // Unparseable input yields an empty map rather than an exception.
        assertTrue(Parser.xmlToMap("<broken").isEmpty());
        Map<String, Object> name = Collections.singletonMap("BluetoothName", "Fish & <Chips>");
        // The ampersand and angle brackets survive the round trip, so mapToXML escapes them and
        // xmlToMap restores them.
        assertEquals("Fish & <Chips>", Parser.xmlToMap(Parser.mapToXML("setBluetoothName", name)).get("BluetoothName"));

        SaleOptions options = new SaleOptions();
        options.setBudgetNumber("B2");
        // A credential with no acquirer must still convert to XML and back.
        options.setMerchantAuth(new MerchantAuth(new Credential(null, "MID2", "TID2")));
        SaleOptions fromXml = ConverterUtil.getModelObjFromXml(ConverterUtil.convertToXml(options), SaleOptions.class);
        assertEquals("B2", fromXml.getBudgetNumber());
        SaleOptions fromJson = ConverterUtil.getModelObjectFromJSON(ConverterUtil.convertToJSON(options), SaleOptions.class);
        assertEquals("B2", fromJson.getBudgetNumber());
        // The JSON round trip keeps the nested MerchantAuth equal to the one that was set.
        assertEquals(options.getMerchantAuth(), fromJson.getMerchantAuth());
        assertNull(ConverterUtil.getModelObjectFromJSON("{broken", SaleOptions.class));
    }
}
