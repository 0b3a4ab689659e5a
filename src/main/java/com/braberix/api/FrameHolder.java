/*
 * Builds the frames a simulated card reader sends back. Fixed responses and event information
 * frames are created once when the class loads, and host connection requests have hand-packed
 * binary payloads. Factory methods build signature requests, financial results and command answers
 * from the request at hand. Most payloads are assembled by EftCommandParser.magicBuilder from
 * ordered BuildingRule lists, where a length rule with a null value sits just before the data it
 * belongs to, and XML details come from Parser.mapToXML over insertion-ordered maps. All text is
 * encoded as UTF-8, and the serial number, application name and version are shared constants.
 */
package com.braberix.api;

import com.braberix.api.shared.CardEntryType;
import com.braberix.api.shared.Currency;
import com.braberix.api.shared.Device;
import com.braberix.api.shared.FinancialStatus;
import com.braberix.api.shared.Parser;
import com.braberix.api.shared.TransactionType;
import com.braberix.api.shared.VerificationMethod;
import com.braberix.api.shared.XmlTags;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The frames the simulated card reader sends. See {@link FrameHandler}.
 */
final class FrameHolder {
    /**
     * Static fields initialize in text order, and this one is not a compile-time constant, so it
     * must stay above every frame that encodes text with it; a frame placed above it would read
     * null. The int and String constants below are compile-time constants and are inlined, so
     * their position does not matter.
     */
    private static final Charset encoding = StandardCharsets.UTF_8;
    private static final String SERIAL_NUMBER = "SIM0000001";
    private static final String APPLICATION_NAME = "SIMULATR";
    private static final String APPLICATION_VERSION = "01.00.00";
    private static final String HOST = "localhost";
    private static final int HOST_PORT = 443;
    private static final int HOST_TIMEOUT = 30;
    private static final int SIGNATURE_TIMEOUT = 60;
    /**
     * Fixed balance added to financial results that ask for one, always with sign C.
     */
    private static final int BALANCE = 10000;

    private FrameHolder() {
    }

    /**
     * The detail XML tells the caller that no transaction result is pending.
     */
    static final Frame InitResponse = new Frame(Frame.Code.InitialisationResponse, EftCommandParser.magicBuilder(Arrays.asList(
            new BuildingRule(ParsingRule.COMM_BUFFER_SIZE, 1024, true),
            new BuildingRule(ParsingRule.SERIAL_NUMBER, SERIAL_NUMBER, true),
            new BuildingRule(ParsingRule.PUBLIC_KEY_VER, 1, true),
            new BuildingRule(ParsingRule.EMV_PARAM_VER, 1, true),
            new BuildingRule(ParsingRule.GENERAL_PARAM_VER, 1, true),
            new BuildingRule(ParsingRule.MANUFACTURER_CODE, 1, true),
            new BuildingRule(ParsingRule.MODEL_CODE, 1, true),
            new BuildingRule(ParsingRule.APPLICATION_NAME, APPLICATION_NAME, true),
            new BuildingRule(ParsingRule.APPLICATION_VERSION, APPLICATION_VERSION, true),
            new BuildingRule(ParsingRule.EFT_DETAIL_DATA_LENGTH, null, true),
            new BuildingRule(ParsingRule.EFT_DETAIL_DATA, xml("InitialisationResponse", "TransactionResultPending", false), false))),
            Frame.Status.EFT_SUCCESS, Frame.Type.SingleFrame);

    static final Frame SetLogLevelResponse = new Frame(Frame.Code.SetLogLevelResponse, Util.empty, Frame.Status.EFT_SUCCESS, Frame.Type.SingleFrame);

    static final Frame LogInfoResponse = new Frame(Frame.Code.GetLogInfoResponse, EftCommandParser.magicBuilder(Arrays.asList(
            new BuildingRule(ParsingRule.LOGGING_INFO_LENGTH, null, true),
            new BuildingRule(ParsingRule.LOGGING_INFO, "Log of the simulated card reader " + SERIAL_NUMBER, true))),
            Frame.Status.EFT_SUCCESS, Frame.Type.SingleFrame);

