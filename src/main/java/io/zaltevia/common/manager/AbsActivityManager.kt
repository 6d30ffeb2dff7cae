/*
 * Tracks resumed activities keyed by class name, plus the latest resumed one. Callers must report
 * onResume and onDestroy for it to stay accurate, and finishActivities finishes every tracked
 * activity and empties the map.
 */
package io.zaltevia.common.manager

import android.app.Activity
import android.util.Log
import java.util.HashMap

/**
 * 用于管理Activity，尤其是对Activity生命周期监听。
 * 目前用于保存当前可见Activity，外部可以获取。
 */

object AbsActivityManager {
    /**
     * Keyed by class name, so resuming a second instance of the same class replaces the first
     * entry.
     */
    private var mActivities: HashMap<String, Activity> = HashMap()
    private var mCurrentActivity: Activity? = null

    fun finishActivities() {
        for (activity in mActivities.values) {
            Log.i("mao", "finish:" + activity.javaClass.name)
            activity.finish()
        }
        mActivities.clear()
    }

    fun onDestroy(activity: Activity?) {
        if (activity == null) {
            return
        }
        if (activity == mCurrentActivity) {
            mCurrentActivity = null
        }
        // Reference identity check keeps a newer instance of the same class registered when an
        // older instance is destroyed afterwards.
        if (mActivities[activity.javaClass.name] === activity) {
            mActivities.remove(activity.javaClass.name)
        }
    }

    fun onResume(activity: Activity?): Boolean {
        if (activity != null) {
            val activityCanonicalName = activity.javaClass.name
            mActivities[activityCanonicalName] = activity
            mCurrentActivity = activity
            return true
        }
        return false

    }


}
