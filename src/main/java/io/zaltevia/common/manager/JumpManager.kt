/*
 * Turns a route URL shaped like path?key=value&key=value into a screen change. jump checks the URL
 * and splits its query into the shared mSingleField array. getSpecialKeyValue then reads the view
 * parameter from that array, so it only works after jump has filled it. Views listed in
 * NeedLoginConstant send a logged-out user to the login route instead. Of the views, only pay
 * navigates, to resId.
 */
package io.zaltevia.common.manager

import android.text.TextUtils
import android.view.View

import androidx.annotation.IdRes
import androidx.navigation.Navigation

import com.alibaba.android.arouter.launcher.ARouter

import io.zaltevia.common.user.FdUserManager

import java.net.URLDecoder

/**
 * @description 跳转页面配置管理类
 */


object JumpManager {

    /**
     * Query pairs from the latest jump call, overwritten on every call.
     */
    private var mSingleField: Array<String>? = null

    private fun getSpecialKeyValue(key: String): String {
        var strValue = ""
        try {
            mSingleField?.forEach {
                // Matching uses contains, so for key view a pair such as preview=x matches before
                // view=pay.
                if (!TextUtils.isEmpty(it) && it.contains(key) && it.contains("=")) {
                    // Takes the text between the first and second '=': view=a%3Db yields a=b after
                    // decoding.
                    val orgStrValues = it.split("=").toTypedArray()
                    for (k in orgStrValues.indices) {
                        if (orgStrValues.size > 1) {
                            strValue = orgStrValues[1]
                            strValue = URLDecoder.decode(strValue, "UTF-8")
                            break
                        }
                    }
                    return strValue
                }
            }

        } catch (e: Exception) {
            // If decoding throws, strValue still holds the raw encoded text and that is returned.
            e.printStackTrace()
        }
        return strValue
    }

    fun jump(view: View, @IdRes resId: Int, routeUrl: String, from: String?): Boolean {
        try {
            if (TextUtils.isEmpty(routeUrl) || !routeUrl.contains("?")) return false
            // For app/home?op=jump&view=pay, path is app/home and remainUrl is op=jump&view=pay.
            val indexPathRoute = routeUrl.indexOf("?")
            val path = routeUrl.substring(0, indexPathRoute)
            var remainUrl = routeUrl.substring(path.length + 1)
            if (TextUtils.isEmpty(remainUrl)
                || !routeUrl.contains("&")
                || !routeUrl.contains("=")
            ) return false
            // Together with the & check, op=jump plus at least one more pair is required.
            if (!remainUrl.contains("op=jump")) return false
            //重新去处理所有参数
            mSingleField = remainUrl.split("&")?.toTypedArray()
            if (mSingleField?.isEmpty()!!) return false
            val strView = getSpecialKeyValue("view")

            if (TextUtils.isEmpty(strView)) return false
            if (NeedLoginConstant.isNeedLoginPage(strView) && !FdUserManager.isLoggedIn) {
                // A logged-out user goes to login tagged with from, and jump still returns true.
                ARouter.getInstance().build("/login/LoginActivity")
                    .withString("from", from)
                    .navigation()
            } else {
                when (strView) {
                    "pay" -> {
                        Navigation.findNavController(view).navigate(resId)

                    }
                    else -> {
                        return false
                    }
                }
            }

        } catch (e: Exception) {
            // Exceptions are swallowed, so the method falls through and returns true.
            e.printStackTrace()
        }
        return true
    }

    class NeedLoginConstant {
        companion object {
            /**
             * Public and mutable, so other code can change which views require login.
             */
            var mNeedLoginViews: ArrayList<String> = arrayListOf<String>("pay")

            fun isNeedLoginPage(view: String): Boolean {
                return mNeedLoginViews.contains(view)
            }
        }
    }

    class JumpSource {
        companion object {
            var SOURCE_BANNER = "banner"

        }
    }
}
