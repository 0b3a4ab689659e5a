package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class HostList {

    // Falls back to the built-in default hosts when none were set
    var hostBlock: HostBlock? = null
        get() {
            return if (field != null) field else getDefaultHostBlock()
        }

    private fun getDefaultHostBlock(): HostBlock {
        return HostBlock().apply {
            finMainAddr = "gw1.gateway.example"
            finMainPort = "443"
            finMainContextRoot = "viscus"
            finSecAddr = "gw2.gateway.example"
            finSecPort = "443"
            finSecContextRoot = "viscus"
            mntMainAddr = "tm.gateway.example"
            mntMainPort = "443"
            mntMainContextRoot = "viscus"
            mntSecAddr = "tm.gateway.example"
            mntSecPort = "443"
            mntSecContextRoot = "viscus"
            connectTimeout = "35"
            responseTimeout = "60"
            swDownloadTimeout = "1000"
        }
    }
}