    /**
     * Each event frame carries its step in the frame status, and its XML holds a message and
     * whether cancelling is allowed. Only waiting for card, amount validation and PIN entry allow
     * it.
     */
    static final Frame EventInfoAuthentication = eventInfo(Frame.Status.EFT_SHARED_SECRET_AUTH, "Authenticating", false);
    static final Frame EventInfoWaitingForCard = eventInfo(Frame.Status.EFT_WAITING_CARD, "Insert, swipe or tap card", true);
    static final Frame EventInfoAmountValidation = eventInfo(Frame.Status.EFT_AMOUNT_VALIDATION, "Confirm the amount", true);
    static final Frame EventInfoWaitingForPin = eventInfo(Frame.Status.EFT_PIN_INPUT, "Enter PIN", true);
    static final Frame EventInfoPinVerified = eventInfo(Frame.Status.EFT_PIN_INPUT_COMPLETED, "PIN verified", false);
    static final Frame EventInfoConnectingToHost = eventInfo(Frame.Status.EFT_WAITING_HOST_CONNECT, "Connecting to host", false);
    static final Frame EventInfoSendingData = eventInfo(Frame.Status.EFT_WAITING_HOST_SEND, "Sending data", false);
    static final Frame EventInfoWaitingData = eventInfo(Frame.Status.EFT_WAITING_HOST_RECEIVE, "Waiting for data", false);
    static final Frame EventInfoDisconnecting = eventInfo(Frame.Status.EFT_WAITING_HOST_DISCONNECT, "Disconnecting", false);
    static final Frame EventInfoWaitingForSignature = eventInfo(Frame.Status.EFT_WAITING_SIGNATURE, "Waiting for signature", false);

    /**
     * The payload is the host name length with width 1, the host bytes, then port and timeout with
     * width 2 each; for localhost the length value is 9.
     */
    static final Frame ConnectToHost = new Frame(Frame.Code.ConnectRequest, concat(
            Util.intToBinary(HOST.length(), 1), HOST.getBytes(encoding), Util.intToBinary(HOST_PORT, 2), Util.intToBinary(HOST_TIMEOUT, 2)));

    /**
     * The length field counts encoded bytes, here 36 for this ASCII text.
     */
    static final Frame SendRequest = hostSend("Request of the simulated card reader".getBytes(encoding));

    // Asks to receive the host's answer: its length (up to 1024 bytes) and a timeout
    static final Frame ReceiveResponse = new Frame(Frame.Code.ReceiveRequest, concat(Util.intToBinary(1024, 2), Util.intToBinary(HOST_TIMEOUT, 2)));

    static final Frame Disconnect = new Frame(Frame.Code.DisconnectRequest, Util.empty);

    /**
     * An authentication failure is reported under the sale response code with an empty payload, so
     * only its status tells it apart.
     */
    static final Frame InvalidSharedSecretResponse = new Frame(Frame.Code.SaleResponse, Util.empty, Frame.Status.EFT_SHARED_SECRET_INVALID, Frame.Type.SingleFrame);

    static Frame CreateSharedSecretChallenge(byte[] randomNumber) {
        return new Frame(Frame.Code.SharedSecretChallengeRequest, EftCommandParser.buildSharedSecretChallengeRequest(randomNumber));
    }

    static Frame CreateSignatureRequest(int amount, TransactionType type, Currency currency) {
        return new Frame(Frame.Code.SignatureRequiredRequest, EftCommandParser.magicBuilder(Arrays.asList(
                new BuildingRule(ParsingRule.MERCHANT_RECEIPT_LENGTH, null, true),
                new BuildingRule(ParsingRule.MERCHANT_RECEIPT_DATA, receipt("MERCHANT COPY", type, amount, currency, "SIGNATURE REQUIRED"), true),
                new BuildingRule(ParsingRule.EFT_DETAIL_DATA_LENGTH, null, true),
                new BuildingRule(ParsingRule.EFT_DETAIL_DATA, xml("SignatureRequest", XmlTags.timeout.getTag(), SIGNATURE_TIMEOUT), false))));
    }

