/*
 * Holds the outcome of one payment operation as a mutable bean that Gson maps to and from JSON,
 * using the SERIALIZED_NAME constants as the keys, while the Swagger annotations describe each
 * property for API documentation. Every property has three accessors that all write the same
 * private field without validation: a fluent setter that returns this for chaining, a getter, and
 * a void setter. Any value, including null, is stored exactly as given. Amounts, codes and
 * statuses are kept as plain strings, so nothing here parses, checks or recomputes them. equals,
 * hashCode and toString each cover all 33 fields, so a new field must be added to all three to
 * keep them consistent.
 */
package com.braberix.api.cloud.operations.model;

import com.braberix.api.shared.Balance;
import com.braberix.api.shared.PaymentScenario;
import com.braberix.api.shared.TenderType;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Operation result received after the executing an operation
 */
@ApiModel(description = "Operation result received after the executing an operation")
public class TransactionResult {
  /**
   * Each SERIALIZED_NAME constant is the JSON key Gson reads and writes for the field annotated
   * just below it. Renaming the Java field leaves the wire format unchanged. Editing one of these
   * strings changes the key, so payloads using the old key would leave the field null after
   * parsing.
   */
  public static final String SERIALIZED_NAME_AUTHORISATION_CODE = "authorisationCode";
  /**
   * The annotation takes the public constant rather than a literal, so code that builds or
   * inspects JSON by hand can refer to the same key the mapper uses and cannot drift from it.
   */
  @SerializedName(SERIALIZED_NAME_AUTHORISATION_CODE)
  private String authorisationCode;

  public static final String SERIALIZED_NAME_BALANCE = "balance";
  /**
   * The balance is held as a nested object beside the separate isBalanceSet flag. No method here
   * links the two: assigning one never updates the other, so code that fills in a balance must
   * also set the flag if readers rely on it.
   */
  @SerializedName(SERIALIZED_NAME_BALANCE)
  private Balance balance;

  public static final String SERIALIZED_NAME_BUDGET_NUMBER = "budgetNumber";
  @SerializedName(SERIALIZED_NAME_BUDGET_NUMBER)
  private String budgetNumber;

  public static final String SERIALIZED_NAME_CARD_ENTRY_TYPE = "cardEntryType";
  /**
   * The card entry type is free text rather than an enum, so any value the server sends is
   * accepted unchanged. Comparing against values such as MSR or ICC, and handling unknown ones, is
   * left to the caller.
   */
  @SerializedName(SERIALIZED_NAME_CARD_ENTRY_TYPE)
  private String cardEntryType;

  public static final String SERIALIZED_NAME_CARD_SCHEME_NAME = "cardSchemeName";
  @SerializedName(SERIALIZED_NAME_CARD_SCHEME_NAME)
  private String cardSchemeName;

  public static final String SERIALIZED_NAME_CARD_TOKEN = "cardToken";
  @SerializedName(SERIALIZED_NAME_CARD_TOKEN)
  private String cardToken;

  public static final String SERIALIZED_NAME_CARD_TYPE_ID = "cardTypeId";
  @SerializedName(SERIALIZED_NAME_CARD_TYPE_ID)
  private String cardTypeId;

  public static final String SERIALIZED_NAME_CHIP_TRANSACTION_REPORT = "chipTransactionReport";
  @SerializedName(SERIALIZED_NAME_CHIP_TRANSACTION_REPORT)
  private String chipTransactionReport;

  public static final String SERIALIZED_NAME_CURRENCY = "currency";
  @SerializedName(SERIALIZED_NAME_CURRENCY)
  private String currency;

  public static final String SERIALIZED_NAME_CUSTOMER_RECEIPT = "customerReceipt";
  @SerializedName(SERIALIZED_NAME_CUSTOMER_RECEIPT)
  private String customerReceipt;

  public static final String SERIALIZED_NAME_CUSTOMER_REFERENCE = "customerReference";
  @SerializedName(SERIALIZED_NAME_CUSTOMER_REFERENCE)
  private String customerReference;

  public static final String SERIALIZED_NAME_DEVICE_STATUS = "deviceStatus";
  /**
   * The device status is a nested object, so equality, hashing and printing of this result defer
   * to that object's own equals, hashCode and toString.
   */
  @SerializedName(SERIALIZED_NAME_DEVICE_STATUS)
  private DeviceStatus deviceStatus;

  public static final String SERIALIZED_NAME_DUE_AMOUNT = "dueAmount";
  /**
   * All amount fields (dueAmount, gratuityAmount, requestedAmount, totalAmount) are strings.
   * Arithmetic on them requires parsing by the caller, and a non-numeric value is stored without
   * complaint.
   */
  @SerializedName(SERIALIZED_NAME_DUE_AMOUNT)
  private String dueAmount;

