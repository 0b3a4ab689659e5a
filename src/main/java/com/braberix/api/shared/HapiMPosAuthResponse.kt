package com.braberix.api.shared

/**
 * Class required to run HapiMPosAuthentication
 * @property setAuthenticationResult Used to trigger authentication result on ClientSDK.
 */
interface HapiMPosAuthResponse {
    fun setAuthenticationResult(response: AuthenticationResponse?)
}
