/*
 * Drives the PC side of the card reader protocol. handleFrame builds an outgoing frame for a
 * Frame.Code and queues it on the connection's postman. decodeFrame takes each incoming frame and
 * either raises an event or answers by calling handleFrame, so most exchanges run as
 * request–response chains. Start-up runs init, then initialisation, log level, an optional
 * recovery of a lost result and a log fetch. A financial result is held in storedTransactionResult
 * and, when it has receipts or a challenge was forced, is reported only after the card reader
 * passes a shared secret challenge, while host traffic the reader asks for goes through one
 * InternetConnection at a time.
 */
package com.braberix.api;

import com.braberix.api.shared.Device;
import com.braberix.api.shared.DeviceStatus;
import com.braberix.api.shared.LogLevel;
import com.braberix.api.shared.Parser;
import com.braberix.api.shared.SignatureRequest;
import com.braberix.api.shared.StatusInfo;
import com.braberix.api.shared.TransactionResult;
import com.braberix.api.shared.TransactionResultFactory;
import com.braberix.api.shared.TypeOfResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * This class implements the business logic necessary to send/receive a transaction
 * See {@link com.braberix.api.EftConnection} to understand its current capabilities.
 */
class EftBusinessLogic {

    //***********************************************************
    // Fields of the class begin
    //***********************************************************
    private InternetConnectionFactory internetConnectionFactory;
    /**
     * The host link opened on the card reader's ConnectRequest. It is null until then and again
     * after DisconnectRequest, and Send and Receive requests answer with an error status while it
     * is null.
     */
    private InternetConnection internetConnection;
    /**
     * Charset taken once from the connection. It is used both to encode CommandRequest text and to
     * decode CommandResponse XML, so both directions agree.
     */
    private final Charset encoding;
    private final EftConnection connection;

    /**
     * Shared zero-length payload for frames that carry no data; also the starting value of
     * ourRandomNumber and of the parsed challenge fields.
     */
    private static final byte[] empty = new byte[0];  // preallocated empty array for convenience

    // We always start with the maximum frame size set to DEFAULT_PACKAGE_SIZE (2048).
    // The card reader may state another value during initialisation; if it states
    // none, 200 is used.
    private final int DEFAULT_PACKAGE_SIZE = 2048;
    /**
     * Frame size passed to Frame.prepare for every outgoing frame except the initialisation
     * request, which always uses DEFAULT_PACKAGE_SIZE.
     */
    private int maxFrameSize;
    /**
     * The 32 random bytes sent in our last SharedSecretChallengeRequest, kept so the card reader's
     * answer can be checked against them. Empty before any challenge.
     */
    private byte[] ourRandomNumber;
    /**
     * Last financial result parsed from a card reader response, held back until the shared secret
     * challenge decides how it is reported.
     */
    private TransactionResult storedTransactionResult;
    /**
     * Set from the TransactionResultPending field of the initialisation response and cleared once
     * a recovered result parses. SetLogLevelResponse reads it to decide on recovery.
     */
    private boolean isTransactionPending;
    /**
     * True while a challenge concerns a recovered result, so the outcome goes to
     * transactionResultReady instead of endOfTransaction; cleared after reporting.
     */
    private boolean recovered;
    /**
     * Set when the card reader challenged us or asked for a signature, so the next financial
     * result is challenged even without receipts. Cleared when that challenge is started.
     */
    private boolean forceSSChallenge;
    /**
     * While true, decodeFrame rejects every frame except SharedSecretChallengeResponse. It is
     * cleared on a verified answer or when a result is reported without a challenge, but not when
     * verification fails, so a reader that fails keeps being ignored.
     */
    private boolean challengeSent;


    /**
     * Starts with no challenge bytes, the default frame size and an invalid financial response as
     * the stored result, so a challenge that succeeds before any result parses still reports a
     * defined result.
     */
    public EftBusinessLogic(EftConnection eftConnection, InternetConnectionFactory internetConnectionFactory) {
        this.connection = eftConnection;
        this.encoding = eftConnection.getEncoding();
        this.internetConnectionFactory = internetConnectionFactory;

        this.ourRandomNumber = empty;
        this.storedTransactionResult = TransactionResultFactory.getTransactionResultFromTransaction(Util.InvalidFinResponse());
        this.maxFrameSize = DEFAULT_PACKAGE_SIZE;
    }

