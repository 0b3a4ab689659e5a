package com.braberix.api.shared.networking.images

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * An image to upload, e.g. a signature: its file name and its content in Base64.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ImageUploadRequest(var filename: String?, var body: String?)
