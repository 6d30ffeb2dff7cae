/*
 * Exposes the signed-in account's state by reading system properties on demand, and turns account
 * broadcasts into listener callbacks. getInstance builds one process-wide object holding the
 * application context. The first addAccountListener or addEventListener call registers a single
 * AccountReceiver, which sends login, logout and bind events to AccountListener instances and
 * every event id to EventListener instances. The getters cache nothing, so each call reflects the
 * property values at that moment. notifySystemBindChanged and showLoginPage send requests the
 * other way, as broadcasts on the second action.
 */
package android.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过SystemProperties 获取账户登录信息
 * */
public class AccountUtil {
    private final static String TAG = "AccountUtil";
    // 服务名称
    public static final String JD_APP_NAME = "JD";
    public static final String AMAP_APP_NAME = "AMap";
    public static final String IFLY_APP_NAME = "iFly";
    public static final String BYTEDANCE_APP_NAME = "BYTEDANCE";
    public static final String TAI_APP_NAME = "TAI";
    // com.desaysv_automotive.account.SEND, 监听的账号广播
    private final static String ACCOUNT_BROADCAST_SEND = "com.desaysv_automotive.account.SEND";
    // com.desaysv_automotive.account.RECEIVE, 发送给账号服务的广播
    private final static String ACCOUNT_BROADCAST_RECEIVE = "com.desaysv_automotive.account.RECEIVE";
    public final static int LOGIN_EVENT_ID = 1; // 登录成功, eventid对应常量值为1
    public final static int ACTIVATION_EVENT_ID = 4; // 账号激活成功，eventid对应常量值为4
    public final static int TOKEN_UPDATE_EVENT_ID = 5; // 账号Token更新，eventid对应常量值为5
    public final static int DELETE_EVENT_ID = 2; // 登出成功，eventid对应常量值为2
    /**
     * Sent only on the outgoing action; the receiver never maps an incoming eventid of 5 to this
     * constant.
     */
    private static final int SHOW_LOGINPAGE_EVENT_ID = 5; // 显示登录页面，eventid对应常量值为5
    public final static int BIND_EVENT_ID = 3; // 绑定成功

    private Context mContext = null;
    /**
     * Guarded by its own monitor, which AccountReceiver holds while it iterates by index, so add
     * and remove block during dispatch.
     */
    private List<AccountListener> mAccountListeners = new ArrayList<>();
    private List<EventListener> mEventListeners = new ArrayList<>();
    /**
     * Volatile so the unsynchronized null test in getInstance sees a fully built object.
     */
    private static volatile AccountUtil mInstance = null;

    /**
     * Set once the receiver is registered; both add methods check it, so later add calls skip
     * registration.
     */
    private boolean mIsListenBroadcast = false;

    /**
     * AccountReceiver calls these methods for incoming event ids 1, 2 and 3 respectively.
     */
    public interface AccountListener {
        void login(int aid, String userId);

        void delete(int aid, String userId);

        void bindChanged(String appName, boolean bindState);
    }

    /**
     * Receives every incoming event id except the missing-id marker -1, including ids that
     * AccountListener has no method for.
     */
    public interface EventListener {
        void onEvent(int eventId);
    }

    /**
     * Only the first caller's context is used, and only its application context is kept, so a
     * passed Activity is not retained; later calls return the same object whatever they pass.
     */
    public static AccountUtil getInstance(Context context) {
        if (mInstance == null) {
            synchronized (AccountUtil.class) {
                if (mInstance == null) {
                    mInstance = new AccountUtil(context.getApplicationContext());
                }
            }
        }
        return mInstance;
    }

    private AccountUtil(Context context) {
        mContext = context;
    }

