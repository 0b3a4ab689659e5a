/*
 * Holds host settings read from a "hostBlock" XML element and builds gateway URLs from them.
 * gatewayUrl uses three parallel selectors to fetch the host, port and context root for one
 * GatewayUrlType, then picks the protocol from the port. The signature timeout is stored as text
 * and parsed to an integer only when read.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.braberix.api.shared.JSONify
import com.braberix.api.shared.networking.GatewayUrlType
import com.braberix.api.shared.networking.crapi.HostDefaults

/**
 * Host configuration
 */
@JacksonXmlRootElement(localName = "hostBlock")
class HostBlock : JSONify {
    var cardAcceptorId: String? = null
    var finMainAddr: String? = null
    var defaultPosDataCode: String? = null
    var finSecPort: String? = null
    var mntMainContextRoot: String? = null
    var finSecContextRoot: String? = null
    var connectTimeout: String? = null
    var mntMainAddr: String? = null
    var responseTimeout: String? = null
    var swDownloadTimeout: String? = null
    var mntMainPort: String? = null
    var mntSecAddr: String? = null

    // Set as text, read back as an integer (null when unset)
    private var signatureReqTimeout: String? = null

    /**
     * Parses the stored text with Integer.valueOf on every call, so non-numeric text throws
     * NumberFormatException here rather than when it is set.
     */
    fun getSignatureReqTimeout(): Int? {
        return signatureReqTimeout?.let { Integer.valueOf(it) }
    }

    fun setSignatureReqTimeout(signatureReqTimeout: String?) {
        this.signatureReqTimeout = signatureReqTimeout
    }

    var finSecAddr: String? = null
    var mntSecPort: String? = null
    var mntSecContextRoot: String? = null
    var finMainContextRoot: String? = null
    var finMainPort: String? = null

    var singleMessageForEMV: String = HostDefaults.SINGLE_MESSAGE_FOR_EMV_FLAG

    /**
     * This selector and the two below must send each type to the same field group, for example
     * SECONDARY to the finSec fields, or a URL would mix one host with another host's port or
     * root.
     */
    private fun getHostForGatewayUrlType(type: GatewayUrlType): String? {
        return when (type) {
            GatewayUrlType.SECONDARY -> finSecAddr
            GatewayUrlType.MAINTENANCE_PRIMARY -> mntMainAddr
            GatewayUrlType.MAINTENANCE_SECONDARY -> mntSecAddr
            GatewayUrlType.PRIMARY -> finMainAddr
        }
    }

    private fun getPortForGatewayUrlType(type: GatewayUrlType): String? {
        return when (type) {
            GatewayUrlType.SECONDARY -> finSecPort
            GatewayUrlType.MAINTENANCE_PRIMARY -> mntMainPort
            GatewayUrlType.MAINTENANCE_SECONDARY -> mntSecPort
            GatewayUrlType.PRIMARY -> finMainPort
        }
    }

    private fun getContextRootForGatewayUrlType(type: GatewayUrlType): String? {
        return when (type) {
            GatewayUrlType.SECONDARY -> finSecContextRoot
            GatewayUrlType.MAINTENANCE_PRIMARY -> mntMainContextRoot
            GatewayUrlType.MAINTENANCE_SECONDARY -> mntSecContextRoot
            GatewayUrlType.PRIMARY -> finMainContextRoot
        }
    }

    fun gatewayUrl(type: GatewayUrlType): String {
        val host = getHostForGatewayUrlType(type)
        val port = getPortForGatewayUrlType(type)
        val contextRoot = getContextRootForGatewayUrlType(type)
        val protocol = if (port == HTTP_PORT) "http" else "https"
        return "$protocol://$host:$port/$contextRoot/"
    }

    /**
     * Shortcut for the PRIMARY type, which reads the finMain fields.
     */
    fun gatewayMainUrl() = gatewayUrl(GatewayUrlType.PRIMARY)

    override fun toString() = toJSON()

    companion object {
        const val HTTP_PORT = "80"
    }
}