    /** Return the communication channel for this communication */
    public EftPostman getPostman() {
        return connection.getPostman();
    }

    /** The object which handles all kind of events during the communication between the PC and the card reader. */
    public EventHandler getEventHandler() {
        return EventHandler.getInstance();
    }

    /**
     * Only meaningful after an InitialisationResponse has been decoded; false before that.
     */
    public boolean isTransactionResultPending() { return isTransactionPending; }

    /* Reset all members in the class */
    public void reset(){
        // Clears the challenge state and the stored result. maxFrameSize and isTransactionPending
        // are left alone; the next InitialisationResponse sets both.
        storedTransactionResult = TransactionResultFactory.getTransactionResultFromTransaction(Util.InvalidFinResponse());
        challengeSent = false;
        forceSSChallenge = false;
        recovered = false;
    }

    public void init(){
        // First step of the start-up chain. The reply, InitialisationResponse, sets the frame size
        // and triggers the log level request, whose response may in turn start recovery.
        handleFrame(Frame.Code.InitialisationRequest, null);
    }

    /**
     * We start off using the default package size (2048). The package size is
     * renegotiated upon initialisation: it takes the value stated by the card
     * reader, or 200 if the card reader states none.
     * MaxFrameSize is used when preparing the frames sent to the card reader.
     */
    public int getMaxFrameSize(){
        return maxFrameSize;
    }

    public void setMaxFrameSize(int length){
        // No range check; the value is used as given when later frames are prepared.
        maxFrameSize = length;
    }


