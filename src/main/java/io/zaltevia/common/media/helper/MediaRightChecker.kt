/*
 * Decides whether a book may be played for the current user.
 */
package io.zaltevia.common.media.helper

import io.zaltevia.common.user.FdUserManager
import io.zaltevia.datase.bean.BookBase
import io.zaltevia.lib_core.log.FLog

object MediaRightChecker {
    fun hasListenPermission(book: BookBase?): Boolean {
        return if (book == null) {
            false
        } else {
            val currentMedia = MediaMachine.currentMedia
            // 免费或者是vip或者是已经购买
            FLog.i("dana MediaRightChecker hasListenPermission:" + FdUserManager.isUserVip() + "：：：" + book.isMemberOnly + "：：：" + book.isHasBought)
            (book.projectType == 0 && (FdUserManager.isUserVip() || !book.isMemberOnly || book.isHasBought))
        }
    }
}