    /**
     * The first call registers the receiver and later listeners join it; the list allows
     * duplicates, so a listener added twice is called twice per event.
     */
    public void addAccountListener(AccountListener listener) {
        synchronized (mAccountListeners) {
            if (!mIsListenBroadcast) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(ACCOUNT_BROADCAST_SEND);
                mContext.registerReceiver(new AccountReceiver(), filter);
                mIsListenBroadcast = true;
            }

            mAccountListeners.add(listener);
        }
    }

    /**
     * Shares the registration flag with addAccountListener, so whichever of the two is called
     * first registers the receiver.
     */
    public void addEventListener(EventListener listener) {
        synchronized (mEventListeners) {
            if (!mIsListenBroadcast) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(ACCOUNT_BROADCAST_SEND);
                mContext.registerReceiver(new AccountReceiver(), filter);
                mIsListenBroadcast = true;
            }

            mEventListeners.add(listener);
        }
    }

    /**
     * Returns 0 when the property is unset.
     */
    public int getActivationStatus() {
        return SystemProperties.getInt("persist.sys.gac.account.activation", 0);
    }

    /**
     * The app name is lower-cased into the key, e.g. "Foo" reads the property ending in ".foo"; a
     * null name throws NullPointerException.
     */
    public String getBindAccountId(String appName) {
        return SystemProperties.get("sys.vehicle.gac.account.bind." + appName.toLowerCase(), "");
    }

    public String getCarOwnerId() {
        return SystemProperties.get("sys.vehicle.gac.account.carowner", "");
    }

    public String getDinCode() {
        return SystemProperties.get("persist.sys.gac.account.dincode", "");
    }

    /**
     * Logged in means the stored aid is positive; an unset property reads as 0 and gives false.
     */
    public boolean getIsLogin() {
        if (getLoginAid() >0) {
            return true;
        } else {
            return false;
        }
    }

    public String getJDRefreshToken() {
        return SystemProperties.get("sys.vehicle.gac.account.jd_refresh_token", "");
    }

    public String getJDToken() {
        return SystemProperties.get("sys.vehicle.gac.account.jd_token", "");
    }

    public int getLoginAid() {
        return SystemProperties.getInt("sys.vehicle.gac.account.aid", 0);
    }

    public String getLoginUserId() {
        return SystemProperties.get("sys.vehicle.gac.account.userid", "");
    }

    public String getLoginUserNickName() {
        return SystemProperties.get("sys.vehicle.gac.account.nickname", "");
    }

    public String getLoginUserPhone() {
        return SystemProperties.get("sys.vehicle.gac.account.userphone", "");
    }

    /**
     * The token is split over properties suffixed 0 to 6, joined in index order; unset parts add
     * nothing, so an empty result means no part was set.
     */
    public String getToken(String appName) {
        String token = "";

        // token 分段存放在多个属性中，依次拼接
        for (int i = 0; i < 7; ++i) {
            token += SystemProperties.get("sys.vehicle.gac.account.thirdapp_token" + i, "");
        }

        return token;
    }

    /**
     * Sent with event id 3 on the outgoing action, carrying the app name and bind state as extras.
     */
    public void notifySystemBindChanged(String appName, boolean bindState) {
        Intent intent = new Intent();
        intent.setAction(ACCOUNT_BROADCAST_RECEIVE);
        intent.putExtra("eventid", BIND_EVENT_ID);
        intent.putExtra("appname", appName);
        intent.putExtra("bindstate", bindState);

        mContext.sendBroadcast(intent);
    }

    /**
     * If the listener was added more than once, this removes only the first matching entry.
     */
    public void removeAccountListener(AccountListener listener) {
        synchronized (mAccountListeners) {
            mAccountListeners.remove(listener);
        }
    }

    public void removeEventListener(EventListener listener) {
        synchronized (mEventListeners) {
            mEventListeners.remove(listener);
        }
    }

    /**
     * Only sends the request; nothing here listens for the result action, so the caller must
     * register for it itself.
     */
    public void showLoginPage(String resultAction, String resultPackage) {
        Intent intent = new Intent();
        intent.setAction(ACCOUNT_BROADCAST_RECEIVE);
        intent.putExtra("eventid", SHOW_LOGINPAGE_EVENT_ID);
        intent.putExtra("resultpackage", resultPackage);
        intent.putExtra("resultaction", resultAction);

        mContext.sendBroadcast(intent);
    }

    /**
     * Inner, non-static class, so it reads the outer instance's listener lists; its private
     * constructor lets only AccountUtil create it.
     */
    public class AccountReceiver extends BroadcastReceiver {
        private AccountReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // Broadcasts with another action or with no extras produce no callbacks.
            if (AccountUtil.ACCOUNT_BROADCAST_SEND.equals(intent.getAction())) {
                if (bundle != null) {
                    String userId = "";
                    String appName = "";
                    boolean bindState = false;
                    // -1 marks a missing eventid and suppresses all callbacks; aid defaults to 0
                    // when absent.
                    int eventId = bundle.getInt("eventid", -1);
                    int aid = bundle.getInt("aid", 0);

                    // Only ids 1, 2 and 3 reach AccountListener; other ids such as 4 or 5 go only
                    // to the event listeners below.
                    switch (eventId) {
                        case AccountUtil.LOGIN_EVENT_ID:
                            userId = bundle.getString("userid", "");
                            synchronized (mAccountListeners) {
                                for (int i = 0; i < mAccountListeners.size(); ++i) {
                                    mAccountListeners.get(i).login(aid, userId);
                                }
                            }
                            break;
                        case AccountUtil.DELETE_EVENT_ID:
                            userId = bundle.getString("userid", "");
                            synchronized (mAccountListeners) {
                                for (int i = 0; i < mAccountListeners.size(); ++i) {
                                    mAccountListeners.get(i).delete(aid, userId);
                                }
                            }
                            break;
                        case AccountUtil.BIND_EVENT_ID:
                            appName = bundle.getString("appname", "");
                            bindState = bundle.getBoolean("bindstate", false);
                            synchronized (mAccountListeners) {
                                for (int i = 0; i < mAccountListeners.size(); ++i) {
                                    mAccountListeners.get(i).bindChanged(appName, bindState);
                                }
                            }
                            break;
                    }

                    // Runs after the switch, so for ids 1 to 3 the account listeners are notified
                    // before the event listeners.
                    if (eventId != -1) {
                        synchronized (mEventListeners) {
                            for (int i = 0; i < mEventListeners.size(); ++i) {
                                mEventListeners.get(i).onEvent(eventId);
                            }
                        }
                    }
                }
            }
        }
    }
}
