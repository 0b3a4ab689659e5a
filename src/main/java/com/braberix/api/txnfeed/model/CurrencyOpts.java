package com.braberix.api.txnfeed.model;

/** Part of RequestConfig that the aggregate endpoints ignore; sent empty. */
public class CurrencyOpts {
}
