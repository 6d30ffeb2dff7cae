/*
 * Turns a route URL whose query carries op=jump and a view field into an in-app navigation. jump
 * checks the URL shape, splits the query on "&" into the shared mSingleField, and
 * getSpecialKeyValue then reads the view value from it, so a lookup only sees the fields of the
 * latest jump call. A view listed in NeedLoginConstant sends a logged-out user to the login route,
 * and "pay" navigates to one of two fragments chosen by a config flag.
 */
package io.zaltevia.car.jump

import android.text.TextUtils
import android.view.View
import androidx.navigation.Navigation
import com.alibaba.android.arouter.launcher.ARouter
import io.zaltevia.car.R
import io.zaltevia.common.config.ApolloConfigManager
import io.zaltevia.common.user.FdUserManager
import java.net.URLDecoder

object JumpManager {

    private var mSingleField:Array<String>? = null

    /**
     * Returns the URL-decoded value of the first field that contains key and "=", e.g. "view=pay"
     * gives "pay"; the match is by substring, so "preview=x" also matches "view"; empty when
     * nothing matches.
     */
    private fun getSpecialKeyValue(key: String): String {
        var value = ""
        try {
            if (mSingleField != null) {

                for (singleField in mSingleField!!) {
                    if (!TextUtils.isEmpty(singleField)
                        && singleField.contains(key)
                        && singleField.contains("=")
                    ) {
                        val keyValues =
                            singleField.split("=").toTypedArray()
                        // Only the text between the first and second "=" is used: "view=a=b"
                        // yields "a".
                        if (keyValues.size > 1) {
                            value = keyValues[1]
                            return URLDecoder.decode(value, "UTF-8")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }


    /**
     * True means handled (login redirect or navigation, and also after a caught exception); false
     * means not a jump URL or a view with no case below.
     */
    fun jump(
        view: View,
        routeUrl: String?,
        from: String?
    ): Boolean {
        try {
            if (routeUrl.isNullOrEmpty() || !routeUrl.contains("?")) {
                return false
            }
            val route = routeUrl.substring(0, routeUrl.indexOf("?"))
            val format = routeUrl.substring(route.length + 1)
            // These checks run on the whole URL, so a query with a single field and no "&" is
            // rejected.
            if (TextUtils.isEmpty(format)
                || !routeUrl.contains("&") || !routeUrl.contains("=")
            ) {
                return false
            }
            if (!format.contains("op=jump")) {
                return false
            }

            val arrayStr =
                format.split("&").toTypedArray()
            // Must be stored before getSpecialKeyValue runs, since it reads this field.
            mSingleField = arrayStr
            if (arrayStr.isEmpty()) {
                return false
            }


            val viewTarget = getSpecialKeyValue("view")
            if (TextUtils.isEmpty(viewTarget)) {
                return false
            }
            //判断即将需要跳转的页面是否需要登录
            if (NeedLoginConstant.isNeedLoginPage(viewTarget) && !FdUserManager.isLoggedIn) {
                ARouter
                    .getInstance()
                    .build("/login/LoginActivity")
                    .withString("from", from)
                    .navigation()
                return true
            }

            when (viewTarget) {
                "pay" -> {
                    Navigation.findNavController(view)
                        .navigate(
                            if (ApolloConfigManager.getConfig().activityFlag == 1) {
                                R.id.activityPayFragment
                            } else {
                                R.id.payFragment
                            }
                        )
                }
                else -> {
                    return false
                }
            }

            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true
    }

    class NeedLoginConstant{
        companion object{
            //需要登录才能操作的页面
            var mNeedLoginViews = arrayListOf("pay")

            fun isNeedLoginPage(view:String):Boolean{
                return mNeedLoginViews.contains(view)
            }
        }
    }

    class JumpSource{
        companion object{
            //banner
            var SOURCE_BANNER = "banner"
        }
    }
}
