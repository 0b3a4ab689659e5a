/*
 * Holds one transaction record as a flat, mutable bean that Gson fills from JSON and writes back
 * to JSON, with each private field bound to the key stored in the public constant just above it.
 * Each property has a chaining method that assigns the field and returns this, a void setter, and
 * a getter. All three read or write the same field with no checks, conversion or copying, so any
 * key absent from the JSON leaves its field null. equals, hashCode and toString each walk all 72
 * fields in declaration order, and toString passes every value through toIndentedString so that
 * multi-line nested values stay indented.
 */
package com.braberix.api.txnfeed.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Gson can build instances
 * through it, and every field starts as null. When Gson reads JSON, it assigns the fields directly
 * by reflection and does not call the setters below.
 */
public class TransactionData {
  /**
   * JSON key for guid. Gson matches keys by exact spelling and by default skips keys it has no
   * field for, so a payload that spells this key differently leaves guid null and raises no error.
   */
  public static final String SERIALIZED_NAME_GUID = "guid";
  @SerializedName(SERIALIZED_NAME_GUID)
  private String guid;

  /**
   * This key is snake case, unlike the Java field name, so JSON that carries transactionId instead
   * of transaction_id leaves the field null. Because the value is held as a BigDecimal, a number
   * such as 12345678901234567890 keeps every digit, which a long could not hold.
   */
  public static final String SERIALIZED_NAME_TRANSACTION_ID = "transaction_id";
  @SerializedName(SERIALIZED_NAME_TRANSACTION_ID)
  private BigDecimal transactionId;

  /**
   * Key for a nested object. Gson builds a ReferenceObject from the JSON object found here, so
   * equality and hashing of this class also depend on that type's own equals and hashCode.
   */
  public static final String SERIALIZED_NAME_REFERENCE_OBJECT = "referenceObject";
  @SerializedName(SERIALIZED_NAME_REFERENCE_OBJECT)
  private ReferenceObject referenceObject;

  /**
   * Free-form text under the key action. Nothing in this class limits it to a set of values, so
   * any string Gson reads is stored as given.
   */
  public static final String SERIALIZED_NAME_ACTION = "action";
  @SerializedName(SERIALIZED_NAME_ACTION)
  private String action;

  /**
   * Numeric status held as a BigDecimal, so equality here is scale-sensitive. A payload with 1 and
   * another with 1.0 produce values that Objects.equals in equals treats as different.
   */
  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  private BigDecimal status;

  /**
   * Stored as text. Gson's String adapter also accepts a bare JSON number at this key and keeps
   * its literal text, so 4 and "4" both arrive as the string 4.
   */
  public static final String SERIALIZED_NAME_PAYMENT_SCENARIO = "paymentScenario";
  @SerializedName(SERIALIZED_NAME_PAYMENT_SCENARIO)
  private String paymentScenario;

  /**
   * Kept as a String, so a value such as "007" keeps its leading zeros, which a numeric type would
   * drop.
   */
  public static final String SERIALIZED_NAME_MERCHANT_ID = "merchantId";
  @SerializedName(SERIALIZED_NAME_MERCHANT_ID)
  private String merchantId;

  /**
   * Stored independently of merchantId and posId. No method here relates these three values or
   * checks them against each other.
   */
  public static final String SERIALIZED_NAME_LOCATION_ID = "locationId";
  @SerializedName(SERIALIZED_NAME_LOCATION_ID)
  private String locationId;

  /**
   * posId and posNumber are separate fields with separate keys, so setting one never fills the
   * other.
   */
  public static final String SERIALIZED_NAME_POS_ID = "posId";
  @SerializedName(SERIALIZED_NAME_POS_ID)
  private String posId;

  /**
   * Held as a String, so Gson keeps its text exactly and equals compares it character by
   * character, case included.
   */
  public static final String SERIALIZED_NAME_AGREEMENT_NUMBER = "agreementNumber";
  @SerializedName(SERIALIZED_NAME_AGREEMENT_NUMBER)
  private String agreementNumber;

  /**
   * The key is written entirely in lower case, like the field, and the payload must use that exact
   * spelling for Gson to fill it.
   */
  public static final String SERIALIZED_NAME_MCCCODE = "mcccode";
  @SerializedName(SERIALIZED_NAME_MCCCODE)
  private String mcccode;

  /**
   * toString prints this text verbatim. If it contains line feeds, toIndentedString adds four
   * spaces after each one so the following lines stay under this entry.
   */
  public static final String SERIALIZED_NAME_RESPONSE_TEXT = "responseText";
  @SerializedName(SERIALIZED_NAME_RESPONSE_TEXT)
  private String responseText;

  /**
   * Text. Nothing here ties it to responseText or status, so a caller may set any combination of
   * the three.
   */
  public static final String SERIALIZED_NAME_APPROVAL_CODE = "approvalCode";
  @SerializedName(SERIALIZED_NAME_APPROVAL_CODE)
  private String approvalCode;

  /**
   * Currency text, kept apart from amount and tipAmount. No method in this class applies it when
   * comparing or printing those amounts.
   */
  public static final String SERIALIZED_NAME_CURR_CODE = "currCode";
  @SerializedName(SERIALIZED_NAME_CURR_CODE)
  private String currCode;

  /**
   * Kept as a BigDecimal so that decimal digits survive exactly. A JSON value of 12.50 keeps scale
   * 2, and because equals relies on BigDecimal.equals, a record holding 12.5 is not equal to one
   * holding 12.50.
   */
  public static final String SERIALIZED_NAME_AMOUNT = "amount";
  @SerializedName(SERIALIZED_NAME_AMOUNT)
  private BigDecimal amount;

  /**
   * Plain text with its own key. It is stored and compared like every other String field, with no
   * parsing.
   */
  public static final String SERIALIZED_NAME_POS_DATA_CODE = "posDataCode";
  @SerializedName(SERIALIZED_NAME_POS_DATA_CODE)
  private String posDataCode;

  /**
   * Stored as a String. Gson reads either JSON 15 or the string "15" into the same text 15, so
   * both payloads give records that are equal on this field.
   */
  public static final String SERIALIZED_NAME_BATCH_NUM = "batchNum";
  @SerializedName(SERIALIZED_NAME_BATCH_NUM)
  private String batchNum;

  /**
   * Text, separate from the numeric transactionId. This class never compares or aligns the two.
   */
  public static final String SERIALIZED_NAME_TRANS_NUM = "transNum";
  @SerializedName(SERIALIZED_NAME_TRANS_NUM)
  private String transNum;

  /**
   * The key is spelt exactly as the field, additonalResponseData, and the JSON must use that
   * spelling for Gson to fill it.
   */
  public static final String SERIALIZED_NAME_ADDITONAL_RESPONSE_DATA = "additonalResponseData";
  @SerializedName(SERIALIZED_NAME_ADDITONAL_RESPONSE_DATA)
  private String additonalResponseData;

  /**
   * Text copied in and out as is. Neither equals nor toString treats it differently from the other
   * String fields.
   */
  public static final String SERIALIZED_NAME_CUSTOMER_REFERENCE = "customerReference";
  @SerializedName(SERIALIZED_NAME_CUSTOMER_REFERENCE)
  private String customerReference;

  /**
   * Text. It is independent of protocolLookupName and routeName, and nothing here derives any of
   * the three from another.
   */
  public static final String SERIALIZED_NAME_PROTOCOL_NAME = "protocolName";
  @SerializedName(SERIALIZED_NAME_PROTOCOL_NAME)
  private String protocolName;

  /**
   * Held separately from protocolName, so setting one through its setter or chaining method leaves
   * the other untouched.
   */
  public static final String SERIALIZED_NAME_PROTOCOL_LOOKUP_NAME = "protocolLookupName";
  @SerializedName(SERIALIZED_NAME_PROTOCOL_LOOKUP_NAME)
  private String protocolLookupName;

  /**
   * Text under the key routeName, stored and printed unchanged.
   */
  public static final String SERIALIZED_NAME_ROUTE_NAME = "routeName";
  @SerializedName(SERIALIZED_NAME_ROUTE_NAME)
  private String routeName;

  /**
   * Kept as raw text with no parsing, so Gson never rejects a malformed value here. Two strings
   * that name the same instant in different formats are unequal in equals.
   */
  public static final String SERIALIZED_NAME_TERMINAL_DATE_TIME = "terminalDateTime";
  @SerializedName(SERIALIZED_NAME_TERMINAL_DATE_TIME)
  private String terminalDateTime;

  /**
   * Also raw text. This class never compares it with terminalDateTime or applies timeZone to
   * either value.
   */
  public static final String SERIALIZED_NAME_SERVER_DATE_TIME = "serverDateTime";
  @SerializedName(SERIALIZED_NAME_SERVER_DATE_TIME)
  private String serverDateTime;

