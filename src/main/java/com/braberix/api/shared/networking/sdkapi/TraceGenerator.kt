/*
 * Builds a trace string by joining the SHA-256 hash of the key, ten random characters and the
 * formatted current date with hyphens.
 */
package com.braberix.api.shared.networking.sdkapi

import com.braberix.api.applicationprovider.ApplicationProvider
import com.braberix.api.shared.HashUtils
import com.braberix.api.shared.Util
import kotlin.random.Random

class TraceGenerator(private val provider: ApplicationProvider) {

    companion object {
        @JvmStatic
        fun getOne(key: String): String {
            val charPool: Array<String> =
                arrayOf("A", "B", "C", "D", "E", "F", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9")
            // Each of the ten picks is an index from 0 to 15, because the upper bound of nextInt
            // is exclusive, so any pool entry can appear.
            val randomString = (1..10)
                .map { Random.nextInt(0, charPool.size) }
                .joinToString("") { charPool[it] }

            val keyHash = with(HashUtils) { key.sha256() }

            val date = Util.getFormattedNowDate()

            return keyHash + "-" + randomString + "-" + date
        }
    }


}
