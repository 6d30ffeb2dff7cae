/*
 * Wraps the greenDAO DAO for completion-detail rows, filtered by resource id, type and user id.
 * Every method does nothing, or returns null, when the DAO is null. The singleton reads the DAO
 * once, on first access, so DatabaseManager must be initialized before that.
 */
package io.zaltevia.keydata.dao

import io.zaltevia.common.user.FdUserManager
import io.zaltevia.keydata.db.MediaCompleteDetailTBDao
import io.zaltevia.keydata.db.entity.MediaCompleteDetailTB
import io.zaltevia.keydata.db.helper.DatabaseManager
import kotlin.LazyThreadSafetyMode

class MediaCompleteDetailTBDaoHelper private constructor(val dao: MediaCompleteDetailTBDao?) {

    /**
     * All three conditions must match. Returns an empty list when no row matches and null when
     * there is no DAO.
     */
    fun getDetailData(id: String, type: String, user: String): List<MediaCompleteDetailTB>? {
        // 使用查询构造器来创建查询
        return dao?.queryBuilder()?.where(
            MediaCompleteDetailTBDao.Properties.ResourceId.eq(id),
            MediaCompleteDetailTBDao.Properties.Type.eq(type),
            MediaCompleteDetailTBDao.Properties.DistinctId.eq(user))?.list()
    }

    fun getAllData(): List<MediaCompleteDetailTB>? {
        // 使用查询构造器来创建查询
        return dao?.queryBuilder()?.list()
    }

    /**
     * A row with the same key replaces the old one instead of adding a duplicate.
     */
    fun addDetailData(mediaCompleteDetailTB: MediaCompleteDetailTB) {
        dao?.insertOrReplace(mediaCompleteDetailTB)
    }

    fun deleteById(id: String, type: String, user: String) {
        if(dao==null){
            return
        }
        //删除本地的缓存数据
        // 使用查询构造器来创建查询
        dao.queryBuilder()?.where(
            MediaCompleteDetailTBDao.Properties.ResourceId.eq(id),
            MediaCompleteDetailTBDao.Properties.Type.eq(type),
            MediaCompleteDetailTBDao.Properties.DistinctId.eq(user))?.list()?.let {
            // Matching rows are removed in one transaction. With no match the list is empty and
            // nothing is deleted.
            dao.deleteInTx(it)
        }
    }

    /**
     * 更新distinctId
     */
    fun updateDistinctId() {
        // 使用 QueryBuilder 创建查询
        val allData: MutableList<MediaCompleteDetailTB>? = dao?.queryBuilder()
            ?.where(MediaCompleteDetailTBDao.Properties.DistinctId.eq(""))
            ?.list()
        allData?.let {
            for (bean in it) {
                // Rows saved with a blank user id get the current encrypted uid. If there is none,
                // they stay blank and are picked up on a later call.
                bean.distinctId = FdUserManager.getEncryptedUid() ?: ""
            }
            dao?.updateInTx(it)
        }

    }

    companion object {
        // 单例实例
        val instance: MediaCompleteDetailTBDaoHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MediaCompleteDetailTBDaoHelper(
                DatabaseManager.getInstance().daoSession?.mediaCompleteDetailTBDao
            )
        }
    }
}
