/*
 * Chunk template filter, named "time", that formats a java.util.Date as a time of day through the
 * shared I18n formatter.
 */
package com.braberix.api.printing.receipt.filters;

import com.braberix.api.shared.i18n.I18n;
import com.x5.template.Chunk;
import com.x5.template.filters.FilterArgs;
import com.x5.template.filters.ObjectFilter;

import java.util.Date;

public class TimeFilter extends ObjectFilter {
    @Override
    public String getFilterName() {
        return "time";
    }

    @Override
    public Object transformObject(Chunk chunk, Object obj, FilterArgs filterArgs) {
        // Null also fails this check, so the template output carries the error text rather than
        // throwing.
        if(!(obj instanceof Date )){
            return "ERR: Not a java.util.Date";
        }
        Date date = (Date) obj;
        return I18n.formatTime(date);
    }
}
