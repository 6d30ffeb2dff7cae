/*
 * Walks a context's wrapper chain until it reaches an AppCompatActivity, returning null for a null
 * context or when the chain ends without one.
 */
package io.zaltevia.common.utils

import android.content.Context
import android.content.ContextWrapper

import androidx.appcompat.app.AppCompatActivity

object ActivityUtil {
    fun getSuitableActivity(context: Context?): AppCompatActivity? {
        return when {
            context == null -> null
            context is AppCompatActivity -> context
            // Unwraps one layer and recurses on the base context.
            context is ContextWrapper -> {
                getSuitableActivity(context.baseContext)
            }
            else -> null
        }
    }
}