  /**
   * Text only. No method in this class reads it or applies it to the timestamp fields.
   */
  public static final String SERIALIZED_NAME_TIME_ZONE = "timeZone";
  @SerializedName(SERIALIZED_NAME_TIME_ZONE)
  private String timeZone;

  /**
   * Held as text. A JSON number 3 is stored as the text 3, so in equals it matches a record whose
   * payload sent the string "3".
   */
  public static final String SERIALIZED_NAME_CARD_TYPE_ID = "cardTypeId";
  @SerializedName(SERIALIZED_NAME_CARD_TYPE_ID)
  private String cardTypeId;

  /**
   * Stored as text, so leading zeros and letters are kept exactly.
   */
  public static final String SERIALIZED_NAME_TERMINAL_SERIAL_NUMBER = "terminalSerialNumber";
  @SerializedName(SERIALIZED_NAME_TERMINAL_SERIAL_NUMBER)
  private String terminalSerialNumber;

  /**
   * Text under the key deviceType. Nothing in this class branches on its value.
   */
  public static final String SERIALIZED_NAME_DEVICE_TYPE = "deviceType";
  @SerializedName(SERIALIZED_NAME_DEVICE_TYPE)
  private String deviceType;

  /**
   * Distinct from issuerRequestAcquirerTid and localRequestAcquirerTid, which have their own keys.
   * This class never copies one into another.
   */
  public static final String SERIALIZED_NAME_ACQUIRER_TID = "acquirerTid";
  @SerializedName(SERIALIZED_NAME_ACQUIRER_TID)
  private String acquirerTid;

  /**
   * Text, separate from posId, with its own key and its own line in toString.
   */
  public static final String SERIALIZED_NAME_POS_NUMBER = "posNumber";
  @SerializedName(SERIALIZED_NAME_POS_NUMBER)
  private String posNumber;

  /**
   * Text, separate from locationId. Both take part in equals independently.
   */
  public static final String SERIALIZED_NAME_LOCATION_NUMBER = "locationNumber";
  @SerializedName(SERIALIZED_NAME_LOCATION_NUMBER)
  private String locationNumber;

  /**
   * Text. toString prints it after locationNumber, following declaration order.
   */
  public static final String SERIALIZED_NAME_MERCHANT_NAME = "merchantName";
  @SerializedName(SERIALIZED_NAME_MERCHANT_NAME)
  private String merchantName;

  /**
   * Text, stored as received, with its own JSON key.
   */
  public static final String SERIALIZED_NAME_LOCATION_NAME = "locationName";
  @SerializedName(SERIALIZED_NAME_LOCATION_NAME)
  private String locationName;

  /**
   * Text. If the value holds line feeds, toString indents its continuation lines.
   */
  public static final String SERIALIZED_NAME_LOCATION_STREET = "locationStreet";
  @SerializedName(SERIALIZED_NAME_LOCATION_STREET)
  private String locationStreet;

  /**
   * Kept as a String, so codes with leading zeros or letters survive unchanged.
   */
  public static final String SERIALIZED_NAME_LOCATION_ZIP_CODE = "locationZipCode";
  @SerializedName(SERIALIZED_NAME_LOCATION_ZIP_CODE)
  private String locationZipCode;

  /**
   * Text under the key locationCity, stored and compared as given.
   */
  public static final String SERIALIZED_NAME_LOCATION_CITY = "locationCity";
  @SerializedName(SERIALIZED_NAME_LOCATION_CITY)
  private String locationCity;

  /**
   * Held as given. This class checks neither its length nor its letters.
   */
  public static final String SERIALIZED_NAME_LOCATION_COUNTRY_A2 = "locationCountryA2";
  @SerializedName(SERIALIZED_NAME_LOCATION_COUNTRY_A2)
  private String locationCountryA2;

  /**
   * A second country field alongside locationCountryA2. Each has its own key, and the two may hold
   * different values because nothing here reconciles them.
   */
  public static final String SERIALIZED_NAME_COUNTRY = "country";
  @SerializedName(SERIALIZED_NAME_COUNTRY)
  private String country;

  /**
   * Text under the key state. It has no link in this class to the numeric status field, and equals
   * compares the two separately.
   */
  public static final String SERIALIZED_NAME_STATE = "state";
  @SerializedName(SERIALIZED_NAME_STATE)
  private String state;

  /**
   * Key for a nested Coordinates object, built by Gson from the JSON object here. Its own toString
   * output is nested by toIndentedString when this record is printed.
   */
  public static final String SERIALIZED_NAME_COORDINATES = "coordinates";
  @SerializedName(SERIALIZED_NAME_COORDINATES)
  private Coordinates coordinates;

  /**
   * Text, stored as received, with no lookup against any list of values.
   */
  public static final String SERIALIZED_NAME_TERMINAL_LANGUAGE = "terminalLanguage";
  @SerializedName(SERIALIZED_NAME_TERMINAL_LANGUAGE)
  private String terminalLanguage;

  /**
   * Text identifier, kept in its own field and compared in equals like the rest.
   */
  public static final String SERIALIZED_NAME_PARTNER_ID = "partnerId";
  @SerializedName(SERIALIZED_NAME_PARTNER_ID)
  private String partnerId;

  /**
   * A BigDecimal like amount. The two are stored side by side and nothing here adds them, so any
   * total has to be computed by the caller.
   */
  public static final String SERIALIZED_NAME_TIP_AMOUNT = "tipAmount";
  @SerializedName(SERIALIZED_NAME_TIP_AMOUNT)
  private BigDecimal tipAmount;

  /**
   * Text, independent of paymentScenario. The two have separate keys and separate lines in
   * toString.
   */
  public static final String SERIALIZED_NAME_PAYMENT_CODE = "paymentCode";
  @SerializedName(SERIALIZED_NAME_PAYMENT_CODE)
  private String paymentCode;

  /**
   * Declared as a String, not a boolean. Gson's String adapter turns a JSON true into the text
   * true, so callers must compare text. It is null when the key is missing or null.
   */
  public static final String SERIALIZED_NAME_IS_SINGLE_EMV_MESSAGE = "isSingleEmvMessage";
  @SerializedName(SERIALIZED_NAME_IS_SINGLE_EMV_MESSAGE)
  private String isSingleEmvMessage;

  /**
   * Text stored exactly as received. This class applies no masking of its own, and toString prints
   * the value in full.
   */
  public static final String SERIALIZED_NAME_MASKED_CARD_NUMBER = "maskedCardNumber";
  @SerializedName(SERIALIZED_NAME_MASKED_CARD_NUMBER)
  private String maskedCardNumber;

  /**
   * First of the issuer-prefixed request and response fields. Each is a String stored as received,
   * with no parsing.
   */
  public static final String SERIALIZED_NAME_ISSUER_REQUEST_STAN = "issuerRequestStan";
  @SerializedName(SERIALIZED_NAME_ISSUER_REQUEST_STAN)
  private String issuerRequestStan;

  /**
   * Text, stored alongside localRequestMessageReasonCode but never compared with it here.
   */
  public static final String SERIALIZED_NAME_ISSUER_REQUEST_MESSAGE_REASON_CODE = "issuerRequestMessageReasonCode";
  @SerializedName(SERIALIZED_NAME_ISSUER_REQUEST_MESSAGE_REASON_CODE)
  private String issuerRequestMessageReasonCode;

  /**
   * Raw timestamp text, never parsed or compared with issuerResponseTimestamp by this class.
   */
  public static final String SERIALIZED_NAME_ISSUER_REQUEST_TIMESTAMP = "issuerRequestTimestamp";
  @SerializedName(SERIALIZED_NAME_ISSUER_REQUEST_TIMESTAMP)
  private String issuerRequestTimestamp;

  /**
   * Text, with a mirror in localRequestProcessingCode. Each keeps its own value.
   */
  public static final String SERIALIZED_NAME_ISSUER_REQUEST_PROCESSING_CODE = "issuerRequestProcessingCode";
  @SerializedName(SERIALIZED_NAME_ISSUER_REQUEST_PROCESSING_CODE)
  private String issuerRequestProcessingCode;

  /**
   * Singular in both field and key. The matching response field further down is plural, and each
   * key must match its own spelling exactly.
   */
  public static final String SERIALIZED_NAME_ISSUER_REQUEST_ORIGINAL_DATA_ELEMENT = "issuerRequestOriginalDataElement";
  @SerializedName(SERIALIZED_NAME_ISSUER_REQUEST_ORIGINAL_DATA_ELEMENT)
  private String issuerRequestOriginalDataElement;

