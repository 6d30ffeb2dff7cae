@file:JvmName("AppDelegateKt")

package io.zaltevia.app.network.app

/**
 * 在 AppDelegate 中被赋值
 */
lateinit var cacheDir:String
