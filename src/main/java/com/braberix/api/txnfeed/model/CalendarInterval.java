package com.braberix.api.txnfeed.model;

import java.util.Locale;

/** Interval by which grouped results are bucketed, sent as the query value hour, day, week, month or year. */
public enum CalendarInterval {
    HOUR, DAY, WEEK, MONTH, YEAR;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
