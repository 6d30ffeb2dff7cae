/*
 * Extensions that turn resource ids into colors, drawables, strings and pixel sizes through the
 * app-wide context in App.instance, plus dp/px conversion and empty-safe string checks. Each
 * resource lookup catches only Resources.NotFoundException and returns a fallback value instead.
 */
package io.zaltevia.common.program.util.expand

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import io.zaltevia.lib_core.global.App
import io.zaltevia.lib_core.utils.FViewUtils

/**
 * 名称：资源相关扩展
 *
 * **/
/**资源id 转化成 Color**/
fun Int.getColor(): Int {
    // A missing color id yields 0, which as an ARGB value is fully transparent.
    var color = 0
    try {
        color = ContextCompat.getColor(App.instance, this)
    } catch (e: Resources.NotFoundException) {
    }
    return color
}

/** 资源id 转化成 Drawable **/
fun Int.getDrawable(): Drawable? {
    var drawable: Drawable? = null
    try {
        drawable = ContextCompat.getDrawable(App.instance, this)
    } catch (e: Resources.NotFoundException) {
        // A missing drawable id yields an empty ColorDrawable rather than null.
        drawable = ColorDrawable()
    }
    return drawable
}

/**资源id换取字符串**/
fun Int.getString(): String {
    var result = ""
    try {
        result = App.instance.resources.getString(this)
    } catch (e: Resources.NotFoundException) {
    }
    return result
}

/**
 * 资源 id 转化 Dimension
 */
fun Int.getDimension(): Float {
    var result = 0f
    try {
        // getDimensionPixelSize rounds to whole pixels, so the Float has no fraction; a missing id
        // gives 0f.
        result = (App.instance.resources.getDimensionPixelSize(this)).toFloat()
    } catch (e: Resources.NotFoundException) {
    }
    return result
}

/**
 * dp 转 px
 */
fun Float.dp2px(): Float {
    return FViewUtils.dp2px(this)
}

// px 转 dp
fun Float.px2dp(): Float {
    return FViewUtils.px2dp(this)
}

/**
 * 字符串相等
 */
fun String?.isEquals(compare: String?): Boolean {
    // False whenever the receiver is null or empty, even if compare is equally empty.
    return !TextUtils.isEmpty(this) && this.equals(compare)
}

/**
 * 字符串是否为空
 */
fun String?.isStrEmpty(): Boolean {
    return TextUtils.isEmpty(this)
}
