/*
 * Chunk template filter, named "i18n", that passes a string value to the shared I18n translation
 * lookup and returns its result.
 */
package com.braberix.api.printing.receipt.filters;

import com.braberix.api.shared.i18n.I18n;
import com.x5.template.Chunk;
import com.x5.template.filters.FilterArgs;
import com.x5.template.filters.ObjectFilter;

public class TranslateFilter extends ObjectFilter {
    @Override
    public String getFilterName() {
        return "i18n";
    }

    @Override
    public Object transformObject(Chunk chunk, Object obj, FilterArgs filterArgs) {
        // Null and non-String values render as this error marker and are never passed to the
        // translation lookup.
        if(!(obj instanceof String )){
            return "ERR: Not a java.lang.String";
        }
        String text = (String) obj;
        return I18n.translate(text);
    }
}
