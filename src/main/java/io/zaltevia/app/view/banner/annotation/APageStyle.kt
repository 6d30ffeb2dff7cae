/*
 * Marks a value parameter as a page style value. It is kept only in source and has no runtime
 * effect.
 */
package io.zaltevia.app.view.banner.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(
        AnnotationRetention.SOURCE
)
@Target(
        AnnotationTarget.VALUE_PARAMETER
)
public annotation class APageStyle {
}
