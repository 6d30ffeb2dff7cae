/*
 * Stores per-resource playback progress in the MMKV store named SHARE_NORMAL_FILENAME, under keys
 * built as prefix_id_type_suffix. The prefix is the logged-in user's encrypted uid, or "-1" before
 * login. The ForLoginOut and ForUser variants take the prefix as an argument, and the ForUser
 * setters copy values saved under "-1" onto a real user's keys. Progress bitmaps are sized by
 * initData, rendered by bytesToBinaryString and scored by howManyOne and getPercent. It also keeps
 * the upload configuration as JSON and sends offline heartbeat data through
 * UploadKeyDataApiService when the network is connected.
 */
package io.zaltevia.keydata.helper

import android.content.Context

import com.google.gson.Gson

import io.zaltevia.common.user.FdUserManager
import io.zaltevia.keydata.api.CommonUploadKeyDataObserver
import io.zaltevia.keydata.api.UploadKeyDataApiService
import io.zaltevia.keydata.dao.MediaPlayRecordsDataForUploadTBDaoHelper
import io.zaltevia.keydata.model.UploadConfigData
import io.zaltevia.lib_core.log.FLog
import io.zaltevia.lib_core.utils.NetWorkUtils
import io.zaltevia.lib_core.utils.SharePreferencesUtil
import io.zaltevia.lib_core.utils.TimeUtils

class MediaKeyDataRecordHelper {


