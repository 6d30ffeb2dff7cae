/*
 * View extensions for debounced clicks, visibility, layout size, input text and image loading.
 * clickNoFast and isFastClick share the file-level currentMills, so one accepted click blocks
 * every debounced view for 800 ms. The image loaders rewrite https addresses for one app channel
 * before handing them to FdImageLoader.
 */
package io.zaltevia.common.program.util.expand

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import io.zaltevia.lib_core.R
import io.zaltevia.lib_core.utils.AppInfoUtils
import io.zaltevia.lib_core.utils.imageloader.base.FdImageLoader
import java.net.URL

/**
 * Time of the last accepted click in milliseconds; starting at 0 lets the first click always pass.
 */
private var currentMills = 0L

fun View.click(action: (View) -> Unit) {
    this.setOnClickListener { action(it) }
}

//点扩展

/**
 * 防止快速点击
 */
fun View.clickNoFast(action: (View) -> Unit) {
    this.setOnClickListener {
        if (!isFastClick()) {
            action(it)
        }
    }
}

/**
 * 对字符串Util扩展
 */
fun EditText?.getTextStr(): String {
    // Gives "" for a null view or text, otherwise the text trimmed at both ends.
    return if (this == null || this.text == null)
        ""
    else
        this.text.toString().value().trim()
}

fun View.show() {
    if (!isShown && visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

fun View.hide() {
    hide(false)
}

fun View.hide(gone: Boolean) {
    // Only a shown or VISIBLE view is changed; hide() without an argument uses INVISIBLE, which
    // keeps the layout space.
    if (isShown || visibility == View.VISIBLE) {
        visibility = if (gone) View.GONE else View.INVISIBLE
    }
}

fun isFastClick(): Boolean {
    // Example: a click 500 ms after the last accepted one is fast and leaves the stored time
    // unchanged; only a gap over 800 ms stores the new time.
    return if (System.currentTimeMillis() - currentMills > 800) {
        currentMills = System.currentTimeMillis()
        false
    } else {
        true
    }
}

/**
 * 设置宽度
 */
fun View.setWidth(width: Float): View {
    val lp = layoutParams
    // The float is truncated to whole pixels; assigning the params back makes the view lay out
    // again.
    lp.width = width.toInt()
    layoutParams = lp
    return this
}

fun View.setHeight(height: Float): View {
    val lp = layoutParams
    lp.height = height.toInt()
    layoutParams = lp
    return this
}

/**
 * 加载图片，该渠道下 https 地址改为 http 并显式使用 443 端口
 */
fun ImageView.load(context: Context?, model: Any?) {
    if (AppInfoUtils.isDaZhongElectricChannel(context)) {
        // Only String models starting with https are rewritten; anything else, null included, goes
        // to the loader unchanged.
        val urlStr = if (model == null || model !is String || !model.startsWith("https")) {
            null
        } else {
            model
        }
        if (urlStr != null) {
            try {
                val url = URL(urlStr)
                // The scheme becomes http and ":443" is appended to the host so the request keeps
                // port 443; if URL parsing throws, the error is printed and nothing is loaded.
                FdImageLoader.with(context).loadModel(urlStr.replace("https", "http").replace(url.host, url.host + ":443"))
                        .into(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            FdImageLoader.with(context).loadModel(model).into(this)
        }
    } else {
        FdImageLoader.with(context).loadModel(model).into(this)
    }
}

/**
 * 加载圆角图片，该渠道下 https 地址改为 http 并显式使用 443 端口
 */
fun ImageView.loadCorner(context: Context?, model: Any?, radius:Int = 0,holder:Int = R.drawable.shape_img_holder) {
    // Same rewrite as load; holder serves as both placeholder and error image, and radius sets
    // corner rounding.
    if (AppInfoUtils.isDaZhongElectricChannel(context)) {
        val urlStr = if (model == null || model !is String || !model.startsWith("https")) {
            null
        } else {
            model
        }
        if (urlStr != null) {
            try {
                val url = URL(urlStr)
                FdImageLoader.with(context).loadModel(urlStr.replace("https", "http").replace(url.host, url.host + ":443"))
                        .placeholder(holder)
                        .errorPic(holder)
                        .imageRadius(radius)
                        .into(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            FdImageLoader.with(context).loadModel(model)
                    .placeholder(holder)
                    .errorPic(holder)
                    .imageRadius(radius)
                    .into(this)
        }
    } else {
        FdImageLoader.with(context).loadModel(model)
                .placeholder(holder)
                .errorPic(holder)
                .imageRadius(radius)
                .into(this)
    }
}

/**
 * view设置文字
 */
fun AppCompatTextView.setText(msg: Any?) {
    try {
        // An Int goes to TextView.setText(int) as a string resource id; any other type, null
        // included, leaves the text as it was.
        if (msg is Int) {
            this.setText(msg)
        }
        if (msg is String) {
            this.text = msg
        }
    } catch (e: Resources.NotFoundException) {

    }
}
