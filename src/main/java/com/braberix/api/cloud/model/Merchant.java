/*
 * Holds the three string fields that Gson maps to and from the JSON keys partner_id_alpha,
 * merchant_id_alpha and ssk. Each field has a chainable setter that returns this, plus a plain
 * getter and setter. equals and hashCode both use all three fields and treat nulls as values.
 * toString prints each field on its own labelled line, using toIndentedString for nested lines.
 */
package com.braberix.api.cloud.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class Merchant {
    
  /**
   * The public key constants let other code name a JSON key without repeating the literal, and
   * each field's annotation uses the same constant.
   */
  public static final String SERIALIZED_NAME_PARTNER_ID_ALPHA = "partner_id_alpha";
  @SerializedName(SERIALIZED_NAME_PARTNER_ID_ALPHA)
  private String partnerIdAlpha;

  public static final String SERIALIZED_NAME_MERCHANT_ID_ALPHA = "merchant_id_alpha";
  @SerializedName(SERIALIZED_NAME_MERCHANT_ID_ALPHA)
  private String merchantIdAlpha;

  public static final String SERIALIZED_NAME_SSK = "ssk";
  @SerializedName(SERIALIZED_NAME_SSK)
  private String ssk;


  /**
   * Returns this instead of void so calls chain, e.g. new
   * Merchant().partnerIdAlpha(p).merchantIdAlpha(m).ssk(k) fills all three fields in one
   * expression.
   */
  public Merchant partnerIdAlpha(String partnerIdAlpha) {
    
    this.partnerIdAlpha = partnerIdAlpha;
    return this;
  }

   /**
   * Partner unique identifier
   * @return partnerIdAlpha
  **/
  @ApiModelProperty(required = true, value = "Partner unique identifier")

  public String getPartnerIdAlpha() {
    return partnerIdAlpha;
  }


  public void setPartnerIdAlpha(String partnerIdAlpha) {
    this.partnerIdAlpha = partnerIdAlpha;
  }


  public Merchant merchantIdAlpha(String merchantIdAlpha) {
    
    this.merchantIdAlpha = merchantIdAlpha;
    return this;
  }

   /**
   * Merchant unique identifier
   * @return merchantIdAlpha
  **/
  @ApiModelProperty(required = true, value = "Merchant unique identifier")

  public String getMerchantIdAlpha() {
    return merchantIdAlpha;
  }


  public void setMerchantIdAlpha(String merchantIdAlpha) {
    this.merchantIdAlpha = merchantIdAlpha;
  }


  public Merchant ssk(String ssk) {
    
    this.ssk = ssk;
    return this;
  }

   /**
   * The shared secret key to authorize the operations.
   * @return ssk
  **/
  @ApiModelProperty(required = true, value = "The shared secret key to authorize the operations.")

  public String getSsk() {
    return ssk;
  }


  public void setSsk(String ssk) {
    this.ssk = ssk;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass, not instanceof, means an instance of a subclass never equals a Merchant,
    // even when all three fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Merchant merchant = (Merchant) o;
    // Objects.equals counts two nulls as equal, so two newly built Merchant objects with no fields
    // set compare equal.
    return Objects.equals(this.partnerIdAlpha, merchant.partnerIdAlpha) &&
        Objects.equals(this.merchantIdAlpha, merchant.merchantIdAlpha) &&
        Objects.equals(this.ssk, merchant.ssk);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects get equal hashes as
    // HashMap and HashSet require.
    return Objects.hash(partnerIdAlpha, merchantIdAlpha, ssk);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Merchant {\n");
    sb.append("    partnerIdAlpha: ").append(toIndentedString(partnerIdAlpha)).append("\n");
    sb.append("    merchantIdAlpha: ").append(toIndentedString(merchantIdAlpha)).append("\n");
    sb.append("    ssk: ").append(toIndentedString(ssk)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints the text null for an unset field instead of calling toString on null.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so a multi-line value stays under its
    // label; e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
