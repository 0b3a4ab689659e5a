/*
 * Holds the parameters of a transaction-feed query as a mutable bean that Gson maps to and from
 * JSON through the @SerializedName keys. Each field has a fluent method that sets it and returns
 * this so calls can be chained, plus a plain getter and setter. The two list fields also have add
 * methods that create the list on first use. equals, hashCode and toString all cover the same
 * thirteen fields, so a field added here must be added to all three to keep equal objects hashing
 * alike and printing in full. No method checks a value, so the ranges and formats given in the
 * annotations are not enforced by this class.
 */
package com.braberix.api.txnfeed.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class RequestConfig {

    /**
     * Each SERIALIZED_NAME constant is the JSON key of the field below it. The time zone key is
     * the snake case "time_zone" while the others are camel case, so renaming a Java field leaves
     * its wire name unchanged.
     */
    public static final String SERIALIZED_NAME_START_DATE = "startDate";
    @SerializedName(SERIALIZED_NAME_START_DATE)
    private String startDate;
    public static final String SERIALIZED_NAME_END_DATE = "endDate";
    @SerializedName(SERIALIZED_NAME_END_DATE)
    private String endDate;
    public static final String SERIALIZED_NAME_TIME_ZONE = "time_zone";
    @SerializedName(SERIALIZED_NAME_TIME_ZONE)
    private String timeZone;
    public static final String SERIALIZED_NAME_INIT_POSITION = "initPosition";
    @SerializedName(SERIALIZED_NAME_INIT_POSITION)
    private BigDecimal initPosition;
    public static final String SERIALIZED_NAME_DUMMY = "dummy";
    @SerializedName(SERIALIZED_NAME_DUMMY)
    private Dummy dummy;
    public static final String SERIALIZED_NAME_CURRENCY_OPTS = "currencyOpts";
    @SerializedName(SERIALIZED_NAME_CURRENCY_OPTS)
    private CurrencyOpts currencyOpts;
    public static final String SERIALIZED_NAME_TERMINAL_SERIAL_NUMBERS = "terminalSerialNumbers";
    /**
     * Starts as null rather than an empty list, so by default Gson omits the key when nothing was
     * set, and input without the key also leaves it null; addTerminalSerialNumbersItem creates the
     * list lazily.
     */
    @SerializedName(SERIALIZED_NAME_TERMINAL_SERIAL_NUMBERS)
    private List<String> terminalSerialNumbers = null;
    public static final String SERIALIZED_NAME_ONLY_SUCCESSFUL = "onlySuccessful";
    @SerializedName(SERIALIZED_NAME_ONLY_SUCCESSFUL)
    private Boolean onlySuccessful;
    public static final String SERIALIZED_NAME_DISCARD_DECLINE_CANCELLATIONS = "discardDeclineCancellations";
    @SerializedName(SERIALIZED_NAME_DISCARD_DECLINE_CANCELLATIONS)
    private Boolean discardDeclineCancellations;
    public static final String SERIALIZED_NAME_DISCARD_AUTO_CANCELLATIONS = "discardAutoCancellations";
    @SerializedName(SERIALIZED_NAME_DISCARD_AUTO_CANCELLATIONS)
    private Boolean discardAutoCancellations;
    public static final String SERIALIZED_NAME_LIMIT = "limit";
    @SerializedName(SERIALIZED_NAME_LIMIT)
    private BigDecimal limit;
    public static final String SERIALIZED_NAME_ORDER_BY = "orderBy";
    @SerializedName(SERIALIZED_NAME_ORDER_BY)
    private List<OrderBy> orderBy = null;
    public static final String SERIALIZED_NAME_CHART_OPTS = "chartOpts";
    @SerializedName(SERIALIZED_NAME_CHART_OPTS)
    private ChartOpts chartOpts;


    /**
     * Fluent form of setStartDate: it stores the string as given, without parsing it against the
     * yyyyMMddHHmmss format, and returns this so calls chain, as in new
     * RequestConfig().startDate(a).endDate(b).
     */
    public RequestConfig startDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

   /**
     * Initial date for the period (local time if time zone is defined or UTC): Format -&gt; yyyyMMddHHmmss
     * @return startDate
    **/
    @ApiModelProperty(required = true, value = "Initial date for the period (local time if time zone is defined or UTC): Format -> yyyyMMddHHmmss")

    public String getStartDate() {
        return startDate;
    }


    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }


    public RequestConfig endDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

   /**
     * End date for the period (local time if time zone is defined or UTC): Format -&gt; yyyyMMddHHmmss
     * @return endDate
    **/
    @ApiModelProperty(required = true, value = "End date for the period (local time if time zone is defined or UTC): Format -> yyyyMMddHHmmss")

    public String getEndDate() {
        return endDate;
    }


    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }


    /**
     * Stored as given; nothing here parses or checks the offset, and a null value is allowed and
     * matches another null in equals.
     */
    public RequestConfig timeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

   /**
     * Valid values are ISO 8601 UTC offsets, such as +01:00 or -08:00
     * @return timeZone
    **/
    @Nullable
    @ApiModelProperty("Valid values are ISO 8601 UTC offsets, such as +01:00 or -08:00")

    public String getTimeZone() {
        return timeZone;
    }


    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }


    /**
     * Offset for paging, counted in hits to skip: with limit 100, the second page would use
     * initPosition 100 and the third would use 200.
     */
    public RequestConfig initPosition(BigDecimal initPosition) {
        this.initPosition = initPosition;
        return this;
    }

   /**
     * Defines the number of hits to skip when retrieving transaction details, used when paging data.
     * @return initPosition
    **/
    @Nullable
    @ApiModelProperty("Defines the number of hits to skip when retrieving transaction details, used when paging data.")

    public BigDecimal getInitPosition() {
        return initPosition;
    }


    public void setInitPosition(BigDecimal initPosition) {
        this.initPosition = initPosition;
    }


    public RequestConfig dummy(Dummy dummy) {
        this.dummy = dummy;
        return this;
    }

   /**
     * Get dummy
     * @return dummy
    **/
    @Nullable
    @ApiModelProperty("")

    public Dummy getDummy() {
        return dummy;
    }


    public void setDummy(Dummy dummy) {
        this.dummy = dummy;
    }


    public RequestConfig currencyOpts(CurrencyOpts currencyOpts) {
        this.currencyOpts = currencyOpts;
        return this;
    }

   /**
     * Get currencyOpts
     * @return currencyOpts
    **/
    @Nullable
    @ApiModelProperty("")

    public CurrencyOpts getCurrencyOpts() {
        return currencyOpts;
    }


    public void setCurrencyOpts(CurrencyOpts currencyOpts) {
        this.currencyOpts = currencyOpts;
    }


    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through this object, and passing null clears the field.
     */
    public RequestConfig terminalSerialNumbers(List<String> terminalSerialNumbers) {
        this.terminalSerialNumbers = terminalSerialNumbers;
        return this;
    }

    public RequestConfig addTerminalSerialNumbersItem(String terminalSerialNumbersItem) {
        // Creates the list on the first add, so a config that never gets an item keeps the field
        // null; if a list was passed in earlier, items go into that same list object.
        if (this.terminalSerialNumbers == null) {
            this.terminalSerialNumbers = new ArrayList<>();
        }
        this.terminalSerialNumbers.add(terminalSerialNumbersItem);
        return this;
    }

   /**
     * List of terminal serial numbers to filter.
     * @return terminalSerialNumbers
    **/
    @Nullable
    @ApiModelProperty("List of terminal serial numbers to filter.")

    public List<String> getTerminalSerialNumbers() {
        // Returns the stored list itself, so changes made through it alter this config.
        return terminalSerialNumbers;
    }


    public void setTerminalSerialNumbers(List<String> terminalSerialNumbers) {
        this.terminalSerialNumbers = terminalSerialNumbers;
    }


    /**
     * Boolean rather than boolean, so null means not set and stays distinct from false both in
     * equals and in the JSON; the two discard flags below work the same way.
     */
    public RequestConfig onlySuccessful(Boolean onlySuccessful) {
        this.onlySuccessful = onlySuccessful;
        return this;
    }

   /**
     * Flag used to retrieve data only from successful transactions (request status code &#x3D; 200).
     * @return onlySuccessful
    **/
    @Nullable
    @ApiModelProperty("Flag used to retrieve data only from successful transactions (request status code = 200).")

    public Boolean getOnlySuccessful() {
        return onlySuccessful;
    }


    public void setOnlySuccessful(Boolean onlySuccessful) {
        this.onlySuccessful = onlySuccessful;
    }


    public RequestConfig discardDeclineCancellations(Boolean discardDeclineCancellations) {
        this.discardDeclineCancellations = discardDeclineCancellations;
        return this;
    }

   /**
     * Flag used to retrieve data without Decline Cancellations transactions.
     * @return discardDeclineCancellations
    **/
    @Nullable
    @ApiModelProperty("Flag used to retrieve data without Decline Cancellations transactions.")

    public Boolean getDiscardDeclineCancellations() {
        return discardDeclineCancellations;
    }


    public void setDiscardDeclineCancellations(Boolean discardDeclineCancellations) {
        this.discardDeclineCancellations = discardDeclineCancellations;
    }


    public RequestConfig discardAutoCancellations(Boolean discardAutoCancellations) {
        this.discardAutoCancellations = discardAutoCancellations;
        return this;
    }

   /**
     * Flag used to retrieve data without Auto Cancellations transactions.
     * @return discardAutoCancellations
    **/
    @Nullable
    @ApiModelProperty("Flag used to retrieve data without Auto Cancellations transactions.")

    public Boolean getDiscardAutoCancellations() {
        return discardAutoCancellations;
    }


    public void setDiscardAutoCancellations(Boolean discardAutoCancellations) {
        this.discardAutoCancellations = discardAutoCancellations;
    }


    public RequestConfig limit(BigDecimal limit) {
        this.limit = limit;
        return this;
    }

   /**
     * Max hits be retrieved. Range [1-5000].
     * @return limit
    **/
    @Nullable
    @ApiModelProperty("Max hits be retrieved. Range [1-5000].")

    public BigDecimal getLimit() {
        return limit;
    }


    public void setLimit(BigDecimal limit) {
        this.limit = limit;
    }


    /**
     * Same sharing rule as terminalSerialNumbers: the given list is stored by reference.
     */
    public RequestConfig orderBy(List<OrderBy> orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public RequestConfig addOrderByItem(OrderBy orderByItem) {
        // Lazily creates the list, as for terminal serial numbers, and appended items keep the
        // order of the calls.
        if (this.orderBy == null) {
            this.orderBy = new ArrayList<>();
        }
        this.orderBy.add(orderByItem);
        return this;
    }

   /**
     * List of values used to order ONLY the results of TRANSACTION endpoints. The rest of endpoints will ignore this parameter
     * @return orderBy
    **/
    @Nullable
    @ApiModelProperty("List of values used to order ONLY the results of TRANSACTION endpoints. The rest of endpoints will ignore this parameter")

    public List<OrderBy> getOrderBy() {
        return orderBy;
    }


    public void setOrderBy(List<OrderBy> orderBy) {
        this.orderBy = orderBy;
    }


    public RequestConfig chartOpts(ChartOpts chartOpts) {
        this.chartOpts = chartOpts;
        return this;
    }

   /**
     * Get chartOpts
     * @return chartOpts
    **/
    @Nullable
    @ApiModelProperty("")

    public ChartOpts getChartOpts() {
        return chartOpts;
    }


    public void setChartOpts(ChartOpts chartOpts) {
        this.chartOpts = chartOpts;
    }



    /**
     * Compares classes with getClass rather than instanceof, so an instance of a subclass never
     * equals a RequestConfig, and Objects.equals lets two nulls match. BigDecimal equality also
     * compares scale, so a limit of 10 and a limit of 10.0 make two configs unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RequestConfig requestConfig = (RequestConfig) o;
        return Objects.equals(this.startDate, requestConfig.startDate) &&
            Objects.equals(this.endDate, requestConfig.endDate) &&
            Objects.equals(this.timeZone, requestConfig.timeZone) &&
            Objects.equals(this.initPosition, requestConfig.initPosition) &&
            Objects.equals(this.dummy, requestConfig.dummy) &&
            Objects.equals(this.currencyOpts, requestConfig.currencyOpts) &&
            Objects.equals(this.terminalSerialNumbers, requestConfig.terminalSerialNumbers) &&
            Objects.equals(this.onlySuccessful, requestConfig.onlySuccessful) &&
            Objects.equals(this.discardDeclineCancellations, requestConfig.discardDeclineCancellations) &&
            Objects.equals(this.discardAutoCancellations, requestConfig.discardAutoCancellations) &&
            Objects.equals(this.limit, requestConfig.limit) &&
            Objects.equals(this.orderBy, requestConfig.orderBy) &&
            Objects.equals(this.chartOpts, requestConfig.chartOpts);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, which keeps equal configs at equal hashes. Lists hash
        // by content, so changing a stored list after the config is put in a HashSet changes its
        // hash.
        return Objects.hash(startDate, endDate, timeZone, initPosition, dummy, currencyOpts, terminalSerialNumbers, onlySuccessful, discardDeclineCancellations, discardAutoCancellations, limit, orderBy, chartOpts);
    }

    @Override
    public String toString() {
        // Prints one field per line, and nested values go through toIndentedString so their own
        // multi-line output stays indented under the field name.
        StringBuilder sb = new StringBuilder();
        sb.append("class RequestConfig {\n");
        sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
        sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
        sb.append("    timeZone: ").append(toIndentedString(timeZone)).append("\n");
        sb.append("    initPosition: ").append(toIndentedString(initPosition)).append("\n");
        sb.append("    dummy: ").append(toIndentedString(dummy)).append("\n");
        sb.append("    currencyOpts: ").append(toIndentedString(currencyOpts)).append("\n");
        sb.append("    terminalSerialNumbers: ").append(toIndentedString(terminalSerialNumbers)).append("\n");
        sb.append("    onlySuccessful: ").append(toIndentedString(onlySuccessful)).append("\n");
        sb.append("    discardDeclineCancellations: ").append(toIndentedString(discardDeclineCancellations)).append("\n");
        sb.append("    discardAutoCancellations: ").append(toIndentedString(discardAutoCancellations)).append("\n");
        sb.append("    limit: ").append(toIndentedString(limit)).append("\n");
        sb.append("    orderBy: ").append(toIndentedString(orderBy)).append("\n");
        sb.append("    chartOpts: ").append(toIndentedString(chartOpts)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returns the text null for an unset field, so printing never calls toString on a missing
        // value.
        if (o == null) {
            return "null";
        }
        // For example, a nested value printing "class X {\n  a\n}" becomes "class X {\n      a\n
        // }", with every line after the first indented by four more spaces.
        return o.toString().replace("\n", "\n    ");
    }

}
