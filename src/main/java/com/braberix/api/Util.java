/*
 * Static helpers for turning field values to and from byte form: hex text, big-endian binary
 * integers, packed two-digit-per-byte decimal (BCD) and UTF-8 text. formatData encodes a string by
 * a Formats value and readFromStream does the reverse, reading a fixed length from a
 * ByteArrayInputStream through readBytes. Several methods return the shared empty array for "no
 * data", so callers test the length of a result rather than null. The three result-map builders
 * fill one fixed key set, from XmlTags tags and ParsingRule names, that differs only in message
 * text, FinancialStatus and receipt values.
 */
package com.braberix.api;

import com.braberix.api.shared.XmlTags;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

class Util {

    /**
     * Shared zero-length result for null hex input, zero lengths, short stream reads and unmatched
     * formats.
     */
    public static byte[] empty = new byte[0];
    /**
     * Looked up by name once at class load; formatData and readFromStream both use it, so text
     * round-trips in the same charset.
     */
    private static Charset encoding = Charset.availableCharsets().get("UTF-8");
    public final static String DEFAULT_DATA_KEY = "data";

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /**
     * Reads the bytes as hex digit characters: 0-9, A-F and a-f each add a nibble, and any other
     * byte is skipped without effect. For example {'1','F'} gives 1*16+15 = 31. Input of more than
     * eight digits shifts the upper ones out of the int.
     */
    public static int asciiBytesToInt(byte[] dataBytes) {
        int ret = 0;
        for (byte c : dataBytes) {
            if (c >= 0x30 && c <= 0x39) {
                ret *= 16;
                ret += c - 0x30;
            } else if (c >= 0x41 && c <= 0x46) {
                ret *= 16;
                ret += c - 0x41 + 10;
            } else if (c >= 0x61 && c <= 0x66) {
                ret *= 16;
                ret += c - 0x61 + 10;
            }
        }
        return ret;
    }

