/*
 * Plain holder for a ticket's footer and header text, with no serialization annotations.
 */
package com.braberix.api.shared.networking.crapi.model

class TicketConfig {

    var footer: String? = null

    var header: String? = null

    override fun toString(): String {
        return "TicketConfig [footer = $footer, header = $header]"
    }
}
