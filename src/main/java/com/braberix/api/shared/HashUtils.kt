package com.braberix.api.shared

import java.security.MessageDigest

object HashUtils {

    /**
     * Computes the SHA-512 hash for the receiver string.
     * @return The SHA-512 hash as a hexadecimal string.
     */
    fun String.sha512(): String {
        return hashString("SHA-512")
    }

    fun String.sha256(): String {
        return hashString("SHA-256")
    }

    fun String.sha1(): String {
        return hashString("SHA-1")
    }

    /**
     * Computes the hash for the receiver string using the specified algorithm.
     * @param type The hash algorithm to use (e.g., "SHA-256").
     * @return The hash as a hexadecimal string.
     */
    private fun String.hashString(type: String): String {
        val HEX_CHARS = "0123456789ABCDEF"
        val bytes = MessageDigest
            .getInstance(type)
            .digest(toByteArray())
        val result = StringBuilder(bytes.size * 2)

        for (byteVal in bytes) {
            val v = byteVal.toInt()
            result.append(HEX_CHARS[(v shr 4) and 0x0F])
            result.append(HEX_CHARS[v and 0x0F])
        }

        return result.toString()
    }
}
