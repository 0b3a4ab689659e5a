package com.braberix.api.txnfeed.model;

/** Object property of TransactionData, read by none of the aggregate endpoints. */
public class Coordinates {
}
