package com.braberix.api.printing.receipt.filters;

import com.braberix.api.shared.Util;
import com.braberix.api.shared.i18n.I18n;
import com.x5.template.Chunk;
import com.x5.template.filters.FilterArgs;
import com.x5.template.filters.ObjectFilter;

import java.util.Locale;

/**
 * Filter to format amount data using the merchant locale.
 *
 * Argument is the currency code (ISO 4217 alpha string) example: USD, EUR, etc. Defaults to USD.
 */
public class CurrencyFilter extends ObjectFilter {
    private Locale merchantLocale;

    public CurrencyFilter(Locale merchantLocale) {
        this.merchantLocale = merchantLocale;
    }

    @Override
    public String getFilterName() {
        return "currency";
    }
    @Override
    public Object transformObject(Chunk chunk, Object obj, FilterArgs filterArgs) {
        if(!(obj instanceof String )){
            return "ERR: Not a java.lang.String";
        }
        String currency = "USD";
        String[] args = filterArgs.getFilterArgs(chunk);
        if(args != null && args.length == 1 && Util.isNotBlank(args[0])) {
            currency = args[0];
        }
        return I18n.formatCurrencyCodeUsingLocale(obj.toString(), currency, this.merchantLocale);
    }
}
