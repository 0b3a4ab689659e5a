/*
 * Gateway host list read from XML with unknown elements ignored; a missing host block is replaced
 * by built-in hosts using the ports, context root and timeouts from HostDefaults.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.braberix.api.shared.networking.crapi.HostDefaults

@JsonIgnoreProperties(ignoreUnknown = true)
class HostList {

    // Falls back to the built-in default hosts when none were set
    var hostBlock: HostBlock? = null
        get() {
            // The default is built anew on every read and never stored, so changes made to a
            // returned default block are lost on the next read.
            return if (field != null) field else getDefaultHostBlock()
        }

    private fun getDefaultHostBlock(): HostBlock {
        return HostBlock().apply {
            finMainAddr = "gw1.gateway.example"
            finMainPort = HostDefaults.GATEWAY_PRIMARY_PORT
            finMainContextRoot = HostDefaults.GATEWAY_CONTEXT_ROOT
            finSecAddr = "gw2.gateway.example"
            finSecPort = HostDefaults.GATEWAY_SECONDARY_PORT
            finSecContextRoot = HostDefaults.GATEWAY_CONTEXT_ROOT
            mntMainAddr = "tm.gateway.example"
            mntMainPort = HostDefaults.GATEWAY_PRIMARY_MAINTENANCE_PORT
            mntMainContextRoot = HostDefaults.GATEWAY_CONTEXT_ROOT
            // Both maintenance entries use the same host and differ only by their port constants.
            mntSecAddr = "tm.gateway.example"
            mntSecPort = HostDefaults.GATEWAY_SECONDARY_MAINTENANCE_PORT
            mntSecContextRoot = HostDefaults.GATEWAY_CONTEXT_ROOT
            connectTimeout = HostDefaults.GATEWAY_CONNECT_TIMEOUT
            responseTimeout = HostDefaults.GATEWAY_RESPONSE_TIMEOUT
            swDownloadTimeout = HostDefaults.GATEWAY_SOFTWARE_DOWNLOAD_TIMEOUT
        }
    }
}
