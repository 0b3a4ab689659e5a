/*
 * Carries a partner identifier and its hybrid-mode flag, which Gson maps to and from the JSON keys
 * partner_id_alpha and hybrid_mode. Each field has a chainable setter that returns this, plus a
 * plain getter and setter. equals and hashCode use both fields and treat nulls as values. toString
 * lists the fields on labelled lines through toIndentedString.
 */
package com.braberix.api.cloud.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class PartnerHybridState {
  public static final String SERIALIZED_NAME_PARTNER_ID_ALPHA = "partner_id_alpha";
  @SerializedName(SERIALIZED_NAME_PARTNER_ID_ALPHA)
  private String partnerIdAlpha;

  public static final String SERIALIZED_NAME_HYBRID_MODE = "hybrid_mode";
  /**
   * A boxed Boolean, so a missing hybrid_mode key leaves null, which stays distinct from false.
   */
  @SerializedName(SERIALIZED_NAME_HYBRID_MODE)
  private Boolean hybridMode;


  public PartnerHybridState partnerIdAlpha(String partnerIdAlpha) {
    
    this.partnerIdAlpha = partnerIdAlpha;
    return this;
  }

   /**
   * Partner ID
   * @return partnerIdAlpha
  **/
  @ApiModelProperty(required = true, value = "Partner ID")

  public String getPartnerIdAlpha() {
    return partnerIdAlpha;
  }


  public void setPartnerIdAlpha(String partnerIdAlpha) {
    this.partnerIdAlpha = partnerIdAlpha;
  }


  /**
   * Returns this so it chains, e.g. new PartnerHybridState().partnerIdAlpha(p).hybridMode(false).
   */
  public PartnerHybridState hybridMode(Boolean hybridMode) {
    
    this.hybridMode = hybridMode;
    return this;
  }

   /**
   * Hybrid-Mode stored state
   * @return hybridMode
  **/
  @ApiModelProperty(required = true, value = "Hybrid-Mode stored state")

  public Boolean getHybridMode() {
    return hybridMode;
  }


  /**
   * Accepts null, which clears the flag instead of setting it to false.
   */
  public void setHybridMode(Boolean hybridMode) {
    this.hybridMode = hybridMode;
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
    PartnerHybridState partnerHybridState = (PartnerHybridState) o;
    // A null hybridMode equals only another null, never false.
    return Objects.equals(this.partnerIdAlpha, partnerHybridState.partnerIdAlpha) &&
        Objects.equals(this.hybridMode, partnerHybridState.hybridMode);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal objects hash alike.
    return Objects.hash(partnerIdAlpha, hybridMode);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PartnerHybridState {\n");
    sb.append("    partnerIdAlpha: ").append(toIndentedString(partnerIdAlpha)).append("\n");
    sb.append("    hybridMode: ").append(toIndentedString(hybridMode)).append("\n");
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
