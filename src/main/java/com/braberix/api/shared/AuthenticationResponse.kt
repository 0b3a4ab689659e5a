package com.braberix.api.shared

class AuthenticationResponse(var accessToken: String) {

    /**
     *  success or error
     */
    var status: String = "success"

    /**
     *  The id that represents this error, internal boiler-plate android error field
     */
    lateinit var errorCode: Number

    /**
     * This is human readable string with all information to identify the situation needed
     */
    var message: String = ""

    constructor(errorCode: Int, message: String) : this("") {

        this.errorCode = errorCode
        this.message = message
        this.status = "error"
    }
}
