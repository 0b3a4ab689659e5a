package com.braberix.api.shared

class InternalEvents {
    //
    // A listener interface. Classes that implement this interface will be notified when the signature result is ready.
    //
    interface SignatureResult{
        //
        // Called to notify the implementing class about the result of the signature sent.
        // @param accepted Whether card holder signature is accepted or not.
        //
        fun signatureResult(accepted: Boolean?)
    }

    //
    // A listener interface. Classes that implement this interface will be notified when the user prompt result is ready.
    //
    interface UserPromptResult{
        //
        // Called to notify the implementing class about the result of the user prompt sent.
        // @param promptId Received [Event.PromptId].
        // @param option Selected [Event.PromptId].
        //
        fun userPromptResult(promptId: String, option:String)
    }

    //
    // A listener interface. Classes that implement this interface will be notified when any of the possible updates is required.
    //
    interface Updates {
        ///
        // This is to notify the app that a new software update is available.
        //
        fun updateRequired()

        ///
        // Called to notify that the device needs a configuration update, this configuration could be EMV tables or Custom Response Texts.
        //
        fun configUpdateRequired()

        ///
        // Called to notify the app that a new software update is available and provide its URL.
        // @param url URL to download the software update from.
        //
        fun softwareUpdateRequired(url: String)

        ///
        // Called to notify the app that a new FW update is available and provide its URL.
        // @param url URL to download the firmware update from.
        //
        fun firmwareUpdateRequired(url: String)
    }

    //
    // A listener interface. Classes that implement this interface are notified on all possible events.
    //
    interface All: SignatureResult, UserPromptResult, Updates
}