  public static final String SERIALIZED_NAME_E_F_T_TIMESTAMP = "eFTTimestamp";
  /**
   * The field name starts with a lowercase e followed by capitals, and its accessors keep that
   * form (geteFTTimestamp). Gson maps the field itself through the annotation, so the accessor
   * spelling has no effect on the JSON key.
   */
  @SerializedName(SERIALIZED_NAME_E_F_T_TIMESTAMP)
  private String eFTTimestamp;

  public static final String SERIALIZED_NAME_E_F_T_TRANSACTION_I_D = "eFTTransactionID";
  @SerializedName(SERIALIZED_NAME_E_F_T_TRANSACTION_I_D)
  private String eFTTransactionID;

  public static final String SERIALIZED_NAME_ERROR_MESSAGE = "errorMessage";
  @SerializedName(SERIALIZED_NAME_ERROR_MESSAGE)
  private String errorMessage;

  public static final String SERIALIZED_NAME_EXPIRY_DATE_M_M_Y_Y = "expiryDateMMYY";
  /**
   * The expiry date is stored as text, so a leading zero survives. For example, "0120" stays four
   * characters; held as a number it would become 120 and lose its month/year split.
   */
  @SerializedName(SERIALIZED_NAME_EXPIRY_DATE_M_M_Y_Y)
  private String expiryDateMMYY;

  public static final String SERIALIZED_NAME_FIN_STATUS = "finStatus";
  @SerializedName(SERIALIZED_NAME_FIN_STATUS)
  private String finStatus;

  public static final String SERIALIZED_NAME_GRATUITY_AMOUNT = "gratuityAmount";
  @SerializedName(SERIALIZED_NAME_GRATUITY_AMOUNT)
  private String gratuityAmount;

  public static final String SERIALIZED_NAME_GRATUITY_PERCENTAGE = "gratuityPercentage";
  @SerializedName(SERIALIZED_NAME_GRATUITY_PERCENTAGE)
  private String gratuityPercentage;

  public static final String SERIALIZED_NAME_IS_BALANCE_SET = "isBalanceSet";
  /**
   * A boxed Boolean, so a JSON document without this key leaves it null, which is distinct from an
   * explicit false.
   */
  @SerializedName(SERIALIZED_NAME_IS_BALANCE_SET)
  private Boolean isBalanceSet;

  public static final String SERIALIZED_NAME_IS_RECOVERED_TRANSACTION = "isRecoveredTransaction";
  /**
   * Also a boxed Boolean, so three states are possible: true, false and null when the key is
   * absent from the parsed JSON.
   */
  @SerializedName(SERIALIZED_NAME_IS_RECOVERED_TRANSACTION)
  private Boolean isRecoveredTransaction;

  public static final String SERIALIZED_NAME_MASKED_CARD_NUMBER = "maskedCardNumber";
  @SerializedName(SERIALIZED_NAME_MASKED_CARD_NUMBER)
  private String maskedCardNumber;

  public static final String SERIALIZED_NAME_MERCHANT_RECEIPT = "merchantReceipt";
  @SerializedName(SERIALIZED_NAME_MERCHANT_RECEIPT)
  private String merchantReceipt;

  public static final String SERIALIZED_NAME_ORIGINAL_E_F_T_TRANSACTION_I_D = "originalEFTTransactionID";
  /**
   * Uses the same string form as eFTTransactionID, so a void result can be linked to the
   * transaction it reverses by a plain string comparison of the two IDs.
   */
  @SerializedName(SERIALIZED_NAME_ORIGINAL_E_F_T_TRANSACTION_I_D)
  private String originalEFTTransactionID;

  public static final String SERIALIZED_NAME_REQUESTED_AMOUNT = "requestedAmount";
  @SerializedName(SERIALIZED_NAME_REQUESTED_AMOUNT)
  private String requestedAmount;

  public static final String SERIALIZED_NAME_STATUS_MESSAGE = "statusMessage";
  @SerializedName(SERIALIZED_NAME_STATUS_MESSAGE)
  private String statusMessage;

  public static final String SERIALIZED_NAME_TOTAL_AMOUNT = "totalAmount";
  @SerializedName(SERIALIZED_NAME_TOTAL_AMOUNT)
  private String totalAmount;

  public static final String SERIALIZED_NAME_TRANSACTION_I_D = "transactionID";
  @SerializedName(SERIALIZED_NAME_TRANSACTION_I_D)
  private String transactionID;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  public static final String SERIALIZED_NAME_VERIFICATION_METHOD = "verificationMethod";
  @SerializedName(SERIALIZED_NAME_VERIFICATION_METHOD)
  private String verificationMethod;

  public static final String SERIALIZED_NAME_PAYMENT_SCENARIO = "paymentScenario";
  /**
   * paymentScenario and tenderType come from the shared package and are stored by reference like
   * the other nested objects. Their equality and printing therefore follow those types' own
   * methods.
   */
  @SerializedName(SERIALIZED_NAME_PAYMENT_SCENARIO)
  private PaymentScenario paymentScenario;

