package com.braberix.api.txnfeed.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/** The sum of the requested field over the filtered transactions. */
public class AggregateSumResult {
    public static final String SERIALIZED_NAME_SUM = "sum";
    @SerializedName(SERIALIZED_NAME_SUM)
    private BigDecimal sum;

    public BigDecimal getSum() {
        return sum;
    }
}
