/*
 * Collects privacy-sensitive call records in memory, groups them by method name into counts, and
 * stores or loads those groups through shared preferences. savePrivacyData marks each record with
 * whether the privacy agreement had been accepted and appends it to one shared list.
 * analyzePrivacyData rebuilds the grouped map from that whole list on each call, and
 * purAnalyzeData writes the result under SP_PRIVACY_DATA in the PrivacySp file. getAnalyzeData
 * reads that map back.
 */
package io.zaltevia.app.privacy.common

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.zaltevia.app.network.utils.FConfigUtils
import io.zaltevia.lib_core.utils.SharePreferencesUtil

object PrivacyHelper {

  const val SP_PRIVACY_DATA = "SP_PRIVACY_DATA"
  const val SP_FILE_NAME = "PrivacySp"

  /**
   * Nothing in this object clears the list, so each save covers every record added since the
   * process started.
   */
  var privacyList = mutableListOf<PrivacyBean>() //隐私数据集合.

  val privacyData: List<PrivacyBean> get() = privacyList

  /**
   * 保存隐私调用信息
   */
  fun savePrivacyData(privacyBean: PrivacyBean) {
    privacyBean.isAgreedPrivacy = FConfigUtils.isAgreePrivacy()
    privacyList.add(privacyBean)
  }

  /**
   * 分析隐私数据,对同一方法调用次数进行统计,相同的归为一类,统计其调用次数
   */
  fun analyzePrivacyData(): Map<String, AnalyzeDetailBean> {
    val analyzeData: MutableMap<String, AnalyzeDetailBean> = mutableMapOf()

    privacyList.forEach { privacyBean ->

      if (!analyzeData.containsKey(privacyBean.funName)) {
        val bean = AnalyzeDetailBean(count = 1, mutableListOf())
        bean.privacyList.add(privacyBean)
        analyzeData[privacyBean.funName] = bean
        return@forEach
      }

      analyzeData[privacyBean.funName]?.apply {
        // A null count is taken as 1 before adding. For example, three calls to one name give 1,
        // then 2, then 3.
        val c = if (this.count == null) 1 else this.count
        this.count = c!!.plus(1)
        this.privacyList.add(privacyBean)
      }


    }
    return analyzeData
  }


  /**
   * 获取本地统计数据
   */
  fun getAnalyzeData(context: Context): Map<String, AnalyzeDetailBean>? {
    val data = SharePreferencesUtil.getInstance()
        .get(
            context,
            SP_FILE_NAME,
            SP_PRIVACY_DATA, MutableMap::class.java
        ) ?: return null
    // Read as a raw Map, the values are plain maps; they are read again as AnalyzeDetailBean.
    val gson = Gson()
    return gson.fromJson(gson.toJson(data), object : TypeToken<MutableMap<String, AnalyzeDetailBean>>() {}.type)

  }

  fun mergeAnalyzeData(
      localData: Map<String, AnalyzeDetailBean>?,
      currentData: Map<String, AnalyzeDetailBean>?
  ) {
    val merge: MutableMap<String, AnalyzeDetailBean> = mutableMapOf()
  }

  /**
   * 将统计数据 存储起来
   */
  fun purAnalyzeData(context: Context) {
    // The analysis is computed again from the full in-memory list each time, not from earlier
    // stored data.
    SharePreferencesUtil.getInstance()
        .put(SP_FILE_NAME, SP_PRIVACY_DATA, analyzePrivacyData())
  }
}