  public static final String SERIALIZED_NAME_TENDER_TYPE = "tenderType";
  @SerializedName(SERIALIZED_NAME_TENDER_TYPE)
  private TenderType tenderType;


  /**
   * The fluent setter assigns the field and returns this same instance, so several values can be
   * set in one expression. For example, new
   * TransactionResult().authorisationCode("A1").currency("USD") yields one object with both fields
   * set. Passing null clears the field.
   */
  public TransactionResult authorisationCode(String authorisationCode) {
    this.authorisationCode = authorisationCode;
    return this;
  }

   /**
   * The transaction authorization code, as given by the system.
   * @return authorisationCode
  **/
  @ApiModelProperty(example = "155884656588899", required = true, value = "The transaction authorization code, as given by the system.")
  public String getAuthorisationCode() {
    return authorisationCode;
  }

  /**
   * This void setter writes the same field as the fluent form. The two styles can be mixed freely,
   * and whichever call runs last determines the stored value.
   */
  public void setAuthorisationCode(String authorisationCode) {
    this.authorisationCode = authorisationCode;
  }


  /**
   * Stores the given Balance reference without copying it. Later changes made through another
   * reference to that object show up here and alter this result's equals and hashCode.
   */
  public TransactionResult balance(Balance balance) {
    this.balance = balance;
    return this;
  }

   /**
   * Get balance
   * @return balance
  **/
  @ApiModelProperty(value = "")
  public Balance getBalance() {
    return balance;
  }

  public void setBalance(Balance balance) {
    this.balance = balance;
  }


  public TransactionResult budgetNumber(String budgetNumber) {
    this.budgetNumber = budgetNumber;
    return this;
  }

   /**
   * If a budget number was added, as an optional parameter, when the transaction was started, 0 otherwise.. It is received here, unaltered. The budget number can be used to split payments over a period of months.
   * @return budgetNumber
  **/
  @ApiModelProperty(example = "0", required = true, value = "If a budget number was added, as an optional parameter, when the transaction was started, 0 otherwise.. It is received here, unaltered. The budget number can be used to split payments over a period of months.")
  public String getBudgetNumber() {
    // Returns the stored string as is. When the server omitted the key, the value is null rather
    // than the "0" the description mentions, because no default is applied in this class.
    return budgetNumber;
  }

  public void setBudgetNumber(String budgetNumber) {
    this.budgetNumber = budgetNumber;
  }


  public TransactionResult cardEntryType(String cardEntryType) {
    this.cardEntryType = cardEntryType;
    return this;
  }

   /**
   * The card data acquisition type.
   * @return cardEntryType
  **/
  @ApiModelProperty(example = "UNDEFINED, MSR, ICC, CNP", required = true, value = "The card data acquisition type.")
  public String getCardEntryType() {
    return cardEntryType;
  }

  public void setCardEntryType(String cardEntryType) {
    this.cardEntryType = cardEntryType;
  }


  public TransactionResult cardSchemeName(String cardSchemeName) {
    this.cardSchemeName = cardSchemeName;
    return this;
  }

   /**
   * The card, reported, scheme name.
   * @return cardSchemeName
  **/
  @ApiModelProperty(example = "VISA", required = true, value = "The card, reported, scheme name.")
  public String getCardSchemeName() {
    return cardSchemeName;
  }

  public void setCardSchemeName(String cardSchemeName) {
    this.cardSchemeName = cardSchemeName;
  }


  public TransactionResult cardToken(String cardToken) {
    this.cardToken = cardToken;
    return this;
  }

   /**
   * Gets the card token if it&#39;s available, null otherwise.
   * @return cardToken
  **/
  @ApiModelProperty(example = "ADF2345243FD", required = true, value = "Gets the card token if it's available, null otherwise.")
  public String getCardToken() {
    return cardToken;
  }

  public void setCardToken(String cardToken) {
    this.cardToken = cardToken;
  }


  public TransactionResult cardTypeId(String cardTypeId) {
    this.cardTypeId = cardTypeId;
    return this;
  }

   /**
   * The card type id is an identifier inside the Braberix gateway which represents what kind of card was used.
   * @return cardTypeId
  **/
  @ApiModelProperty(example = "U015", required = true, value = "The card type id is an identifier inside the Braberix gateway which represents what kind of card was used.")
  public String getCardTypeId() {
    return cardTypeId;
  }

  public void setCardTypeId(String cardTypeId) {
    this.cardTypeId = cardTypeId;
  }


  public TransactionResult chipTransactionReport(String chipTransactionReport) {
    this.chipTransactionReport = chipTransactionReport;
    return this;
  }