    /**
     * Builds the frame for the given Frame.Code from the given data and adds it
     * to the postman's write queue.
     *
     * code - Object to transmit.
     * data - the values to include in the frame, could be null.
     * Return true if the frame has been added to the write queue
     */
    public boolean handleFrame(Frame.Code code, Map data) {
        // Any outgoing frame ends a wait for a signature; only SignatureRequiredRequest in
        // decodeFrame sets the flag again.
        connection.setWaitingForSignature(false);
        // Stays false for codes that queue nothing, such as ResetLogInfoRequest and Unknown.
        boolean ret = false;

        switch (code) {

            case InitialisationRequest: {
                // The PC clock as 14 digits in year-to-second order, parsed as one number and
                // packed into 7 bytes.
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                String dt = sdf.format(new Date());
                // Prepared with DEFAULT_PACKAGE_SIZE rather than maxFrameSize, because the card
                // reader only states its size in its reply to this frame.
                ret = getPostman()
                        .addToWriteQueue( new Frame(
                                code,
                                Util.longToBcd(Long.parseLong(dt), 7),
                                Frame.Status.Unknown,
                                Frame.Type.SingleFrame
                        ).prepare(DEFAULT_PACKAGE_SIZE));
                break;

            }

            case IdleStateRequest: {
                // The payload comes from EftCommandParser alone; any data passed in is not used.
                ret = getPostman().addToWriteQueue(
                        new Frame(code,EftCommandParser.buildIdleStateRequest(), Frame.Status.Unknown, Frame.Type.SingleFrame)
                                .prepare(getMaxFrameSize()));
                break;
            }

            case SaleRequest:
            case RefundRequest:
            case SaleReversalRequest:
            case RefundReversalRequest:{
                try {
                    // data holds the transaction fields. buildTransactionRequest rejects bad ones
                    // with IllegalArgumentException, which is logged, and the method then returns
                    // false with nothing queued.
                    ret = getPostman()
                            .addToWriteQueue(new Frame(code,
                                    EftCommandParser.buildTransactionRequest(data),
                                    Frame.Status.Unknown, Frame.Type.SingleFrame)
                                    .prepare(getMaxFrameSize()));
                } catch (IllegalArgumentException ex)
                {
                    Logger.Log(LogLevel.Info, ex.getMessage());
                    ret = false;
                    break;
                }
                break;
            }

            case FinancialInitialisationRequest: {
                // No data
                ret = getPostman()
                        .addToWriteQueue( new Frame(
                                code, empty)
                                .prepare(getMaxFrameSize()));
                break;
            }

            case RecoverLostTransactionRequest: {
                // Carries no data; the card reader answers with RecoverLostTransactionResponse,
                // handled in decodeFrame.
                ret = getPostman()
                        .addToWriteQueue( new Frame(code, empty).prepare(getMaxFrameSize()));
                break;
            }

            case ConnectResponse: {
                // The status arrives as any object whose text is an integer, such as the
                // EFT_SUCCESS value put in by the ConnectRequest branch, and is mapped back to a
                // Frame.Status.
                int responseStatus = Integer.parseInt(data.get("data").toString());
                ret = getPostman()
                        .addToWriteQueue(new Frame(code, empty, Frame.Status.getStatus(responseStatus), Frame.Type.SingleFrame)
                                .prepare(getMaxFrameSize()));
                break;

            }

            case SendResponse: {
                int responseStatus = Integer.parseInt(data.get("data").toString());
                ret = getPostman()
                        .addToWriteQueue(new Frame(code, empty, Frame.Status.getStatus(responseStatus), Frame.Type.SingleFrame)
                                .prepare(getMaxFrameSize()));
                break;
            }

            case ReceiveResponse: {
                // Payload and status come from two keys. ReceiveRequest puts the bytes under data
                // and adds Status; the no-network branch sets only Status, so dataToSend is null
                // there and no payload follows.
                byte[] dataToSend = (byte[]) data.get("data");
                int responseStatus = Integer.parseInt(data.get("Status").toString());
                Frame tempFrame = new Frame(Frame.Code.ReceiveResponse, empty, Frame.Status.getStatus(responseStatus), Frame.Type.SingleFrame);
                if (dataToSend != null) {
                    // A 4-byte length field comes before the bytes; for example, 300 received
                    // bytes give a length of 300 followed by those 300 bytes. An empty array still
                    // gets a length field of 0.
                    tempFrame.appendData(Util.intToBinary(dataToSend.length, 4));
                    tempFrame.appendData(dataToSend);
                }
                ret = getPostman()
                        .addToWriteQueue(tempFrame.prepare(getMaxFrameSize()));
                break;
            }

            case DisconnectResponse: {
                int responseStatus = Integer.parseInt(data.get("data").toString());
                ret = getPostman()
                        .addToWriteQueue(new Frame(code, empty, Frame.Status.getStatus(responseStatus), Frame.Type.SingleFrame)
                                .prepare(getMaxFrameSize()));
                break;
            }

            case SignatureRequiredResponse: {
                // The value under data must be a Boolean: true sends EFT_SUCCESS, false sends
                // EFT_INVALID_SIGNATURE.
                boolean accepted = (boolean) data.get("data");
                ret = getPostman()
                        .addToWriteQueue(new Frame(
                                        code,
                                        empty,
                                        accepted ? Frame.Status.EFT_SUCCESS : Frame.Status.EFT_INVALID_SIGNATURE,
                                        Frame.Type.SingleFrame)
                                        .prepare(getMaxFrameSize()));
                break;
            }

            case SetLogLevelRequest: {
                // The level under data must be an Integer and is encoded in a one-byte field.
                int level = (int) data.get("data");
                ret = getPostman()
                        .addToWriteQueue( new Frame(
                                code,
                                Util.intToBinary(level,1),
                                Frame.Status.Unknown,
                                Frame.Type.SingleFrame)
                                .prepare(getMaxFrameSize()));
                break;
            }

            case SharedSecretChallengeResponse: {
                byte[] randomNumber = (byte[]) data.get("data");
                // Answers a challenge from the card reader: the response is built from the
                // device's encrypted shared secret and the random bytes the reader sent.
                byte[] response = EftCommandParser.buildSharedSecretChallengeResponse(connection.getDevice().getEncryptedSharedSecret(), randomNumber);
                ret = getPostman()
                        .addToWriteQueue( new Frame(
                                code,
                                response,
                                Frame.Status.EFT_SUCCESS,
                                Frame.Type.SingleFrame)
                                .prepare(getMaxFrameSize()));
                break;
            }

            case SharedSecretChallengeRequest: {
                // Fresh 32 random bytes for each challenge; decodeFrame later checks the reader's
                // answer against exactly these bytes.
                ourRandomNumber = Crypto.getRandomBytes(32);
                byte[] request = EftCommandParser.buildSharedSecretChallengeRequest(ourRandomNumber);
                ret = getPostman()
                        .addToWriteQueue(new Frame(Frame.Code.SharedSecretChallengeRequest,
                                request,
                                Frame.Status.Unknown,
                                Frame.Type.SingleFrame)
                                .prepare(getMaxFrameSize()));
                // Set after queuing whether or not queuing succeeded. From here on, decodeFrame
                // rejects everything except the challenge answer.
                challengeSent = true;
                break;
            }

            case ResetLogInfoRequest:
                Logger.Log(code.toString() + " has not been implemented");
                break;

            case GetLogInfoRequest: {
                ret = getPostman()
                        .addToWriteQueue( new Frame(
                                code, empty).prepare(getMaxFrameSize()));
                break;
            }

            case CommandRequest: {
                // The value under data is turned into text with String.valueOf and encoded in the
                // connection's charset. The reply is handled by handleCommandResponse.
                ret = getPostman().addToWriteQueue(new Frame(code, String.valueOf(data.get("data")).getBytes(encoding)).prepare(getMaxFrameSize()));
                break;
            }

            case Unknown:
                Logger.Log(code.toString() + " what is happening?");
                break;
        }
        return ret;
    }

