package com.braberix.api.shared.networking

/**
 * The gateway hosts of a host block: the financial hosts and the maintenance hosts.
 */
enum class GatewayUrlType { PRIMARY, SECONDARY, MAINTENANCE_PRIMARY, MAINTENANCE_SECONDARY }