    public static boolean isBlank(String str) {
        int strLen;
        // Null and empty strings count as blank, so isNotBlank(null) is false.
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Big-endian: each byte is shifted in below the earlier ones and masked to 0-255 so negative
     * bytes don't sign-extend. For example {0x01,0x02} gives 258, and an empty array gives 0.
     */
    public static int binaryToInt(byte[] number) {
        if (number.length > 4) {
            throw new IllegalArgumentException("Invalid byte[] size to convert to int");
        }
        int value = 0;
        for (byte aNumber : number) {
            value <<= 8;
            value += aNumber & 0xFF;
        }

        return value;
    }

    /**
     * Writes the low length bytes of number, most significant first, so higher bytes are dropped.
     * For example (258, 2) gives {0x01,0x02}, and length 0 gives an empty array.
     */
    public static byte[] intToBinary(int number, int length) {
        if (length > 4) {
            throw new IllegalArgumentException("Invalid length size to convert to byte[]");
        }
        byte[] bytes = new byte[length];

        for (int i = 0; i < bytes.length; i++) {
            if (i == bytes.length - 1) {
                bytes[i] = (byte) (number);
            } else {
                bytes[i] = (byte) ((number >> (8 * (bytes.length - i - 1))) & 0xFF);
            }
        }

        return bytes;
    }

    /**
     * Fills the array from the last digit backwards, taking number % 10 each step; odd positions
     * set a byte's low nibble and the next even position ORs in the high nibble. For example
     * (1234, 2) gives {0x12,0x34}, and (5, 2) gives {0x00,0x05}.
     */
    public static byte[] longToBcd(long number, int byteCount) {
        byte[] bytes = new byte[byteCount];
        byteCount *= 2; //Each byte holds two 4-bit BCD digits
        while (byteCount-- != 0) {
            byte digit = (byte) (number % 10);
            number /= 10;
            if (byteCount % 2 != 0) {
                bytes[byteCount / 2] = digit;
            } else {
                bytes[byteCount / 2] = (byte) (digit << 4 | bytes[byteCount / 2]);
            }
        }
        // Digits left over mean the value needs more than byteCount*2 digits, so the call fails
        // instead of returning a truncated value.
        if (number != 0) {
            throw new IllegalArgumentException("Unable to parse a long number to an byte[]");
        }
        return bytes;
    }

    /**
     * Joins the nibbles as decimal text and parses it, so leading zero digits drop out:
     * {0x12,0x34} gives 1234.
     */
    public static long bcdToLong(byte[] number) {
        return Long.parseLong(BCDtoString(number));
    }

    /**
     * Appends each nibble as its decimal int value, high nibble first. The mask after the shift
     * clears bits that the sign of a negative byte would carry in.
     */
    private static String bcdToString(byte bcd) {
        StringBuilder sb = new StringBuilder();
        byte high = (byte) (bcd & 0xf0);
        high >>>= 4;
        high = (byte) (high & 0x0f);
        byte low = (byte) (bcd & 0x0f);
        sb.append(high);
        sb.append(low);
        return sb.toString();
    }

    private static String BCDtoString(byte[] bcd) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bcd) {
            String s = bcdToString(b);
            sb.append(s);
        }
        return sb.toString();
    }

    public static String bytesToHexString(byte[] data) {
        return bytesToHexString(data, 0, data.length);
    }

    /**
     * The loop starts at offset and stops before index length. Each byte gives two characters, and
     * the whole string is then upper-cased.
     */
    public static String bytesToHexString(byte[] data, int offset, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = offset; i < length; i++) {
            char[] current = byteToHex(data[i], true);
            sb.append(current[0]);
            sb.append(current[1]);
        }
        return sb.toString().toUpperCase();
    }

    private static char[] byteToHex(byte data, boolean lowcase) {
        char[] result = new char[2];
        result[0] = nibbleToHex((data >>> 4) & 0x0F, lowcase);
        result[1] = nibbleToHex(data & 0x0F, lowcase);
        return result;
    }

    private static char nibbleToHex(int i, boolean lowcase) {
        // Adds the character base: '0' for 0-9, or a letter base shifted back by 10 so that 10
        // maps to 'a' or 'A'.
        i += (i < 10) ? '0' : (lowcase) ? 'a' - 10 : 'A' - 10;
        return (char) (i);
    }

    /**
     * Two characters make one byte, high nibble first. For example "1A" gives {0x1A}; with an odd
     * length the last character is ignored.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return empty;
        }
        byte[] result = new byte[hex.length() / 2];
        int j = 0;
        for (int i = 0; i < result.length; i++) {
            int k = hexToNibble(hex.charAt(j++)) << 4;
            k |= hexToNibble(hex.charAt(j++));
            result[i] = (byte) k;
        }
        return result;
    }

    private static int hexToNibble(char c) {
        int current = c;
        // Chooses the base by the character's range: below 'A' is taken as a digit, below 'a' as
        // an upper-case letter, and otherwise as a lower-case letter.
        current -= current < 'A' ? '0' : current < 'a' ? 'A' - 10 : 'a' - 10;
        return current;
    }

    public static byte[] readBytes(ByteArrayInputStream stream, int len) {
        if (len == 0) {
            return empty;
        }
        byte[] res = new byte[len];
        // A short read, or -1 at end of stream, makes the method return the shared empty array
        // rather than a partly filled one.
        int read = stream.read(res, 0, len);
        if (read == len) {
            return res;
        }
        return empty;
    }

    /**
     * Copies the first len bytes of arr; System.arraycopy throws if arr is shorter than len.
     */
    public static byte[] readBytes(byte[] arr, int len) {
        if (len == 0) {
            return empty;
        }
        byte[] res = new byte[len];
        System.arraycopy(arr, 0, res, 0, len);
        return res;
    }

    /**
     * Reverse of formatData. When the read fails or len is 0, the method returns "" without
     * looking at the format. NUMERIC turns BCD into decimal text, BINARY turns a big-endian int
     * into text, and ALPHA decodes the bytes as UTF-8.
     */
    public static String readFromStream(ByteArrayInputStream stream, int len, Formats format) {
        String string = "";
        byte[] res = Util.readBytes(stream, len);
        if (res.length > 0) {
            switch (format) {
                case NUMERIC:
                    string = String.valueOf(bcdToLong(res));
                    break;
                case BINARY:
                    string = String.valueOf(binaryToInt(res));
                    break;
                case ALPHA:
                    string = new String(res, encoding);
                    break;
                default:
                    break;
            }
        }

        return string;
    }

    /**
     * Null, blank, "1", "yes" and "true", in any case, all give "1"; every other value gives "0".
     */
    public static String getSendableCardPresent(String cardPresent) {
        if (cardPresent == null) {
            return "1";
        }

        cardPresent = cardPresent.toLowerCase();
        String ret = "0";
        if (isBlank(cardPresent) || cardPresent.equals("1") || cardPresent.equals("yes") || cardPresent.equals("true")) {
            ret = "1";
        }
        return ret;
    }

    /**
     * Returns a raw map with the value under DEFAULT_DATA_KEY as its only entry.
     */
    public static Map simpleDataMap(Object data) {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put(DEFAULT_DATA_KEY, data);
        return dataMap;
    }

    /**
     * NUMERIC packs into exactly length BCD bytes, and BINARY keeps the low length bytes
     * big-endian. ALPHA ignores length and returns the full UTF-8 bytes. A value that fails to
     * parse, including null, becomes an IllegalArgumentException. Formats not listed give the
     * shared empty array.
     */
    public static byte[] formatData(Formats format, int length, String data) {
        byte[] result = empty;
        switch (format) {
            case NUMERIC:
                try {
                    result = Util.longToBcd(Long.parseLong(data), length);
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("Value cannot be over 18446744073709551615");
                }
                break;
            case BINARY:
                try {
                    result = Util.intToBinary(Integer.parseInt(data), length);
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("Value cannot be over 4294967295");
                }
                break;
            case ALPHA:
                result = data.getBytes(encoding);
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Result for a card reader that failed authentication: the message goes into the status, error
     * and both receipt entries, and FinancialStatus is left empty.
     */
    public static Map<String, String> tamperedCardReader() {
        Map<String, String> ret = new HashMap<String, String>();
        String cardReaderNotValidated = "Card reader failed authentication! Please contact the card reader distributor";
        String empty = "";

        ret.put(XmlTags.StatusMessage.getTag(), cardReaderNotValidated);
        ret.put(XmlTags.TransactionType.getTag(), empty);
        ret.put(XmlTags.FinancialStatus.getTag(), empty);
        ret.put(XmlTags.RequestedAmount.getTag(), empty);
        ret.put(XmlTags.GratuityAmount.getTag(), empty);
        ret.put(XmlTags.GratuityPercentage.getTag(), empty);
        ret.put(XmlTags.TotalAmount.getTag(), empty);
        ret.put(XmlTags.Currency.getTag(), empty);
        ret.put(XmlTags.TransactionID.getTag(), empty);
        ret.put(XmlTags.EFTTransactionID.getTag(), empty);
        ret.put(XmlTags.OriginalEFTTransactionID.getTag(), empty);
        ret.put(XmlTags.EFTTimestamp.getTag(), empty);
        ret.put(XmlTags.AuthorisationCode.getTag(), empty);
        ret.put(XmlTags.CVM.getTag(), empty);
        ret.put(XmlTags.CardEntryType.getTag(), empty);
        ret.put(XmlTags.CardSchemeName.getTag(), empty);
        ret.put(XmlTags.ErrorMessage.getTag(), cardReaderNotValidated);
        ret.put(XmlTags.CustomerReference.getTag(), empty);
        ret.put(XmlTags.BudgetNumber.getTag(), empty);
        ret.put(ParsingRule.MERCHANT_RECEIPT_DATA.getName(), cardReaderNotValidated);
        ret.put(ParsingRule.CUSTOMER_RECEIPT_DATA.getName(), cardReaderNotValidated);
        ret.put(XmlTags.SerialNumber.getTag(), empty);
        ret.put(XmlTags.BatteryStatus.getTag(), empty);
        ret.put(XmlTags.BatterymV.getTag(), empty);
        ret.put(XmlTags.BatteryCharging.getTag(), empty);
        ret.put(XmlTags.ExternalPower.getTag(), empty);
        ret.put(XmlTags.ApplicationName.getTag(), empty);
        ret.put(XmlTags.ApplicationVersion.getTag(), empty);

        return ret;
    }

    /**
     * Same keys as tamperedCardReader, but FinancialStatus is "FAILED" and both receipt entries
     * are empty.
     */
    public static Map<String, String> InvalidSSResult() {
        Map<String, String> ret = new HashMap<String, String>();
        String sdkNotValidated = "We failed card reader authentication. Please check the shared secret in use.";
        String empty = "";

        ret.put(XmlTags.StatusMessage.getTag(), sdkNotValidated);
        ret.put(XmlTags.TransactionType.getTag(), empty);
        ret.put(XmlTags.FinancialStatus.getTag(), "FAILED");
        ret.put(XmlTags.RequestedAmount.getTag(), empty);
        ret.put(XmlTags.GratuityAmount.getTag(), empty);
        ret.put(XmlTags.GratuityPercentage.getTag(), empty);
        ret.put(XmlTags.TotalAmount.getTag(), empty);
        ret.put(XmlTags.Currency.getTag(), empty);
        ret.put(XmlTags.TransactionID.getTag(), empty);
        ret.put(XmlTags.EFTTransactionID.getTag(), empty);
        ret.put(XmlTags.OriginalEFTTransactionID.getTag(), empty);
        ret.put(XmlTags.EFTTimestamp.getTag(), empty);
        ret.put(XmlTags.AuthorisationCode.getTag(), empty);
        ret.put(XmlTags.CVM.getTag(), empty);
        ret.put(XmlTags.CardEntryType.getTag(), empty);
        ret.put(XmlTags.CardSchemeName.getTag(), empty);
        ret.put(XmlTags.ErrorMessage.getTag(), sdkNotValidated);
        ret.put(XmlTags.CustomerReference.getTag(), empty);
        ret.put(XmlTags.BudgetNumber.getTag(), empty);
        ret.put(ParsingRule.MERCHANT_RECEIPT_DATA.getName(), empty);
        ret.put(ParsingRule.CUSTOMER_RECEIPT_DATA.getName(), empty);
        ret.put(XmlTags.SerialNumber.getTag(), empty);
        ret.put(XmlTags.BatteryStatus.getTag(), empty);
        ret.put(XmlTags.BatterymV.getTag(), empty);
        ret.put(XmlTags.BatteryCharging.getTag(), empty);
        ret.put(XmlTags.ExternalPower.getTag(), empty);
        ret.put(XmlTags.ApplicationName.getTag(), empty);
        ret.put(XmlTags.ApplicationVersion.getTag(), empty);

        return ret;
    }

    /**
     * Same shape as InvalidSSResult, with its own message in the status and error entries.
     */
    public static Map<String, String> InvalidFinResponse() {
        Map<String, String> ret = new HashMap<String, String>();
        String sdkInvResponse = "Invalid response from card reader. Please check the card reader for issues.";
        String empty = "";

        ret.put(XmlTags.StatusMessage.getTag(), sdkInvResponse);
        ret.put(XmlTags.TransactionType.getTag(), empty);
        ret.put(XmlTags.FinancialStatus.getTag(), "FAILED");
        ret.put(XmlTags.RequestedAmount.getTag(), empty);
        ret.put(XmlTags.GratuityAmount.getTag(), empty);
        ret.put(XmlTags.GratuityPercentage.getTag(), empty);
        ret.put(XmlTags.TotalAmount.getTag(), empty);
        ret.put(XmlTags.Currency.getTag(), empty);
        ret.put(XmlTags.TransactionID.getTag(), empty);
        ret.put(XmlTags.EFTTransactionID.getTag(), empty);
        ret.put(XmlTags.OriginalEFTTransactionID.getTag(), empty);
        ret.put(XmlTags.EFTTimestamp.getTag(), empty);
        ret.put(XmlTags.AuthorisationCode.getTag(), empty);
        ret.put(XmlTags.CVM.getTag(), empty);
        ret.put(XmlTags.CardEntryType.getTag(), empty);
        ret.put(XmlTags.CardSchemeName.getTag(), empty);
        ret.put(XmlTags.ErrorMessage.getTag(), sdkInvResponse);
        ret.put(XmlTags.CustomerReference.getTag(), empty);
        ret.put(XmlTags.BudgetNumber.getTag(), empty);
        ret.put(ParsingRule.MERCHANT_RECEIPT_DATA.getName(), empty);
        ret.put(ParsingRule.CUSTOMER_RECEIPT_DATA.getName(), empty);
        ret.put(XmlTags.SerialNumber.getTag(), empty);
        ret.put(XmlTags.BatteryStatus.getTag(), empty);
        ret.put(XmlTags.BatterymV.getTag(), empty);
        ret.put(XmlTags.BatteryCharging.getTag(), empty);
        ret.put(XmlTags.ExternalPower.getTag(), empty);
        ret.put(XmlTags.ApplicationName.getTag(), empty);
        ret.put(XmlTags.ApplicationVersion.getTag(), empty);

        return ret;
    }

    /**
     * Immutable pair whose two fields are fixed by the constructor.
     */
    public static class Tuple<X, Y> {
        public final X firstElement;
        public final Y secondElement;

        public Tuple(X firstElement, Y secondElement) {
            this.firstElement = firstElement;
            this.secondElement = secondElement;
        }
    }
}