   /**
   * If present, a full EMV report by the card reader on the Card and Terminal involved in the transaction.
   * @return chipTransactionReport
  **/
  @ApiModelProperty(required = true, value = "If present, a full EMV report by the card reader on the Card and Terminal involved in the transaction.")
  public String getChipTransactionReport() {
    return chipTransactionReport;
  }

  public void setChipTransactionReport(String chipTransactionReport) {
    this.chipTransactionReport = chipTransactionReport;
  }


  public TransactionResult currency(String currency) {
    this.currency = currency;
    return this;
  }

   /**
   * The currency code used for the transaction.
   * @return currency
  **/
  @ApiModelProperty(example = "USD", required = true, value = "The currency code used for the transaction.")
  public String getCurrency() {
    return currency;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }


  public TransactionResult customerReceipt(String customerReceipt) {
    this.customerReceipt = customerReceipt;
    return this;
  }

   /**
   * Customer receipt of transaction from card reader in html format.
   * @return customerReceipt
  **/
  @ApiModelProperty(example = "https://url_to_customer_receipt", required = true, value = "Customer receipt of transaction from card reader in html format.")
  public String getCustomerReceipt() {
    return customerReceipt;
  }

  public void setCustomerReceipt(String customerReceipt) {
    this.customerReceipt = customerReceipt;
  }


  public TransactionResult customerReference(String customerReference) {
    this.customerReference = customerReference;
    return this;
  }

   /**
   * If a customer reference was added, as an optional parameter, when the transaction was started, 0 otherwise.. It is received here, unaltered. The customer reference can be used to reference in internal systems.
   * @return customerReference
  **/
  @ApiModelProperty(example = "0", required = true, value = "If a customer reference was added, as an optional parameter, when the transaction was started, 0 otherwise.. It is received here, unaltered. The customer reference can be used to reference in internal systems.")
  public String getCustomerReference() {
    return customerReference;
  }

  public void setCustomerReference(String customerReference) {
    this.customerReference = customerReference;
  }


  /**
   * Stores the reference as given. A null device status is accepted even though the property is
   * marked required, because the required flag only affects the Swagger description, not runtime
   * behaviour.
   */
  public TransactionResult deviceStatus(DeviceStatus deviceStatus) {
    this.deviceStatus = deviceStatus;
    return this;
  }

   /**
   * Get deviceStatus
   * @return deviceStatus
  **/
  @ApiModelProperty(required = true, value = "")
  public DeviceStatus getDeviceStatus() {
    return deviceStatus;
  }

  public void setDeviceStatus(DeviceStatus deviceStatus) {
    this.deviceStatus = deviceStatus;
  }


  public TransactionResult dueAmount(String dueAmount) {
    this.dueAmount = dueAmount;
    return this;
  }

   /**
   * If there&#39;s still a part of the amount to be paid.
   * @return dueAmount
  **/
  @ApiModelProperty(example = "5", required = true, value = "If there's still a part of the amount to be paid.")
  public String getDueAmount() {
    return dueAmount;
  }

  public void setDueAmount(String dueAmount) {
    this.dueAmount = dueAmount;
  }


  public TransactionResult eFTTimestamp(String eFTTimestamp) {
    this.eFTTimestamp = eFTTimestamp;
    return this;
  }

   /**
   * The date and time of the transaction, in ISO format (YYYYMMDDHHmmSS).
   * @return eFTTimestamp
  **/
  @ApiModelProperty(example = "20190101000000", required = true, value = "The date and time of the transaction, in ISO format (YYYYMMDDHHmmSS).")
  public String geteFTTimestamp() {
    // The getter name follows the field's lowercase-e spelling. Tools that derive property names
    // from accessor names may expose it under a different name than the JSON key eFTTimestamp.
    return eFTTimestamp;
  }

  public void seteFTTimestamp(String eFTTimestamp) {
    this.eFTTimestamp = eFTTimestamp;
  }


  /**
   * Like the other fluent setters, this one accepts any string. Uniqueness of the EFT reference is
   * not checked here; two results may carry the same ID.
   */
  public TransactionResult eFTTransactionID(String eFTTransactionID) {
    this.eFTTransactionID = eFTTransactionID;
    return this;
  }

   /**
   * The EFT reference, given by the system, to make the transaction unique.
   * @return eFTTransactionID
  **/
  @ApiModelProperty(example = "778799887-77798987-798798878887888", required = true, value = "The EFT reference, given by the system, to make the transaction unique.")
  public String geteFTTransactionID() {
    return eFTTransactionID;
  }

  public void seteFTTransactionID(String eFTTransactionID) {
    this.eFTTransactionID = eFTTransactionID;
  }


  public TransactionResult errorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

