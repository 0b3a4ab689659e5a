/*
 * Simulates a payment terminal by turning each complete incoming frame into the list of frames to
 * send back. A sale, refund or reversal request goes through a shared-secret challenge, then card
 * and PIN or signature events, then a host connect, send, receive and disconnect cycle, and ends
 * with a financial result. The request's amount chooses the scenario: its hundreds and thousands
 * digits set the financial status, the balance flag, PIN or signature, and recovery. Those choices
 * stay in fields that later steps read. AppendData must set the stored frame before ValidateLength
 * or GenerateResponse run, and ClearHandler makes the next AppendData start a new frame.
 */
package com.braberix.api;

import com.braberix.api.shared.Currency;
import com.braberix.api.shared.FinancialStatus;
import com.braberix.api.shared.LogLevel;
import com.braberix.api.shared.TransactionType;
import com.braberix.api.shared.VerificationMethod;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class FrameHandler {
    /**
     * Frame being assembled. It is null after construction and after ClearHandler, and
     * GenerateResponse and ValidateLength dereference it, so both need at least one appended
     * frame.
     */
    private Frame frame;
    private SimulationConnection connection;
    /**
     * Set by the request cases and by FinancialInitialisationRequest, then read by later steps to
     * label the signature request and the financial result.
     */
    private TransactionType lastTransactionType;

    public FrameHandler(SimulationConnection connection){
        this.connection = connection;
        this.frame = null;
    }

    /**
     * The first frame supplies the code, status and length. Later frames add only their DataBytes,
     * joined in arrival order: 1024 bytes then 300 bytes give a 1324-byte payload.
     */
    public void AppendData(Frame frame){
        if(this.frame == null){
            this.frame = frame;
        }else{
            byte[] newDataBytes = new byte[this.frame.DataBytes.length + frame.DataBytes.length];
            System.arraycopy(this.frame.DataBytes,0,newDataBytes, 0, this.frame.DataBytes.length);
            System.arraycopy(frame.DataBytes,0,newDataBytes, this.frame.DataBytes.length, frame.DataBytes.length);
            this.frame.DataBytes = newDataBytes;
        }
    }

    /**
     * These fields, down to includeBalance, hold the current transaction's scenario across calls;
     * DecipherRequest fills most of them and later response steps read them.
     */
    private String originalTransactionId;
    private Currency currency;
    private int sentAmount;
    /**
     * The 32-byte challenge sent to the POS, kept so the POS's HMAC reply can be checked against
     * it.
     */
    private byte[] ourRandomNumber;
    /**
     * Set when the signature is rejected, so the next DisconnectResponse returns a DECLINED void
     * instead of the normal result.
     */
    private boolean cancelTransaction = false;
    private FinancialStatus desiredFinancialStatus;
    private VerificationMethod desiredVerificationMethod;
    private boolean recoveredTransaction;
    private boolean includeBalance;

    /**
     * Decodes a request payload as a 2-byte BCD currency, a 4-byte binary amount, then a
     * length-prefixed alphanumeric original transaction ID. The two flags are reset first so
     * values from a previous request never carry over.
     */
    public void DecipherRequest(Frame frame){
        ByteArrayInputStream stream = new ByteArrayInputStream(frame.DataBytes);

        includeBalance = false;
        recoveredTransaction = false;

        //Currency
        byte[] tempBytes = new byte[2];
        stream.read(tempBytes,0,2);
        this.currency =           Currency.parse((int)Util.bcdToLong(tempBytes));

        //Amount
        tempBytes = new byte[4];
        stream.read(tempBytes,0,4);
        this.sentAmount =   Util.binaryToInt(tempBytes);

        // The decimal digits of the amount select the scenario. For 2100, the hundreds digit 1
        // gives DECLINED and the thousands digit 2 marks a recovered transaction that keeps
        // signature.
        String amountString = sentAmount + "";

        int financialStatus = 0;
        // Amounts below 100 have no hundreds digit and stay AUTHORISED. For 1234 the hundreds
        // digit is 2, giving PARTIALLY_APPROVED.
        if(amountString.length()>2){
            financialStatus = amountString.charAt(amountString.length()-3) - '0';
        }

        desiredFinancialStatus = FinancialStatus.AUTHORISED;
        if(financialStatus == 1){
            desiredFinancialStatus = FinancialStatus.DECLINED;
        }
        else if(financialStatus == 2) {
            desiredFinancialStatus = FinancialStatus.PARTIALLY_APPROVED;
        }else if(financialStatus == 3){
            // Digit 3 keeps AUTHORISED but asks for the balance in the result; any digit other
            // than 1, 2 or 3 also leaves AUTHORISED.
            includeBalance = true;
        }

        int verificationMethod = 0;
        if(amountString.length()>3){
            verificationMethod =   amountString.charAt(amountString.length()-4) - '0';
            if(verificationMethod == 2){
                recoveredTransaction = true;
            }
        }
        // Only thousands digit 1 selects PIN; every other value, including the recovery digit 2,
        // keeps signature.
        desiredVerificationMethod = VerificationMethod.SIGNATURE;
        if(verificationMethod == 1){
            desiredVerificationMethod = VerificationMethod.PIN;
        }

        byte[] length = new byte[1];
        // Both single-byte reads go into the same array, so the first byte is dropped and only the
        // second is used as the ID length.
        stream.read(length,0,1);
        stream.read(length,0,1);

        int intLength = Util.binaryToInt(length);
        originalTransactionId = Util.readFromStream(stream,intLength, Formats.ALPHA);
    }

    /**
     * Chooses the reply frames from the stored frame's code; the order in the returned list is the
     * order they are queued for sending. An unknown code throws IllegalArgumentException.
     */
    public List<Frame> GenerateResponse(){
        List<Frame> frames = new ArrayList<>();
        switch(frame.getCode()){
            // Each of the four request cases sends the authentication event and a challenge of 32
            // fresh random bytes, records its transaction type, then decodes the amount scenario.
            case SaleRequest:
                frames.add(FrameHolder.EventInfoAuthentication);
                ourRandomNumber = Crypto.getRandomBytes(32);
                frames.add(FrameHolder.CreateSharedSecretChallenge(ourRandomNumber));
                lastTransactionType = TransactionType.SALE;
                DecipherRequest(frame);
                break;
            case RefundRequest:
                frames.add(FrameHolder.EventInfoAuthentication);
                ourRandomNumber = Crypto.getRandomBytes(32);
                frames.add(FrameHolder.CreateSharedSecretChallenge(ourRandomNumber));
                lastTransactionType = TransactionType.REFUND;
                DecipherRequest(frame);
                break;
            case SaleReversalRequest:
                frames.add(FrameHolder.EventInfoAuthentication);
                ourRandomNumber = Crypto.getRandomBytes(32);
                frames.add(FrameHolder.CreateSharedSecretChallenge(ourRandomNumber));
                lastTransactionType = TransactionType.VOID_SALE;
                DecipherRequest(frame);
                break;
            case RefundReversalRequest:
                frames.add(FrameHolder.EventInfoAuthentication);
                ourRandomNumber = Crypto.getRandomBytes(32);
                frames.add(FrameHolder.CreateSharedSecretChallenge(ourRandomNumber));
                lastTransactionType = TransactionType.VOID_REFUND;
                DecipherRequest(frame);
                break;
            // The host steps chain: a connect response leads to send, a send response to receive,
            // and a receive response to disconnect.
            case ConnectResponse:
                frames.add(FrameHolder.EventInfoSendingData);
                frames.add(FrameHolder.SendRequest);
                break;
            case SendResponse:
                frames.add(FrameHolder.EventInfoWaitingData);
                frames.add(FrameHolder.ReceiveResponse);
                break;
            case ReceiveResponse:
                frames.add(FrameHolder.EventInfoDisconnecting);
                frames.add(FrameHolder.Disconnect);
                break;
            case DisconnectResponse:
                // After a rejected signature the result is a DECLINED void: a sale or voided sale
                // maps to VOID_SALE, and any other type maps to VOID_REFUND.
                if(cancelTransaction){
                    cancelTransaction = false;
                    //decline transaction
                    frames.add(FrameHolder.CreateFinancialResult(sentAmount,
                            originalTransactionId,
                            lastTransactionType == TransactionType.SALE || lastTransactionType == TransactionType.VOID_SALE ?
                                    TransactionType.VOID_SALE : TransactionType.VOID_REFUND,
                            currency,
                            FinancialStatus.DECLINED,
                            desiredVerificationMethod,
                            false,
                            includeBalance));
                }else {
                    // The signature flow asks for a signature before the result; the PIN flow
                    // sends the financial result straight away.
                    if (desiredVerificationMethod == VerificationMethod.SIGNATURE) {
                        frames.add(FrameHolder.EventInfoWaitingForSignature);
                        frames.add(FrameHolder.CreateSignatureRequest(sentAmount, lastTransactionType, currency));
                    } else {
                        frames.add(FrameHolder.CreateFinancialResult(sentAmount,
                                originalTransactionId,
                                lastTransactionType,
                                currency,
                                desiredFinancialStatus,
                                desiredVerificationMethod,
                                false,
                                includeBalance));
                    }
                }
                break;
            case SignatureRequiredResponse:
                // A rejected signature starts another host cycle and sets cancelTransaction, so
                // that cycle's DisconnectResponse yields the declined void. Any other status sends
                // the normal result.
                if(frame.getStatus() == Frame.Status.EFT_INVALID_SIGNATURE){
                    frames.add(FrameHolder.EventInfoConnectingToHost);
                    frames.add(FrameHolder.ConnectToHost);
                    cancelTransaction = true;
                }
                else {
                    frames.add(FrameHolder.CreateFinancialResult(sentAmount,
                            originalTransactionId,
                            lastTransactionType,
                            currency,
                            desiredFinancialStatus,
                            desiredVerificationMethod,
                            false, includeBalance));
                }
                break;
            case SharedSecretChallengeRequest:
                // The device sent its own challenge, and the reply is built from the device's hex
                // shared secret and that challenge.
                byte[] randomNumber = EftCommandParser.parseSharedSecretChallengeRequest(frame);
                frames.add(new Frame(Frame.Code.SharedSecretChallengeResponse,
                        BuildPosSecretChallengeResponse(connection.getDevice().getEncryptedSharedSecret(), randomNumber),
                        Frame.Status.EFT_SUCCESS,
                        Frame.Type.SingleFrame));
                break;
            case InitialisationRequest:
                frames.add(FrameHolder.InitResponse);
                break;
            case SetLogLevelRequest:
                frames.add(FrameHolder.SetLogLevelResponse);
                break;
            case GetLogInfoRequest:
                frames.add(FrameHolder.LogInfoResponse);
                break;
            case FinancialInitialisationRequest:
                frames.add(FrameHolder.EventInfoConnectingToHost);
                frames.add(FrameHolder.ConnectToHost);
                // No transaction type applies to this host cycle, so the type is reset to
                // UNDEFINED.
                lastTransactionType = TransactionType.UNDEFINED;
                break;
            case CommandRequest:
                frames.add(FrameHolder.CreateCommandResponse(frame, connection.getDevice()));
                break;
            case IdleStateRequest:
                //ignore
                break;
            case SharedSecretChallengeResponse:
                // The POS answered our challenge with its random mx and HMAC zx; both are taken
                // from the parsed map by field name.
                Map<String,Object> response = EftCommandParser.parseSharedSecretChallengeResponse(frame);
                byte[] mxBytes = (byte[]) response.get(ParsingRule.Mx_INFO_DATA.getName());
                byte[] zxBytes = (byte[]) response.get(ParsingRule.Zx_INFO_DATA.getName());
                //The simulated terminal checks the POS response against a fixed test shared secret
                if(!Crypto.verifyHmac(ourRandomNumber,
                        mxBytes,
                        zxBytes,
                        Util.hexToBytes("0102030405060708091011121314151617181920212223242526272829303132"))){
                    frames.add(FrameHolder.InvalidSharedSecretResponse);
                }
                else {
                    // A recovered transaction skips the card, PIN and host steps and returns the
                    // result at once with its recovered flag set, then clears the flag.
                    if(recoveredTransaction){
                        frames.add(FrameHolder.CreateFinancialResult(sentAmount,
                                originalTransactionId,
                                lastTransactionType,
                                currency,
                                desiredFinancialStatus,
                                desiredVerificationMethod,
                                true,
                                includeBalance));
                        recoveredTransaction = false;
                    }
                    else {
                        frames.add(FrameHolder.EventInfoWaitingForCard);
                        // The PIN flow shows PIN entry and verification events, and the signature
                        // flow shows amount validation; both then connect to the host.
                        if (desiredVerificationMethod == VerificationMethod.PIN) {
                            frames.add(FrameHolder.EventInfoWaitingForPin);
                            frames.add(FrameHolder.EventInfoPinVerified);
                            frames.add(FrameHolder.EventInfoConnectingToHost);
                            frames.add(FrameHolder.ConnectToHost);
                        } else {
                            frames.add(FrameHolder.EventInfoAmountValidation);
                            frames.add(FrameHolder.EventInfoConnectingToHost);
                            frames.add(FrameHolder.ConnectToHost);
                        }
                    }
                }
                break;
            default:
                throw new IllegalArgumentException("Simulator error");
        }
        return frames;
    }

    /**
     * Computes HMAC-SHA256, keyed with the shared secret, over 32 fresh random bytes mx followed
     * by the other side's random number. It returns mx and the 32-byte digest zx. If hashing
     * throws an exception, the error is logged and null is returned.
     */
    private static Crypto.SecretHolder PosHmac(byte[] ss, byte[] randomNumber){
        Mac mac = null;
        try {
            mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(ss, "HmacSHA256"));
        }catch (Exception e){
            Logger.Log("No such algorithm " + e.getMessage());
        }
        SecureRandom random = new SecureRandom();
        byte[] mx = new byte[32];
        random.nextBytes(mx);
        Crypto.SecretHolder secretHolder = null;

        try {
            assert mac != null;
            mac.update(mx);
            mac.update(randomNumber);
            byte[] zx = mac.doFinal();
            secretHolder = new Crypto.SecretHolder(mx,zx);
            mac.reset();
        }catch (Exception e){
            Logger.Log("Unable to hash sharedSecret " + e.getMessage());
        }
        return secretHolder;
    }

    /**
     * Serialises the challenge reply as mx length, mx, zx length, zx, with the length-field widths
     * taken from the parsing rules. If building throws, the error is logged at Debug and the bytes
     * written so far are returned; that is an empty array when PosHmac returned null.
     */
    private byte[] BuildPosSecretChallengeResponse(String ss, byte[] randomNumber){
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] ssByte = Util.hexToBytes(ss);
        try {
            Crypto.SecretHolder secretHolder = PosHmac(ssByte, randomNumber);
            int mxLength = secretHolder.mx.length;
            int zxLength = secretHolder.zx.length;
            byte[] mx = Util.intToBinary(mxLength, ParsingRule.Mx_INFO_LENGTH.getLength());
            stream.write(mx, 0, mx.length);
            stream.write(secretHolder.mx, 0, secretHolder.mx.length);
            byte[] zx = Util.intToBinary(zxLength, ParsingRule.Zx_INFO_LENGTH.getLength());
            stream.write(zx, 0, zx.length);
            stream.write(secretHolder.zx, 0, secretHolder.zx.length);
        }catch (Exception e){
            Logger.Log(LogLevel.Debug,"Unable to create secretChallenge " + e.getMessage());
        }
        return stream.toByteArray();
    }

    /**
     * Drops the assembled frame so the next AppendData starts a new one; the transaction fields
     * are kept.
     */
    public void ClearHandler(){
        frame = null;
    }

    /**
     * Compares the first frame's ASCII length header with the combined payload size. A header
     * reading 12 against 12 assembled bytes returns true.
     */
    public boolean ValidateLength(){
        int readLength = Util.asciiBytesToInt(frame.LengthBytes);
        int actualLength = frame.DataBytes.length;
        return readLength == actualLength;
    }
}
