/*
 * Keeps play progress as a bitmap with one bit per position, eight positions to a byte, the most
 * significant bit first, so position p sits in byte (p - 1) / 8.
 * insertDataToLocalCompleteProcessData loads the stored bitmap for an id and type, from the shared
 * table or per user. It grows the bitmap to fit totalTime, then sets the bits from the saved start
 * position up to endPos. mergeDataByteArray ORs two equal-size bitmaps in place.
 */
package io.zaltevia.keydata.utils

import android.content.Context
import io.zaltevia.keydata.dao.MediaKeyDataForUploadTBDaoHelper
import io.zaltevia.keydata.db.entity.MediaKeyDataForUploadTB
import io.zaltevia.keydata.helper.MediaKeyDataRecordHelper
import io.zaltevia.lib_core.log.FLog

/**
 * 1、设计数组 arr.size = （总量 +7）/ 8
 * 2、比如 total =100 size = 107 /8 =13 byte[] arr = new byte[13]
 *总时间 100 最多需要13个字节
 */
class MediaPlayPercentUtils {

    companion object {
        fun getCurrentPosIndexInArray(currentPos: Long): Int {
            // Position 8 gives index 0 and 9 gives 1; 0 and negative positions are clamped to 0.
            val index = ((currentPos - 1) / 8).toInt()
            return if (index < 0) {
                0
            } else {
                index
            }
        }


        fun initData(totalTime: Int): ByteArray {
            // Rounds up to whole bytes: 9 positions need 2 bytes, and 0 gives an empty array.
            return ByteArray((totalTime + 7) / 8)
        }

        //增加播放过程数据
        fun insertDataToLocalCompleteProcessData(
            id: String?, type: String?,
            endPos: Int, totalTime: Long, context: Context?,user:String=""
        ): ByteArray {
            val data: List<MediaKeyDataForUploadTB> = id?.let {
                type?.let {
                    if(user.isEmpty()){//当前本地历史，查询数据公用 TB表记录
                        MediaKeyDataForUploadTBDaoHelper.instance.getDataById(id, type)
                    }else{//退出登录，按用户查询记录
                        MediaKeyDataForUploadTBDaoHelper.instance.getDataById(user,id, type)
                    }

                }
            } ?: emptyList()
            val localTbData = data.firstOrNull() ?: null
            // If nothing is stored, or the id, type or match is missing, this is empty and a fresh
            // zeroed bitmap is made below.
            val completeProcessData = localTbData?.completeProcessData ?: ByteArray(0)
            val result: ByteArray =
                if (completeProcessData.isNotEmpty()) {
                    val neededSize = ((totalTime + 7) / 8).toInt()
                    // A shorter stored bitmap is zero-padded to the size totalTime needs; a longer
                    // one is never truncated.
                    if (completeProcessData.size < neededSize) {
                        completeProcessData.copyOf(neededSize)
                    } else
                        completeProcessData
                } else {
                    initData(totalTime.toInt())
                }
            FLog.d("zp_test result before: ${MediaKeyDataRecordHelper.bytesToBinaryString(result)}")
            //开始统计所有的时间段
            val start_pos =
                if(context == null || id == null || type ==null)
                    -1
                else{
                    if(user.isEmpty())
                        MediaKeyDataRecordHelper.getCurrentMediaStartPos(context, id, type)
                    else
                        MediaKeyDataRecordHelper.getCurrentMediaStartPosForLoginOut(user,context, id, type)
                }
                // The marked span is (start_pos, endPos]: start 10 and end 20 set positions 11 to
                // 20. Nothing is set when the start is missing or not before the end, or when
                // endIndex lies outside the bitmap.
                if (start_pos != -1 && start_pos < endPos) {
                    val endIndex = getCurrentPosIndexInArray(endPos.toLong())
                    val startIndex = getCurrentPosIndexInArray(start_pos.toLong())
                    val size = result.size
                    if (size > endIndex) {
                        FLog.d("zp_test start_pos: $start_pos endPos: $endPos")
                        // byte1 keeps the bits after start_pos in its byte: start 10 shifts by 2
                        // to 00111111, marking 11 to 16. Start 8 shifts by 8 to 0 because its
                        // whole byte is already passed, and start 0 keeps 0xff. byte2 keeps the
                        // bits up to endPos: end 20 shifts by 4 so its low byte is 11110000,
                        // marking 17 to 20. Higher bits are dropped by toByte.
                        val byte1 =
                            (0xff shr (start_pos % 8).let { if (it == 0 && start_pos != 0) 8 else it })
                        //第一个byte，剩余的位数
                        val byte2 =
                            (0xff shl (endIndex * 8 + 8 - endPos).let { if (it < 0) 0 else it })
                        //最后一个byte，剩余的位数
                        if (endIndex == startIndex) {
                            // When both ends share a byte, only the overlap is set: start 10 and
                            // end 14 give 00111111 and 11111100, which is 00111100, marking 11 to
                            // 14.
                            val temp = (byte2 and byte1)
                            result[endIndex] = ((result[endIndex].toInt() and 0xff) or temp).toByte()
                        } else if (startIndex <= endIndex) {
                            for (i in startIndex..endIndex) {
                                if (i == startIndex) {
                                    result[startIndex] =
                                        ((result[startIndex].toInt() and 0xff) or byte1).toByte()
                                } else if (i == endIndex) {
                                    result[endIndex] =
                                        ((result[endIndex].toInt() and 0xff) or byte2).toByte()
                                } else {
                                    // Bytes strictly between the first and last are fully played.
                                    result[i] = 0xff.toByte()
                                }
                            }
                        }
                    }
                    FLog.d("zp_test result after: ${MediaKeyDataRecordHelper.bytesToBinaryString(result)}")
                }
            return result

        }

        /**
         * 按位或
         * 相同尺寸的byteArrays
         *
         */
        fun mergeDataByteArray(byteArray1: ByteArray, byteArray2: ByteArray): ByteArray {
            // byteArray1 is changed and returned; if the sizes differ it is returned unchanged and
            // byteArray2 is ignored.
            val size = byteArray1.size
            if (size != byteArray2.size) {
                return byteArray1
            } else {
                for (i in 0 until size) {
                    byteArray1[i] = ((byteArray1[i].toInt() and 0xff) or byteArray2[i].toInt() and 0xff).toByte()
                }
            }
            return byteArray1
        }

    }
}