    companion object {
        /**
         * 正常数据存储，登录前临时存储
         */
        const val SHARE_NORMAL_FILENAME = "zaltevia_car_normal"

        private const val UPLOAD_CONFIG_DATA_KEY = "upload_config_data_key"
        /*
         保存资源对应的开始位置和开始系统时间，key：用户_资源ID_类型，未登录时用户为 -1
         */
        fun saveBeginState(context: Context, id: String, type: String, startPos: Int, startSysTime: Long) {

            // A logged-in user with a null encrypted uid gets an empty prefix, so the key starts
            // with an underscore. The same prefix rule repeats in every keyPrefix block below.
            var keyPrefix = ""
            if (FdUserManager.isLoggedIn) {
                keyPrefix = FdUserManager.getEncryptedUid() ?: ""
            } else {
                keyPrefix = "-1"
            }
            // Example: when not logged in, id "42" and type "t" give "-1_42_t_start_pos" and
            // "-1_42_t_start_sys_pos".
            val START_KEY = "${keyPrefix}_${id}_${type}_start_pos"

            val START_SYS_KEY = "${keyPrefix}_${id}_${type}_start_sys_pos"

            SharePreferencesUtil.getInstance().getMmkv(context, SHARE_NORMAL_FILENAME)?.apply {
                // Both puts run only when getMmkv returns a store; a null store skips the save
                // without any error.
                putInt(START_KEY, startPos)?.putLong(START_SYS_KEY, startSysTime)
            }
        }


        /*
       保存完整数据的开始位置
        */
        fun saveCompleteStartPos(context: Context, id: String, type: String, startPos: Int) {

            var keyPrefix = ""
            if (FdUserManager.isLoggedIn) {
                keyPrefix = FdUserManager.getEncryptedUid() ?: ""
            } else {
                keyPrefix = "-1"
            }
            // complete_start_pos is a different key from start_pos, so saving one never overwrites
            // the other.
            val START_KEY = "${keyPrefix}_${id}_${type}_complete_start_pos"
            SharePreferencesUtil.getInstance().getMmkv(context, SHARE_NORMAL_FILENAME)?.apply {
                putInt(START_KEY, startPos)
            }
        }

        fun getCurrentMediaCompleteStartPos(context: Context, id: String, type: String): Int {
            var keyPrefix = ""
            if (FdUserManager.isLoggedIn) {
                keyPrefix = FdUserManager.getEncryptedUid() ?: ""
            } else {
                keyPrefix = "-1"
            }
            val START_KEY = "${keyPrefix}_${id}_${type}_complete_start_pos"

            // -1 means no saved position, both when the key is missing and when the store is
            // missing.
            return SharePreferencesUtil.getInstance().getMmkv(context, SHARE_NORMAL_FILENAME)?.getInt(START_KEY, -1)
                    ?: -1
        }

        fun getCurrentMediaCompleteStartPosForLoginOut(context: Context, id: String, type: String, user: String): Int {
            val START_KEY = "${user}_${id}_${type}_complete_start_pos"
            return SharePreferencesUtil.getInstance().getMmkv(context, SHARE_NORMAL_FILENAME)?.getInt(START_KEY, -1)
                    ?: -1
        }
        
        /**
         * Copies the anonymous start position onto the given user's key and leaves the "-1" entry
         * in place.
         */
        fun setCurrentMediaStartPosForUser(context: Context, id: String, type: String,user:String) {
            val START_KEY_LOGIN_OUT = "-1_${id}_${type}_start_pos"
            val mediaStartPaused = SharePreferencesUtil.getInstance().getMmkv(context, SHARE_NORMAL_FILENAME)?.getInt(START_KEY_LOGIN_OUT, -1)
                    ?: -1
            // -1 is the read default, so nothing is copied when no anonymous position was saved.
            if (mediaStartPaused==-1){
                return
            }else{
                val START_KEY = "${user}_${id}_${type}_start_pos"
                SharePreferencesUtil.getInstance().getMmkv(context, SHARE_NORMAL_FILENAME)?.putInt(START_KEY, mediaStartPaused)
            }
        }

        fun setCurrentMediaStartSysTimeForUser(context: Context, id: String, type: String,user:String) {
            val START_KEY_LOGIN_OUT = "-1_${id}_${type}_start_sys_pos"
            val mediaStartSysTime = SharePreferencesUtil.getInstance().getMmkv(context, SHARE_NORMAL_FILENAME)?.getLong(START_KEY_LOGIN_OUT, -1)
                    ?: -1L

            // Unlike the position check above, any value up to and including zero is treated as
            // unset, not just -1.
            if (mediaStartSysTime<=0){
                return
            }else{
                val START_KEY = "${user}_${id}_${type}_start_sys_pos"
                SharePreferencesUtil.getInstance().getMmkv(context, SHARE_NORMAL_FILENAME)?.putLong(START_KEY, mediaStartSysTime)
            }
        }

        fun getCurrentMediaStartPosForLoginOut(user: String, context: Context, id: String, type: String): Int {
            val START_KEY = "${user}_${id}_${type}_start_pos"
            return SharePreferencesUtil.getInstance().getMmkv(context, SHARE_NORMAL_FILENAME)?.getInt(START_KEY, -1)
                    ?: -1
        }

        /**
         * 媒体资源开始播放的进度
         */
        fun getCurrentMediaStartPos(context: Context, id: String, type: String): Int {
            var keyPrefix = ""
            if (FdUserManager.isLoggedIn) {
                keyPrefix = FdUserManager.getEncryptedUid() ?: ""
            } else {
                // 未登录前，临时存储 key 前缀 -1
                keyPrefix = "-1"
            }
            val START_KEY = "${keyPrefix}_${id}_${type}_start_pos"

            return SharePreferencesUtil.getInstance().getMmkv(context, SHARE_NORMAL_FILENAME)?.getInt(START_KEY, -1)
                    ?: -1
        }

        fun getCurrentMediaStartSysTimeForLoginOut(user: String, context: Context, id: String, type: String): Long {
            val START_KEY = "${user}_${id}_${type}_start_sys_pos"
            return SharePreferencesUtil.getInstance().getMmkv(context, SHARE_NORMAL_FILENAME)?.getLong(START_KEY, -1)
                    ?: -1
        }


        fun getCurrentMediaStartSysTime(context: Context, id: String, type: String): Long {

            var keyPrefix = ""
            if (FdUserManager.isLoggedIn) {
                keyPrefix = FdUserManager.getEncryptedUid() ?: ""
            } else {
                // 未登录前，临时存储 key 前缀 -1
                keyPrefix = "-1"
            }
            val START_SYS_KEY = "${keyPrefix}_${id}_${type}_start_sys_pos"

            return SharePreferencesUtil.getInstance().getMmkv(context, SHARE_NORMAL_FILENAME)?.getLong(START_SYS_KEY, -1)
                    ?: -1
        }

        /*
        更新心跳上传数据的开始位置和开始系统时间
         */
        fun updateBeginData(user: String, resourceId: String, type: String, startPos: Int, context: Context) {
            // The last playing record is read before updateInterceptData is called, so the new
            // start uses that row as it was before the update.
            val data = MediaPlayRecordsDataForUploadTBDaoHelper.instance.getLastPlayingData(resourceId, type, user)

            MediaPlayRecordsDataForUploadTBDaoHelper.instance.updateInterceptData(user, resourceId, type)
            // A found record's endPos becomes the new start; startPos is used only when no record
            // is returned.
            saveBeginState(context, resourceId, type, data?.endPos ?: startPos, TimeUtils.getSystemTime(context))
            FLog.d("zp_test13 记录开始位置: $startPos   记录开始系统时间: ${TimeUtils.getSystemTime(context)} 资源ID：$resourceId  资源类型：$type 数据库： ${data?.endPos}")
        }

        /**
         * Counts only '1' characters, so the spaces that bytesToBinaryString puts between bytes do
         * not change the count; null gives 0.
         */
        fun howManyOne(byteStr: String?): Int {
            if (byteStr == null) {
                return 0
            }
            var count = 0
            for (c in byteStr.toCharArray()) {
                if (c == '1') {
                    count++
                }
            }
            return count
        }

        /**
         * @param totalTime 素材的时长
         * 初始化数据，按8位向上取整，每一位对应1秒钟的数据进度
         */
        fun initData(totalTime: Int): ByteArray {
            // Rounds up to whole bytes: totalTime 10 gives (10+7)/8 = 2 bytes, i.e. 16 bits with
            // the last six unused; totalTime 0 gives an empty array.
            return ByteArray((totalTime + 7) / 8)
        }

        // 计算01000110 中1 的占比
        fun getPercent(byteStr: String?, totalTme: Long): Int {

            if (byteStr == null) {
                return 0
            }

            var count = 0f
            for (c in byteStr.toCharArray()) {
                if (c == '1') {
                    count++
                }
            }

            // Example: 3 ones over totalTme 10 gives 3/10*100 = 30. Because this is float
            // division, totalTme 0 yields Infinity, which toInt turns into Int.MAX_VALUE and the
            // cap cuts to 100. If count is also 0, the result is NaN, which becomes 0.
            var percent: Int = ((count / totalTme) * 100).toInt()

            FLog.d("getPercent " + count + " total:" +totalTme + " final: "  +percent)
            return if (percent > 100) 100 else  percent

        }

        fun bytesToBinaryString(src: ByteArray?): String? {
            val stringBuilder = StringBuilder("")
            // Null or empty input returns null, which both howManyOne and getPercent score as 0.
            if (src == null || src.isEmpty()) {
                return null
            }
            for (i in src.indices) {
                // Masking with 0xFF keeps negative bytes positive, so -1 becomes 255 and prints as
                // eight ones instead of 32.
                var v = src[i].toInt() and 0xFF
                var hv = Integer.toBinaryString(v)
                // Left-pads with zeros to eight digits: 5 gives "101", which is written as
                // "00000101 ".
                if (hv.length < 8) {
                    for (j in 1..(8 - hv.length)) {
                        stringBuilder.append(0)
                    }
                }
                stringBuilder.append(hv)
                stringBuilder.append(" ")
            }
            return stringBuilder.toString()
        }

        //获取用户名
        fun getUserName(): String {
            // Returns "" when logged out or when the user or its encryptedUid is null, not the
            // "-1" prefix that the progress keys use.
            if (FdUserManager.isLoggedIn) {
                FdUserManager.getUser()?.let {
                    it.encryptedUid?.let { encryptedUid ->
                        return encryptedUid
                    }
                }
                return ""
            }
            return ""
        }

        fun getUploadConfigData(context: Context): UploadConfigData? {
            val gson = SharePreferencesUtil.getInstance().getMmkv(context, SHARE_NORMAL_FILENAME)?.getString(UPLOAD_CONFIG_DATA_KEY, null)
            if (gson != null) {
                // Gson maps the stored JSON back to UploadConfigData; a malformed stored string
                // makes fromJson throw here.
                return Gson().fromJson<UploadConfigData>(gson, UploadConfigData::class.java)
            }
            return null
        }

        fun saveUploadConfigData(context: Context, uploadConfigData: UploadConfigData) {
            val gson = Gson().toJson(uploadConfigData)
            // Replaces the whole stored config under a single key with the JSON of the given
            // object.
            SharePreferencesUtil.getInstance().getMmkv(context, SHARE_NORMAL_FILENAME)?.putString(UPLOAD_CONFIG_DATA_KEY, gson)
        }

        /**
         * 上传心跳离线数据
         */
        fun uploadOfflineKeyData(context: Context?) {
            // Returns without reading any offline data when there is no network.
            if (!NetWorkUtils.isNetConnect(context)) {
                FLog.d("zp_test uploadOfflineData not network! ")
                return
            }

            // Any exception thrown while fetching the data or starting the upload is logged and
            // swallowed, so the caller never sees it.
            try {

                val uploadKeyModel = DbDataChangeHelper.getUploadOfflineData(context)
                FLog.d("zp_test7 uploadOfflineData: $uploadKeyModel  ${Thread.currentThread().name}")
                // A null model means nothing is sent; the same model is handed to
                // CommonUploadKeyDataObserver, which receives the upload result.
                uploadKeyModel?.let {
                    UploadKeyDataApiService.upload(it).subscribe(CommonUploadKeyDataObserver(uploadKeyModel))
                }
            } catch (e: Exception) {
                FLog.e("zp_test7 uploadOfflineData: $e")
            }
        }

    }
}
