package com.braberix.api.txnfeed.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Map;

/** The sum of the requested field per group key, in the order the server sends them. */
public class AggregateGroupedSumResult {
    public static final String SERIALIZED_NAME_RESULTS = "results";
    @SerializedName(SERIALIZED_NAME_RESULTS)
    private Map<String, BigDecimal> results;

    public Map<String, BigDecimal> getResults() {
        return results;
    }
}
