// Stand-in for the voice assistant's client-SDK service (another app on the head unit, bound with action com.tencent.external.clientsdk): keeps the clients, states, domains, skills and wake words apps register, and sends them commands; no speech recognition or TTS runs here.
package com.tencent.wecarcontrol;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.velmenex.external_clientsdk.ICallback;
import com.velmenex.external_clientsdk.IClinetsdk;
import com.velmenex.external_clientsdk.ISREventCallback;
import com.velmenex.external_clientsdk.ITtsCallback;
import com.velmenex.external_clientsdk.IWakeupCallback;
import com.velmenex.external_clientsdk.OnClientReadyCallback;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class ClientSdkService extends Service {

    /** appId -> client name. */
    public final Map<String, String> clients = new ConcurrentHashMap<>();
    /** appId -> the states the app has set and not cleared. */
    public final Map<String, Set<Long>> states = new ConcurrentHashMap<>();
    /** "domain/skill" -> the app's callback. */
    public final Map<String, ISREventCallback> skills = new ConcurrentHashMap<>();
    /** domain -> the app's callback; keywords of each domain. */
    public final Map<String, ISREventCallback> domains = new ConcurrentHashMap<>();
    public final Map<String, Set<String>> domainWords = new ConcurrentHashMap<>();
    /** wake word -> the app's callback, and its event. */
    public final Map<String, IWakeupCallback> wakeups = new ConcurrentHashMap<>();
    private final Map<String, String> wakeupEvents = new ConcurrentHashMap<>();
    private final Map<String, String> skillIds = new ConcurrentHashMap<>();
    private final AtomicLong taskIds = new AtomicLong();

    /** The user said a command of this domain and skill: the registered app gets it. False when no app registered it. */
    public boolean command(String domain, String skill, String text) throws RemoteException {
        ISREventCallback callback = skills.get(domain + "/" + skill);
        if (callback == null) return false;
        callback.onSREvent(taskIds.incrementAndGet(), text, 0);
        return true;
    }

    private final IClinetsdk.Stub binder = new IClinetsdk.Stub() {
        @Override public void init(OnClientReadyCallback callback) throws RemoteException {
            callback.onClientReady();
        }

        @Override public void registerClient(String appId, String packageName, String clientName, long clientType, ICallback callback) {
            clients.put(appId, clientName);
            states.put(appId, ConcurrentHashMap.<Long>newKeySet());
        }

        @Override public void setState(String appId, long state) {
            Set<Long> set = states.get(appId);
            if (set != null) set.add(state);
        }

        @Override public void clearState(String appId, long state) {
            Set<Long> set = states.get(appId);
            if (set != null) set.remove(state);
        }

        @Override public void resetState(String appId) {
            Set<Long> set = states.get(appId);
            if (set != null) set.clear();
        }

        @Override public void playtts(String text, ITtsCallback callback) throws RemoteException {
            callback.onPlayError(); // no speech output on this host
        }

        @Override public void registerAppDomain(String appId, String domain, String[] keywords, ISREventCallback callback) {
            domains.put(domain, callback);
            domainWords.put(domain, new HashSet<>(Arrays.asList(keywords)));
        }

        @Override public void unregisterAppDomain(String appId, String domain) {
            domains.remove(domain);
            domainWords.remove(domain);
        }

        @Override public String registerAppSkill(String appId, String domainType, String skillName, ISREventCallback callback) {
            String key = domainType + "/" + skillName;
            String id = appId + ":" + key;
            skills.put(key, callback);
            skillIds.put(id, key);
            return id;
        }

        @Override public void unregisterAppSkill(String appId, String skillId) {
            String key = skillIds.remove(skillId);
            if (key != null) skills.remove(key);
        }

        @Override public String registerAppWakeupEvent(String appId, String[] wakeupWords, String event, IWakeupCallback callback) {
            for (String word : wakeupWords) {
                wakeups.put(word, callback);
                wakeupEvents.put(word, event);
            }
            return event;
        }

        @Override public void unregisterAppWakeupEvent(String appId, String eventKey) {
            wakeupEvents.entrySet().removeIf(e -> {
                boolean hit = e.getValue().equals(eventKey);
                if (hit) wakeups.remove(e.getKey());
                return hit;
            });
        }

        @Override public String registerSceneWakeupEvent(String appId, String[] sceneWords, String event, IWakeupCallback callback) {
            return registerAppWakeupEvent(appId, sceneWords, event, callback);
        }

        @Override public void unregisterSceneWakeupEvent(String appId, String scene) {
            unregisterAppWakeupEvent(appId, scene);
        }

        @Override public String registerSubWakeupScene(String appId, String[] subSceneWords, String sceneId, String superSceneId, IWakeupCallback callback, boolean release) {
            return registerAppWakeupEvent(appId, subSceneWords, sceneId, callback);
        }

        @Override public void unregisterSubWakeupScene(String appId, String subScene) {
            unregisterAppWakeupEvent(appId, subScene);
        }

        @Override public void unregisterSystemWakeUpEvent(String appId, String eventKey) {
            unregisterAppWakeupEvent(appId, eventKey);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
