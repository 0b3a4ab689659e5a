/*
 * Holds one page of transaction details: a total, the offset and size of this batch, and the list
 * of TransactionData rows, mapped from JSON by Gson through the @SerializedName keys. Each field
 * has a fluent setter that returns this, plus a getter and a setter. equals, hashCode and toString
 * cover all four fields in the same way as in RequestConfig.
 */
package com.braberix.api.txnfeed.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class TransactionDetailsResult {

    public static final String SERIALIZED_NAME_TOTAL_AMOUNT = "totalAmount";
    @SerializedName(SERIALIZED_NAME_TOTAL_AMOUNT)
    private BigDecimal totalAmount;
    public static final String SERIALIZED_NAME_INIT_POSITION = "initPosition";
    @SerializedName(SERIALIZED_NAME_INIT_POSITION)
    private BigDecimal initPosition;
    public static final String SERIALIZED_NAME_BATCH_SIZE = "batchSize";
    /**
     * With initPosition 200 and batchSize 100, this page would cover hits 200 to 299, and the next
     * request would start at 300.
     */
    @SerializedName(SERIALIZED_NAME_BATCH_SIZE)
    private BigDecimal batchSize;
    public static final String SERIALIZED_NAME_RESULTS = "results";
    /**
     * Starts as an empty list, unlike the lazily created lists in RequestConfig, so addResultsItem
     * adds without a null check. If results(null) or setResults(null) has stored null,
     * addResultsItem throws NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_RESULTS)
    private List<TransactionData> results = new ArrayList<>();


    public TransactionDetailsResult totalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }

   /**
     * Total amount of transactions
     * @return totalAmount
    **/
    @ApiModelProperty(required = true, value = "Total amount of transactions")

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }


    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }


    public TransactionDetailsResult initPosition(BigDecimal initPosition) {
        this.initPosition = initPosition;
        return this;
    }

   /**
     * Initial position of batch
     * @return initPosition
    **/
    @Nullable
    @ApiModelProperty("Initial position of batch")

    public BigDecimal getInitPosition() {
        return initPosition;
    }


    public void setInitPosition(BigDecimal initPosition) {
        this.initPosition = initPosition;
    }


    public TransactionDetailsResult batchSize(BigDecimal batchSize) {
        this.batchSize = batchSize;
        return this;
    }

   /**
     * Transaction batch size
     * @return batchSize
    **/
    @Nullable
    @ApiModelProperty("Transaction batch size")

    public BigDecimal getBatchSize() {
        return batchSize;
    }


    public void setBatchSize(BigDecimal batchSize) {
        this.batchSize = batchSize;
    }


    public TransactionDetailsResult results(List<TransactionData> results) {
        this.results = results;
        return this;
    }

    public TransactionDetailsResult addResultsItem(TransactionData resultsItem) {
        // Appends to whatever list is held, including one passed in through results, so that
        // caller's list grows as well.
        this.results.add(resultsItem);
        return this;
    }

   /**
     * Array of transaction results
     * @return results
    **/
    @ApiModelProperty(required = true, value = "Array of transaction results")

    public List<TransactionData> getResults() {
        return results;
    }


    public void setResults(List<TransactionData> results) {
        this.results = results;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TransactionDetailsResult transactionDetailsResult = (TransactionDetailsResult) o;
        // totalAmount is a BigDecimal, so 10.5 and 10.50 compare unequal here because
        // BigDecimal.equals also checks scale.
        return Objects.equals(this.totalAmount, transactionDetailsResult.totalAmount) &&
            Objects.equals(this.initPosition, transactionDetailsResult.initPosition) &&
            Objects.equals(this.batchSize, transactionDetailsResult.batchSize) &&
            Objects.equals(this.results, transactionDetailsResult.results);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, so equal results give equal hashes.
        return Objects.hash(totalAmount, initPosition, batchSize, results);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TransactionDetailsResult {\n");
        sb.append("    totalAmount: ").append(toIndentedString(totalAmount)).append("\n");
        sb.append("    initPosition: ").append(toIndentedString(initPosition)).append("\n");
        sb.append("    batchSize: ").append(toIndentedString(batchSize)).append("\n");
        sb.append("    results: ").append(toIndentedString(results)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints null for an unset field such as initPosition or batchSize instead of calling
        // toString on it.
        if (o == null) {
            return "null";
        }
        // Indents each line after the first by four spaces, so the multi-line output of each
        // TransactionData printed in results nests under the results label.
        return o.toString().replace("\n", "\n    ");
    }

}
