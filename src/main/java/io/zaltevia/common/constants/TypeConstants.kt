/*
 * Holds distinct integer source-type codes 1, 2 and 3 under TypeConstants.SourceType for numeric
 * comparison.
 */
package io.zaltevia.common.constants

class TypeConstants {
    object SourceType {
        /**
         * 资源
         */
        const val TYPE_RESOURCE = 1

        /**
         * 发现页面
         */
        const val TYPE_FIND = 2

        /**
         * 非凡好物
         */
        const val TYPE_FEIFAN = 3
    }
}
