/*
 * Stateless checks: whether a resource id matches MediaMachine.currentMedia, and whether two media
 * URLs share a path.
 */
package io.zaltevia.common.media.helper

import android.net.Uri

import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel
import io.zaltevia.lib_core.utils.StringUtil

object MediaCommonHelper {
    fun isCurrentFragment(projectResourceIdModel: ProjectResourceIdModel): Boolean {
        val current = MediaMachine.currentMedia
        return if (current.bookId == projectResourceIdModel.bookId && current.fragmentId == projectResourceIdModel.fragmentId) {
            true
        } else {
            false
        }
    }

    /**
     * Compares only the URI path parts, so URLs that differ in scheme, host or query but share the
     * path /a.mp3 count as equal; a null or empty side always gives false.
     */
    fun isSameMediaUrl(mediaUrl: String?, targetMediaUrl: String?): Boolean {
        return if (StringUtil.isNullOrEmpty(mediaUrl) ||
                StringUtil.isNullOrEmpty(targetMediaUrl)) {
            false
        } else {
            val uri1 = Uri.parse(mediaUrl)
            val uri2 = Uri.parse(targetMediaUrl)
            val path1 = uri1.path
            val path2 = uri2.path
            path1 == path2
        }
    }
}
