/*
 * Hands a Runnable to RxJava's io scheduler without waiting for it to run.
 */
package io.zaltevia.common.utils.expand

import io.reactivex.schedulers.Schedulers

fun Runnable.postAsyn() {
    Schedulers.io().scheduleDirect(this)
}