    /**
     * The postman will feed us one frame by one.
     * Each frame received from the card reader is decoded here and handled
     * according to its code.
     */
    public boolean decodeFrame(Frame frame) {
        // Clears the signature wait for every incoming frame; the SignatureRequiredRequest branch
        // sets it back.
        connection.setWaitingForSignature(false);
        boolean ret = false;

        // Don't process any new frame if we have initiated a shared secret challenge, but haven't received a response yet. Instead just reject the frame
        if (challengeSent && frame.getCode() != Frame.Code.SharedSecretChallengeResponse)
        {
            Logger.Log(LogLevel.Info, "Ignoring card reader because it hasn't authenticated itself properly");
            return false;
        }
        Logger.Log("Decoding: " + frame.getCode().name());
        switch (frame.getCode()) {
            case SharedSecretChallengeResponse: {
                Map response;
                byte[] mx = empty;
                byte[] zx = empty;
                try{
                // If parsing fails, mx and zx keep their empty values and the check below still
                // runs on them.
                response = EftCommandParser.parseSharedSecretChallengeResponse(frame);
                mx = (byte[])response.get(ParsingRule.Mx_INFO_DATA.getName());
                zx = (byte[])response.get(ParsingRule.Zx_INFO_DATA.getName());
                } catch (Exception e){
                    Logger.Log(LogLevel.Debug, "This exception is handled. Card reader has not been configured with a shared secret");
                }
                try
                {
                    // Checks mx and zx against the bytes we sent and the device's shared secret,
                    // turned from hex into bytes. A false result and an exception both lead to a
                    // tampered-reader result.
                    if (!Crypto.verifyHmac(ourRandomNumber, mx, zx, Util.hexToBytes(connection.getDevice().getEncryptedSharedSecret())))
                    {
                        Logger.Log(LogLevel.Info, "Card reader failed to authenticate it self properly. We will now ignore the card reader");
                        // A recovered result goes to transactionResultReady and a live one to
                        // endOfTransaction. challengeSent is not cleared on this path, so later
                        // frames are ignored.
                        if (recovered) {
                            getEventHandler().transactionResultReady(TransactionResultFactory.getTransactionResultFromTransaction(Util.tamperedCardReader()), connection.device);
                            recovered = false;
                        } else {
                            getEventHandler().endOfTransaction(TransactionResultFactory.getTransactionResultFromTransaction(Util.tamperedCardReader()), connection.getDevice());
                        }
                    }
                    else {
                        Logger.Log(LogLevel.Info, "Card reader authenticated.");
                        if (recovered) {
                            // Only now is the held result released, after the reader has proved it
                            // knows the shared secret.
                            getEventHandler().transactionResultReady(storedTransactionResult, connection.getDevice());
                            recovered = false;
                        } else {
                            getEventHandler().endOfTransaction(storedTransactionResult, connection.getDevice());
                        }
                        // Clear the challenge. It has already been sent.
                        challengeSent = false;
                        // Ends the chain with a log fetch; its response clears the postman's
                        // in-transaction state.
                        ret = handleFrame(Frame.Code.GetLogInfoRequest, null);
                    }
                }
                catch (Exception ex)
                {
                    Logger.Log(LogLevel.Info, "Unable to authenticate card reader. We will now ignore the card reader");
                    if (recovered) {
                        getEventHandler().transactionResultReady(TransactionResultFactory.getTransactionResultFromTransaction(Util.tamperedCardReader()), connection.device);
                        recovered = false;
                    } else {
                        getEventHandler().endOfTransaction(TransactionResultFactory.getTransactionResultFromTransaction(Util.tamperedCardReader()), connection.getDevice());
                    }
                }
                break;
            }
            case SharedSecretChallengeRequest:
                // Remembers that the reader challenged us, so our next financial result is
                // challenged in turn.
                forceSSChallenge = true;
                byte[] randomNumber = EftCommandParser.parseSharedSecretChallengeRequest(frame);
                // Answered at once with our response built from the reader's random bytes.
                ret = handleFrame(Frame.Code.SharedSecretChallengeResponse, Util.simpleDataMap(randomNumber));
                break;

            case InitialisationResponse: {

                // After the frame size and pending flag are taken from this map, the log level
                // from HapiManager is sent, and SetLogLevelResponse continues the start-up chain.
                Map response = EftCommandParser.parseInitialisationResponse(frame);

                // COMM_BUFFER_SIZE as text sets the frame size, so "1024" gives 1024, and 200 is
                // used if it is missing. Text that is not numeric throws NumberFormatException out
                // of decodeFrame.
                String responseValue = (String) response.get("COMM_BUFFER_SIZE");
                if (responseValue != null) {
                    setMaxFrameSize(Integer.parseInt(responseValue));
                } else {
                    setMaxFrameSize(200);
                }

                // Missing means no pending result. Otherwise only text equal to true, ignoring
                // case, counts as pending.
                responseValue = (String) response.get("TransactionResultPending");
                if (responseValue != null)
                    isTransactionPending = Boolean.parseBoolean(responseValue);
                else
                    isTransactionPending = false;
                // Set the loglevel for the card reader
                ret = handleFrame(
                        Frame.Code.SetLogLevelRequest,
                        Util.simpleDataMap(HapiManager.getLogLevel().getLevel()));
                break;
            }

            case IdleStateResponse:
                // Idle state needs no answer; the exchange ends here.
                getPostman().setInTransaction(false);
                break;

            case EventInfoResponse: {
                Map response = EftCommandParser.parseEventInfoResponse(frame);
                StatusInfo statusInfo = new StatusInfo(response);
                // Each status update refreshes whether cancelling is currently allowed before it
                // is passed on.
                connection.setCancelAllowed(statusInfo.isCancelAllowed());
                getEventHandler().currentTransactionStatus(statusInfo, connection.getDevice());
                ret = true;
                break;
            }

            case RecoverLostTransactionResponse:
                switch (frame.getStatus()) {
                    // The reader rejected our shared secret, so an invalid-secret result is
                    // reported, the challenge flag is cleared and logs are fetched.
                    case EFT_SHARED_SECRET_INVALID:
                        Logger.Log(LogLevel.Info, "Card reader was unable to authenticate us (mismatch in shared secrets).");
                        getEventHandler().transactionResultReady(TransactionResultFactory.getTransactionResultFromTransaction(Util.InvalidSSResult()), connection.getDevice());
                        challengeSent = false;
                        ret = handleFrame(Frame.Code.GetLogInfoRequest, new HashMap());
                        break;

                    default:
                        Logger.Log(LogLevel.Info,"Authenticating pos.");
                        // Save the TransactionResult info
                        try {
                            // A result that parses ends the pending state. One that fails leaves
                            // isTransactionPending as it was and holds an invalid financial
                            // response instead.
                            storedTransactionResult = TransactionResultFactory.getTransactionResultFromTransaction(EftCommandParser.parseFinancialResponse(frame));
                            isTransactionPending = false;
                        }
                        catch (Exception ce) {
                            Logger.Log(LogLevel.Debug,"Unable to parse the financial transaction.");
                            storedTransactionResult = TransactionResultFactory.getTransactionResultFromTransaction(Util.InvalidFinResponse());
                        }

                        // Do the shared secret challenge when it is forced or when the TransactionResult carries a receipt.
                        if (forceSSChallenge || !Util.isBlank(storedTransactionResult.getMerchantReceipt()) || !Util.isBlank(storedTransactionResult.getCustomerReceipt())) {
                            // Reached when a challenge was forced or either receipt is not blank;
                            // a result with a merchant receipt but no customer receipt is
                            // challenged. recovered makes the later report use
                            // transactionResultReady.
                            forceSSChallenge = false;
                            // Save the fact that this is a recovered TransactionResult.
                            recovered = true;
                            // Now do the shared secret challenge
                            ret = handleFrame(Frame.Code.SharedSecretChallengeRequest, new HashMap());
                        } else {
                            // No receipts and no forced challenge, so the TransactionResult is reported directly.
                            getEventHandler().transactionResultReady(storedTransactionResult, connection.getDevice());
                            // Clear the challenge.
                            challengeSent = false;
                            // Without a challenge, the result is reported at once and the chain
                            // closes with a log fetch.
                            ret = handleFrame(Frame.Code.GetLogInfoRequest, null);
                        }
                        break;
                }
                break;

            case SaleResponse:
            case RefundResponse:
            case SaleReversalResponse:
            case RefundReversalResponse:
                // Same flow as recovery, but the outcome goes to endOfTransaction and recovered is
                // left false.
                switch (frame.getStatus())
                {
                    case EFT_SHARED_SECRET_INVALID: {
                        Logger.Log(LogLevel.Info, "Card reader was unable to authenticate us (mismatch in shared secrets).");
                        getEventHandler().endOfTransaction(TransactionResultFactory.getTransactionResultFromTransaction(Util.InvalidSSResult()), connection.getDevice());
                        challengeSent = false;
                        ret = handleFrame(Frame.Code.GetLogInfoRequest, new HashMap());
                        break;
                    }

                    default:
                        Logger.Log(LogLevel.Info,"Authenticating pos.");
                        try {
                            // Unlike the recovery branch, isTransactionPending is not touched
                            // here.
                            storedTransactionResult = TransactionResultFactory.getTransactionResultFromTransaction(EftCommandParser.parseFinancialResponse(frame));
                        }
                        catch (Exception e) {
                            Logger.Log(LogLevel.Debug,"Unable to parse the financial transaction.");
                            storedTransactionResult = TransactionResultFactory.getTransactionResultFromTransaction(Util.InvalidFinResponse());
                        }

                        // Do the shared secret challenge when it is forced or when the TransactionResult carries a receipt.
                        if (forceSSChallenge || !Util.isBlank(storedTransactionResult.getMerchantReceipt()) || !Util.isBlank(storedTransactionResult.getCustomerReceipt())) {
                            forceSSChallenge = false;
                            // Now do the shared secret challenge
                            ret = handleFrame(Frame.Code.SharedSecretChallengeRequest, new HashMap());
                        } else {
                            // No receipts and no forced challenge, so the TransactionResult is reported directly.
                            getEventHandler().endOfTransaction(storedTransactionResult, connection.getDevice());
                            // Clear the challenge.
                            challengeSent = false;
                            ret = handleFrame(Frame.Code.GetLogInfoRequest, null);
                        }
                        break;
                }
                break;

            case FinancialInitialisationResponse:
                // Financial initialisation ends the exchange without raising an event.
                getPostman().setInTransaction(false);
                ret = true;
                break;

            case ConnectRequest: {
                Frame.Status sendStatus = Frame.Status.EFT_CONNECT_ERROR;
                Device bureau = EftCommandParser.parseHostConnect(frame);
                // Any open host connection is closed first, so at most one is held.
                if (internetConnection != null) {
                    internetConnection.close();
                    internetConnection = null;
                }
                // The factory chooses the link for the host parsed from the frame. A null link or
                // a failed open answers EFT_CONNECT_ERROR.
                internetConnection = internetConnectionFactory.getInternetConnection(bureau);
                if (internetConnection != null) {
                    sendStatus = (internetConnection.open() ? Frame.Status.EFT_SUCCESS : Frame.Status.EFT_CONNECT_ERROR);
                }
                ret = handleFrame(Frame.Code.ConnectResponse, Util.simpleDataMap(sendStatus.getValue()));
                break;
            }

            case SendRequest: {
                boolean res = false;
                if (internetConnection != null) {
                    // Update the timeout
                    HostData dataReq = EftCommandParser.parseHostSend(frame);
                    // The frame's timeout is multiplied by 1000 before it is set as the write
                    // timeout, so 30 becomes 30000.
                    int timeout = (dataReq.getTimeout() * 1000);
                    internetConnection.setWriteTimeout(timeout);
                    // Send the data
                    try {
                        res = internetConnection.write(dataReq.getData());
                    } catch (IOException ex){
                        Logger.Log(LogLevel.Debug, "Unable to write to internet connection. Reason: " + ex.getMessage());
                        res = false;
                    }
                }
                // No connection, a false write or an IOException all answer EFT_SENDING_ERROR.
                Frame.Status sendStatus = (res ? Frame.Status.EFT_SUCCESS : Frame.Status.EFT_SENDING_ERROR);
                ret = handleFrame(Frame.Code.SendResponse, Util.simpleDataMap(sendStatus.getValue()));
                break;
            }

            case ReceiveRequest: {
                if (internetConnection != null) {
                    // Receive the data
                    HostData dataReq = EftCommandParser.parseHostReceive(frame);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    Frame.Status sendStatus = Frame.Status.EFT_SUCCESS;

                    // Same scaling as for sending: the frame's timeout times 1000 becomes the read
                    // timeout.
                    int timeout = (dataReq.getTimeout() * 1000);
                    internetConnection.setReadTimeout(timeout);

                    int buffsize = 1024;
                    byte[] buff = new byte[buffsize];

                    int read = 0;

                    // Reads 1024-byte chunks until read returns 0 or less or throws. For example,
                    // 1500 bytes followed by a 0 read give chunks of 1024 and 476 before the loop
                    // stops.
                    do {
                        try {
                            read = internetConnection.read(buff);
                            if (read > 0) {
                                baos.write(buff, 0, read);
                            }
                        } catch (IOException ex) {
                            Logger.Log(LogLevel.Debug, "Unable to read from internet connection. Reason: " + ex.getMessage());
                            read = -1;
                        }
                    } while (read > 0);
                    // If nothing was read, the status is EFT_RECEIVING_ERROR, and a zero length
                    // field is still appended because data is not null.
                    if (baos.size() <= 0) {
                        sendStatus = Frame.Status.EFT_RECEIVING_ERROR;
                    }
                    byte[] data = baos.toByteArray();

                    Map response = Util.simpleDataMap(data);
                    response.put("Status", sendStatus.getValue());
                    ret = handleFrame(Frame.Code.ReceiveResponse, response);
                } else {
                    // We don't have a valid network
                    Frame.Status sendStatus = Frame.Status.EFT_PROCESSING_ERROR;
                    // Only Status is set here, so the ReceiveResponse goes out with no length
                    // field or payload.
                    Map<String, Integer> badResponse = new HashMap<>();
                    badResponse.put("Status", sendStatus.getValue());
                    ret = handleFrame(Frame.Code.ReceiveResponse, badResponse);
                }
                break;
            }

            case DisconnectRequest: {
                Frame.Status sendStatus = Frame.Status.EFT_PROCESSING_ERROR;
                if (internetConnection != null) {
                    // Close the connection
                    if (internetConnection.close()) {
                        sendStatus = Frame.Status.EFT_SUCCESS;
                    } else {
                        sendStatus = Frame.Status.EFT_PROCESSING_ERROR;
                    }
                    // The link is dropped even when close reports failure; the status tells the
                    // reader which case happened.
                    internetConnection = null;
                }
                ret = handleFrame(Frame.Code.DisconnectResponse, Util.simpleDataMap(sendStatus.getValue()));
                break;
            }

            case SignatureRequiredRequest: {
                forceSSChallenge = true; // Make sure we shared secret the TransactionResult
                Map response = EftCommandParser.parseSignatureRequest(frame);
                // Set after parsing, so the wait holds until our SignatureRequiredResponse or the
                // next incoming frame clears it.
                connection.setWaitingForSignature(true);
                getEventHandler().signatureRequired(new SignatureRequest(response), connection.getDevice());
                ret = true;
                break;
            }

            case SetLogLevelResponse: {
                Logger.Log(LogLevel.Full,"Succesfully set the logging level");
                // With a pending result, HapiManager.Settings decides: either recovery starts
                // automatically, or the app is told and the exchange ends.
                if (isTransactionPending == true) {
                    Logger.Log(LogLevel.Full, "There is a pending TransactionResult");
                    if (HapiManager.Settings.autoRecoverTransactionResult) {
                        Logger.Log(LogLevel.Full, "Auto recovering the TransactionResult");
                        ret = handleFrame(Frame.Code.RecoverLostTransactionRequest, new HashMap());
                    } else {
                        Logger.Log(LogLevel.Full, "Not auto recovering the TransactionResult. Set HapiManager.Settings.autoRecoverTransactionResult to true to recover the transaction automatically.");
                        getEventHandler().pendingTransactionResult(connection.device);
                        getPostman().setInTransaction(false);
                    }
                }
                else {
                    getPostman().setInTransaction(false);
                }
                break;
            }

            case ResetLogInfoResponse:
                Logger.Log(frame.getCode().toString() + " has not been implemented");
                getPostman().setInTransaction(false);
                break;

            case GetLogInfoResponse:
                // The log fetch is the last step after each financial chain, so the in-transaction
                // state ends here.
                getEventHandler().deviceLogsReady(EftCommandParser.parseLogResponse(frame), connection.getDevice());
                getPostman().setInTransaction(false);
                ret = true;
                break;

            case CommandResponse:
                // The in-transaction state ends whether or not the response was understood.
                ret = handleCommandResponse(frame);
                getPostman().setInTransaction(false);
                break;

            default:
                Logger.Log(frame.getCode().toString() + " unknown!!!!");
                break;
        }
        return ret;
    }

