/*
 * Carries a merchant identifier and its cloud-mode flag, which Gson maps to and from the JSON keys
 * merchant_id_alpha and cloud_mode. Each field has a chainable setter that returns this, plus a
 * plain getter and setter. equals and hashCode use both fields and treat nulls as values. toString
 * lists the fields on labelled lines through toIndentedString.
 */
package com.braberix.api.cloud.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class MerchantCloudState {
  public static final String SERIALIZED_NAME_MERCHANT_ID_ALPHA = "merchant_id_alpha";
  @SerializedName(SERIALIZED_NAME_MERCHANT_ID_ALPHA)
  private String merchantIdAlpha;

  public static final String SERIALIZED_NAME_CLOUD_MODE = "cloud_mode";
  /**
   * A boxed Boolean instead of boolean, so a missing cloud_mode key leaves null, which stays
   * distinct from false.
   */
  @SerializedName(SERIALIZED_NAME_CLOUD_MODE)
  private Boolean cloudMode;


  public MerchantCloudState merchantIdAlpha(String merchantIdAlpha) {
    
    this.merchantIdAlpha = merchantIdAlpha;
    return this;
  }

   /**
   * Merchant ID
   * @return merchantIdAlpha
  **/
  @ApiModelProperty(required = true, value = "Merchant ID")

  public String getMerchantIdAlpha() {
    return merchantIdAlpha;
  }


  public void setMerchantIdAlpha(String merchantIdAlpha) {
    this.merchantIdAlpha = merchantIdAlpha;
  }


  /**
   * Returns this so it chains, e.g. new MerchantCloudState().merchantIdAlpha(m).cloudMode(true).
   */
  public MerchantCloudState cloudMode(Boolean cloudMode) {
    
    this.cloudMode = cloudMode;
    return this;
  }

   /**
   * Cloud-Mode stored state
   * @return cloudMode
  **/
  @ApiModelProperty(required = true, value = "Cloud-Mode stored state")

  public Boolean getCloudMode() {
    return cloudMode;
  }


  /**
   * Accepts null, which clears the flag instead of setting it to false.
   */
  public void setCloudMode(Boolean cloudMode) {
    this.cloudMode = cloudMode;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check makes a subclass instance unequal even when both fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MerchantCloudState merchantCloudState = (MerchantCloudState) o;
    // A null cloudMode equals only another null, never false.
    return Objects.equals(this.merchantIdAlpha, merchantCloudState.merchantIdAlpha) &&
        Objects.equals(this.cloudMode, merchantCloudState.cloudMode);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal objects hash alike.
    return Objects.hash(merchantIdAlpha, cloudMode);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MerchantCloudState {\n");
    sb.append("    merchantIdAlpha: ").append(toIndentedString(merchantIdAlpha)).append("\n");
    sb.append("    cloudMode: ").append(toIndentedString(cloudMode)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so multi-line values stay nested; e.g. "x\ny" becomes
    // "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
