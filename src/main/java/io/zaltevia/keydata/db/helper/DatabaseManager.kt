/*
 * Keeps one process-wide greenDAO session for the key-data database. initialize must run before
 * daoSession is read. A repeat call keeps the first session and ignores its Application. The
 * session opens through a writable database from greenDAO's DevOpenHelper.
 */
package io.zaltevia.keydata.db.helper

import android.app.Application
import io.zaltevia.keydata.db.DaoMaster
import io.zaltevia.keydata.db.DaoSession

/**
 * 关键数据数据库（greenDAO），在 KeyDataAppLifeCyclesImpl.onCreate 中初始化
 */
class DatabaseManager private constructor() {

    /**
     * 初始化之前为 null
     */
    @Volatile
    var daoSession: DaoSession? = null
        private set

    @Synchronized
    fun initialize(application: Application) {
        if (daoSession != null) return
        val helper = DaoMaster.DevOpenHelper(application, DB_NAME)
        daoSession = DaoMaster(helper.writableDb).newSession()
    }

    companion object {
        private const val DB_NAME = "key_data.db"
        private val instance = DatabaseManager()

        @JvmStatic
        fun getInstance(): DatabaseManager = instance
    }
}