  /**
   * Text with its own key, separate from acquirerTid and localRequestAcquirerTid.
   */
  public static final String SERIALIZED_NAME_ISSUER_REQUEST_ACQUIRER_TID = "issuerRequestAcquirerTid";
  @SerializedName(SERIALIZED_NAME_ISSUER_REQUEST_ACQUIRER_TID)
  private String issuerRequestAcquirerTid;

  /**
   * Text, stored as received under its exact key.
   */
  public static final String SERIALIZED_NAME_ISSUER_ACQUIRER_INSTITUTION_ID_CODE = "issuerAcquirerInstitutionIdCode";
  @SerializedName(SERIALIZED_NAME_ISSUER_ACQUIRER_INSTITUTION_ID_CODE)
  private String issuerAcquirerInstitutionIdCode;

  /**
   * Text with its own key, independent of issuerAcquirerInstitutionIdCode.
   */
  public static final String SERIALIZED_NAME_ISSUER_FORWARDING_INSTITUTION_ID_CODE = "issuerForwardingInstitutionIdCode";
  @SerializedName(SERIALIZED_NAME_ISSUER_FORWARDING_INSTITUTION_ID_CODE)
  private String issuerForwardingInstitutionIdCode;

  /**
   * Raw timestamp text, never parsed by this class.
   */
  public static final String SERIALIZED_NAME_ISSUER_RESPONSE_TIMESTAMP = "issuerResponseTimestamp";
  @SerializedName(SERIALIZED_NAME_ISSUER_RESPONSE_TIMESTAMP)
  private String issuerResponseTimestamp;

  /**
   * Text. It is independent of responseText, approvalCode and status, and nothing here checks that
   * they agree.
   */
  public static final String SERIALIZED_NAME_ISSUER_RESPONSE_CODE = "issuerResponseCode";
  @SerializedName(SERIALIZED_NAME_ISSUER_RESPONSE_CODE)
  private String issuerResponseCode;

  /**
   * Plural, unlike issuerRequestOriginalDataElement, and the key must match this exact spelling.
   */
  public static final String SERIALIZED_NAME_ISSUER_RESPONSE_ORIGINAL_DATA_ELEMENTS = "issuerResponseOriginalDataElements";
  @SerializedName(SERIALIZED_NAME_ISSUER_RESPONSE_ORIGINAL_DATA_ELEMENTS)
  private String issuerResponseOriginalDataElements;

  /**
   * Start of the local-prefixed group, which mirrors several issuer-prefixed fields. The two
   * groups are stored independently.
   */
  public static final String SERIALIZED_NAME_LOCAL_REQUEST_STAN = "localRequestStan";
  @SerializedName(SERIALIZED_NAME_LOCAL_REQUEST_STAN)
  private String localRequestStan;

  /**
   * Text, with its counterpart in issuerRequestMessageReasonCode. The two are never synchronised.
   */
  public static final String SERIALIZED_NAME_LOCAL_REQUEST_MESSAGE_REASON_CODE = "localRequestMessageReasonCode";
  @SerializedName(SERIALIZED_NAME_LOCAL_REQUEST_MESSAGE_REASON_CODE)
  private String localRequestMessageReasonCode;

  /**
   * Text, kept apart from issuerRequestProcessingCode.
   */
  public static final String SERIALIZED_NAME_LOCAL_REQUEST_PROCESSING_CODE = "localRequestProcessingCode";
  @SerializedName(SERIALIZED_NAME_LOCAL_REQUEST_PROCESSING_CODE)
  private String localRequestProcessingCode;

  /**
   * Singular, like its issuer counterpart, and stored as text.
   */
  public static final String SERIALIZED_NAME_LOCAL_REQUEST_ORIGINAL_DATA_ELEMENT = "localRequestOriginalDataElement";
  @SerializedName(SERIALIZED_NAME_LOCAL_REQUEST_ORIGINAL_DATA_ELEMENT)
  private String localRequestOriginalDataElement;

  /**
   * Text. It is the third acquirer-tid field alongside acquirerTid and issuerRequestAcquirerTid.
   */
  public static final String SERIALIZED_NAME_LOCAL_REQUEST_ACQUIRER_TID = "localRequestAcquirerTid";
  @SerializedName(SERIALIZED_NAME_LOCAL_REQUEST_ACQUIRER_TID)
  private String localRequestAcquirerTid;

  /**
   * Raw timestamp text. No local request timestamp exists here to pair it with.
   */
  public static final String SERIALIZED_NAME_LOCAL_RESPONSE_TIMESTAMP = "localResponseTimestamp";
  @SerializedName(SERIALIZED_NAME_LOCAL_RESPONSE_TIMESTAMP)
  private String localResponseTimestamp;

  /**
   * Text identifier, separate from isvName.
   */
  public static final String SERIALIZED_NAME_ISV_ID = "isvId";
  @SerializedName(SERIALIZED_NAME_ISV_ID)
  private String isvId;

  /**
   * Text, kept apart from isvId and name.
   */
  public static final String SERIALIZED_NAME_ISV_NAME = "isvName";
  @SerializedName(SERIALIZED_NAME_ISV_NAME)
  private String isvName;

  /**
   * The plain key name. It is separate from merchantName, locationName and isvName, and nothing
   * here derives one from another.
   */
  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  /**
   * Text under the key type. Gson maps it like any other field, and no subtype is chosen from its
   * value in this class.
   */
  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  /**
   * Kept apart from merchantId, and both are compared in equals.
   */
  public static final String SERIALIZED_NAME_MERCHANT_EXTERNAL_ID = "merchantExternalId";
  @SerializedName(SERIALIZED_NAME_MERCHANT_EXTERNAL_ID)
  private String merchantExternalId;

  /**
   * Text, stored as received under its exact key.
   */
  public static final String SERIALIZED_NAME_ISSUER_RETRIEVAL_REFERENCE_NUMBER = "issuerRetrievalReferenceNumber";
  @SerializedName(SERIALIZED_NAME_ISSUER_RETRIEVAL_REFERENCE_NUMBER)
  private String issuerRetrievalReferenceNumber;

  /**
   * Text, independent of maskedCardToken, which follows.
   */
  public static final String SERIALIZED_NAME_CARD_TOKEN_PROVIDER = "cardTokenProvider";
  @SerializedName(SERIALIZED_NAME_CARD_TOKEN_PROVIDER)
  private String cardTokenProvider;

  /**
   * Last field. A field added after it also has to be listed by hand in equals, hashCode and
   * toString, because those methods name every field explicitly.
   */
  public static final String SERIALIZED_NAME_MASKED_CARD_TOKEN = "maskedCardToken";
  @SerializedName(SERIALIZED_NAME_MASKED_CARD_TOKEN)
  private String maskedCardToken;