    /**
     * Decodes the frame data as XML text and dispatches on its topLevelElement entry. Returns true
     * only when an event was raised.
     */
    boolean handleCommandResponse(Frame frame){
        String xml = new String(frame.getData(), encoding);
        // Blank text is rejected before any parsing.
        if(Util.isBlank(xml)) {
            Logger.Log(LogLevel.Info, "Error, blank xml in command response");
            return false;
        }
        Map<String, String> xml_map = Parser.xmlToMap(xml);
        if(xml_map.containsKey("topLevelElement")){
            switch (xml_map.get("topLevelElement")){
                case "getReportResponse":
                    // Reports the EMV configuration only when StatusMessage equals Success,
                    // ignoring case, and a Data entry exists.
                    if (xml_map.get("StatusMessage").equalsIgnoreCase("Success") && xml_map.containsKey("Data")){
                        getEventHandler().reportResult(TypeOfResult.EMVCONFIGURATION, xml_map.get("Data"), null, connection.getDevice());
                        return true;
                    }
                    else{
                        Logger.Log(LogLevel.Info, "getReportResponse received but no valid data");
                        return false;
                    }
                case "getStatusResponse":
                    // Status and Bluetooth name replies are both wrapped whole in DeviceStatus and
                    // differ only in their TypeOfResult.
                    DeviceStatus deviceStatus = new DeviceStatus(xml_map);
                    getEventHandler().reportResult(TypeOfResult.STATUS, null, deviceStatus, connection.getDevice());
                    return true;
                case "getBluetoothNameResponse":
                    DeviceStatus bluetoothStatus = new DeviceStatus(xml_map);
                    getEventHandler().reportResult(TypeOfResult.BLUETOOTHNAME, null, bluetoothStatus, connection.getDevice());
                    return true;
                default:
                    break;
            }
        }
        // Reached when the map has no topLevelElement entry or an unknown one.
        Logger.Log(LogLevel.Info, "Error, invalid xml in command response");
        return false;
    }
}
