/*
 * Holds the base address of the key-data server as a constant.
 */
package io.zaltevia.keydata.api

object Domain {
    const val SERVER_KEY_DATA: String = "https://data-asset.example"
}
