/*
 * Supplies a base HttpUrl on demand; implementations may return null.
 */
package io.zaltevia.app.network.http

import okhttp3.HttpUrl

/**
 * @description 抽象Urls
 */
interface BaseUrl {
    fun url(): HttpUrl?
}
