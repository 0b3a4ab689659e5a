/*
 * Checks the shared I18n singleton: a language switch updates its locale, text lookups fall back
 * to the key or its upper-cased form, and date, time and currency formatting follow the current
 * locale. Both tests change the static locale, so a reset runs after each one.
 */
package com.braberix.api.shared;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;

import com.braberix.api.shared.i18n.I18n;
import com.braberix.api.shared.i18n.I18nStrings;

public class I18nTest {

    /**
     * I18n holds one locale for the whole JVM, so putting it back to US after each test keeps the
     * next test from starting in German.
     */
    @After
    public void resetLocale() {
        I18n.setLocale(Locale.US);
    }

    @Test
    public void textsAreTranslatedAndUnknownKeysKept() {
        I18n.setLanguage("de_DE");
        assertEquals(Locale.GERMANY, I18n.INSTANCE.getLocale());
        assertEquals("de", I18n.INSTANCE.getLanguage());
        // Even with German set, the test expects the English text for this key.
        assertEquals("Merchant copy", I18n.translate(I18nStrings.MERCHANT_COPY));
        assertEquals("Customer copy", I18n.translate("CUSTOMER_COPY", "en"));
        assertEquals("Approved by host", I18n.translate("Approved by host"));
        // A key with no entry comes back upper-cased rather than as it was typed.
        assertEquals("TEXT_IRT_05", I18n.translateText("text_irt_05"));
        assertFalse(IssuerResponseText.checkIssuerResponseCode("05"));
        I18n.setLanguage(null);
        assertEquals(Locale.GERMANY, I18n.INSTANCE.getLocale());
    }

    @Test
    public void amountsDatesAndTimesFollowTheLocale() {
        // GregorianCalendar months count from zero, so 11 shows as month 12 in the formatted dates
        // below.
        Date date = new GregorianCalendar(2026, 11, 18, 14, 5).getTime();
        I18n.setLocale(Locale.US);
        assertEquals("12/18/26", I18n.formatDate(date));
        assertEquals("$1,234.50", I18n.formatCurrencyCodeUsingLocale("1234.5", "USD", Locale.US));
        I18n.setLocale(Locale.GERMANY);
        assertEquals("18.12.26", I18n.formatDate(date));
        assertEquals("14:05", I18n.formatTime(date));
        assertEquals("1.234,50\u00a0\u20ac", I18n.formatCurrencyCodeUsingLocale("1234.5", "EUR", Locale.GERMANY));
        assertEquals("12.34", BigIntegerCurrencyExtensionKt.gatewayFormat(java.math.BigInteger.valueOf(1234), Currency.EUR));
        assertEquals("1050", Util.formatAmountForTransactionResult("10.50", "EUR"));
        assertEquals("1234", Util.formatAmountForTransactionResult("1234", "ISK"));
    }
}
