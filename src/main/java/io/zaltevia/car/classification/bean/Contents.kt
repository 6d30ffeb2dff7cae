/*
 * Describes one serializable content fragment by its type, id, media duration and member-only
 * flag.
 */
package io.zaltevia.car.classification.bean

import java.io.Serializable

data class Contents(
        var type: Int = 0,
        var fragmentId: Int = 0,
        var mediaDuration: Int = 0,
        var memberOnly: Boolean = false
) : Serializable
