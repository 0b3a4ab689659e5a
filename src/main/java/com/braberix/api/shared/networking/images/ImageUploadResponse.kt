package com.braberix.api.shared.networking.images

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ImageUploadResponse {
    /** Where the uploaded image can be read */
    var url: String = ""
}
