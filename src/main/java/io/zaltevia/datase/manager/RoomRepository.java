/*
 * Hands out the three DAOs of the app database, each reaching the database through the injected
 * AppRoomManager and Application.
 */
package io.zaltevia.datase.manager;

import android.app.Application;

import io.zaltevia.datase.base.AppDatabase;
import io.zaltevia.datase.dao.PlayListDao;
import io.zaltevia.datase.dao.SearchHistoryDao;
import io.zaltevia.datase.dao.UserDao;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RoomRepository {

    @Inject
    public RoomRepository() {

    }

    @Inject
    public AppRoomManager mAppRoomManager;
    @Inject
    public Application application;

    public PlayListDao getPlayListDao() {
        return getOperationDB().playlistDao();
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return getOperationDB().searchHistoryDao();
    }
    public UserDao getUserDao() {
        return getOperationDB().userDao();
    }

    /**
     * Both fields are filled by injection after construction. A repository made with a plain new
     * leaves mAppRoomManager null, so this call throws NullPointerException.
     */
    public AppDatabase getOperationDB() {
        return mAppRoomManager.getDB(application);
    }


}
