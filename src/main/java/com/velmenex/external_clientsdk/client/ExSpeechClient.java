/*
 * Bridges an app to a remote speech service reached through the IClinetsdk binder held in
 * mService, and keeps a local registry of system skills and system wakeup events. onClientConnect
 * stores the service, registers the client and sets state 0. onClientDisconnect clears it; after
 * that every forwarding method logs an error and skips the remote call. App domains, app skills,
 * app, scene and sub-scene wakeup events, TTS and state changes are forwarded with mAppId, and
 * registration callbacks are wrapped in binder stubs that relay each call. System skills and
 * system wakeup events live in two in-memory sets instead, which onSystemSrEvent and
 * onSystemWakeupEvent search to dispatch incoming events, so that side works without a connection.
 */
package com.velmenex.external_clientsdk.client;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.velmenex.external_clientsdk.ClientInterface;
import com.velmenex.external_clientsdk.ICallback;
import com.velmenex.external_clientsdk.IClinetsdk;
import com.velmenex.external_clientsdk.model.SystemDomain;
import com.velmenex.external_clientsdk.model.SystemWakeupEvent;
import com.velmenex.external_clientsdk.utils.AppUtils;
import com.velmenex.external_clientsdk.utils.LogUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ExSpeechClient implements IExSpeechClient {
    private static final String TAG = "ExSpeechClient";
    private Context mContext;
    /**
     * Null until onClientConnect and again after onClientDisconnect; every remote call first
     * checks it, so reading it once per call is the only guard against a dropped connection.
     */
    private IClinetsdk mService;
    private long mClientType;
    private String mClientName;
    /**
     * Copy-on-write sets let the dispatch and unregister loops iterate over a snapshot while other
     * calls add or remove entries, without ConcurrentModificationException; iteration follows
     * insertion order.
     */
    private Set<SystemDomain> mSystemDomainSet;
    private Set<SystemWakeupEvent> mSystemWakeupEventSet;
    private String mAppId;

    public ExSpeechClient(Context context, String id, String clientName, long clientType) {
        this.mContext = context;
        this.mAppId = id;
        this.mClientName = clientName;
        this.mClientType = clientType;
        mSystemDomainSet = new CopyOnWriteArraySet<>();
        mSystemWakeupEventSet = new CopyOnWriteArraySet<>();
    }

    /**
     * Linear scan in registration order that returns the first event whose hitWord accepts the
     * word, or null when none does.
     */
    private SystemWakeupEvent getSystemWakeupEvent(String word) {
        for (SystemWakeupEvent wakeupEvent : mSystemWakeupEventSet) {
            if (wakeupEvent.hitWord(word)) {
                return wakeupEvent;
            }
        }
        return null;
    }

    @Override
    public void clearState(long state) {
        if (mService == null) {
            LogUtils.e(TAG, "clearState SpeechService not connected");
            return;
        }
        try {
            mService.clearState(mAppId, state);
        } catch (RemoteException e) {
            LogUtils.e(TAG, "clearState RemoteException ", e);
        }
    }

    /**
     * Empty or null type short-circuits to null; otherwise returns the first registered domain
     * whose getDomainType equals the type exactly (case-sensitive).
     */
    public SystemDomain getSystemDomain(String type) {
        if (TextUtils.isEmpty(type)) return null;
        for (SystemDomain domain : mSystemDomainSet) {
            if (type.equals(domain.getDomainType())) {
                return domain;
            }
        }
        return null;
    }

    /**
     * Two-step lookup: domain by type, then the skill lookup is delegated to that domain; null if
     * either step finds nothing.
     */
    public SystemDomain.SystemSkill getSystemSkill(String domainType, String skillType) {
        SystemDomain systemDomain = getSystemDomain(domainType);
        if (systemDomain != null) {
            return systemDomain.getSkill(skillType);
        }
        return null;
    }

    public void onClientConnect(IClinetsdk iClinetsdk) {
        // Assigned before registerClient so that the setState(0) below passes its mService null
        // check and reaches the service.
        mService = iClinetsdk;
        try {
            // The empty ICallback stub gives the service a callback object with no overridden
            // methods; if registerClient throws, setState(0) is skipped but mService stays
            // assigned.
            mService.registerClient(mAppId, AppUtils.getPackageName(mContext),
                    mClientName, mClientType, new ICallback.Stub() {
                    });
            // Sets state 0, meaning no IClientState flag is set, right after registration.
            setState(0);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void onClientDisconnect() {
        // Only drops the binder; the local system skill and wakeup registries are kept, so system
        // dispatch keeps working.
        mService = null;
    }

    @Override
    public void onSystemSrEvent(long clientId, String domain, String skill, String text, int nlpType) {
        if (TextUtils.isEmpty(domain) || TextUtils.isEmpty(skill)) {
            LogUtils.e(TAG, "onSystemSrEvent domainType or skillType is empty,domainStr = " + domain + " skillStr = " + skill);
            return;
        }
        LogUtils.d(TAG, "onSystemSrEvent domainStr = " + domain + " skillStr = " + skill);
        SystemDomain.SystemSkill systemSkill = getSystemSkill(domain, skill);
        if (systemSkill != null) {
            LogUtils.d(TAG, "onSystemSrEvent skillId = " + systemSkill.getSkillId());
            systemSkill.onSREvent(clientId, text, nlpType);
        } else {
            LogUtils.e(TAG, "onSystemSrEvent no skill matched");
        }
    }

    @Override
    public void onSystemWakeupEvent(long clientId, String eventId, String word, int value) {
        if (TextUtils.isEmpty(word)) {
            LogUtils.e(TAG, "onSystemWakeupEvent word is empty");
            return;
        }
        LogUtils.d(TAG, "onSystemWakeupEvent word = " + word);
        SystemWakeupEvent wakeupEvent = getSystemWakeupEvent(word);
        if (wakeupEvent != null) {
            LogUtils.d(TAG, "onSystemWakeupEvent eventId = " + wakeupEvent.getEventId());
            wakeupEvent.onWakeupEvent(clientId, eventId, word, value);
        } else {
            LogUtils.e(TAG, "onSystemWakeupEvent no wakeupEvent matched");
        }
    }

    @Override
    public void playtts(@NonNull String text, @NonNull ClientInterface.ITtsPlayCallback ttsPlayCallback) {
        if (TextUtils.isEmpty(text)) {
            ttsPlayCallback.onPlayError();
            return;
        }
        if (mService == null) {
            LogUtils.e(TAG, "playtts SpeechService not connected");
            ttsPlayCallback.onPlayError();
            return;
        }
        try {
            mService.playtts(text, ttsPlayCallback);
        } catch (RemoteException e) {
            LogUtils.e(TAG, "playtts RemoteException ", e);
        }
    }

    @Override
    public void registerAppDomain(@NonNull String domainStr, @NonNull String[] keywords, @NonNull ClientInterface.ISREventCallback iSREventCallback) {
        if (mService == null) {
            LogUtils.e(TAG, "registerAppDomain SpeechService not connected");
            return;
        }
        if (null == keywords || keywords.length == 0 || TextUtils.isEmpty(domainStr)) {
            LogUtils.e(TAG, "registerAppDomain keyword is null");
            return;
        }
        if (iSREventCallback == null) {
            LogUtils.e(TAG, "registerAppDomain: iWakeupCallback is null");
            return;
        }
        try {
            mService.registerAppDomain(mAppId, domainStr, keywords, new com.velmenex.external_clientsdk.ISREventCallback.Stub() {
                @Override
                public void onSREvent(long clientId, String text, int nlpType) throws RemoteException {
                    iSREventCallback.onSREvent(clientId, text, nlpType);
                }
            });
        } catch (RemoteException e) {
            LogUtils.e(TAG, "registerAppDomain RemoteException ", e);
        }
    }

    @Override
    public String registerAppSkill(@NonNull String domainType, @NonNull String skillName, @NonNull ClientInterface.ISREventCallback iSREventCallback) {
        if (mService == null) {
            LogUtils.e(TAG, "registerAppSkill SpeechService not connected");
            return null;
        }
        if (iSREventCallback == null) {
            LogUtils.e(TAG, "registerAppSkill: iSREventCallback is null");
            return null;
        }
        try {
            return mService.registerAppSkill(mAppId, domainType, skillName, new com.velmenex.external_clientsdk.ISREventCallback.Stub() {
                @Override
                public void onSREvent(long clientId, String text, int nlpType) throws RemoteException {
                    iSREventCallback.onSREvent(clientId, text, nlpType);
                }
            });
        } catch (RemoteException e) {
            LogUtils.e(TAG, "registerAppSkill RemoteException ", e);
        }
        return null;
    }

    @Override
    public String registerAppWakeupEvent(@NonNull String wakeupWord, @NonNull ClientInterface.IWakeupCallback iWakeupCallback) {
        return registerAppWakeupEvent(new String[]{wakeupWord}, wakeupWord, iWakeupCallback);
    }

    @Override
    public String registerSceneWakeupEvent(@NonNull String sceneWord, @NonNull ClientInterface.IWakeupCallback iWakeupCallback) {
        return registerSceneWakeupEvent(new String[]{sceneWord}, sceneWord, iWakeupCallback);
    }

    @Override
    public String registerSubWakeupScene(String sceneWord, String superSceneId, ClientInterface.IWakeupCallback iWakeupCallback) {
        return registerSubWakeupScene(sceneWord, superSceneId, iWakeupCallback, true);
    }

    @Override
    public String registerSystemSkill(@NonNull String domainType, @NonNull String skillName, @NonNull ClientInterface.ISREventCallback iSREventCallback) {
        if (TextUtils.isEmpty(domainType) || TextUtils.isEmpty(skillName)) {
            LogUtils.e(TAG, "registerSystemSkill keyword is null");
            return null;
        }
        if (iSREventCallback == null) {
            LogUtils.e(TAG, "registerSystemSkill: iSREventCallback is null");
            return null;
        }
        SystemDomain systemDomain = getSystemDomain(domainType);
        if (systemDomain == null) {
            systemDomain = new SystemDomain(domainType);
        }
        SystemDomain.SystemSkill systemSkill = new SystemDomain.SystemSkill(skillName, iSREventCallback);
        systemDomain.addSkill(systemSkill);
        // For an existing domain this finds the same instance already present and leaves the set
        // unchanged; for a new domain it appends it.
        mSystemDomainSet.add(systemDomain);
        return systemSkill.getSkillId();
    }

    @Override
    public String registerSystemWakeUpEvent(@NonNull String wakeupWord, @NonNull ClientInterface.IWakeupCallback iWakeupCallback) {
        return registerSystemWakeUpEvent(new String[]{wakeupWord}, wakeupWord, iWakeupCallback);
    }

    @Override
    public void resetState() {
        if (mService == null) {
            LogUtils.e(TAG, "resetState SpeechService not connected");
            return;
        }
        try {
            // Forwards only the app id; failures are logged and swallowed.
            mService.resetState(mAppId);
        } catch (RemoteException e) {
            LogUtils.e(TAG, "resetState RemoteException ", e);
        }
    }

    @Override
    public void setState(long state) {
        if (mService == null) {
            LogUtils.e(TAG, "setState SpeechService not connected");
            return;
        }
        try {
            // Forwards the state value unchanged with the app id; failures are logged and
            // swallowed.
            mService.setState(mAppId, state);
        } catch (RemoteException e) {
            LogUtils.e(TAG, "setState RemoteException ", e);
        }
    }

    @Override
    public void unregisterAppDomain(@NonNull String domain) {
        if (mService == null) {
            LogUtils.e(TAG, "unregisterAppDomain SpeechService not connected");
            return;
        }
        if (TextUtils.isEmpty(domain)) {
            LogUtils.e(TAG, "unregisterAppDomain: domainType is empty");
            return;
        }
        try {
            mService.unregisterAppDomain(mAppId, domain);
        } catch (RemoteException e) {
            LogUtils.e(TAG, "unregisterAppDomain RemoteException ", e);
        }
    }

    @Override
    public void unregisterAppSkill(@NonNull String skillId) {
        if (mService == null) {
            LogUtils.e(TAG, "unregisterAppSkill SpeechService not connected");
            return;
        }
        if (TextUtils.isEmpty(skillId)) {
            LogUtils.e(TAG, "unregisterAppSkill: skillId is empty");
            return;
        }
        try {
            mService.unregisterAppSkill(mAppId, skillId);
        } catch (RemoteException e) {
            LogUtils.e(TAG, "unregisterAppSkill RemoteException ", e);
        }
    }

    @Override
    public void unregisterAppWakeupEvent(@NonNull String eventKey) {
        if (mService == null) {
            LogUtils.e(TAG, "unregisterAppWakeupEvent SpeechService not connected");
            return;
        }
        if (TextUtils.isEmpty(eventKey)) {
            LogUtils.e(TAG, "unregisterAppWakeupEvent: eventId is empty");
            return;
        }
        try {
            mService.unregisterAppWakeupEvent(mAppId, eventKey);
        } catch (RemoteException e) {
            LogUtils.e(TAG, "unregisterAppWakeupEvent RemoteException ", e);
        }
    }

    @Override
    public void unregisterSceneWakeupEvent(@NonNull String scene) {
        if (mService == null) {
            LogUtils.e(TAG, "unregisterSceneWakeupEvent SpeechService not connected");
            return;
        }
        if (TextUtils.isEmpty(scene)) {
            LogUtils.e(TAG, "unregisterSceneWakeupEvent: sceneId is empty");
            return;
        }
        try {
            mService.unregisterSceneWakeupEvent(mAppId, scene);
        } catch (RemoteException e) {
            LogUtils.e(TAG, "unregisterSceneWakeupEvent RemoteException ", e);
        }
    }

    @Override
    public void unregisterSubWakeupScene(@NonNull String subScene) {
        if (mService == null) {
            LogUtils.e(TAG, "unregisterSubWakeupScene SpeechService not connected");
            return;
        }
        if (TextUtils.isEmpty(subScene)) {
            LogUtils.e(TAG, "unregisterSubWakeupScene: sceneId is empty");
            return;
        }
        try {
            mService.unregisterSubWakeupScene(mAppId, subScene);
        } catch (RemoteException e) {
            LogUtils.e(TAG, "unregisterSubWakeupScene RemoteException ", e);
        }
    }

    @Override
    public void unregisterSystemSkill(@NonNull String skillId) {
        if (TextUtils.isEmpty(skillId)) {
            LogUtils.e(TAG, "unregisterSystemSkill: skillId is empty");
            return;
        }
        boolean hasSkill = false;
        for (SystemDomain systemDomain : mSystemDomainSet) {
            Set<SystemDomain.SystemSkill> set = systemDomain.getSkillSet();
            if (set != null) {
                for (Iterator<SystemDomain.SystemSkill> iterator = set.iterator(); iterator.hasNext(); ) {
                    if (skillId.equals(iterator.next().getSkillId())) {
                        iterator.remove();
                        hasSkill = true;
                        break;
                    }
                }
            }
            // Ends the outer domain loop once the inner loop has removed the skill.
            if (hasSkill) {
                break;
            }
        }
    }

    @Override
    public void unregisterSystemWakeUpEvent(@NonNull String eventKey) {
        if (TextUtils.isEmpty(eventKey)) {
            LogUtils.e(TAG, "unregisterSystemWakeUpEvent: eventId is empty");
            return;
        }
        if (mService != null) {
            try {
                mService.unregisterSystemWakeUpEvent(mAppId, eventKey);
            } catch (RemoteException e) {
                LogUtils.e(TAG, "unregisterSystemWakeUpEvent RemoteException ", e);
            }
        } else {
            LogUtils.e(TAG, "unregisterSystemWakeUpEvent SpeechService not connected");
        }
        for (SystemWakeupEvent wakeupEvent : mSystemWakeupEventSet) {
            if (wakeupEvent.getEventId().equals(eventKey)) {
                // Removing inside the for-each is allowed because the copy-on-write iterator walks
                // a snapshot; the break stops after the first match.
                mSystemWakeupEventSet.remove(wakeupEvent);
                break;
            }
        }
    }

    @Override
    public String registerAppWakeupEvent(@NonNull String[] wakeupWords, @NonNull String event, @NonNull ClientInterface.IWakeupCallback iWakeupCallback) {
        if (mService == null) {
            LogUtils.e(TAG, "registerAppWakeupEvent SpeechService not connected");
            return null;
        }
        if (null == wakeupWords || wakeupWords.length == 0 || TextUtils.isEmpty(event)) {
            LogUtils.e(TAG, "registerAppWakeupEvent keyword is null");
            return null;
        }
        if (iWakeupCallback == null) {
            LogUtils.e(TAG, "registerAppWakeupEvent: iWakeupCallback is null");
            return null;
        }
        try {
            return mService.registerAppWakeupEvent(mAppId, wakeupWords, event, new com.velmenex.external_clientsdk.IWakeupCallback.Stub() {
                @Override
                public void onWakeup(long clientId, String eventId, String word, int value) throws RemoteException {
                    iWakeupCallback.onWakeup(clientId, eventId, word, value);
                }
            });
        } catch (RemoteException e) {
            LogUtils.e(TAG, "registerAppWakeupEvent RemoteException ", e);
        }
        return null;
    }

    @Override
    public String registerSceneWakeupEvent(String[] sceneWords, String event, ClientInterface.IWakeupCallback iWakeupCallback) {
        if (mService == null) {
            LogUtils.e(TAG, "registerSceneWakeupEvent SpeechService not connected");
            return null;
        }
        if (null == sceneWords || sceneWords.length == 0 || TextUtils.isEmpty(event)) {
            LogUtils.e(TAG, "registerSceneWakeupEvent keyword is null");
            return null;
        }
        if (iWakeupCallback == null) {
            LogUtils.e(TAG, "registerSceneWakeupEvent: iWakeupCallback is null");
            return null;
        }
        try {
            return mService.registerSceneWakeupEvent(mAppId, sceneWords, event, new com.velmenex.external_clientsdk.IWakeupCallback.Stub() {
                @Override
                public void onWakeup(long clientId, String eventId, String word, int value) throws RemoteException {
                    iWakeupCallback.onWakeup(clientId, eventId, word, value);
                }
            });
        } catch (RemoteException e) {
            LogUtils.e(TAG, "registerSceneWakeupEvent RemoteException ", e);
        }
        return null;
    }

    @Override
    public String registerSubWakeupScene(@NonNull String subSceneWord, @NonNull String superSceneId, @NonNull ClientInterface.IWakeupCallback iWakeupCallback, boolean release) {
        return registerSubWakeupScene(new String[]{subSceneWord}, subSceneWord, superSceneId, iWakeupCallback, release);
    }

    @Override
    public String registerSystemWakeUpEvent(@NonNull String[] wakeupWords, @NonNull String event, @NonNull ClientInterface.IWakeupCallback iWakeupCallback) {
        if (null == wakeupWords || wakeupWords.length == 0 || TextUtils.isEmpty(event)) {
            LogUtils.e(TAG, "registerSystemWakeUpEvent wakeupword is null");
            return null;
        }
        if (iWakeupCallback == null) {
            LogUtils.e(TAG, "registerSystemWakeUpEvent: iWakeupCallback is null");
            return null;
        }
        Set<String> wakeupWordSet = new HashSet<>();
        for (String word : wakeupWords) {
            wakeupWordSet.add(word);
        }
        Pair<String, Set<String>> pair = new Pair<>(event, wakeupWordSet);
        for (SystemWakeupEvent wakeupEvent : mSystemWakeupEventSet) {
            if (wakeupEvent.indicationOrWordConflict(pair)) {
                return null;
            }
        }
        SystemWakeupEvent systemWakeupEvent = new SystemWakeupEvent(pair, iWakeupCallback);
        mSystemWakeupEventSet.add(systemWakeupEvent);
        return systemWakeupEvent.getEventId();
    }

    @Override
    public String registerSubWakeupScene(String[] subSceneWords, String sceneId, String superSceneId, ClientInterface.IWakeupCallback iWakeupCallback) {
        return registerSubWakeupScene(subSceneWords, sceneId, superSceneId, iWakeupCallback, true);
    }

    @Override
    public String registerSubWakeupScene(String[] subSceneWords, String sceneId, String superSceneId, @NonNull ClientInterface.IWakeupCallback iWakeupCallback, boolean release) {
        if (mService == null) {
            LogUtils.e(TAG, "registerSubWakeupScene SpeechService not connected");
            return null;
        }
        if (null == subSceneWords || subSceneWords.length == 0 || TextUtils.isEmpty(sceneId) || TextUtils.isEmpty(superSceneId)) {
            LogUtils.e(TAG, "registerSubWakeupScene sceneWord or superSceneId is null");
            return null;
        }
        if (iWakeupCallback == null) {
            LogUtils.e(TAG, "registerSubWakeupScene: iWakeupCallback is null");
            return null;
        }
        try {
            return mService.registerSubWakeupScene(mAppId, subSceneWords, sceneId, superSceneId, new com.velmenex.external_clientsdk.IWakeupCallback.Stub() {
                @Override
                public void onWakeup(long clientId, String eventId, String word, int value) throws RemoteException {
                    iWakeupCallback.onWakeup(clientId, eventId, word, value);
                }
            }, release);
        } catch (RemoteException e) {
            LogUtils.e(TAG, "registerSubWakeupScene RemoteException ", e);
        }
        return null;
    }
}
