/*
 * Holds the settings for a tipping dialog offered at the time of sale, read and written by Gson
 * under the JSON keys in the public constants. Each field has a chained setter returning this, a
 * documented getter and a plain setter, and the list field also has an add method that appends to
 * the list currently held. Field initializers give defaults: header "Tip", an empty percentage
 * list, both flags true and an empty footer, while baseAmount starts null. Equality, hashing and
 * toString cover all six fields.
 */
package com.braberix.api.shared;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Data to enable tipping on the time of sale
 */
@ApiModel(description = "Data to enable tipping on the time of sale")

public class TipConfiguration {
    public static final String SERIALIZED_NAME_BASE_AMOUNT = "baseAmount";
    @SerializedName(SERIALIZED_NAME_BASE_AMOUNT)
    private String baseAmount;

    public static final String SERIALIZED_NAME_HEADER_NAME = "headerName";
    /**
     * Gson builds the object through the implicit no-arg constructor, so JSON without this key
     * keeps the default "Tip"; the same holds for the other initialized fields.
     */
    @SerializedName(SERIALIZED_NAME_HEADER_NAME)
    private String headerName = "Tip";

    public static final String SERIALIZED_NAME_TIP_PERCENTAGES = "tipPercentages";
    /**
     * Starts as an empty, modifiable list so addTipPercentagesItem works on a new instance without
     * first setting a list.
     */
    @SerializedName(SERIALIZED_NAME_TIP_PERCENTAGES)
    private List<Integer> tipPercentages = new ArrayList<>();

    public static final String SERIALIZED_NAME_ENTER_AMOUNT_ENABLED = "enterAmountEnabled";
    @SerializedName(SERIALIZED_NAME_ENTER_AMOUNT_ENABLED)
    private Boolean enterAmountEnabled = true;

    public static final String SERIALIZED_NAME_SKIP_ENABLED = "skipEnabled";
    @SerializedName(SERIALIZED_NAME_SKIP_ENABLED)
    private Boolean skipEnabled = true;

    public static final String SERIALIZED_NAME_FOOTER = "footer";
    @SerializedName(SERIALIZED_NAME_FOOTER)
    private String footer = "";


    /**
     * The amount is stored as the string given, with no check that it is numeric or non-negative.
     */
    public TipConfiguration baseAmount(String baseAmount) {
        this.baseAmount = baseAmount;
        return this;
    }

     /**
     * Base amount for Tip - in the minor unit of currency (f.ex. 1000 is 10.00 GBP).
     * @return baseAmount
    **/
    @ApiModelProperty(example = "1000", value = "Base amount for Tip - in the minor unit of currency (f.ex. 1000 is 10.00 GBP).")

    public String getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(String baseAmount) {
        this.baseAmount = baseAmount;
    }


    public TipConfiguration headerName(String headerName) {
        this.headerName = headerName;
        return this;
    }

     /**
     * Header for tipping dialog
     * @return headerName
    **/
    @ApiModelProperty(example = "Add a Tip", value = "Header for tipping dialog")

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }


    /**
     * Stores the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here, and after passing null or an unmodifiable list addTipPercentagesItem
     * cannot append.
     */
    public TipConfiguration tipPercentages(List<Integer> tipPercentages) {
        this.tipPercentages = tipPercentages;
        return this;
    }

    public TipConfiguration addTipPercentagesItem(Integer tipPercentagesItem) {
        // Appends to whatever list is currently held, so that list must be non-null and
        // modifiable; calling it with 5 then 10 on a new instance gives [5, 10].
        this.tipPercentages.add(tipPercentagesItem);
        return this;
    }

     /**
     * Array with the % to calculate the tip
     * @return tipPercentages
    **/
    @ApiModelProperty(example = "5, 10, 15, 20, 25", required = true, value = "Array with the % to calculate the tip")

    public List<Integer> getTipPercentages() {
        // Returns the live list, not a copy, so edits through it change this object's state and
        // its equals and hashCode results.
        return tipPercentages;
    }

    public void setTipPercentages(List<Integer> tipPercentages) {
        this.tipPercentages = tipPercentages;
    }


    /**
     * Both flags are boxed Booleans and can hold null as well as true or false, so code unboxing a
     * getter result must allow for null.
     */
    public TipConfiguration enterAmountEnabled(Boolean enterAmountEnabled) {
        this.enterAmountEnabled = enterAmountEnabled;
        return this;
    }

     /**
     * Flag to mark if in the tipping dialog the tipping amount can be manually introduced using a number pad
     * @return enterAmountEnabled
    **/
    @ApiModelProperty(example = "true", value = "Flag to mark if in the tipping dialog the tipping amount can be manually introduced using a number pad")

    public Boolean getEnterAmountEnabled() {
        return enterAmountEnabled;
    }

    public void setEnterAmountEnabled(Boolean enterAmountEnabled) {
        this.enterAmountEnabled = enterAmountEnabled;
    }


    public TipConfiguration skipEnabled(Boolean skipEnabled) {
        this.skipEnabled = skipEnabled;
        return this;
    }

     /**
     * Flag to mark if the tipping dialog can be skipped
     * @return skipEnabled
    **/
    @ApiModelProperty(example = "true", value = "Flag to mark if the tipping dialog can be skipped")

    public Boolean getSkipEnabled() {
        return skipEnabled;
    }

    public void setSkipEnabled(Boolean skipEnabled) {
        this.skipEnabled = skipEnabled;
    }


    public TipConfiguration footer(String footer) {
        this.footer = footer;
        return this;
    }

     /**
     * Footer note for the tipping dialog
     * @return footer
    **/
    @ApiModelProperty(example = "Thank you", value = "Footer note for the tipping dialog")

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TipConfiguration tipConfiguration = (TipConfiguration) o;
        // Lists compare element by element in order, so percentages [5, 10] and [10, 5] make two
        // configurations unequal; a null field equals only another null.
        return Objects.equals(this.baseAmount, tipConfiguration.baseAmount) &&
                Objects.equals(this.headerName, tipConfiguration.headerName) &&
                Objects.equals(this.tipPercentages, tipConfiguration.tipPercentages) &&
                Objects.equals(this.enterAmountEnabled, tipConfiguration.enterAmountEnabled) &&
                Objects.equals(this.skipEnabled, tipConfiguration.skipEnabled) &&
                Objects.equals(this.footer, tipConfiguration.footer);
    }

    /**
     * Uses the same six fields as equals, and since the list is hashed by its contents, adding a
     * percentage after insertion into a hash-based collection changes the hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(baseAmount, headerName, tipPercentages, enterAmountEnabled, skipEnabled, footer);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TipConfiguration {\n");
        sb.append("    baseAmount: ").append(toIndentedString(baseAmount)).append("\n");
        sb.append("    headerName: ").append(toIndentedString(headerName)).append("\n");
        // The list prints through its own toString, so an ArrayList holding 5, 10 and 15 appears
        // as [5, 10, 15].
        sb.append("    tipPercentages: ").append(toIndentedString(tipPercentages)).append("\n");
        sb.append("    enterAmountEnabled: ").append(toIndentedString(enterAmountEnabled)).append("\n");
        sb.append("    skipEnabled: ").append(toIndentedString(skipEnabled)).append("\n");
        sb.append("    footer: ").append(toIndentedString(footer)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null fields such as an unset baseAmount print as the word null.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
