/*
 * Holds integer codes for book tags (free, hot, personalised, new), kept as mutable companion
 * properties.
 */
package io.zaltevia.car.recommend

class BookTag {

    companion object {

        /**
         * 标签-免费
         */
        var tagFree = 1

        /**
         * 标签-热销
         */
        var tagHot = 2

        /**
         * 标签-个性化推荐
         */
        var tagPersonalise = 3

        /**
         * 标签-新书
         */
        var tagNew = 4
    }
}
