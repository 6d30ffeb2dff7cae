/*
 * Serves the recommend feed to Paging as a single page, built from a JSON cache on disk and, when
 * online, from a fresh network fetch. load reads the recommend and banner caches first and returns
 * them at once if there is no network; otherwise it fetches both lists, writes each to its cache
 * and merges them. getAllDataList builds the page: one banner holder item, then the recommend
 * items, with a type-1 guide item put in front depending on a preference flag, a screen check and
 * the user role. Both page keys are null, so no further pages are requested.
 */
package io.zaltevia.car.recommend.page

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.bugly.crashreport.CrashReport
import io.zaltevia.app.login.constants.LoginCommonConstants
import io.zaltevia.app.network.utils.TokenChecker
import io.zaltevia.car.api.MainApi
import io.zaltevia.car.common.item.BannerEntity
import io.zaltevia.car.common.item.CommonItemBean
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.common.user.FdUserRole
import io.zaltevia.lib_core.entities.BaseListResponseModel
import io.zaltevia.lib_core.global.App
import io.zaltevia.lib_core.utils.CalendarUtils
import io.zaltevia.lib_core.utils.NetWorkUtils
import io.zaltevia.lib_core.utils.SharePreferencesUtil
import io.zaltevia.lib_core.utils.SystemUtil
import io.zaltevia.lib_core.utils.file.FileIOUtil
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.reflect.Type

class RecommendPagingSource (api: MainApi) : PagingSource<Int, CommonItemBean>() {

    var api: MainApi
    /**
     * Cache file for the recommend response, set in init under filesDir/network; fileBannerPath
     * holds the banner response in the same folder.
     */
    private var filePath: String = ""
    private var fileBannerPath: String = ""

    init {
        this.api = api
        filePath =
            App.instance.applicationContext.filesDir.path + File.separator + "network" + File.separator + "recommend.txt"
        fileBannerPath =
            App.instance.applicationContext.filesDir.path + File.separator + "network" + File.separator + "banner.txt"
    }

