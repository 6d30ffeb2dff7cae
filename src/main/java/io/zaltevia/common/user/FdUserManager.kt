/*
 * Keeps the signed-in user as a process-wide cached record, backed by a user table that this code
 * keeps at one row, and refreshes it from CommonApi. Every read goes through getUser, which loads
 * from the table once and then returns the cached instance. Login, role, status and VIP checks all
 * derive from that record's token and userStatus. refreshUserInfo fetches profile data on a new
 * thread, merges it into the cached user, rewrites the table, and then posts USER_REFRESH on the
 * main thread.
 */
package io.zaltevia.common.user

import android.text.TextUtils
import dagger.hilt.EntryPoints
import io.zaltevia.common.api.CommonApi
import io.zaltevia.common.entry.BaseModelEntry
import io.zaltevia.datase.base.AppDatabase
import io.zaltevia.datase.bean.User
import io.zaltevia.datase.dao.UserDao
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.entities.BaseJavaResponseModel
import io.zaltevia.lib_core.global.App
import io.zaltevia.lib_core.log.FLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

object FdUserManager {
    private const val LOG_TAG = "User"
    private var mUser: User? = null

    /**
     * getUserFromDb seeds a blank row when the table is empty, and in that case nothing is
     * deleted, so that blank row stays.
     */
    private fun clearLoginState() {
        mUser = null
        if (getUserFromDb() != null) {
            getUserDao().deleteAll()
        }
    }

    fun logout() {
        clearLoginState()
    }


    /**
     * Resolved when the object is first initialized, so App.instance must already be set before
     * any member of FdUserManager is touched.
     */
    val baseModelEntry: BaseModelEntry = EntryPoints.get(
        App.instance,
        BaseModelEntry::class.java
    )

    val api: CommonApi =
        baseModelEntry.provideIRepositoryManager().obtainRetrofitService(CommonApi::class.java)


    fun getEncryptedUid(): String? {
        val user = getUser()
        return if (user != null) {
            user.encryptedUid
        } else null
    }

    /**
     * Never returns null. The fallback User() lives only in memory and is not written to the
     * table, and later calls return that same instance until updateUser or logout replaces it.
     */
    fun getUser(): User? {
        if (mUser == null) {
            mUser = getUserFromDb()
        }
        if (mUser == null) {
            mUser = User()
        }
        return mUser
    }

    /**
     * A null userNo yields an empty string.
     */
    fun getUserId(): String {
        val user = getUser()
        mUser = user
        return user?.userNo ?: ""
    }

    /**
     * For example, a non-empty token with userStatus 3 gives VIP and with 5 gives OTHER. An empty
     * token gives NON_LOGIN whatever the status is.
     */
    fun getUserRole(): FdUserRole {
        if (!isLoggedIn) {
            return FdUserRole.NON_LOGIN
        }
        val user = getUser()
        if (user != null) {
            return when (user.userStatus) {
                0 -> FdUserRole.NO_VIP
                1 -> FdUserRole.EXPERIENCE
                2 -> FdUserRole.EXPERIENCE_EXPIRED
                3 -> FdUserRole.VIP
                4 -> FdUserRole.VIP_EXPIRED
                6 -> FdUserRole.NON_LOGIN
                else -> FdUserRole.OTHER
            }
        }
        return FdUserRole.OTHER
    }

    /**
     * Roles without a label here, such as OTHER, yield an empty string.
     */
    fun getUserStatus(): String {
        return when (getUserRole()) {
            FdUserRole.VIP -> "正式期内"
            FdUserRole.VIP_EXPIRED -> "正式过期"
            FdUserRole.NO_VIP -> "未入会"
            FdUserRole.EXPERIENCE -> "体验期内"
            FdUserRole.EXPERIENCE_EXPIRED -> "体验过期"
            FdUserRole.NON_LOGIN -> "未登录"
            FdUserRole.LIMIT -> "停用"
            else -> ""
        }
    }

    /**
     * The non-null assertion holds because getUser never returns null.
     */
    val userToken: String
        get() {
            mUser = getUser()
            return mUser!!.token
        }

    fun isHasExperience(): Boolean {
        return when (getUserRole()) {
            FdUserRole.EXPERIENCE_EXPIRED, FdUserRole.EXPERIENCE -> true
            else -> false
        }
    }

