package com.braberix.api;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The shared secret challenge between the card reader and us, and the checksum of the frames.
 * <p/>
 * A challenge is a random number; its answer is a random number Mx of the answering side and Zx, the HMAC-SHA256
 * of Mx followed by the challenge under the shared secret. The checksum is a CRC-16 (CCITT, 0x1021, start 0xFFFF)
 * sent high byte first.
 */
final class Crypto {
    private static final String HMAC_ALGORITHM = "HmacSHA256";
    private static final SecureRandom random = new SecureRandom();

    private Crypto() {
    }

    /**
     * The answer to a challenge
     */
    static final class SecretHolder {
        final byte[] mx;
        final byte[] zx;

        SecretHolder(byte[] mx, byte[] zx) {
            this.mx = mx;
            this.zx = zx;
        }
    }

    static byte[] getRandomBytes(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }

    /**
     * Answers the challenge randomNumber with the shared secret.
     */
    static SecretHolder hmac(byte[] sharedSecret, byte[] randomNumber) {
        byte[] mx = getRandomBytes(32);
        return new SecretHolder(mx, mac(sharedSecret, mx, randomNumber));
    }

    /**
     * Checks the answer (mx, zx) to our challenge randomNumber against the shared secret.
     */
    static boolean verifyHmac(byte[] randomNumber, byte[] mx, byte[] zx, byte[] sharedSecret) {
        return MessageDigest.isEqual(mac(sharedSecret, mx, randomNumber), zx);
    }

    private static byte[] mac(byte[] sharedSecret, byte[] mx, byte[] randomNumber) {
        try {
            Mac mac = Mac.getInstance(HMAC_ALGORITHM);
            mac.init(new SecretKeySpec(sharedSecret, HMAC_ALGORITHM));
            mac.update(mx);
            mac.update(randomNumber);
            return mac.doFinal();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Unable to compute the HMAC: " + e.getMessage(), e);
        }
    }

    /**
     * @return the checksum of data from start up to end (excluded)
     */
    static int crc(byte[] data, int start, int end) {
        int crc = 0xFFFF;
        for (int i = start; i < end; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    /**
     * @return the checksum as it is sent
     */
    static byte[] processCrc(int crc) {
        return Util.intToBinary(crc, 2);
    }

    /**
     * @return the checksum as it was received
     */
    static int getCrc(byte[] crc) {
        return Util.binaryToInt(crc);
    }
}