    /**
     * The result of a transaction, or the end of an update when the type is UNDEFINED. A recovered result comes as the
     * answer to a recovery of a lost transaction.
     */
    static Frame CreateFinancialResult(int amount, String originalTransactionId, TransactionType type, Currency currency,
                                       FinancialStatus status, VerificationMethod method, boolean recovered, boolean includeBalance) {
        // This case returns before status, method or currency are read, so those arguments may be
        // null here.
        if (type == TransactionType.UNDEFINED) {
            return new Frame(Frame.Code.FinancialInitialisationResponse, Util.empty, Frame.Status.EFT_SUCCESS, Frame.Type.SingleFrame);
        }
        // Declined authorises 0, partially approved authorises half the amount with integer
        // division (1001 gives 500), and any other status authorises the full amount.
        int authorised = status == FinancialStatus.DECLINED ? 0 : status == FinancialStatus.PARTIALLY_APPROVED ? amount / 2 : amount;
        // A fresh random ID on every call, used for both transaction IDs, so a recovered result
        // carries a new ID next to originalTransactionId.
        String transactionId = UUID.randomUUID().toString();
        Map<String, Object> details = new LinkedHashMap<>();
        details.put(XmlTags.TransactionType.getTag(), type.name());
        details.put(XmlTags.FinancialStatus.getTag(), status.name());
        details.put(XmlTags.StatusMessage.getTag(), status.name());
        details.put(XmlTags.RequestedAmount.getTag(), amount);
        details.put(XmlTags.TotalAmount.getTag(), authorised);
        details.put(XmlTags.Currency.getTag(), currency.getAlpha());
        details.put(XmlTags.TransactionID.getTag(), transactionId);
        details.put(XmlTags.EFTTransactionID.getTag(), transactionId);
        details.put(XmlTags.OriginalEFTTransactionID.getTag(), originalTransactionId);
        // A new SimpleDateFormat is made per call because that class is not thread-safe; the time
        // is in the default time zone.
        details.put(XmlTags.EFTTimestamp.getTag(), new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        // The first six characters of the UUID, uppercased, serve as the authorisation code, which
        // stays empty when nothing is authorised.
        details.put(XmlTags.AuthorisationCode.getTag(), authorised > 0 ? transactionId.substring(0, 6).toUpperCase() : "");
        details.put(XmlTags.CvmType.getTag(), method.name());
        details.put(XmlTags.CardEntryType.getTag(), CardEntryType.ICC.name());
        details.put(XmlTags.CardSchemeName.getTag(), "SIMULATED");
        details.put(XmlTags.RecoveredTransaction.getTag(), recovered);
        if (includeBalance) {
            details.put(XmlTags.BalanceAmount.getTag(), BALANCE);
            details.put(XmlTags.BalanceCurrency.getTag(), currency.getAlpha());
            details.put(XmlTags.BalanceSign.getTag(), "C");
        }
        // recovered is checked first, so a recovered refund still gets
        // RecoverLostTransactionResponse; types other than refund and the two voids fall back to
        // SaleResponse.
        Frame.Code code = recovered ? Frame.Code.RecoverLostTransactionResponse
                : type == TransactionType.REFUND ? Frame.Code.RefundResponse
                : type == TransactionType.VOID_SALE ? Frame.Code.SaleReversalResponse
                : type == TransactionType.VOID_REFUND ? Frame.Code.RefundReversalResponse
                : Frame.Code.SaleResponse;
        // Both receipts print the authorised amount, not the requested one, so a declined sale
        // shows zero.
        return new Frame(code, EftCommandParser.magicBuilder(Arrays.asList(
                new BuildingRule(ParsingRule.FINANCIAL_STATUS, status.getValue(), true),
                new BuildingRule(ParsingRule.AUTHORISED_AMOUNT, authorised, true),
                new BuildingRule(ParsingRule.TRANSACTION_ID_LENGTH, null, true),
                new BuildingRule(ParsingRule.TRANSACTION_ID, transactionId, true),
                new BuildingRule(ParsingRule.MERCHANT_RECEIPT_LENGTH, null, true),
                new BuildingRule(ParsingRule.MERCHANT_RECEIPT_DATA, receipt("MERCHANT COPY", type, authorised, currency, status.name()), true),
                new BuildingRule(ParsingRule.CUSTOMER_RECEIPT_LENGTH, null, true),
                new BuildingRule(ParsingRule.CUSTOMER_RECEIPT_DATA, receipt("CUSTOMER COPY", type, authorised, currency, status.name()), true),
                new BuildingRule(ParsingRule.EFT_DETAIL_DATA_LENGTH, null, true),
                new BuildingRule(ParsingRule.EFT_DETAIL_DATA, Parser.mapToXML("FinancialTransactionResponse", details), false))),
                Frame.Status.EFT_SUCCESS, Frame.Type.SingleFrame);
    }

    /**
     * Answers a command: a report, the status, the Bluetooth name, or the setting of a parameter.
     */
    static Frame CreateCommandResponse(Frame command, Device device) {
        // The command is decoded as UTF-8 XML. Its top-level element name picks the answer, and
        // the response element is that name plus Response, for example getStatus gives
        // getStatusResponse.
        Map<String, String> request = Parser.xmlToMap(new String(command.getData(), encoding));
        String name = request.get("topLevelElement");
        Map<String, Object> response = new LinkedHashMap<>();
        response.put(XmlTags.StatusMessage.getTag(), "Success");
        // Unrecognised names still get a response carrying only the Success status message.
        if ("getReport".equals(name)) {
            response.put("Data", request.get("name") + " report of the simulated card reader " + SERIAL_NUMBER);
        } else if ("getStatus".equals(name)) {
            response.put(XmlTags.SerialNumber.getTag(), SERIAL_NUMBER);
            response.put(XmlTags.BatteryStatus.getTag(), "Full");
            response.put(XmlTags.BatterymV.getTag(), 4100);
            response.put(XmlTags.BatteryCharging.getTag(), false);
            response.put(XmlTags.ExternalPower.getTag(), true);
            response.put(XmlTags.ApplicationName.getTag(), APPLICATION_NAME);
            response.put(XmlTags.ApplicationVersion.getTag(), APPLICATION_VERSION);
        } else if ("getBluetoothName".equals(name)) {
            response.put(XmlTags.BluetoothName.getTag(), device.getName());
        }
        return new Frame(Frame.Code.CommandResponse, Parser.mapToXML(name + "Response", response).getBytes(encoding),
                Frame.Status.EFT_SUCCESS, Frame.Type.SingleFrame);
    }

    private static Frame eventInfo(Frame.Status status, String message, boolean cancelAllowed) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put(XmlTags.StatusMessage.getTag(), message);
        info.put(XmlTags.CancelAllowed.getTag(), cancelAllowed);
        return new Frame(Frame.Code.EventInfoResponse, EftCommandParser.magicBuilder(Arrays.asList(
                new BuildingRule(ParsingRule.EFT_DETAIL_DATA_LENGTH, null, true),
                new BuildingRule(ParsingRule.EFT_DETAIL_DATA, Parser.mapToXML("EventInfoResponse", info), false))),
                status, Frame.Type.SingleFrame);
    }

    private static Frame hostSend(byte[] data) {
        // The layout is timeout, payload length, then the payload, with both numbers at width 2.
        return new Frame(Frame.Code.SendRequest, concat(Util.intToBinary(HOST_TIMEOUT, 2), Util.intToBinary(data.length, 2), data));
    }

    /**
     * Wraps a single tag and value in the named element.
     */
    private static String xml(String element, String tag, Object value) {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put(tag, value);
        return Parser.mapToXML(element, values);
    }

    /**
     * Amounts are formatted with the currency's fraction digits: 1234 with 2 digits prints 12.34,
     * and with 0 digits it prints 1234.
     */
    private static String receipt(String copy, TransactionType type, int amount, Currency currency, String result) {
        return copy + "\n" + type.name() + "\n" + BigDecimal.valueOf(amount, currency.getFractionDigits()).toPlainString()
                + " " + currency.getAlpha() + "\n" + result;
    }

    /**
     * ByteArrayOutputStream.write with an offset does not throw IOException, so no handling is
     * needed; parts are joined in argument order.
     */
    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            stream.write(part, 0, part.length);
        }
        return stream.toByteArray();
    }
}