    fun isHasVip(): Boolean {
        return when (getUserRole()) {
            FdUserRole.VIP_EXPIRED, FdUserRole.VIP -> true
            else -> false
        }
    }

    val isLoggedIn: Boolean
        get() = isLoggedIn(getUser())

    /**
     * An active trial counts as VIP, but neither expired role does.
     */
    fun isUserVip(): Boolean {
        val role = getUserRole()
        return role == FdUserRole.VIP || role == FdUserRole.EXPERIENCE
    }

    /**
     * The cache is replaced only when the write succeeds, so memory follows the table.
     */
    fun updateUser(user: User?) {
        if (user == null) {
            return
        }
        if (updateUserToDb(user)) {
            mUser = user
        }
    }

    private fun getUserDao(): UserDao {
        return AppDatabase.getInstance(App.instance).userDao()
    }

    /**
     * The first row wins. An empty table gets a blank row inserted but still returns null, so
     * getUser caches a separate new User. Read errors are logged and also return null.
     */
    private fun getUserFromDb(): User? {
        try {
            val userList = getUserDao().allData
            return if (userList != null && userList.size > 0) {
                userList[0]
            } else {
                // Seed an empty record so the table is never left empty
                val user = User()
                getUserDao().insertSingle(user)
                null
            }
        } catch (e: Exception) {
            FLog.e("读取数据库失败!")
        }
        return null
    }

    /**
     * Logged in means only that the token is non-empty.
     */
    fun isLoggedIn(userBean: User?): Boolean {
        return userBean != null && !TextUtils.isEmpty(userBean.token)
    }

    fun refreshUserInfo() {
        // just(1) defers the request into the chain, so the api call runs on the newThread
        // scheduler. Failures reach the empty error callback, and no event is posted.
        Observable.just(1)
            .flatMap(object : Function<Int, Observable<BaseJavaResponseModel<UserInfoBean>>> {
                @Throws(Exception::class)
                override fun apply(integer: Int): Observable<BaseJavaResponseModel<UserInfoBean>> {
                    return api.getUserInfo(userToken)
                }
            })
            .flatMap(object : Function<BaseJavaResponseModel<UserInfoBean>, Observable<User?>> {
                @Throws(Exception::class)
                override fun apply(userInfoBeanBaseJavaResponseModel: BaseJavaResponseModel<UserInfoBean>): Observable<User?> {
                    return onLoadUserComplete(
                        userInfoBeanBaseJavaResponseModel
                    )
                }
            })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .firstElement()
            .subscribe({ user ->
                pushUpdateEvent()
            }, { throwable ->
            })
    }

    @Throws(Exception::class)
    private fun onLoadUserComplete(userInfoBeanBaseJavaResponseModel: BaseJavaResponseModel<UserInfoBean>?): Observable<User?> {
        // A null response or null data throws, which sends the chain to the error callback.
        if (userInfoBeanBaseJavaResponseModel?.data == null) {
            throw Exception()
        }
        val userInfoBean: UserInfoBean = userInfoBeanBaseJavaResponseModel.data
        // userInfo2User edits the cached user in place, so mUser shows the new fields even if
        // persisting fails.
        return Observable.just(userInfo2User(userInfoBean))
            .doOnNext(object : Consumer<User?> {
                @Throws(Exception::class)
                override fun accept(user: User?) {
                    updateUser(user)
                    // The load time is updated whether or not the table write succeeded.
                    UserCacheHelper.updateLoadTime()
                }
            })
    }

    private fun pushUpdateEvent() {
        FEvent.get<Unit>("USER_REFRESH").post(Unit)
    }


    private fun updateUserToDb(user: User?): Boolean {
        if (user == null) {
            return false
        }
        try {
            // Deleting before inserting keeps the table at a single row.
            getUserDao().deleteAll()
            getUserDao().insertSingle(user)
            return true
        } catch (e: Exception) {
            FLog.e(LOG_TAG, "存入数据库失败!")
        }
        return false
    }


    private fun userInfo2User(userInfoBean: UserInfoBean): User? {
        // getUser never returns null, so apply always runs. A null username becomes an empty
        // nickName.
        return getUser()?.apply {
            nickName = userInfoBean.username ?: ""
            userStatus = userInfoBean.userStatus
            vipEndTime = userInfoBean.expireTime
            mobile = userInfoBean.mobile
            areaCode = userInfoBean.areaCode
        }
    }
}
