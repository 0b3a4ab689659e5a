package com.braberix.api.txnfeed.model;

import java.util.Locale;

/** Order of grouped results, sent as the query value asc or desc. */
public enum Order {
    ASC, DESC;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
