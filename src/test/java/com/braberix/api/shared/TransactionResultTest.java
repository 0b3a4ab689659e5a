/*
 * Checks TransactionResultFactory, which builds a TransactionResult from the string map a terminal
 * reports. It converts names, codes, amounts, timestamps and balance fields into typed values.
 * Unknown or missing values become UNDEFINED, Unknown, null or zero rather than errors. Fixed
 * factory methods build the failure and printer results.
 */
package com.braberix.api.shared;

import static org.junit.Assert.*;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class TransactionResultTest {

    @Test
    public void resultIsBuiltFromTheTerminalsMap() throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("TransactionType", "SALE");
        map.put("FinancialStatus", "AUTHORISED");
        map.put("TotalAmount", "1100");
        map.put("GratuityAmount", "100");
        map.put("Currency", "0978");
        map.put("EFTTransactionID", "eft-1");
        // The timestamp is read as yyyyMMddHHmmss. The expected Date below is parsed with the same
        // pattern in the JVM's default time zone, so the factory must read it in that zone too.
        map.put("EFTTimestamp", "20261218101500");
        // The verification method is given in lower case yet maps to VerificationMethod.PIN.
        map.put("CvmType", "pin");
        map.put("CardEntryType", "ICC");
        map.put("RecoveredTransaction", "true");
        map.put("StatusMessage", "Approved");
        map.put("SerialNumber", "SN1");
        map.put("BalanceAmount", "500");
        map.put("BalanceCurrency", "EUR");
        // Balance sign D turns the balance amount of 500 into -500, which isNegative then reports.
        map.put("BalanceSign", "D");
        // An empty receipt is kept as an empty string, not turned into null.
        map.put("MerchantReceipt", "");

        TransactionResult result = TransactionResultFactory.getTransactionResultFromTransaction(map);

        assertEquals(TransactionType.SALE, result.getType());
        assertEquals(FinancialStatus.AUTHORISED, result.getFinStatus());
        assertEquals(BigInteger.valueOf(1100), result.getTotalAmount());
        assertEquals(BigInteger.valueOf(100), result.getTipAmount());
        // 10.0 matches a tip of 100 measured against the 1000 left once the tip is taken from the
        // total of 1100. Measured against the full 1100 it would be about 9.09.
        assertEquals(10.0, result.getTipPercentage(), 0.001);
        assertEquals(Currency.EUR, result.getCurrency());
        assertEquals("eft-1", result.getEftTransactionID());
        assertEquals(new SimpleDateFormat("yyyyMMddHHmmss").parse("20261218101500"), result.getEftTimestamp());
        assertEquals(VerificationMethod.PIN, result.getVerificationMethod());
        assertEquals(CardEntryType.ICC, result.getCardEntryType());
        assertTrue(result.getRecoveredTransaction());
        assertEquals("SN1", result.getDeviceStatus().getSerialNumber());
        assertEquals("", result.getMerchantReceipt());
        assertNotNull(result.getBalance());
        assertEquals(BigInteger.valueOf(-500), result.getBalance().getAmount());
        assertTrue(result.getBalance().isNegative());

        // toJSON uses camel-case property names such as eftTransactionID and finStatus, and writes
        // the boolean bare, without quotes.
        String json = result.toJSON();
        assertTrue(json, json.contains("\"eftTransactionID\":\"eft-1\""));
        assertTrue(json, json.contains("\"finStatus\":\"AUTHORISED\""));
        assertTrue(json, json.contains("\"recoveredTransaction\":true"));
    }

    @Test
    public void unknownValuesFallBackToTheirDefaults() {
        Map<String, String> map = new HashMap<>();
        map.put("TransactionType", "NOT_A_TYPE");
        map.put("Currency", "XYZ");
        // A timestamp that doesn't match the pattern does not throw.
        map.put("EFTTimestamp", "not a date");
        TransactionResult result = TransactionResultFactory.getTransactionResultFromTransaction(map);
        assertEquals(TransactionType.UNDEFINED, result.getType());
        // With no FinancialStatus, balance or amount entries, the status is UNDEFINED, the balance
        // is null and the tip percentage is 0.0 rather than a division error.
        assertEquals(FinancialStatus.UNDEFINED, result.getFinStatus());
        assertEquals(Currency.Unknown, result.getCurrency());
        assertNull(result.getBalance());
        assertEquals(0.0, result.getTipPercentage(), 0.0);
        assertNotEquals("", result.toJSON());
    }

    @Test
    public void failureResultsCarryTheirMessages() {
        // Passing null still yields a message, because the factory falls back to a default text.
        TransactionResult failed = TransactionResultFactory.failedTransactionResultWithErrorMessage(null);
        assertEquals(FinancialStatus.FAILED, failed.getFinStatus());
        assertEquals("An error occurred", failed.getErrorMessage());
        TransactionResult tampered = TransactionResultFactory.tamperedCardReader();
        assertEquals(FinancialStatus.FAILED, tampered.getFinStatus());
        assertTrue(tampered.getStatusMessage().startsWith("Card reader failed authentication"));
        TransactionResult printed = TransactionResultFactory.printerSuccessTransactionResult();
        assertEquals(FinancialStatus.PROCESSED, printed.getFinStatus());
        assertEquals(TransactionType.PRINT_RECEIPT, printed.getType());
    }
}
