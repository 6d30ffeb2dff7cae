/*
 * Describes one book as a serializable record with a default for every field, so it can be built
 * empty and filled in later.
 */
package io.zaltevia.car.classification.bean

import java.io.Serializable

data class CategoryBooks(var id: Int = 0,
                         var title: String = "",
                         var summary: String = "",
                         var recommendation: String = "",
                         var contents: List<Contents>? = null,
                         var memberOnly: Boolean = false,
                         var readCount: Int = 0,
                         var createTime: Long = 0L,
                         var playCompletedTimes: Int = 0
) : Serializable {


}
