/*
 * Plain holder for logo data and its width and height, all kept as strings.
 */
package com.braberix.api.printing.receipt

class Logo {

    var data: String? = null

    var width: String? = null

    var height: String? = null

    override fun toString(): String {
        return "Logo [data = $data, width = $width, height = $height]"
    }
}
