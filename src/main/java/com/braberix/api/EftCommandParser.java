/*
 * Turns the data section of card reader frames into maps, devices or byte arrays, and builds the
 * data sections of outgoing requests. Most responses go through magicParser, which walks an
 * ordered rule list where an index rule reads a binary length that sizes the next field. When a
 * response carries EFT detail XML, the XML is flattened into the same map. magicBuilder does the
 * reverse, writing a pending index just before the value it measures. The shared secret challenge
 * frames and the host frames are read or written by hand as length-prefixed byte fields, with the
 * challenge answer coming from Crypto.
 */
package com.braberix.api;

import com.braberix.api.shared.ConnectionMethod;
import com.braberix.api.shared.Device;
import com.braberix.api.shared.Parser;
import com.braberix.api.shared.XmlTags;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class EftCommandParser {
    private EftCommandParser() { //Avoiding instantiation of the class
    }

    /**
     * The fields are read in exactly this order, so any change must match the frame layout.
     * EFT_DETAIL_DATA_LENGTH is an index rule whose value sets how many bytes EFT_DETAIL_DATA
     * reads.
     */
    public static Map parseInitialisationResponse(Frame frame) {
        List<ParsingRule> rules = new ArrayList<ParsingRule>();
        rules.add(ParsingRule.COMM_BUFFER_SIZE);
        rules.add(ParsingRule.SERIAL_NUMBER);
        rules.add(ParsingRule.PUBLIC_KEY_VER);
        rules.add(ParsingRule.EMV_PARAM_VER);
        rules.add(ParsingRule.GENERAL_PARAM_VER);
        rules.add(ParsingRule.MANUFACTURER_CODE);
        rules.add(ParsingRule.MODEL_CODE);
        rules.add(ParsingRule.APPLICATION_NAME);
        rules.add(ParsingRule.APPLICATION_VERSION);
        rules.add(ParsingRule.EFT_DETAIL_DATA_LENGTH);
        rules.add(ParsingRule.EFT_DETAIL_DATA);
        Map result = magicParser(rules, frame.getData());

        //Parse XML
        String xml = result.get(ParsingRule.EFT_DETAIL_DATA.getName()).toString();
        // putAll runs after the fixed fields are parsed, so an XML tag with the same name as a
        // field replaces that field's value.
        if (Util.isNotBlank(xml)) {
            Map xmlMap = Parser.xmlToMap(xml);
            result.putAll(xmlMap);
        }
        return result;
    }

    /**
     * Only the detail block is present here: a length, then XML of that length.
     */
    public static Map parseIdleResponse(Frame frame) {
        List<ParsingRule> rules = new ArrayList<ParsingRule>();
        rules.add(ParsingRule.EFT_DETAIL_DATA_LENGTH);
        rules.add(ParsingRule.EFT_DETAIL_DATA);
        Map result = magicParser(rules, frame.getData());

        //Parse XML
        String xml = result.get(ParsingRule.EFT_DETAIL_DATA.getName()).toString();
        if (Util.isNotBlank(xml)) {
            Map xmlMap = Parser.xmlToMap(xml);
            result.putAll(xmlMap);
        }
        return result;
    }

    /**
     * Each *_LENGTH rule is an index that sizes the field after it, so the transaction ID, the two
     * receipts and the XML are all variable length.
     */
    public static Map parseFinancialResponse(Frame frame) {
        List<ParsingRule> rules = new ArrayList<ParsingRule>();
        rules.add(ParsingRule.FINANCIAL_STATUS);
        rules.add(ParsingRule.AUTHORISED_AMOUNT);
        rules.add(ParsingRule.TRANSACTION_ID_LENGTH);
        rules.add(ParsingRule.TRANSACTION_ID);
        rules.add(ParsingRule.MERCHANT_RECEIPT_LENGTH);
        rules.add(ParsingRule.MERCHANT_RECEIPT_DATA);
        rules.add(ParsingRule.CUSTOMER_RECEIPT_LENGTH);
        rules.add(ParsingRule.CUSTOMER_RECEIPT_DATA);
        rules.add(ParsingRule.EFT_DETAIL_DATA_LENGTH);
        rules.add(ParsingRule.EFT_DETAIL_DATA);
        Map result = magicParser(rules, frame.getData());

        //Parse XML
        String xml = result.get(ParsingRule.EFT_DETAIL_DATA.getName()).toString();
        if (Util.isNotBlank(xml)) {
            Map xmlMap = Parser.xmlToMap(xml);
            result.putAll(xmlMap);
        }
        return result;
    }

    /**
     * The layout is a one-byte address length, the address, a two-byte port kept in BINARY format
     * as a string, and a two-byte timeout.
     */
    public static Device parseHostConnect(Frame frame) {
        byte[] data = frame.getData();
        ByteArrayInputStream stream = new ByteArrayInputStream(data);
        int remoteAddLength = Util.binaryToInt(Util.readBytes(stream, 1));
        String remoteAdd = Util.readFromStream(stream, remoteAddLength, Formats.ALPHA);
        String remotePort = Util.readFromStream(stream, 2, Formats.BINARY);
        // The device is always built for HTTPS, and the timeout is scaled by 1000, so a value of
        // 30 becomes 30000.
        int timeout = Util.binaryToInt(Util.readBytes(stream, 2));
        //SSL is Always expected
        return new Device("BureauConnection", remoteAdd, remotePort, ConnectionMethod.HTTPS, timeout * 1000);
    }

    /**
     * The layout is a two-byte timeout, a two-byte payload length, then that many payload bytes.
     */
    public static HostData parseHostSend(Frame frame) {
        ByteArrayInputStream stream = new ByteArrayInputStream(frame.getData());
        int timeout = Util.binaryToInt(Util.readBytes(stream, 2));
        int dataLength = Util.binaryToInt(Util.readBytes(stream, 2));
        byte[] data = Util.readBytes(stream, dataLength);
        return new HostData(timeout, data);
    }

    /**
     * The order here is length first, then timeout, which is the reverse of host send.
     */
    public static HostData parseHostReceive(Frame frame) {
        ByteArrayInputStream stream = new ByteArrayInputStream(frame.getData());
        // These two bytes are kept raw and passed as HostData's data, so for a receive that data
        // holds the encoded byte count asked for, not a payload.
        byte[] dataLength = Util.readBytes(stream, 2);
        int timeout = Util.binaryToInt(Util.readBytes(stream, 2));
        return new HostData(timeout, dataLength);
    }

    public static Map parseSignatureRequest(Frame frame) {
        List<ParsingRule> rules = new ArrayList<ParsingRule>();
        rules.add(ParsingRule.MERCHANT_RECEIPT_LENGTH);
        rules.add(ParsingRule.MERCHANT_RECEIPT_DATA);
        rules.add(ParsingRule.EFT_DETAIL_DATA_LENGTH);
        rules.add(ParsingRule.EFT_DETAIL_DATA);

        Map result = magicParser(rules, frame.getData());

        //Parse XML
        String xml = result.get(ParsingRule.EFT_DETAIL_DATA.getName()).toString();
        if (Util.isNotBlank(xml)) {
            Map xmlMap = Parser.xmlToMap(xml);
            result.putAll(xmlMap);
        }
        return result;
    }

    public static String parseLogResponse(Frame frame) {
        List<ParsingRule> rules = new ArrayList<ParsingRule>();
        rules.add(ParsingRule.LOGGING_INFO_LENGTH);
        rules.add(ParsingRule.LOGGING_INFO);
        // Only the log text is returned. Its length comes from the LOGGING_INFO_LENGTH index.
        Map logs = magicParser(rules, frame.getData());
        return logs.get(ParsingRule.LOGGING_INFO.getName()).toString();
    }

    /**
     * The status code is put after the XML is merged, so the frame's own status always wins over
     * any StatusCode tag in the XML. It is stored as a decimal string.
     */
    public static Map parseEventInfoResponse(Frame frame) {
        List<ParsingRule> rules = new ArrayList<ParsingRule>();
        rules.add(ParsingRule.EFT_DETAIL_DATA_LENGTH);
        rules.add(ParsingRule.EFT_DETAIL_DATA);

        Map result = magicParser(rules, frame.getData());

        //Parse XML
        String xml = result.get(ParsingRule.EFT_DETAIL_DATA.getName()).toString();
        if (Util.isNotBlank(xml)) {
            Map xmlMap = Parser.xmlToMap(xml);
            result.putAll(xmlMap);
        }
        //Add status code to the map
        result.put(XmlTags.StatusCode.getTag(), String.valueOf(frame.getStatus().getValue()));
        return result;
    }

    public static byte[] parseSharedSecretChallengeRequest(Frame frame) {
        ByteArrayInputStream stream = new ByteArrayInputStream(frame.getData());
        // The width of the length prefix comes from RANDOM_NUMBER_LENGTH. Only the random number
        // is returned, and any XML after it in the frame is not read.
        int length = Util.binaryToInt(Util.readBytes(stream, ParsingRule.RANDOM_NUMBER_LENGTH.getLength()));
        return Util.readBytes(stream, length);
    }

    /**
     * Mx and Zx are each read as a length prefix followed by that many bytes, which mirrors
     * buildSharedSecretChallengeResponse. They are returned as raw byte arrays under their rule
     * names.
     */
    public static Map parseSharedSecretChallengeResponse(Frame frame) {
        Map map = new HashMap();
        ByteArrayInputStream stream = new ByteArrayInputStream(frame.getData());
        int mxLength = Util.binaryToInt(Util.readBytes(stream, ParsingRule.Mx_INFO_LENGTH.getLength()));
        byte[] mxData = Util.readBytes(stream, mxLength);
        int zxLength = Util.binaryToInt(Util.readBytes(stream, ParsingRule.Zx_INFO_LENGTH.getLength()));
        byte[] zxData = Util.readBytes(stream, zxLength);
        map.put(ParsingRule.Mx_INFO_DATA.getName(), mxData);
        map.put(ParsingRule.Zx_INFO_DATA.getName(), zxData);
        return map;
    }

    /**
     * Index rules add no entry to the result. Every other rule stores its value as a string in the
     * rule's format, under its name.
     */
    public static Map<String, Object> magicParser(List<ParsingRule> rules, byte[] data) {
        Map<String, Object> result = new HashMap<String, Object>();

        ByteArrayInputStream stream = new ByteArrayInputStream(data);
        int tempIndex = 0;

        for (ParsingRule rule : rules) {
            if (rule.isIndex()) { //This is not really a proper field but an index to the amount of readable data to the following
                tempIndex = Util.binaryToInt(Util.readBytes(stream, rule.getLength()));
            } else {
                String name = rule.getName();
                int length = rule.getLength();
                // A zero index counts the same as no index, so the next field is read with its
                // rule's own length.
                if (tempIndex != 0) { //Previous was an index field
                    length = tempIndex;
                    tempIndex = 0; //The following indexed value needs to be read
                }
                String value = Util.readFromStream(stream, length, rule.getFormat());
                result.put(name, value);
            }
        }
        return result;
    }

    /**
     * An index rule writes nothing on its own. Its length is written only once the next non-index
     * rule is reached, just before that value, so an index with no value after it is dropped.
     */
    public static byte[] magicBuilder(List<BuildingRule> rules) {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        ParsingRule expectedIndex = null;
        for (BuildingRule rule : rules) {
            // With a null value, only Util.empty is written, and a pending index then records that
            // array's length.
            byte[] data = Util.empty;
            if (rule.getRule().isIndex()) {
                //Remember the index field; it is written before the following value
                expectedIndex = rule.getRule();
            } else {
                if (rule.getData() != null) {
                    //Format the data according to the rule
                    data = Util.formatData(rule.getRule().getFormat(), rule.getRule().getLength(), rule.getData().toString());
                }
                // write(byte[]) declares IOException, so it must be caught. A failure is logged
                // and the bytes written so far are still returned.
                try {
                    // The index holds the formatted value's byte length as a decimal string in the
                    // index's format. For example, 120 bytes of XML write formatData(indexFormat,
                    // indexLength, "120").
                    if (expectedIndex != null) {
                        //Add indexed field
                        byte[] indexData = Util.formatData(expectedIndex.getFormat(), expectedIndex.getLength(), String.valueOf(data.length));
                        //And then finally remove expectedIndex
                        result.write(indexData);
                        expectedIndex = null;
                    }
                    //Append real data
                    result.write(data);
                } catch (IOException e) {
                    Logger.Log("Error in magicBuilder " + e.getMessage());
                }
            }
        }
        return result.toByteArray();
    }

    public static byte[] buildTransactionRequest(Map parameters) {
        List<BuildingRule> rules = new ArrayList<BuildingRule>();
        // remove takes each fixed field out of the caller's map, so these keys are left out of the
        // XML built below, and the passed map is changed.
        rules.add(new BuildingRule(ParsingRule.CURRENCY_CODE, parameters.remove(ParsingRule.CURRENCY_CODE.getName()), true));
        rules.add(new BuildingRule(ParsingRule.TRANS_AMOUNT, parameters.remove(ParsingRule.TRANS_AMOUNT.getName()), true));
        rules.add(new BuildingRule(ParsingRule.CARD_PRESENT, Util.getSendableCardPresent((String) parameters.remove(ParsingRule.CARD_PRESENT.getName())), true));
        rules.add(new BuildingRule(ParsingRule.ORIG_TRANS_ID_LENGTH, null, true));

        rules.add(new BuildingRule(ParsingRule.ORIG_TRANS_ID, parameters.remove(ParsingRule.ORIG_TRANS_ID.getName()), true));
        rules.add(new BuildingRule(ParsingRule.XML_DATA_LENGTH, null, true));
        // The XML is built after all removals, so it holds only the parameters that are not fixed
        // fields. XML_DATA_LENGTH above is filled in with its length.
        String xml = Parser.mapToXML("FinancialTransactionRequest", parameters);
        rules.add(new BuildingRule(ParsingRule.XML_DATA, xml, false));

        return magicBuilder(rules);
    }

    /**
     * An empty rule list writes nothing, so the idle request's data section is an empty array.
     */
    public static byte[] buildIdleStateRequest() {
        return magicBuilder(new ArrayList<BuildingRule>());
    }

    /**
     * The shared secret is hex text. Crypto.hmac makes a 32-byte Mx and a 32-byte HMAC-SHA256 Zx,
     * each written after a length prefix sized by its rule.
     */
    public static byte[] buildSharedSecretChallengeResponse(String sharedSecret, byte[] randomNumber) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] sharedSecretBytes = Util.hexToBytes(sharedSecret);
        try {
            Crypto.SecretHolder secretHolder = Crypto.hmac(sharedSecretBytes, randomNumber);
            int mxLength = secretHolder.mx.length;
            int zxLength = secretHolder.zx.length;
            stream.write(Util.intToBinary(mxLength, ParsingRule.Mx_INFO_LENGTH.getLength()));
            stream.write(secretHolder.mx);
            stream.write(Util.intToBinary(zxLength, ParsingRule.Zx_INFO_LENGTH.getLength()));
            stream.write(secretHolder.zx);
        } catch (Exception e) {
            // On failure, such as bad hex or a failed HMAC, the bytes written so far are returned,
            // which may be an empty array.
            Logger.Log("Unable to create secretChallenge " + e.getMessage());
        }
        return stream.toByteArray();
    }

    public static byte[] buildSharedSecretChallengeRequest(byte[] randomNumber) {
        List<BuildingRule> rules = new ArrayList<BuildingRule>();
        rules.add(new BuildingRule(ParsingRule.XML_DATA_LENGTH, null, true));
        String xml = Parser.mapToXML("SharedSecretRequest", new HashMap());
        rules.add(new BuildingRule(ParsingRule.XML_DATA, xml, false));

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            // The random number goes first with its own length prefix, and the XML block built by
            // magicBuilder follows it. parseSharedSecretChallengeRequest reads the same prefix
            // back.
            stream.write(Util.intToBinary(randomNumber.length, ParsingRule.RANDOM_NUMBER_LENGTH.getLength()));
            stream.write(randomNumber);
            stream.write(magicBuilder(rules));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stream.toByteArray();
    }
}
