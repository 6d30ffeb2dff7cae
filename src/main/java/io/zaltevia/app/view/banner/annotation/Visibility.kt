/*
 * Marks a value parameter as a visibility value. It is retained only in source and is absent at
 * runtime.
 */
package io.zaltevia.app.view.banner.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
public annotation class Visibility
