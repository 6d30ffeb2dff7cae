/*
 * Extension helpers that read screen and system bar sizes from the system Resources instead of the
 * receiver Context, and convert between dp and px with the system display metrics.
 */
package io.zaltevia.view.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

fun Context.getStatusBarHeight(): Float {
    val resources: Resources = Resources.getSystem()
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return resources.getDimension(resourceId)
}

fun Context.getNavigationBarHeight(): Float {
    val resources: Resources = Resources.getSystem()
    val resourceId: Int = resources.getIdentifier("navigation_bar_height","dimen", "android")
    return resources.getDimension(resourceId)
}
fun Context.getScreenHeight(): Int {
   return   Resources.getSystem().displayMetrics.heightPixels
}

fun Context.getScreenWidth() : Int{
    return   Resources.getSystem().displayMetrics.widthPixels
}

/**
 * 获取不算状态栏的屏幕高度
 */
fun Context.getScreenHeightWithOutStatusBar() = getScreenHeight() - getStatusBarHeight()

/**
 * The receiver Float is ignored and only the argument is converted, so at density 2, 1f.dp2px(16f)
 * returns 32f.
 */
fun Float.dp2px(value: Float): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value,
        Resources.getSystem().displayMetrics
    )

fun Float.px2dp(value: Float): Float =
    value / Resources.getSystem().displayMetrics.density