    /**
     * With null, a refresh starts again from the initial key, which yields the same whole list
     * anyway.
     */
    override fun getRefreshKey(state: PagingState<Int, CommonItemBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommonItemBean> {
        // Declared outside the try so the catch can still build a page from whatever was loaded,
        // from cache or network, before the failure.
        var repoResponse: BaseListResponseModel<CommonItemBean> = BaseListResponseModel()
        var bannerResponse: BaseListResponseModel<BannerEntity> = BaseListResponseModel()
        return try {
            val page = params.key ?: 1
            // Only loadSize goes to the request as the item count; the page number is not sent.
            val pageSize = params.loadSize
            repoResponse = getLocalRecommendList()
            bannerResponse = getLocalBannerList()

            // Offline, the cached lists are shown as they are, without touching the network or the
            // cache files.
            if(!NetWorkUtils.isNetConnect(App.instance)){
                return LoadResult.Page(
                    getAllDataList(repoResponse,bannerResponse),
                    null,
                    null
                )
            }

            repoResponse = withContext(Dispatchers.IO) {
                api.getRecommendList(FdUserManager.userToken,pageSize)
            }
            // The recommend list is cached before the banner call, so a failing banner request
            // still leaves the fresh list saved and held in repoResponse for the catch.
            saveRecommendList(repoResponse)

            bannerResponse = withContext(Dispatchers.IO){
                // The second argument is 2 when isDesignHeight720 is true, otherwise 1.
                api.getBanner(LoginCommonConstants.CHANNEL_ID,if (SystemUtil.isDesignHeight720()) 2 else 1)
            }
            saveBannerList(bannerResponse)
            // Only the recommend response status is checked, and only after both caches have been
            // written.
            TokenChecker.checkTokenExpired(repoResponse.status);
            LoadResult.Page(
                getAllDataList(repoResponse,bannerResponse),
                null,
                null
            )


        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
            // An error is returned only when neither list has data; for example, a network failure
            // after a cache read shows the cached items instead.
            if (repoResponse.data == null && bannerResponse.data == null) {
                LoadResult.Error(e)
            } else {
                LoadResult.Page(
                    getAllDataList(repoResponse,bannerResponse),
                    null,
                    null
                )
            }
        }
    }

    private fun getAllDataList(repoResponse: BaseListResponseModel<CommonItemBean>, bannerResponse: BaseListResponseModel<BannerEntity>): ArrayList<CommonItemBean> {
        val list: ArrayList<CommonItemBean> = ArrayList()
        // All banners are wrapped in one item so they take a single row, which sits first until a
        // guide item is put before it.
        if (bannerResponse.data != null && !bannerResponse.data.isNullOrEmpty()) {
            list.add(CommonItemBean().apply { this.banners = bannerResponse.data })
        }

        if (repoResponse.data != null && !repoResponse.data.isNullOrEmpty()) {
            list.addAll(repoResponse.data)
        }

        // An item of type 1 at the top is the open-VIP guide
        if(SharePreferencesUtil.getInstance().getBoolean("APP_CONFIG", "sp_show_open_vip_guide") && SystemUtil.isDesignHeight720()){
            when(FdUserManager.getUserRole()){
                FdUserRole.EXPERIENCE->{
                    // The guide shows while this sum is at most 3: a distance of 2 gives 3 and
                    // shows it, a distance of 3 gives 4 and hides it. A missing user passes 0L.
                    if(CalendarUtils.distanceTodayTime(App.instance,FdUserManager.getUser()?.vipEndTime?:0L) + 1 <= 3){
                        // Inserting at index 0 moves the banner holder to index 1.
                        list.add(0,CommonItemBean().apply { this.type = 1 })
                    }
                }
                FdUserRole.EXPERIENCE_EXPIRED,FdUserRole.NON_LOGIN->{
                    list.add(0,CommonItemBean().apply { this.type = 1 })
                }
                else->{

                }
            }
        }
        return list
    }


    suspend fun saveRecommendList(repoResponse: BaseListResponseModel<CommonItemBean>?) {
        try {
            withContext(Dispatchers.IO) {
                // The whole response, status included, is stored, and getLocalRecommendList reads
                // it back in the same form; write errors are only logged.
                FileIOUtil.writeFileFromString(filePath, Gson().toJson(repoResponse))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
    }

    suspend fun saveBannerList(repoResponse: BaseListResponseModel<BannerEntity>?) {
        try {
            withContext(Dispatchers.IO) {
                FileIOUtil.writeFileFromString(fileBannerPath, Gson().toJson(repoResponse))
            }
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
            e.printStackTrace()
        }
    }


    private fun getLocalRecommendList(): BaseListResponseModel<CommonItemBean> {
        return try {
            val content: String? = FileIOUtil.readFile2String(filePath)
            // A null read gives an empty model instead of an error, and parse errors are caught
            // below, so reading the cache never makes load fail.
            if (content != null) {
                val type: Type = object : TypeToken<BaseListResponseModel<CommonItemBean>?>() {}.type
                val gson = Gson()
                gson.fromJson(content, type)
            } else {
                BaseListResponseModel<CommonItemBean>()
            }
        } catch (e: java.lang.Exception) {
            CrashReport.postCatchedException(e)
            e.printStackTrace()
            BaseListResponseModel<CommonItemBean>()
        }
    }

    private fun getLocalBannerList(): BaseListResponseModel<BannerEntity> {
        return try {
            val content: String? = FileIOUtil.readFile2String(fileBannerPath)
            // Same handling as getLocalRecommendList, using the banner file and the banner element
            // type.
            if (content != null) {
                val type: Type = object : TypeToken<BaseListResponseModel<BannerEntity>?>() {}.type
                val gson = Gson()
                gson.fromJson(content, type)
            } else {
                BaseListResponseModel<BannerEntity>()
            }
        } catch (e: java.lang.Exception) {
            CrashReport.postCatchedException(e)
            e.printStackTrace()
            BaseListResponseModel<BannerEntity>()
        }
    }

}
