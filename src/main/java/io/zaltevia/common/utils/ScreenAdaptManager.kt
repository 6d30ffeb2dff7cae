/*
 * True only when the smallest screen width in dp exceeds 720, so exactly 720 gives false.
 */
package io.zaltevia.common.utils

import io.zaltevia.lib_core.global.App

/**
 *
 *描述: 屏幕加宽时
 */

val SMALLEST_SCREEN_WIDTH = 720

fun isNormalScreen(): Boolean {
    return App.instance.resources.configuration.smallestScreenWidthDp > SMALLEST_SCREEN_WIDTH
}
