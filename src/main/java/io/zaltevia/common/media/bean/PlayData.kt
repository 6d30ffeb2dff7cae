/*
 * Mutable pair of a varId and a type, both null by default.
 */
package io.zaltevia.common.media.bean

class PlayData {
    var varId: String? = null
    var type: String? = null
}