   /**
   * Description of the error, if any.
   * @return errorMessage
  **/
  @ApiModelProperty(example = "No error", required = true, value = "Description of the error, if any.")
  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }


  public TransactionResult expiryDateMMYY(String expiryDateMMYY) {
    this.expiryDateMMYY = expiryDateMMYY;
    return this;
  }

   /**
   * The expiry date of the card used for the operation.
   * @return expiryDateMMYY
  **/
  @ApiModelProperty(example = "0120", required = true, value = "The expiry date of the card used for the operation.")
  public String getExpiryDateMMYY() {
    return expiryDateMMYY;
  }

  public void setExpiryDateMMYY(String expiryDateMMYY) {
    this.expiryDateMMYY = expiryDateMMYY;
  }


  /**
   * The financial status is stored as free text. Branching on it, for example APPROVED versus
   * DECLINED, must use string comparison and must handle values outside the documented example
   * list.
   */
  public TransactionResult finStatus(String finStatus) {
    this.finStatus = finStatus;
    return this;
  }

   /**
   * The result of the transaction
   * @return finStatus
  **/
  @ApiModelProperty(example = "UNDEFINED, APPROVED, DECLINED, PROCESSED, FAILED, CANCELLED", required = true, value = "The result of the transaction")
  public String getFinStatus() {
    return finStatus;
  }

  public void setFinStatus(String finStatus) {
    this.finStatus = finStatus;
  }


  public TransactionResult gratuityAmount(String gratuityAmount) {
    this.gratuityAmount = gratuityAmount;
    return this;
  }

   /**
   * The gratuity amount entered by the cardholder, if any.
   * @return gratuityAmount
  **/
  @ApiModelProperty(example = "10", required = true, value = "The gratuity amount entered by the cardholder, if any.")
  public String getGratuityAmount() {
    return gratuityAmount;
  }

  public void setGratuityAmount(String gratuityAmount) {
    this.gratuityAmount = gratuityAmount;
  }


  public TransactionResult gratuityPercentage(String gratuityPercentage) {
    this.gratuityPercentage = gratuityPercentage;
    return this;
  }

   /**
   * The gratuity amount, as a percentage of the requested amount.
   * @return gratuityPercentage
  **/
  @ApiModelProperty(example = "10", required = true, value = "The gratuity amount, as a percentage of the requested amount.")
  public String getGratuityPercentage() {
    return gratuityPercentage;
  }

  public void setGratuityPercentage(String gratuityPercentage) {
    this.gratuityPercentage = gratuityPercentage;
  }


  public TransactionResult isBalanceSet(Boolean isBalanceSet) {
    this.isBalanceSet = isBalanceSet;
    return this;
  }

   /**
   * Check if balance information is included
   * @return isBalanceSet
  **/
  @ApiModelProperty(example = "false", required = true, value = "Check if balance information is included")
  public Boolean getIsBalanceSet() {
    // May return null when the flag was never set. Unboxing it directly, as in if
    // (r.getIsBalanceSet()), throws NullPointerException in that case.
    // Boolean.TRUE.equals(r.getIsBalanceSet()) treats null as false instead.
    return isBalanceSet;
  }

  public void setIsBalanceSet(Boolean isBalanceSet) {
    this.isBalanceSet = isBalanceSet;
  }


  public TransactionResult isRecoveredTransaction(Boolean isRecoveredTransaction) {
    this.isRecoveredTransaction = isRecoveredTransaction;
    return this;
  }

   /**
   * This flag is true if the transaction result is from a previous transaction which failed to get sent from the card reader, false otherwise. In the case that the communication between the device and the card reader breaks down, the card reader will attempt to send the result of the previous transaction as an immediate reply when the next transaction is started. If this happens the transaction is flagged as a &#39;RecoveredTransaction&#39;. This should be displayed very well in the UI since this is *NOT* the result from the transaction just started.
   * @return isRecoveredTransaction
  **/
  @ApiModelProperty(example = "false", required = true, value = "This flag is true if the transaction result is from a previous transaction which failed to get sent from the card reader, false otherwise. In the case that the communication between the device and the card reader breaks down, the card reader will attempt to send the result of the previous transaction as an immediate reply when the next transaction is started. If this happens the transaction is flagged as a 'RecoveredTransaction'. This should be displayed very well in the UI since this is *NOT* the result from the transaction just started.")
  public Boolean getIsRecoveredTransaction() {
    // Same three-state behaviour as getIsBalanceSet: a null result means the flag was absent, not
    // that the transaction was fresh. Callers that must distinguish a recovered result need to
    // handle null explicitly.
    return isRecoveredTransaction;
  }

  public void setIsRecoveredTransaction(Boolean isRecoveredTransaction) {
    this.isRecoveredTransaction = isRecoveredTransaction;
  }


  public TransactionResult maskedCardNumber(String maskedCardNumber) {
    this.maskedCardNumber = maskedCardNumber;
    return this;
  }

   /**
   * The masked card number used in the operation.
   * @return maskedCardNumber
  **/
  @ApiModelProperty(example = "1324************", required = true, value = "The masked card number used in the operation.")
  public String getMaskedCardNumber() {
    return maskedCardNumber;
  }

  public void setMaskedCardNumber(String maskedCardNumber) {
    this.maskedCardNumber = maskedCardNumber;
  }


  public TransactionResult merchantReceipt(String merchantReceipt) {
    this.merchantReceipt = merchantReceipt;
    return this;
  }

   /**
   * Merchant receipt of transaction from card reader in html format.
   * @return merchantReceipt
  **/
  @ApiModelProperty(example = "https://url_to_merchant_receipt", required = true, value = "Merchant receipt of transaction from card reader in html format.")
  public String getMerchantReceipt() {
    return merchantReceipt;
  }

  public void setMerchantReceipt(String merchantReceipt) {
    this.merchantReceipt = merchantReceipt;
  }


  public TransactionResult originalEFTTransactionID(String originalEFTTransactionID) {
    this.originalEFTTransactionID = originalEFTTransactionID;
    return this;
  }

   /**
   * The original EFT reference, given by the POS, as part of a VOID_SALE or a VOID_REFUND transaction.
   * @return originalEFTTransactionID
  **/
  @ApiModelProperty(example = "778799887-77798987-798798878887888", required = true, value = "The original EFT reference, given by the POS, as part of a VOID_SALE or a VOID_REFUND transaction.")
  public String getOriginalEFTTransactionID() {
    return originalEFTTransactionID;
  }

  public void setOriginalEFTTransactionID(String originalEFTTransactionID) {
    this.originalEFTTransactionID = originalEFTTransactionID;
  }


  /**
   * The requested amount is kept in the POS's minor-unit string form, so no decimal conversion
   * happens here. Any formatting for display is left to the caller.
   */
  public TransactionResult requestedAmount(String requestedAmount) {
    this.requestedAmount = requestedAmount;
    return this;
  }

   /**
   * The amount requested by the point of sale (POS), as requested by the POS (i.e. no decimal point).
   * @return requestedAmount
  **/
  @ApiModelProperty(example = "100", required = true, value = "The amount requested by the point of sale (POS), as requested by the POS (i.e. no decimal point).")
  public String getRequestedAmount() {
    return requestedAmount;
  }

  public void setRequestedAmount(String requestedAmount) {
    this.requestedAmount = requestedAmount;
  }


  public TransactionResult statusMessage(String statusMessage) {
    this.statusMessage = statusMessage;
    return this;
  }

   /**
   * A human readable description for the returned Status.
   * @return statusMessage
  **/
  @ApiModelProperty(example = "Transaction authorised", required = true, value = "A human readable description for the returned Status.")
  public String getStatusMessage() {
    return statusMessage;
  }

  public void setStatusMessage(String statusMessage) {
    this.statusMessage = statusMessage;
  }


  /**
   * The total is stored exactly as supplied and is never derived here. For example, with
   * requestedAmount "100" and gratuityAmount "10", totalAmount stays whatever was set (or null)
   * unless the caller sets "110".
   */
  public TransactionResult totalAmount(String totalAmount) {
    this.totalAmount = totalAmount;
    return this;
  }

   /**
   * The total of the gratuity and requested amount.
   * @return totalAmount
  **/
  @ApiModelProperty(example = "90", required = true, value = "The total of the gratuity and requested amount.")
  public String getTotalAmount() {
    return totalAmount;
  }

  public void setTotalAmount(String totalAmount) {
    this.totalAmount = totalAmount;
  }


  public TransactionResult transactionID(String transactionID) {
    this.transactionID = transactionID;
    return this;
  }

   /**
   * The transaction number used for this transaction, as maintained by the electronic fund transfer (EFT) Client.
   * @return transactionID
  **/
  @ApiModelProperty(example = "00021010001-10033331231", required = true, value = "The transaction number used for this transaction, as maintained by the electronic fund transfer (EFT) Client.")
  public String getTransactionID() {
    return transactionID;
  }

  public void setTransactionID(String transactionID) {
    this.transactionID = transactionID;
  }


  /**
   * The transaction type is a plain string, so void and refund handling elsewhere must match it
   * textually. A typo in a value is not caught at assignment.
   */
  public TransactionResult type(String type) {
    this.type = type;
    return this;
  }

   /**
   * The type of financial transaction performed:
   * @return type
  **/
  @ApiModelProperty(example = "UNDEFINED, SALE, VOID_SALE, REFUND, VOID_REFUND, CANCEL_SALE, CANCEL_REFUND", required = true, value = "The type of financial transaction performed:")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  public TransactionResult verificationMethod(String verificationMethod) {
    this.verificationMethod = verificationMethod;
    return this;
  }

   /**
   * The cardholder verification method (CVM)
   * @return verificationMethod
  **/
  @ApiModelProperty(example = "UNDEFINED, SIGNATURE, PIN, PIN_SIGNATURE, FAILED, NOT_REQUIRED", required = true, value = "The cardholder verification method (CVM)")
  public String getVerificationMethod() {
    return verificationMethod;
  }

  public void setVerificationMethod(String verificationMethod) {
    this.verificationMethod = verificationMethod;
  }


  /**
   * Stores the given reference without a copy or a null check, matching every other setter in this
   * class.
   */
  public TransactionResult paymentScenario(PaymentScenario paymentScenario) {
    this.paymentScenario = paymentScenario;
    return this;
  }

   /**
   * Get paymentScenario
   * @return paymentScenario
  **/
  @ApiModelProperty(required = true, value = "")
  public PaymentScenario getPaymentScenario() {
    return paymentScenario;
  }

  public void setPaymentScenario(PaymentScenario paymentScenario) {
    this.paymentScenario = paymentScenario;
  }


  public TransactionResult tenderType(TenderType tenderType) {
    this.tenderType = tenderType;
    return this;
  }

   /**
   * Get tenderType
   * @return tenderType
  **/
  @ApiModelProperty(required = true, value = "")
  public TenderType getTenderType() {
    return tenderType;
  }

  public void setTenderType(TenderType tenderType) {
    this.tenderType = tenderType;
  }


  @Override
  public boolean equals(Object o) {
    // The identity shortcut returns true at once when both references are the same object,
    // skipping the field-by-field comparison.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // TransactionResult. This keeps the comparison symmetric in both directions. A null argument
    // returns false here instead of throwing.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail at this point because the class check above has already confirmed the
    // exact runtime type.
    TransactionResult transactionResult = (TransactionResult) o;
    // Objects.equals treats two nulls as equal and calls equals on non-null values. Two freshly
    // constructed instances with no fields set are therefore equal, and nested objects are
    // compared by their own equals.
    return Objects.equals(this.authorisationCode, transactionResult.authorisationCode) &&
        Objects.equals(this.balance, transactionResult.balance) &&
        Objects.equals(this.budgetNumber, transactionResult.budgetNumber) &&
        Objects.equals(this.cardEntryType, transactionResult.cardEntryType) &&
        Objects.equals(this.cardSchemeName, transactionResult.cardSchemeName) &&
        Objects.equals(this.cardToken, transactionResult.cardToken) &&
        Objects.equals(this.cardTypeId, transactionResult.cardTypeId) &&
        Objects.equals(this.chipTransactionReport, transactionResult.chipTransactionReport) &&
        Objects.equals(this.currency, transactionResult.currency) &&
        Objects.equals(this.customerReceipt, transactionResult.customerReceipt) &&
        Objects.equals(this.customerReference, transactionResult.customerReference) &&
        Objects.equals(this.deviceStatus, transactionResult.deviceStatus) &&
        Objects.equals(this.dueAmount, transactionResult.dueAmount) &&
        Objects.equals(this.eFTTimestamp, transactionResult.eFTTimestamp) &&
        Objects.equals(this.eFTTransactionID, transactionResult.eFTTransactionID) &&
        Objects.equals(this.errorMessage, transactionResult.errorMessage) &&
        Objects.equals(this.expiryDateMMYY, transactionResult.expiryDateMMYY) &&
        Objects.equals(this.finStatus, transactionResult.finStatus) &&
        Objects.equals(this.gratuityAmount, transactionResult.gratuityAmount) &&
        Objects.equals(this.gratuityPercentage, transactionResult.gratuityPercentage) &&
        Objects.equals(this.isBalanceSet, transactionResult.isBalanceSet) &&
        Objects.equals(this.isRecoveredTransaction, transactionResult.isRecoveredTransaction) &&
        Objects.equals(this.maskedCardNumber, transactionResult.maskedCardNumber) &&
        Objects.equals(this.merchantReceipt, transactionResult.merchantReceipt) &&
        Objects.equals(this.originalEFTTransactionID, transactionResult.originalEFTTransactionID) &&
        Objects.equals(this.requestedAmount, transactionResult.requestedAmount) &&
        Objects.equals(this.statusMessage, transactionResult.statusMessage) &&
        Objects.equals(this.totalAmount, transactionResult.totalAmount) &&
        Objects.equals(this.transactionID, transactionResult.transactionID) &&
        Objects.equals(this.type, transactionResult.type) &&
        Objects.equals(this.verificationMethod, transactionResult.verificationMethod) &&
        Objects.equals(this.paymentScenario, transactionResult.paymentScenario) &&
        Objects.equals(this.tenderType, transactionResult.tenderType);
  }

  @Override
  public int hashCode() {
    // Objects.hash covers the same 33 fields as equals, so equal objects always produce equal
    // hashes. Two empty instances hash identically. Changing a field after the object is placed in
    // a HashSet or used as a HashMap key changes its hash, and later lookups will miss it.
    return Objects.hash(authorisationCode, balance, budgetNumber, cardEntryType, cardSchemeName, cardToken, cardTypeId, chipTransactionReport, currency, customerReceipt, customerReference, deviceStatus, dueAmount, eFTTimestamp, eFTTransactionID, errorMessage, expiryDateMMYY, finStatus, gratuityAmount, gratuityPercentage, isBalanceSet, isRecoveredTransaction, maskedCardNumber, merchantReceipt, originalEFTTransactionID, requestedAmount, statusMessage, totalAmount, transactionID, type, verificationMethod, paymentScenario, tenderType);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one field per line, each prefixed by its Java field name
    // rather than its JSON key. Every field is printed, including card, token and receipt values.
    StringBuilder sb = new StringBuilder();
    // The opening line uses a fixed class name, so a subclass instance still prints as class
    // TransactionResult.
    sb.append("class TransactionResult {\n");
    // Every value passes through toIndentedString, so null prints as the text null and multi-line
    // nested output stays aligned under its field label.
    sb.append("    authorisationCode: ").append(toIndentedString(authorisationCode)).append("\n");
    sb.append("    balance: ").append(toIndentedString(balance)).append("\n");
    sb.append("    budgetNumber: ").append(toIndentedString(budgetNumber)).append("\n");
    sb.append("    cardEntryType: ").append(toIndentedString(cardEntryType)).append("\n");
    sb.append("    cardSchemeName: ").append(toIndentedString(cardSchemeName)).append("\n");
    sb.append("    cardToken: ").append(toIndentedString(cardToken)).append("\n");
    sb.append("    cardTypeId: ").append(toIndentedString(cardTypeId)).append("\n");
    sb.append("    chipTransactionReport: ").append(toIndentedString(chipTransactionReport)).append("\n");
    sb.append("    currency: ").append(toIndentedString(currency)).append("\n");
    sb.append("    customerReceipt: ").append(toIndentedString(customerReceipt)).append("\n");
    sb.append("    customerReference: ").append(toIndentedString(customerReference)).append("\n");
    // Nested objects print through their own toString, and any line breaks in that output are
    // re-indented so the nested block sits inside this one.
    sb.append("    deviceStatus: ").append(toIndentedString(deviceStatus)).append("\n");
    sb.append("    dueAmount: ").append(toIndentedString(dueAmount)).append("\n");
    sb.append("    eFTTimestamp: ").append(toIndentedString(eFTTimestamp)).append("\n");
    sb.append("    eFTTransactionID: ").append(toIndentedString(eFTTransactionID)).append("\n");
    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
    sb.append("    expiryDateMMYY: ").append(toIndentedString(expiryDateMMYY)).append("\n");
    sb.append("    finStatus: ").append(toIndentedString(finStatus)).append("\n");
    sb.append("    gratuityAmount: ").append(toIndentedString(gratuityAmount)).append("\n");
    sb.append("    gratuityPercentage: ").append(toIndentedString(gratuityPercentage)).append("\n");
    sb.append("    isBalanceSet: ").append(toIndentedString(isBalanceSet)).append("\n");
    sb.append("    isRecoveredTransaction: ").append(toIndentedString(isRecoveredTransaction)).append("\n");
    sb.append("    maskedCardNumber: ").append(toIndentedString(maskedCardNumber)).append("\n");
    sb.append("    merchantReceipt: ").append(toIndentedString(merchantReceipt)).append("\n");
    sb.append("    originalEFTTransactionID: ").append(toIndentedString(originalEFTTransactionID)).append("\n");
    sb.append("    requestedAmount: ").append(toIndentedString(requestedAmount)).append("\n");
    sb.append("    statusMessage: ").append(toIndentedString(statusMessage)).append("\n");
    sb.append("    totalAmount: ").append(toIndentedString(totalAmount)).append("\n");
    sb.append("    transactionID: ").append(toIndentedString(transactionID)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    verificationMethod: ").append(toIndentedString(verificationMethod)).append("\n");
    sb.append("    paymentScenario: ").append(toIndentedString(paymentScenario)).append("\n");
    sb.append("    tenderType: ").append(toIndentedString(tenderType)).append("\n");
    // The closing brace is appended without a trailing newline, so an enclosing object's
    // toIndentedString call adds no extra blank line when this result is nested.
    sb.append("}");
    // A new string is built on every call; nothing is cached, so the output always reflects the
    // current field values.
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the text null instead of calling toString on a null reference, which would throw
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every line feed, so continuation lines line up under the field
    // label. For example, "a\nb" becomes "a\n    b". Only \n is matched, so in a \r\n sequence the
    // \r stays before the inserted spaces.
    return o.toString().replace("\n", "\n    ");
  }


}
