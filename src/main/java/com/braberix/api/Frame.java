/*
 * Builds and reads the byte frames of a DLE-framed link protocol, where a frame holds a command
 * code, an optional status, a declared length and a data buffer. prepare splits a frame's data
 * into DLE-escaped chunks sized to fit a caller's frame budget and returns one frame per chunk,
 * tagged single, multipart head, body or end. encapsulate then turns each of those frames into
 * wire bytes: start marker, a header for single and head frames, data, end marker and CRC. The
 * byte-array constructor goes the other way, rebuilding a frame from already split fields and
 * keeping the raw pieces in public fields. validateLength compares the declared length with the
 * buffered data, which appendData can grow.
 */
package com.braberix.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Frame {
    /**
     * Sizes in bytes of the unescaped header and trailer fields; calculateChunkSize subtracts them
     * from a frame budget to find how much data fits.
     */
    public static final int CODE_LENGTH = 4;
    public static final int LENGTH_LENGTH = 6;
    public static final int STATUS_LENGTH = 4;
    public static final int CHECKSUM_LENGTH = 2;
    public static final int FRAME_START_LENGTH = 2;
    public static final int FRAME_END_LENGTH = 2;
    private final Code code;
    /**
     * Growing payload buffer that starts as a copy of the constructor's array and is extended by
     * appendData.
     */
    private final ByteArrayOutputStream data;
    private final Status status;
    private final Type type;
    /**
     * Declared payload length, written into the header by encapsulate and checked by
     * validateLength; it is zero for the body and end parts made by prepare.
     */
    private final int validationLength;
    /**
     * Raw fields as received; only the byte-array constructor sets them, and they stay null
     * otherwise.
     */
    public byte[] StatusBytes;
    public byte[] LengthBytes;
    public byte[] DataBytes;
    public byte[] ChecksumBytes;
    public byte[] CodeBytes;
    public byte[] EndingBytes;

    public Frame(Code code, byte[] data) {
        // A frame made this way has no status in its header and a declared length of 0.
        this(code, data, Status.Unknown, Type.SingleFrame);
    }


    public Frame(Code code, byte[] data, Status status, Type type) {
        this(code, data, status, type, 0);
    }

    public Frame(Code code, byte[] data, Status status, Type type, int validationLength) {
        this.code = code;
        this.data = new ByteArrayOutputStream();
        // Cloning keeps later changes to the caller's array out of this frame; a null array throws
        // NullPointerException here.
        byte[] dataToStore = data.clone();
        this.data.write(dataToStore, 0, dataToStore.length);
        this.status = status;
        this.type = type;
        this.validationLength = validationLength;
    }

    public Frame(byte[] CodeBytes, byte[] StatusBytes, byte[] LengthBytes,
                 byte[] DataBytes, byte[] ChecksumBytes, byte[] EndingBytes) {
        // The code is decoded as UTF-8 and looked up, falling back to Unknown. The status is
        // parsed as hex digits, also falling back to Unknown. The length bytes become
        // validationLength, so validateLength can check the received data against them. The type
        // is always SingleFrame, whatever end marker was received.
        this(Code.getCode(new String(CodeBytes, Charset.availableCharsets().get("UTF-8"))),
                DataBytes,
                Status.getStatus(StatusBytes),
                Type.SingleFrame,
                Util.asciiBytesToInt(LengthBytes));
        this.CodeBytes = CodeBytes;
        this.StatusBytes = StatusBytes;
        this.LengthBytes = LengthBytes;
        this.DataBytes = DataBytes;
        this.ChecksumBytes = ChecksumBytes;
        this.EndingBytes = EndingBytes;
    }

    /**
     * Adds bytes after the current data without changing validationLength, so validateLength then
     * tests the total against the length declared at construction.
     */
    public void appendData(byte[] extraData) {
        data.write(extraData, 0, extraData.length);
    }

    public Type getType() {
        return this.type;
    }

    public byte[] getData() {
        return this.data.toByteArray();
    }

    public Code getCode() {
        return code;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Doubles every DLE byte so it can't be read as the start of a control pair; for example 10 41
     * becomes 10 10 41, and all other bytes pass through unchanged.
     */
    private static byte[] escape(byte[] dataToEscape) {
        ByteArrayOutputStream escaped = new ByteArrayOutputStream();
        for (byte aDataToEscape : dataToEscape) {
            escaped.write(aDataToEscape);
            if (aDataToEscape == ControlCharacters.DLE.getByte()) {
                escaped.write(aDataToEscape);
            }
        }

        return escaped.toByteArray();
    }

    private byte[] lengthToEscapedByteArray(int length) {
        // Writes the length as six upper-case hex digits, e.g. 300 becomes "00012C"; values above
        // FFFFFF give more digits, since the format does not truncate. Hex digit characters never
        // equal DLE, so escape leaves them unchanged.
        return escape(String.format("%06X", length).getBytes(Charset.availableCharsets().get("UTF-8")));
    }
    private byte[] statusToEscapedByteArray(Status status) {
        // Writes four hex digits of the status value, e.g. EFT_USER_CANCELLED (0x12) becomes
        // "0012".
        return escape(String.format("%04X", status.getValue()).getBytes(Charset.availableCharsets().get("UTF-8")));
    }

    private byte[] commandToEscapedByteArray(Code code) {
        return escape(code.toByteArray());
    }

    /**
     * Builds the wire bytes in this order: DLE STX; then, for single and head frames, the code,
     * the status (left out when Unknown) and the length; then the data as stored; then DLE ETX for
     * single and end frames or DLE ETB for head and body frames; then the checksum. The data is
     * not escaped here, so only frames made by prepare already carry doubled DLE bytes.
     */
    public byte[] encapsulate() {
        ByteArrayOutputStream envelope = new ByteArrayOutputStream();
        byte[] command, stat, len, dat, frameEnd, chk;

        // ByteArrayOutputStream.write(byte[]) is declared to throw IOException, so the writes sit
        // in a try; on failure the message is logged and the bytes written so far are returned.
        try {
            envelope.write(ControlCharacters.FRAME_START);

            // Body and end parts carry only data, so later parts of a multipart message have no
            // code, status or length.
            if (this.type == Type.SingleFrame || this.type == Type.MultipartHead) {
                command = commandToEscapedByteArray(code);
                stat = status != Status.Unknown ? statusToEscapedByteArray(status) : Util.empty;
                len = lengthToEscapedByteArray(validationLength);

                envelope.write(command);
                envelope.write(stat);
                envelope.write(len);
            }

            dat = data.toByteArray();

            envelope.write(dat);

            frameEnd = (this.type == Type.SingleFrame || this.type == Type.MultipartEnd)
                    ? ControlCharacters.FRAME_END
                    : ControlCharacters.PARTIAL_FRAME_END;

            envelope.write(frameEnd);

            // The CRC covers everything after the two start bytes up to and including the end
            // marker, so it is computed after frameEnd is written and before the checksum itself
            // is appended.
            int checksum = Crypto.crc(envelope.toByteArray(), ControlCharacters.FRAME_START.length, envelope.size());
            chk = Crypto.processCrc(checksum);
            envelope.write(chk);
        } catch (IOException e) {
            Logger.Log("Unable to write to stream in prepare" + e.getMessage());
        }

        return envelope.toByteArray();
    }

    /**
     * Returns new frames and leaves this one unchanged. Three chunks give head, body, end; one
     * chunk gives a single frame; no data gives one empty single frame that still carries the code
     * and status.
     */
    public List<Frame> prepare(int chunkSize) {

        List<Frame> frames = new ArrayList<Frame>();

        List<byte[]> rawChunks = getEscapedDataChunks(chunkSize, data.toByteArray());
        Type frameType;
        Code frameCode;
        Status frameStatus;

        int frameLength;


        if (rawChunks.isEmpty()) {
            frameType = Type.SingleFrame;
            frameCode = code;
            frameStatus = status;
            frameLength = 0;
            frames.add(new Frame(frameCode, Util.empty, frameStatus, frameType, frameLength));
        } else {

            for (int x = 0; x < rawChunks.size(); x++) {

                if (x == 0) {
                    frameType = (rawChunks.size() > 1) ? Type.MultipartHead : Type.SingleFrame;
                    frameCode = code;
                    frameStatus = status;
                    // The head declares the whole data size before escaping, not the size of its
                    // own chunk; e.g. 200 data bytes containing one DLE still declare 200, however
                    // they are split.
                    frameLength = this.data.size();
                } else if (x > 0 && x == rawChunks.size() - 1) {
                    frameType = Type.MultipartEnd;
                    frameCode = code;
                    // Only the head carries a status; Unknown makes encapsulate omit it, and later
                    // parts have no header anyway.
                    frameStatus = Status.Unknown;
                    frameLength = 0;
                } else {
                    frameType = Type.MultipartBody;
                    frameCode = code;
                    frameStatus = Status.Unknown;
                    frameLength = 0;
                }

                frames.add(new Frame(frameCode, rawChunks.get(x), frameStatus, frameType, frameLength));
            }
        }

        return frames;
    }

    /**
     * Walks the data once, doubling each DLE as it is copied, and starts a new chunk when the next
     * byte (two for a DLE) would reach the budget. The first chunk gets the smaller head budget
     * and later ones the partial budget.
     */
    private List<byte[]> getEscapedDataChunks(int chunkSize, byte[] data) {
        List<byte[]> chunks = new ArrayList<byte[]>();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int expectedSize = chunkSize;
        boolean isDle = false;
        int modifier = 0;

        for (byte b : data) {
            isDle = b == ControlCharacters.DLE.getByte();
            modifier = isDle ? 1 : 0;

            expectedSize = calculateChunkSize(chunkSize, chunks.isEmpty());
            // A chunk is flushed before the write that would push it past the budget, so no chunk
            // exceeds expectedSize and a doubled DLE pair is never split. With a budget of 10: at
            // size 9 a plain byte is written, making 10, and the next byte flushes; at size 9 a
            // DLE flushes first, so that chunk holds 9 and the pair opens the next one.
            if (out.size() + modifier >= expectedSize) {
                chunks.add(out.toByteArray());
                out.reset();
            }

            out.write(b);
            if (isDle) {
                out.write(b);
            }
        }

        // Keeps the remainder; with empty input nothing is added and the list stays empty, which
        // prepare turns into one empty frame.
        if (out.size() > 0) {
            chunks.add(out.toByteArray());
        }

        return chunks;
    }

    /**
     * Subtracts the framing overhead from the frame budget. With chunkSize 100, a head with a
     * known status leaves 100 - 2 - 4 - 4 - 6 - 2 - 2 = 80 data bytes, a head with Unknown status
     * leaves 84, and each later part leaves 100 - 2 - 2 - 2 = 94.
     */
    private int calculateChunkSize(int chunkSize, boolean isFirst) {

        int frameStatusLength =
                (this.status != null && this.status != Status.Unknown)
                        ? STATUS_LENGTH
                        : 0;

        // [todo] Add control character estimations and refactor
        int firstSize = chunkSize - FRAME_START_LENGTH - CODE_LENGTH - frameStatusLength - LENGTH_LENGTH - FRAME_END_LENGTH - CHECKSUM_LENGTH;
        int partialSize = chunkSize - FRAME_START_LENGTH - FRAME_END_LENGTH - CHECKSUM_LENGTH;

        return isFirst ? firstSize : partialSize;
    }

    /**
     * True only while more parts follow, that is for head and body; false for end and single
     * frames.
     */
    public boolean isMultipart() {
        return this.type == Type.MultipartHead || this.type == Type.MultipartBody;
    }

    private int getDataLength() {
        return data.size();
    }

    /**
     * Compares the declared length with the current buffer size. Among frames from prepare, only
     * single frames whose data has no DLE pass, since escaping and splitting change the buffered
     * size.
     */
    public boolean validateLength() {
        return this.validationLength == this.getDataLength();
    }

    public int getValidationLength() {
        return validationLength;
    }

    enum Type {
        SingleFrame,
        MultipartHead,
        MultipartBody,
        MultipartEnd
    }

    /**
     * Single protocol control bytes; the pair constants below are DLE followed by one of them,
     * which is why escape doubles DLE inside data.
     */
    enum ControlCharacters {
        STX(2), //Start of Text
        ETX(3), //End of Text
        EOT(4), //End of Transmission
        ENQ(5), //Enquiry
        ACK(6), //Acknowledgement
        DLE(16), //Data Link Escape
        NAK(21), //Negative Acknowledgement
        ETB(23), //End of Transmission Block (framing a part of large message)
        REQ(48),
        RES(49);

        public static final byte[] POSITIVE_ACK = new byte[]{DLE.getByte(), ACK.getByte()};
        public static final byte[] NEGATIVE_ACK = new byte[]{DLE.getByte(), NAK.getByte()};
        public static final byte[] SESSION_END = new byte[]{DLE.getByte(), EOT.getByte()};
        public static final byte[] FRAME_START = new byte[]{DLE.getByte(), STX.getByte()};
        public static final byte[] FRAME_END = new byte[]{DLE.getByte(), ETX.getByte()};
        public static final byte[] PARTIAL_FRAME_END = new byte[]{DLE.getByte(), ETB.getByte()};
        private final int value;

        ControlCharacters(int value) {
            this.value = value;
        }

        public byte getByte() {
            return (byte) value;
        }
    }

    /**
     * Four-character command codes; each request code ends in 0 and its response in 1, except
     * EventInfoResponse, which has no request.
     */
    enum Code {
        CommandRequest("C000"), CommandResponse("C001"),
        InitialisationRequest("I000"), InitialisationResponse("I001"),
        IdleStateRequest("I010"), IdleStateResponse("I011"),
        SaleRequest("F000"), SaleResponse("F001"),
        RefundRequest("F010"), RefundResponse("F011"),
        SaleReversalRequest("F020"), SaleReversalResponse("F021"),
        RefundReversalRequest("F030"), RefundReversalResponse("F031"),
        FinancialInitialisationRequest("F060"), FinancialInitialisationResponse("F061"),
        RecoverLostTransactionRequest("F070"), RecoverLostTransactionResponse("F071"),
        ConnectRequest("H000"), ConnectResponse("H001"),
        SendRequest("H010"), SendResponse("H011"),
        ReceiveRequest("H020"), ReceiveResponse("H021"),
        DisconnectRequest("H030"), DisconnectResponse("H031"),
        EventInfoResponse("R001"),
        SignatureRequiredRequest("R010"), SignatureRequiredResponse("R011"),
        SharedSecretChallengeRequest("R020"), SharedSecretChallengeResponse("R021"),
        SetLogLevelRequest("L000"), SetLogLevelResponse("L001"),
        ResetLogInfoRequest("L010"), ResetLogInfoResponse("L011"),
        GetLogInfoRequest("L020"), GetLogInfoResponse("L021"),

        /**
         * Unknown holds the empty string, so an empty code maps to it and it encodes to no bytes.
         */
        Unknown("");

        private static final Map<String, Code> StringToCodeMap = new HashMap<String, Code>();

        static {
            for (Code type : Code.values()) {
                StringToCodeMap.put(type.value, type);
            }
        }

        private final String value;

        /**
         * Exact, case-sensitive lookup; any string not listed, including null, yields Unknown.
         */
        public static Code getCode(String s) {
            Code type = StringToCodeMap.get(s);

            if (type == null) {
                return Code.Unknown;
            }

            return type;
        }

        Code(String code) {
            value = code;
        }

        @Override
        public String toString() {
            return value;
        }

        public byte[] toByteArray() {
            // Uses the platform default charset; each listed code is four ASCII letters and
            // digits, so it gives four bytes.
            return value.getBytes();
        }
    }

    /**
     * Status values as sent in the four-hex-digit status field; they are not in numeric order but
     * each is distinct, so the lookup map has one entry per constant.
     */
    enum Status {
        EFT_SUCCESS(0x01),
        EFT_INVALID_DATA(0x02),
        EFT_PROCESSING_ERROR(0x03),
        EFT_COMMAND_NOT_ALLOWED(0x04),
        EFT_NOT_INITIALISED(0x05),
        EFT_CONNECT_TIMEOUT(0x06),
        EFT_CONNECT_ERROR(0x07),
        EFT_SENDING_ERROR(0x08),
        EFT_RECEIVING_ERROR(0x09),
        EFT_NO_DATA_AVAILABLE(0x0A),
        EFT_TRANS_NOT_ALLOWED(0x0B),
        EFT_UNSUPPORTED_CURRENCY(0x0C),
        EFT_NO_HOST_AVAILABLE(0x0D),
        EFT_CARD_READER_ERROR(0x0E),
        EFT_CARD_READING_FAILED(0x0F),
        EFT_INVALID_CARD(0x10),
        EFT_INPUT_TIMEOUT(0x11),
        EFT_USER_CANCELLED(0x12),
        EFT_SHARED_SECRET_INVALID(0x1D),
        EFT_SHARED_SECRET_AUTH(0x1E),
        EFT_INVALID_SIGNATURE(0x13),
        EFT_WAITING_CARD(0x14),
        EFT_CARD_INSERTED(0x15),
        EFT_APPLICATION_SELECTION(0x16),
        EFT_APPLICATION_CONFIRMATION(0x17),
        EFT_AMOUNT_VALIDATION(0x18),
        EFT_PIN_INPUT(0x19),
        EFT_MANUAL_CARD_INPUT(0x1A),
        EFT_WAITING_CARD_REMOVAL(0x1B),
        EFT_TIP_INPUT(0x1C),
        EFT_WAITING_SIGNATURE(0x1F),
        EFT_WAITING_HOST_CONNECT(0x20),
        EFT_WAITING_HOST_SEND(0x21),
        EFT_WAITING_HOST_RECEIVE(0x22),
        EFT_WAITING_HOST_DISCONNECT(0x23),
        EFT_PIN_INPUT_COMPLETED(0x24),
        EFT_POS_CANCELLED(0x25),
        EFT_REQUEST_INVALID(0x26),
        EFT_CARD_CANCELLED(0x27),
        EFT_CARD_BLOCKED(0x28),
        EFT_REQUEST_AUTH_TIMEOUT(0x29),
        EFT_REQUEST_PAYMENT_TIMEOUT(0x2A),
        EFT_RESPONSE_AUTH_TIMEOUT(0x2B),
        EFT_RESPONSE_PAYMENT_TIMEOUT(0x2C),
        EFT_ACCOUNT_TYPE_SELECTION(0x2D),
        Unknown(0x00);

        private static final Map<Integer, Status> IntToCodeMap = new HashMap<Integer, Status>();

        static {
            for (Status type : Status.values()) {
                IntToCodeMap.put(type.value, type);
            }
        }

        private final int value;

        /**
         * Turns each byte into a char, parses the text as hex and looks it up; for bytes "0012"
         * the result is EFT_USER_CANCELLED. Empty or non-hex input makes parseInt throw and gives
         * Unknown, as does a number with no constant, such as 0x30.
         */
        public static Status getStatus(byte[] bytes) {
            String status = "";
            for (byte b : bytes) {
                status += (char) b;
            }
            Status result;

            try {
                result = getStatus(Integer.parseInt(status, 16));
            } catch (Exception e) {
                result = Status.Unknown;
            }

            return result;
        }

        public static Status getStatus(int status) {
            Status type = IntToCodeMap.get(status);
            if (type == null) {
                return Status.Unknown;
            }
            return type;
        }

        Status(int code) {
            value = code;
        }

        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Gives the decimal value, so EFT_INVALID_CARD prints as "16", not in the hex form
            // used on the wire.
            return String.valueOf(value);
        }
    }
}
