package com.braberix.api.shared

import java.nio.charset.Charset

class Device {

    /**
     * @param name Name
     */
    var name: String? = null
    /**
     * @return Address
     */
    val address: String
    /**
     * @return Port
     */
    val port: String
    /**
     * @return Connection method
     */
    val connectionMethod: ConnectionMethod
    /**
     * @return Timeout
     */
    val timeout: Int
    /**
     * @return forceReconnect
     */
    /**
     * @param forceReconnect Force reconnect
     */
    var forceReconnect = false
    /**
     * @return Encrypted shared secret
     */
    var encryptedSharedSecret: String? = null
        private set
    /**
     * @return Encoding
     */
    val encoding: Charset? = Charset.availableCharsets()["UTF-8"]

    /**
     * @param name             Name
     * @param address          Address
     * @param port             Port
     * @param connectionMethod Connection method
     * @param timeout          Timeout
     * @param forceReconnect   Force reconnect
     */
    @JvmOverloads
    constructor(name: String?,
                address: String,
                port: String,
                connectionMethod: ConnectionMethod,
                timeout: Int = DEFAULT_TIMEOUT,
                forceReconnect: Boolean = false) {
        this.name = name
        this.address = address
        this.port = port
        this.connectionMethod = connectionMethod
        this.timeout = timeout
        this.forceReconnect = forceReconnect
    }

    /**
     * @param name             Name
     * @param address          Address
     * @param port             Port
     * @param connectionMethod Connection method
     * @param sharedSecret     Shared secret
     */
    constructor(name: String,
                address: String,
                port: String,
                connectionMethod: ConnectionMethod,
                sharedSecret: String) : this(name, address, port, connectionMethod) {
        encryptedSharedSecret = sharedSecret
    }

    constructor() : this("No device", "", "", ConnectionMethod.HTTPS) {}
    /**
     * Sets the shared secret
     *
     * @param sharedSecret Shared secret
     */
    fun setSharedSecret(sharedSecret: String) {
        encryptedSharedSecret = sharedSecret
    }

    /**
     * @return The device identifier
     */
    val id: String
        get() = connectionMethod.toString() + "/" + address + "/" + name

    override fun toString(): String {
        return id
    }

    companion object {

        private const val DEFAULT_TIMEOUT = 15000
    }

}
