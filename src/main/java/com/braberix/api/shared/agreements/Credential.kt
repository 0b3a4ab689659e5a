/*
 * Holds an acquirer with merchant and terminal ids, and maps them to and from JSON through
 * Jackson, leaving out empty values. On output the acquirer is written as its tag string; on input
 * the acquirer setter receives the acquirer object. Equality and hashing both use the trimmed
 * getter values, so they stay consistent with each other.
 */
package com.braberix.api.shared.agreements

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_EMPTY)
class Credential
    @JvmOverloads
    constructor(
        @field:JsonIgnore
        @set:JsonProperty("acquirer")
        var acquirer: Acquirer? = null,
        mid: String? = null,
        tid: String? = null,
    ) {
        // Values longer than MAX_LENGTH are truncated on read
        var mid: String? = mid
            get() = field?.take(MAX_LENGTH)

        // The stored field keeps the full string and only the getter trims it; a 30-character id
        // reads back as its first 23.
        var tid: String? = tid
            get() = field?.take(MAX_LENGTH)

        // Serialized under the same name that the setter reads from.
        @JsonProperty("acquirer")
        fun getAcquirerStr(): String? {
            return acquirer?.tag
        }

        override fun equals(other: Any?): Boolean {
            if (other !is Credential) {
                return false
            }

            val acquirerMatch = acquirer == other.acquirer
            // Compares getter values, so ids that differ only after character 23 count as equal.
            val merchantMatch = (mid == other.mid)
            val terminalMatch = (tid == other.tid)

            return when {
                (!acquirerMatch) -> false
                (!merchantMatch) -> false
                (!terminalMatch) -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            var result = 0
            // Each null part adds 0 before the next multiply by 31.
            result = 31 * result + when {
                (acquirer != null) -> acquirer.hashCode()
                else -> 0
            }
            result = 31 * result + when {
                (mid != null) -> mid.hashCode()
                else -> 0
            }
            result = 31 * result + when {
                (tid != null) -> tid.hashCode()
                else -> 0
            }
            return result
        }

        companion object {
            const val MAX_LENGTH = 23
        }
    }