  /**
   * Chaining form of setGuid. It assigns the field and returns this, so a call such as new
   * TransactionData().guid(g).amount(a) builds a record in one expression. Passing null clears the
   * field.
   */
  public TransactionData guid(String guid) {
    
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getGuid() {
    // Returns the field as stored. It is null until a setter, chaining method or Gson assigns it.
    return guid;
  }


  /**
   * Makes the same assignment as guid(String) but returns nothing. Code added here would not run
   * when Gson reads a record from JSON, because Gson writes the field directly.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }


  /**
   * Accepts any BigDecimal, including negative or fractional values. No range or scale is checked.
   */
  public TransactionData transactionId(BigDecimal transactionId) {
    
    this.transactionId = transactionId;
    return this;
  }

   /**
   * Get transactionId
   * @return transactionId
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public BigDecimal getTransactionId() {
    // Returns the same BigDecimal instance that was stored. Sharing it has no side effects because
    // BigDecimal is immutable.
    return transactionId;
  }


  public void setTransactionId(BigDecimal transactionId) {
    this.transactionId = transactionId;
  }


  /**
   * Stores the caller's object reference itself. Later changes the caller makes to that object, if
   * its type allows them, show through this record.
   */
  public TransactionData referenceObject(ReferenceObject referenceObject) {
    
    this.referenceObject = referenceObject;
    return this;
  }

   /**
   * Get referenceObject
   * @return referenceObject
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public ReferenceObject getReferenceObject() {
    // Hands back the stored reference, not a copy, so the caller and this record share the nested
    // object.
    return referenceObject;
  }


  public void setReferenceObject(ReferenceObject referenceObject) {
    this.referenceObject = referenceObject;
  }


  /**
   * Returns the same instance it was called on, so a chain of calls modifies one object in place
   * and creates no new copy.
   */
  public TransactionData action(String action) {
    
    this.action = action;
    return this;
  }

   /**
   * Get action
   * @return action
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getAction() {
    return action;
  }


  public void setAction(String action) {
    this.action = action;
  }


  /**
   * Keeps the scale of the argument. Records given status 2 and status 2.00 therefore compare
   * unequal and usually hash differently.
   */
  public TransactionData status(BigDecimal status) {
    
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public BigDecimal getStatus() {
    return status;
  }


  public void setStatus(BigDecimal status) {
    // Replaces any previous status outright. No earlier value is kept or merged.
    this.status = status;
  }


  public TransactionData paymentScenario(String paymentScenario) {
    
    this.paymentScenario = paymentScenario;
    return this;
  }

   /**
   * Get paymentScenario
   * @return paymentScenario
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getPaymentScenario() {
    return paymentScenario;
  }


  public void setPaymentScenario(String paymentScenario) {
    this.paymentScenario = paymentScenario;
  }


  public TransactionData merchantId(String merchantId) {
    
    this.merchantId = merchantId;
    return this;
  }

   /**
   * Get merchantId
   * @return merchantId
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getMerchantId() {
    return merchantId;
  }


  public void setMerchantId(String merchantId) {
    this.merchantId = merchantId;
  }


  public TransactionData locationId(String locationId) {
    
    this.locationId = locationId;
    return this;
  }

   /**
   * Get locationId
   * @return locationId
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getLocationId() {
    return locationId;
  }


  public void setLocationId(String locationId) {
    this.locationId = locationId;
  }


  public TransactionData posId(String posId) {
    
    this.posId = posId;
    return this;
  }

   /**
   * Get posId
   * @return posId
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getPosId() {
    return posId;
  }


  public void setPosId(String posId) {
    this.posId = posId;
  }


  public TransactionData agreementNumber(String agreementNumber) {
    
    this.agreementNumber = agreementNumber;
    return this;
  }

   /**
   * Get agreementNumber
   * @return agreementNumber
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getAgreementNumber() {
    return agreementNumber;
  }


  public void setAgreementNumber(String agreementNumber) {
    this.agreementNumber = agreementNumber;
  }


  public TransactionData mcccode(String mcccode) {
    
    this.mcccode = mcccode;
    return this;
  }

   /**
   * Get mcccode
   * @return mcccode
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getMcccode() {
    return mcccode;
  }


  public void setMcccode(String mcccode) {
    this.mcccode = mcccode;
  }


  public TransactionData responseText(String responseText) {
    
    this.responseText = responseText;
    return this;
  }

   /**
   * Get responseText
   * @return responseText
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getResponseText() {
    return responseText;
  }


  public void setResponseText(String responseText) {
    this.responseText = responseText;
  }


  public TransactionData approvalCode(String approvalCode) {
    
    this.approvalCode = approvalCode;
    return this;
  }

   /**
   * Get approvalCode
   * @return approvalCode
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getApprovalCode() {
    return approvalCode;
  }


  public void setApprovalCode(String approvalCode) {
    this.approvalCode = approvalCode;
  }


  public TransactionData currCode(String currCode) {
    
    this.currCode = currCode;
    return this;
  }

   /**
   * Get currCode
   * @return currCode
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getCurrCode() {
    return currCode;
  }


  public void setCurrCode(String currCode) {
    this.currCode = currCode;
  }


  /**
   * Stores the BigDecimal with its scale. new BigDecimal("5.0") and BigDecimal.valueOf(5) are kept
   * as written, and equals then treats the two records as different.
   */
  public TransactionData amount(BigDecimal amount) {
    
    this.amount = amount;
    return this;
  }

   /**
   * Get amount
   * @return amount
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public BigDecimal getAmount() {
    // Returns null when no amount was set or parsed, so callers doing arithmetic have to handle
    // that case first.
    return amount;
  }


  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }


  public TransactionData posDataCode(String posDataCode) {
    
    this.posDataCode = posDataCode;
    return this;
  }

   /**
   * Get posDataCode
   * @return posDataCode
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getPosDataCode() {
    return posDataCode;
  }


  public void setPosDataCode(String posDataCode) {
    this.posDataCode = posDataCode;
  }


  public TransactionData batchNum(String batchNum) {
    
    this.batchNum = batchNum;
    return this;
  }

   /**
   * Get batchNum
   * @return batchNum
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getBatchNum() {
    return batchNum;
  }


  public void setBatchNum(String batchNum) {
    this.batchNum = batchNum;
  }


  public TransactionData transNum(String transNum) {
    
    this.transNum = transNum;
    return this;
  }

   /**
   * Get transNum
   * @return transNum
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getTransNum() {
    return transNum;
  }


  public void setTransNum(String transNum) {
    this.transNum = transNum;
  }


  public TransactionData additonalResponseData(String additonalResponseData) {
    
    this.additonalResponseData = additonalResponseData;
    return this;
  }

   /**
   * Get additonalResponseData
   * @return additonalResponseData
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getAdditonalResponseData() {
    return additonalResponseData;
  }


  public void setAdditonalResponseData(String additonalResponseData) {
    this.additonalResponseData = additonalResponseData;
  }


  public TransactionData customerReference(String customerReference) {
    
    this.customerReference = customerReference;
    return this;
  }

   /**
   * Get customerReference
   * @return customerReference
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getCustomerReference() {
    return customerReference;
  }


  public void setCustomerReference(String customerReference) {
    this.customerReference = customerReference;
  }


  public TransactionData protocolName(String protocolName) {
    
    this.protocolName = protocolName;
    return this;
  }

   /**
   * Get protocolName
   * @return protocolName
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getProtocolName() {
    return protocolName;
  }


  public void setProtocolName(String protocolName) {
    this.protocolName = protocolName;
  }


  public TransactionData protocolLookupName(String protocolLookupName) {
    
    this.protocolLookupName = protocolLookupName;
    return this;
  }

   /**
   * Get protocolLookupName
   * @return protocolLookupName
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getProtocolLookupName() {
    return protocolLookupName;
  }


  public void setProtocolLookupName(String protocolLookupName) {
    this.protocolLookupName = protocolLookupName;
  }


  public TransactionData routeName(String routeName) {
    
    this.routeName = routeName;
    return this;
  }

   /**
   * Get routeName
   * @return routeName
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getRouteName() {
    return routeName;
  }


  public void setRouteName(String routeName) {
    this.routeName = routeName;
  }


  /**
   * Takes any text. Nothing checks the format, so a value that no date parser would accept is
   * stored and printed unchanged.
   */
  public TransactionData terminalDateTime(String terminalDateTime) {
    
    this.terminalDateTime = terminalDateTime;
    return this;
  }

   /**
   * Get terminalDateTime
   * @return terminalDateTime
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getTerminalDateTime() {
    return terminalDateTime;
  }


  public void setTerminalDateTime(String terminalDateTime) {
    this.terminalDateTime = terminalDateTime;
  }


  public TransactionData serverDateTime(String serverDateTime) {
    
    this.serverDateTime = serverDateTime;
    return this;
  }

   /**
   * Get serverDateTime
   * @return serverDateTime
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getServerDateTime() {
    return serverDateTime;
  }


  public void setServerDateTime(String serverDateTime) {
    this.serverDateTime = serverDateTime;
  }


  public TransactionData timeZone(String timeZone) {
    
    this.timeZone = timeZone;
    return this;
  }

   /**
   * Get timeZone
   * @return timeZone
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getTimeZone() {
    return timeZone;
  }


  public void setTimeZone(String timeZone) {
    this.timeZone = timeZone;
  }


  public TransactionData cardTypeId(String cardTypeId) {
    
    this.cardTypeId = cardTypeId;
    return this;
  }

   /**
   * Get cardTypeId
   * @return cardTypeId
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getCardTypeId() {
    return cardTypeId;
  }


  public void setCardTypeId(String cardTypeId) {
    this.cardTypeId = cardTypeId;
  }


  public TransactionData terminalSerialNumber(String terminalSerialNumber) {
    
    this.terminalSerialNumber = terminalSerialNumber;
    return this;
  }

   /**
   * Get terminalSerialNumber
   * @return terminalSerialNumber
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getTerminalSerialNumber() {
    return terminalSerialNumber;
  }


  public void setTerminalSerialNumber(String terminalSerialNumber) {
    this.terminalSerialNumber = terminalSerialNumber;
  }


  public TransactionData deviceType(String deviceType) {
    
    this.deviceType = deviceType;
    return this;
  }

   /**
   * Get deviceType
   * @return deviceType
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getDeviceType() {
    return deviceType;
  }


  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }


  public TransactionData acquirerTid(String acquirerTid) {
    
    this.acquirerTid = acquirerTid;
    return this;
  }

   /**
   * Get acquirerTid
   * @return acquirerTid
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getAcquirerTid() {
    return acquirerTid;
  }


  public void setAcquirerTid(String acquirerTid) {
    this.acquirerTid = acquirerTid;
  }


  public TransactionData posNumber(String posNumber) {
    
    this.posNumber = posNumber;
    return this;
  }

   /**
   * Get posNumber
   * @return posNumber
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getPosNumber() {
    return posNumber;
  }


  public void setPosNumber(String posNumber) {
    this.posNumber = posNumber;
  }


  public TransactionData locationNumber(String locationNumber) {
    
    this.locationNumber = locationNumber;
    return this;
  }

   /**
   * Get locationNumber
   * @return locationNumber
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getLocationNumber() {
    return locationNumber;
  }


  public void setLocationNumber(String locationNumber) {
    this.locationNumber = locationNumber;
  }


  public TransactionData merchantName(String merchantName) {
    
    this.merchantName = merchantName;
    return this;
  }

   /**
   * Get merchantName
   * @return merchantName
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getMerchantName() {
    return merchantName;
  }


  public void setMerchantName(String merchantName) {
    this.merchantName = merchantName;
  }


  public TransactionData locationName(String locationName) {
    
    this.locationName = locationName;
    return this;
  }

   /**
   * Get locationName
   * @return locationName
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getLocationName() {
    return locationName;
  }


  public void setLocationName(String locationName) {
    this.locationName = locationName;
  }


  public TransactionData locationStreet(String locationStreet) {
    
    this.locationStreet = locationStreet;
    return this;
  }

   /**
   * Get locationStreet
   * @return locationStreet
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getLocationStreet() {
    return locationStreet;
  }


  public void setLocationStreet(String locationStreet) {
    this.locationStreet = locationStreet;
  }


  public TransactionData locationZipCode(String locationZipCode) {
    
    this.locationZipCode = locationZipCode;
    return this;
  }

   /**
   * Get locationZipCode
   * @return locationZipCode
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getLocationZipCode() {
    return locationZipCode;
  }


  public void setLocationZipCode(String locationZipCode) {
    this.locationZipCode = locationZipCode;
  }


  public TransactionData locationCity(String locationCity) {
    
    this.locationCity = locationCity;
    return this;
  }

   /**
   * Get locationCity
   * @return locationCity
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getLocationCity() {
    return locationCity;
  }


  public void setLocationCity(String locationCity) {
    this.locationCity = locationCity;
  }


  public TransactionData locationCountryA2(String locationCountryA2) {
    
    this.locationCountryA2 = locationCountryA2;
    return this;
  }

   /**
   * Get locationCountryA2
   * @return locationCountryA2
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getLocationCountryA2() {
    return locationCountryA2;
  }


  public void setLocationCountryA2(String locationCountryA2) {
    this.locationCountryA2 = locationCountryA2;
  }


  public TransactionData country(String country) {
    
    this.country = country;
    return this;
  }

   /**
   * Get country
   * @return country
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getCountry() {
    return country;
  }


  public void setCountry(String country) {
    this.country = country;
  }


  public TransactionData state(String state) {
    
    this.state = state;
    return this;
  }

   /**
   * Get state
   * @return state
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getState() {
    return state;
  }


  public void setState(String state) {
    this.state = state;
  }


  /**
   * Stores the given Coordinates reference, or null, and returns this for chaining.
   */
  public TransactionData coordinates(Coordinates coordinates) {
    
    this.coordinates = coordinates;
    return this;
  }

   /**
   * Get coordinates
   * @return coordinates
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public Coordinates getCoordinates() {
    // Returns the stored Coordinates reference directly, or null when the key was missing from the
    // JSON.
    return coordinates;
  }


  public void setCoordinates(Coordinates coordinates) {
    this.coordinates = coordinates;
  }


  public TransactionData terminalLanguage(String terminalLanguage) {
    
    this.terminalLanguage = terminalLanguage;
    return this;
  }

   /**
   * Get terminalLanguage
   * @return terminalLanguage
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getTerminalLanguage() {
    return terminalLanguage;
  }


  public void setTerminalLanguage(String terminalLanguage) {
    this.terminalLanguage = terminalLanguage;
  }


  public TransactionData partnerId(String partnerId) {
    
    this.partnerId = partnerId;
    return this;
  }

   /**
   * Get partnerId
   * @return partnerId
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getPartnerId() {
    return partnerId;
  }


  public void setPartnerId(String partnerId) {
    this.partnerId = partnerId;
  }


  /**
   * Zero and null differ here. Zero is a stored value printed as 0, while null prints as null and
   * matches only another null in equals.
   */
  public TransactionData tipAmount(BigDecimal tipAmount) {
    
    this.tipAmount = tipAmount;
    return this;
  }

   /**
   * Get tipAmount
   * @return tipAmount
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public BigDecimal getTipAmount() {
    return tipAmount;
  }


  public void setTipAmount(BigDecimal tipAmount) {
    this.tipAmount = tipAmount;
  }


  public TransactionData paymentCode(String paymentCode) {
    
    this.paymentCode = paymentCode;
    return this;
  }

   /**
   * Get paymentCode
   * @return paymentCode
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getPaymentCode() {
    return paymentCode;
  }


  public void setPaymentCode(String paymentCode) {
    this.paymentCode = paymentCode;
  }


  /**
   * Takes text. Records given "true" and "TRUE" are unequal in equals, because String comparison
   * is case-sensitive.
   */
  public TransactionData isSingleEmvMessage(String isSingleEmvMessage) {
    
    this.isSingleEmvMessage = isSingleEmvMessage;
    return this;
  }

   /**
   * Get isSingleEmvMessage
   * @return isSingleEmvMessage
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getIsSingleEmvMessage() {
    return isSingleEmvMessage;
  }


  public void setIsSingleEmvMessage(String isSingleEmvMessage) {
    this.isSingleEmvMessage = isSingleEmvMessage;
  }


  /**
   * Stores the string as given. Any masking has to be present in the argument already, because
   * none is applied here.
   */
  public TransactionData maskedCardNumber(String maskedCardNumber) {
    
    this.maskedCardNumber = maskedCardNumber;
    return this;
  }

   /**
   * Get maskedCardNumber
   * @return maskedCardNumber
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getMaskedCardNumber() {
    return maskedCardNumber;
  }


  public void setMaskedCardNumber(String maskedCardNumber) {
    this.maskedCardNumber = maskedCardNumber;
  }


  public TransactionData issuerRequestStan(String issuerRequestStan) {
    
    this.issuerRequestStan = issuerRequestStan;
    return this;
  }

   /**
   * Get issuerRequestStan
   * @return issuerRequestStan
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getIssuerRequestStan() {
    return issuerRequestStan;
  }


  public void setIssuerRequestStan(String issuerRequestStan) {
    this.issuerRequestStan = issuerRequestStan;
  }


  public TransactionData issuerRequestMessageReasonCode(String issuerRequestMessageReasonCode) {
    
    this.issuerRequestMessageReasonCode = issuerRequestMessageReasonCode;
    return this;
  }

   /**
   * Get issuerRequestMessageReasonCode
   * @return issuerRequestMessageReasonCode
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getIssuerRequestMessageReasonCode() {
    return issuerRequestMessageReasonCode;
  }


  public void setIssuerRequestMessageReasonCode(String issuerRequestMessageReasonCode) {
    this.issuerRequestMessageReasonCode = issuerRequestMessageReasonCode;
  }


  public TransactionData issuerRequestTimestamp(String issuerRequestTimestamp) {
    
    this.issuerRequestTimestamp = issuerRequestTimestamp;
    return this;
  }

   /**
   * Get issuerRequestTimestamp
   * @return issuerRequestTimestamp
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getIssuerRequestTimestamp() {
    return issuerRequestTimestamp;
  }


  public void setIssuerRequestTimestamp(String issuerRequestTimestamp) {
    this.issuerRequestTimestamp = issuerRequestTimestamp;
  }


  public TransactionData issuerRequestProcessingCode(String issuerRequestProcessingCode) {
    
    this.issuerRequestProcessingCode = issuerRequestProcessingCode;
    return this;
  }

   /**
   * Get issuerRequestProcessingCode
   * @return issuerRequestProcessingCode
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getIssuerRequestProcessingCode() {
    return issuerRequestProcessingCode;
  }


  public void setIssuerRequestProcessingCode(String issuerRequestProcessingCode) {
    this.issuerRequestProcessingCode = issuerRequestProcessingCode;
  }


  public TransactionData issuerRequestOriginalDataElement(String issuerRequestOriginalDataElement) {
    
    this.issuerRequestOriginalDataElement = issuerRequestOriginalDataElement;
    return this;
  }

   /**
   * Get issuerRequestOriginalDataElement
   * @return issuerRequestOriginalDataElement
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getIssuerRequestOriginalDataElement() {
    return issuerRequestOriginalDataElement;
  }


  public void setIssuerRequestOriginalDataElement(String issuerRequestOriginalDataElement) {
    this.issuerRequestOriginalDataElement = issuerRequestOriginalDataElement;
  }


  public TransactionData issuerRequestAcquirerTid(String issuerRequestAcquirerTid) {
    
    this.issuerRequestAcquirerTid = issuerRequestAcquirerTid;
    return this;
  }

   /**
   * Get issuerRequestAcquirerTid
   * @return issuerRequestAcquirerTid
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getIssuerRequestAcquirerTid() {
    return issuerRequestAcquirerTid;
  }


  public void setIssuerRequestAcquirerTid(String issuerRequestAcquirerTid) {
    this.issuerRequestAcquirerTid = issuerRequestAcquirerTid;
  }


  public TransactionData issuerAcquirerInstitutionIdCode(String issuerAcquirerInstitutionIdCode) {
    
    this.issuerAcquirerInstitutionIdCode = issuerAcquirerInstitutionIdCode;
    return this;
  }

   /**
   * Get issuerAcquirerInstitutionIdCode
   * @return issuerAcquirerInstitutionIdCode
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getIssuerAcquirerInstitutionIdCode() {
    return issuerAcquirerInstitutionIdCode;
  }


  public void setIssuerAcquirerInstitutionIdCode(String issuerAcquirerInstitutionIdCode) {
    this.issuerAcquirerInstitutionIdCode = issuerAcquirerInstitutionIdCode;
  }


  public TransactionData issuerForwardingInstitutionIdCode(String issuerForwardingInstitutionIdCode) {
    
    this.issuerForwardingInstitutionIdCode = issuerForwardingInstitutionIdCode;
    return this;
  }

   /**
   * Get issuerForwardingInstitutionIdCode
   * @return issuerForwardingInstitutionIdCode
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getIssuerForwardingInstitutionIdCode() {
    return issuerForwardingInstitutionIdCode;
  }


  public void setIssuerForwardingInstitutionIdCode(String issuerForwardingInstitutionIdCode) {
    this.issuerForwardingInstitutionIdCode = issuerForwardingInstitutionIdCode;
  }


  public TransactionData issuerResponseTimestamp(String issuerResponseTimestamp) {
    
    this.issuerResponseTimestamp = issuerResponseTimestamp;
    return this;
  }

   /**
   * Get issuerResponseTimestamp
   * @return issuerResponseTimestamp
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getIssuerResponseTimestamp() {
    return issuerResponseTimestamp;
  }


  public void setIssuerResponseTimestamp(String issuerResponseTimestamp) {
    this.issuerResponseTimestamp = issuerResponseTimestamp;
  }


  public TransactionData issuerResponseCode(String issuerResponseCode) {
    
    this.issuerResponseCode = issuerResponseCode;
    return this;
  }

   /**
   * Get issuerResponseCode
   * @return issuerResponseCode
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getIssuerResponseCode() {
    return issuerResponseCode;
  }


  public void setIssuerResponseCode(String issuerResponseCode) {
    this.issuerResponseCode = issuerResponseCode;
  }


  public TransactionData issuerResponseOriginalDataElements(String issuerResponseOriginalDataElements) {
    
    this.issuerResponseOriginalDataElements = issuerResponseOriginalDataElements;
    return this;
  }

   /**
   * Get issuerResponseOriginalDataElements
   * @return issuerResponseOriginalDataElements
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getIssuerResponseOriginalDataElements() {
    return issuerResponseOriginalDataElements;
  }


  public void setIssuerResponseOriginalDataElements(String issuerResponseOriginalDataElements) {
    this.issuerResponseOriginalDataElements = issuerResponseOriginalDataElements;
  }


  public TransactionData localRequestStan(String localRequestStan) {
    
    this.localRequestStan = localRequestStan;
    return this;
  }

   /**
   * Get localRequestStan
   * @return localRequestStan
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getLocalRequestStan() {
    return localRequestStan;
  }


  public void setLocalRequestStan(String localRequestStan) {
    this.localRequestStan = localRequestStan;
  }


  public TransactionData localRequestMessageReasonCode(String localRequestMessageReasonCode) {
    
    this.localRequestMessageReasonCode = localRequestMessageReasonCode;
    return this;
  }

   /**
   * Get localRequestMessageReasonCode
   * @return localRequestMessageReasonCode
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getLocalRequestMessageReasonCode() {
    return localRequestMessageReasonCode;
  }


  public void setLocalRequestMessageReasonCode(String localRequestMessageReasonCode) {
    this.localRequestMessageReasonCode = localRequestMessageReasonCode;
  }


  public TransactionData localRequestProcessingCode(String localRequestProcessingCode) {
    
    this.localRequestProcessingCode = localRequestProcessingCode;
    return this;
  }

   /**
   * Get localRequestProcessingCode
   * @return localRequestProcessingCode
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getLocalRequestProcessingCode() {
    return localRequestProcessingCode;
  }


  public void setLocalRequestProcessingCode(String localRequestProcessingCode) {
    this.localRequestProcessingCode = localRequestProcessingCode;
  }


  public TransactionData localRequestOriginalDataElement(String localRequestOriginalDataElement) {
    
    this.localRequestOriginalDataElement = localRequestOriginalDataElement;
    return this;
  }

   /**
   * Get localRequestOriginalDataElement
   * @return localRequestOriginalDataElement
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getLocalRequestOriginalDataElement() {
    return localRequestOriginalDataElement;
  }


  public void setLocalRequestOriginalDataElement(String localRequestOriginalDataElement) {
    this.localRequestOriginalDataElement = localRequestOriginalDataElement;
  }


  public TransactionData localRequestAcquirerTid(String localRequestAcquirerTid) {
    
    this.localRequestAcquirerTid = localRequestAcquirerTid;
    return this;
  }

   /**
   * Get localRequestAcquirerTid
   * @return localRequestAcquirerTid
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getLocalRequestAcquirerTid() {
    return localRequestAcquirerTid;
  }


  public void setLocalRequestAcquirerTid(String localRequestAcquirerTid) {
    this.localRequestAcquirerTid = localRequestAcquirerTid;
  }


  public TransactionData localResponseTimestamp(String localResponseTimestamp) {
    
    this.localResponseTimestamp = localResponseTimestamp;
    return this;
  }

   /**
   * Get localResponseTimestamp
   * @return localResponseTimestamp
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getLocalResponseTimestamp() {
    return localResponseTimestamp;
  }


  public void setLocalResponseTimestamp(String localResponseTimestamp) {
    this.localResponseTimestamp = localResponseTimestamp;
  }


  public TransactionData isvId(String isvId) {
    
    this.isvId = isvId;
    return this;
  }

   /**
   * Get isvId
   * @return isvId
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getIsvId() {
    return isvId;
  }


  public void setIsvId(String isvId) {
    this.isvId = isvId;
  }


  public TransactionData isvName(String isvName) {
    
    this.isvName = isvName;
    return this;
  }

   /**
   * Get isvName
   * @return isvName
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getIsvName() {
    return isvName;
  }


  public void setIsvName(String isvName) {
    this.isvName = isvName;
  }


  /**
   * Sets only the record-level name. merchantName, locationName and isvName are unaffected.
   */
  public TransactionData name(String name) {
    
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getName() {
    return name;
  }


  public void setName(String name) {
    this.name = name;
  }


  public TransactionData type(String type) {
    
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getType() {
    return type;
  }


  public void setType(String type) {
    this.type = type;
  }


  public TransactionData merchantExternalId(String merchantExternalId) {
    
    this.merchantExternalId = merchantExternalId;
    return this;
  }

   /**
   * Get merchantExternalId
   * @return merchantExternalId
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getMerchantExternalId() {
    return merchantExternalId;
  }


  public void setMerchantExternalId(String merchantExternalId) {
    this.merchantExternalId = merchantExternalId;
  }


  public TransactionData issuerRetrievalReferenceNumber(String issuerRetrievalReferenceNumber) {
    
    this.issuerRetrievalReferenceNumber = issuerRetrievalReferenceNumber;
    return this;
  }

   /**
   * Get issuerRetrievalReferenceNumber
   * @return issuerRetrievalReferenceNumber
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getIssuerRetrievalReferenceNumber() {
    return issuerRetrievalReferenceNumber;
  }


  public void setIssuerRetrievalReferenceNumber(String issuerRetrievalReferenceNumber) {
    this.issuerRetrievalReferenceNumber = issuerRetrievalReferenceNumber;
  }


  public TransactionData cardTokenProvider(String cardTokenProvider) {
    
    this.cardTokenProvider = cardTokenProvider;
    return this;
  }

   /**
   * Get cardTokenProvider
   * @return cardTokenProvider
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getCardTokenProvider() {
    return cardTokenProvider;
  }


  public void setCardTokenProvider(String cardTokenProvider) {
    this.cardTokenProvider = cardTokenProvider;
  }


  /**
   * Last chaining method. Like the others, it performs one assignment and returns this.
   */
  public TransactionData maskedCardToken(String maskedCardToken) {
    
    this.maskedCardToken = maskedCardToken;
    return this;
  }

   /**
   * Get maskedCardToken
   * @return maskedCardToken
  **/
  @javax.annotation.Nullable
  @ApiModelProperty(value = "")

  public String getMaskedCardToken() {
    return maskedCardToken;
  }


  public void setMaskedCardToken(String maskedCardToken) {
    // Assigns the final field. None of these setters touches any other field, so fields never
    // change each other's values.
    this.maskedCardToken = maskedCardToken;
  }


  /**
   * Two records are equal when they have the same runtime class and every one of the 72 fields
   * matches pairwise under Objects.equals, which counts two nulls as equal.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut. A record always equals itself without walking the fields.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // TransactionData, even with identical field values. A null argument fails here too, before
    // the cast.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The class check above guarantees this cast cannot throw.
    TransactionData transactionData = (TransactionData) o;
    // The chain stops at the first mismatch, so field order affects only speed. BigDecimal fields
    // compare both value and scale, meaning amount 1.0 against 1.00 ends the chain with false, and
    // String fields compare case-sensitively.
    return Objects.equals(this.guid, transactionData.guid) &&
        Objects.equals(this.transactionId, transactionData.transactionId) &&
        Objects.equals(this.referenceObject, transactionData.referenceObject) &&
        Objects.equals(this.action, transactionData.action) &&
        Objects.equals(this.status, transactionData.status) &&
        Objects.equals(this.paymentScenario, transactionData.paymentScenario) &&
        Objects.equals(this.merchantId, transactionData.merchantId) &&
        Objects.equals(this.locationId, transactionData.locationId) &&
        Objects.equals(this.posId, transactionData.posId) &&
        Objects.equals(this.agreementNumber, transactionData.agreementNumber) &&
        Objects.equals(this.mcccode, transactionData.mcccode) &&
        Objects.equals(this.responseText, transactionData.responseText) &&
        Objects.equals(this.approvalCode, transactionData.approvalCode) &&
        Objects.equals(this.currCode, transactionData.currCode) &&
        Objects.equals(this.amount, transactionData.amount) &&
        Objects.equals(this.posDataCode, transactionData.posDataCode) &&
        Objects.equals(this.batchNum, transactionData.batchNum) &&
        Objects.equals(this.transNum, transactionData.transNum) &&
        Objects.equals(this.additonalResponseData, transactionData.additonalResponseData) &&
        Objects.equals(this.customerReference, transactionData.customerReference) &&
        Objects.equals(this.protocolName, transactionData.protocolName) &&
        Objects.equals(this.protocolLookupName, transactionData.protocolLookupName) &&
        Objects.equals(this.routeName, transactionData.routeName) &&
        Objects.equals(this.terminalDateTime, transactionData.terminalDateTime) &&
        Objects.equals(this.serverDateTime, transactionData.serverDateTime) &&
        Objects.equals(this.timeZone, transactionData.timeZone) &&
        Objects.equals(this.cardTypeId, transactionData.cardTypeId) &&
        Objects.equals(this.terminalSerialNumber, transactionData.terminalSerialNumber) &&
        Objects.equals(this.deviceType, transactionData.deviceType) &&
        Objects.equals(this.acquirerTid, transactionData.acquirerTid) &&
        Objects.equals(this.posNumber, transactionData.posNumber) &&
        Objects.equals(this.locationNumber, transactionData.locationNumber) &&
        Objects.equals(this.merchantName, transactionData.merchantName) &&
        Objects.equals(this.locationName, transactionData.locationName) &&
        Objects.equals(this.locationStreet, transactionData.locationStreet) &&
        Objects.equals(this.locationZipCode, transactionData.locationZipCode) &&
        Objects.equals(this.locationCity, transactionData.locationCity) &&
        Objects.equals(this.locationCountryA2, transactionData.locationCountryA2) &&
        Objects.equals(this.country, transactionData.country) &&
        Objects.equals(this.state, transactionData.state) &&
        Objects.equals(this.coordinates, transactionData.coordinates) &&
        Objects.equals(this.terminalLanguage, transactionData.terminalLanguage) &&
        Objects.equals(this.partnerId, transactionData.partnerId) &&
        Objects.equals(this.tipAmount, transactionData.tipAmount) &&
        Objects.equals(this.paymentCode, transactionData.paymentCode) &&
        Objects.equals(this.isSingleEmvMessage, transactionData.isSingleEmvMessage) &&
        Objects.equals(this.maskedCardNumber, transactionData.maskedCardNumber) &&
        Objects.equals(this.issuerRequestStan, transactionData.issuerRequestStan) &&
        Objects.equals(this.issuerRequestMessageReasonCode, transactionData.issuerRequestMessageReasonCode) &&
        Objects.equals(this.issuerRequestTimestamp, transactionData.issuerRequestTimestamp) &&
        Objects.equals(this.issuerRequestProcessingCode, transactionData.issuerRequestProcessingCode) &&
        Objects.equals(this.issuerRequestOriginalDataElement, transactionData.issuerRequestOriginalDataElement) &&
        Objects.equals(this.issuerRequestAcquirerTid, transactionData.issuerRequestAcquirerTid) &&
        Objects.equals(this.issuerAcquirerInstitutionIdCode, transactionData.issuerAcquirerInstitutionIdCode) &&
        Objects.equals(this.issuerForwardingInstitutionIdCode, transactionData.issuerForwardingInstitutionIdCode) &&
        Objects.equals(this.issuerResponseTimestamp, transactionData.issuerResponseTimestamp) &&
        Objects.equals(this.issuerResponseCode, transactionData.issuerResponseCode) &&
        Objects.equals(this.issuerResponseOriginalDataElements, transactionData.issuerResponseOriginalDataElements) &&
        Objects.equals(this.localRequestStan, transactionData.localRequestStan) &&
        Objects.equals(this.localRequestMessageReasonCode, transactionData.localRequestMessageReasonCode) &&
        Objects.equals(this.localRequestProcessingCode, transactionData.localRequestProcessingCode) &&
        Objects.equals(this.localRequestOriginalDataElement, transactionData.localRequestOriginalDataElement) &&
        Objects.equals(this.localRequestAcquirerTid, transactionData.localRequestAcquirerTid) &&
        Objects.equals(this.localResponseTimestamp, transactionData.localResponseTimestamp) &&
        Objects.equals(this.isvId, transactionData.isvId) &&
        Objects.equals(this.isvName, transactionData.isvName) &&
        Objects.equals(this.name, transactionData.name) &&
        Objects.equals(this.type, transactionData.type) &&
        Objects.equals(this.merchantExternalId, transactionData.merchantExternalId) &&
        Objects.equals(this.issuerRetrievalReferenceNumber, transactionData.issuerRetrievalReferenceNumber) &&
        Objects.equals(this.cardTokenProvider, transactionData.cardTokenProvider) &&
        Objects.equals(this.maskedCardToken, transactionData.maskedCardToken);
  }

  /**
   * Covers the same 72 fields as equals, so equal records always hash alike, which hash-based
   * collections depend on. Changing any field after putting a record into a HashSet or HashMap key
   * changes its hash, and the collection may then fail to find it.
   */
  @Override
  public int hashCode() {
    // Objects.hash puts the fields into an array and folds them as 31 times the running result
    // plus each element's hash, starting from 1, with null contributing 0. A record with every
    // field null therefore hashes to 31 raised to the 72nd power, wrapped to int, and all such
    // empty records share that value.
    return Objects.hash(guid, transactionId, referenceObject, action, status, paymentScenario, merchantId, locationId, posId, agreementNumber, mcccode, responseText, approvalCode, currCode, amount, posDataCode, batchNum, transNum, additonalResponseData, customerReference, protocolName, protocolLookupName, routeName, terminalDateTime, serverDateTime, timeZone, cardTypeId, terminalSerialNumber, deviceType, acquirerTid, posNumber, locationNumber, merchantName, locationName, locationStreet, locationZipCode, locationCity, locationCountryA2, country, state, coordinates, terminalLanguage, partnerId, tipAmount, paymentCode, isSingleEmvMessage, maskedCardNumber, issuerRequestStan, issuerRequestMessageReasonCode, issuerRequestTimestamp, issuerRequestProcessingCode, issuerRequestOriginalDataElement, issuerRequestAcquirerTid, issuerAcquirerInstitutionIdCode, issuerForwardingInstitutionIdCode, issuerResponseTimestamp, issuerResponseCode, issuerResponseOriginalDataElements, localRequestStan, localRequestMessageReasonCode, localRequestProcessingCode, localRequestOriginalDataElement, localRequestAcquirerTid, localResponseTimestamp, isvId, isvName, name, type, merchantExternalId, issuerRetrievalReferenceNumber, cardTokenProvider, maskedCardToken);
  }

  /**
   * Builds a multi-line description: a header line, one line per field in declaration order, and a
   * closing brace. Null fields print as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header text is a fixed literal and is not taken from the runtime class, so a subclass
    // prints the same header.
    sb.append("class TransactionData {\n");
    
    // Each entry is four spaces, the field name, a colon, a space and the value from
    // toIndentedString. A guid of abc gives the line "    guid: abc".
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    transactionId: ").append(toIndentedString(transactionId)).append("\n");
    // A nested object prints through its own toString. If that output spans lines,
    // toIndentedString shifts the inner lines right by four spaces so they sit under this entry.
    sb.append("    referenceObject: ").append(toIndentedString(referenceObject)).append("\n");
    sb.append("    action: ").append(toIndentedString(action)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    paymentScenario: ").append(toIndentedString(paymentScenario)).append("\n");
    sb.append("    merchantId: ").append(toIndentedString(merchantId)).append("\n");
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    posId: ").append(toIndentedString(posId)).append("\n");
    sb.append("    agreementNumber: ").append(toIndentedString(agreementNumber)).append("\n");
    sb.append("    mcccode: ").append(toIndentedString(mcccode)).append("\n");
    sb.append("    responseText: ").append(toIndentedString(responseText)).append("\n");
    sb.append("    approvalCode: ").append(toIndentedString(approvalCode)).append("\n");
    sb.append("    currCode: ").append(toIndentedString(currCode)).append("\n");
    // BigDecimal.toString prints the stored scale, so 12.50 appears as 12.50, and a value with
    // negative scale appears in exponent form, such as 1E+3.
    sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
    sb.append("    posDataCode: ").append(toIndentedString(posDataCode)).append("\n");
    sb.append("    batchNum: ").append(toIndentedString(batchNum)).append("\n");
    sb.append("    transNum: ").append(toIndentedString(transNum)).append("\n");
    sb.append("    additonalResponseData: ").append(toIndentedString(additonalResponseData)).append("\n");
    sb.append("    customerReference: ").append(toIndentedString(customerReference)).append("\n");
    sb.append("    protocolName: ").append(toIndentedString(protocolName)).append("\n");
    sb.append("    protocolLookupName: ").append(toIndentedString(protocolLookupName)).append("\n");
    sb.append("    routeName: ").append(toIndentedString(routeName)).append("\n");
    sb.append("    terminalDateTime: ").append(toIndentedString(terminalDateTime)).append("\n");
    sb.append("    serverDateTime: ").append(toIndentedString(serverDateTime)).append("\n");
    sb.append("    timeZone: ").append(toIndentedString(timeZone)).append("\n");
    sb.append("    cardTypeId: ").append(toIndentedString(cardTypeId)).append("\n");
    sb.append("    terminalSerialNumber: ").append(toIndentedString(terminalSerialNumber)).append("\n");
    sb.append("    deviceType: ").append(toIndentedString(deviceType)).append("\n");
    sb.append("    acquirerTid: ").append(toIndentedString(acquirerTid)).append("\n");
    sb.append("    posNumber: ").append(toIndentedString(posNumber)).append("\n");
    sb.append("    locationNumber: ").append(toIndentedString(locationNumber)).append("\n");
    sb.append("    merchantName: ").append(toIndentedString(merchantName)).append("\n");
    sb.append("    locationName: ").append(toIndentedString(locationName)).append("\n");
    sb.append("    locationStreet: ").append(toIndentedString(locationStreet)).append("\n");
    sb.append("    locationZipCode: ").append(toIndentedString(locationZipCode)).append("\n");
    sb.append("    locationCity: ").append(toIndentedString(locationCity)).append("\n");
    sb.append("    locationCountryA2: ").append(toIndentedString(locationCountryA2)).append("\n");
    sb.append("    country: ").append(toIndentedString(country)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    // Nested like referenceObject. Without the extra indentation, the inner lines of Coordinates
    // would start at column zero and look like fields of this record.
    sb.append("    coordinates: ").append(toIndentedString(coordinates)).append("\n");
    sb.append("    terminalLanguage: ").append(toIndentedString(terminalLanguage)).append("\n");
    sb.append("    partnerId: ").append(toIndentedString(partnerId)).append("\n");
    sb.append("    tipAmount: ").append(toIndentedString(tipAmount)).append("\n");
    sb.append("    paymentCode: ").append(toIndentedString(paymentCode)).append("\n");
    sb.append("    isSingleEmvMessage: ").append(toIndentedString(isSingleEmvMessage)).append("\n");
    // Printed exactly as stored, with no masking applied in toString.
    sb.append("    maskedCardNumber: ").append(toIndentedString(maskedCardNumber)).append("\n");
    sb.append("    issuerRequestStan: ").append(toIndentedString(issuerRequestStan)).append("\n");
    sb.append("    issuerRequestMessageReasonCode: ").append(toIndentedString(issuerRequestMessageReasonCode)).append("\n");
    sb.append("    issuerRequestTimestamp: ").append(toIndentedString(issuerRequestTimestamp)).append("\n");
    sb.append("    issuerRequestProcessingCode: ").append(toIndentedString(issuerRequestProcessingCode)).append("\n");
    sb.append("    issuerRequestOriginalDataElement: ").append(toIndentedString(issuerRequestOriginalDataElement)).append("\n");
    sb.append("    issuerRequestAcquirerTid: ").append(toIndentedString(issuerRequestAcquirerTid)).append("\n");
    sb.append("    issuerAcquirerInstitutionIdCode: ").append(toIndentedString(issuerAcquirerInstitutionIdCode)).append("\n");
    sb.append("    issuerForwardingInstitutionIdCode: ").append(toIndentedString(issuerForwardingInstitutionIdCode)).append("\n");
    sb.append("    issuerResponseTimestamp: ").append(toIndentedString(issuerResponseTimestamp)).append("\n");
    sb.append("    issuerResponseCode: ").append(toIndentedString(issuerResponseCode)).append("\n");
    sb.append("    issuerResponseOriginalDataElements: ").append(toIndentedString(issuerResponseOriginalDataElements)).append("\n");
    sb.append("    localRequestStan: ").append(toIndentedString(localRequestStan)).append("\n");
    sb.append("    localRequestMessageReasonCode: ").append(toIndentedString(localRequestMessageReasonCode)).append("\n");
    sb.append("    localRequestProcessingCode: ").append(toIndentedString(localRequestProcessingCode)).append("\n");
    sb.append("    localRequestOriginalDataElement: ").append(toIndentedString(localRequestOriginalDataElement)).append("\n");
    sb.append("    localRequestAcquirerTid: ").append(toIndentedString(localRequestAcquirerTid)).append("\n");
    sb.append("    localResponseTimestamp: ").append(toIndentedString(localResponseTimestamp)).append("\n");
    sb.append("    isvId: ").append(toIndentedString(isvId)).append("\n");
    sb.append("    isvName: ").append(toIndentedString(isvName)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    merchantExternalId: ").append(toIndentedString(merchantExternalId)).append("\n");
    sb.append("    issuerRetrievalReferenceNumber: ").append(toIndentedString(issuerRetrievalReferenceNumber)).append("\n");
    sb.append("    cardTokenProvider: ").append(toIndentedString(cardTokenProvider)).append("\n");
    // Last entry. A field added to the class needs its own line here, or toString silently leaves
    // it out.
    sb.append("    maskedCardToken: ").append(toIndentedString(maskedCardToken)).append("\n");
    // The closing brace has no trailing newline, so the result ends immediately after it. An
    // enclosing toIndentedString call therefore adds no stray indented blank line.
    sb.append("}");
    // A new string is built on every call. Nothing is cached, so the output always reflects the
    // current field values.
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Turns null into the text null, so a missing value prints as null instead of throwing a
    // NullPointerException on o.toString().
    if (o == null) {
      return "null";
    }
    // Only line-feed characters are widened, so a value a, line feed, b becomes a, line feed, four
    // spaces, b, and a carriage return before a line feed is left in place. The first line gets no
    // extra indent because the caller has already written the field label in front of it.
    return o.toString().replace("\n", "\n    ");
  }

}
