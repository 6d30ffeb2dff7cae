/*
 * Defines the shared key name ARGUMENT_URL for passing a URL as an argument.
 */
package io.zaltevia.common.constants

class WebConstants {
    companion object {
        const val ARGUMENT_URL = "ARGUMENT_URL"
    }
}
