package com.braberix.api.txnfeed.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/** The net of the requested field over the filtered transactions. */
public class AggregateNetResult {
    public static final String SERIALIZED_NAME_NET = "net";
    @SerializedName(SERIALIZED_NAME_NET)
    private BigDecimal net;

    public BigDecimal getNet() {
        return net;
    }
}
