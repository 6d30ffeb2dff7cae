package com.velmenex.external_clientsdk.client;

import com.velmenex.external_clientsdk.ClientInterface;

/**
 * Methods that return String return an id for the matching unregister call, or null if
 * registration failed.
 */
public interface IExSpeechClient {
    void clearState(long state);

    void playtts(String str, ClientInterface.ITtsPlayCallback iTtsPlayCallback);

    void registerAppDomain(String str, String[] strArr, ClientInterface.ISREventCallback iSREventCallback);

    String registerAppSkill(String str, String str2, ClientInterface.ISREventCallback iSREventCallback);

    String registerAppWakeupEvent(String str, ClientInterface.IWakeupCallback iWakeupCallback);

    String registerAppWakeupEvent(String[] strArr, String str, ClientInterface.IWakeupCallback iWakeupCallback);

    String registerSceneWakeupEvent(String str, ClientInterface.IWakeupCallback iWakeupCallback);

    String registerSceneWakeupEvent(String[] strArr, String str, ClientInterface.IWakeupCallback iWakeupCallback);

    /**
     * Overloads without release behave like release = true.
     */
    String registerSubWakeupScene(String str, String str2, ClientInterface.IWakeupCallback iWakeupCallback);

    String registerSubWakeupScene(String str, String str2, ClientInterface.IWakeupCallback iWakeupCallback, boolean z);

    String registerSubWakeupScene(String[] strArr, String str, String str2, ClientInterface.IWakeupCallback iWakeupCallback);

    String registerSubWakeupScene(String[] strArr, String str, String str2, ClientInterface.IWakeupCallback iWakeupCallback, boolean z);

    /**
     * Stored on the client side. No service connection is required.
     */
    String registerSystemSkill(String str, String str2, ClientInterface.ISREventCallback iSREventCallback);

    String registerSystemWakeUpEvent(String str, ClientInterface.IWakeupCallback iWakeupCallback);

    String registerSystemWakeUpEvent(String[] strArr, String str, ClientInterface.IWakeupCallback iWakeupCallback);

    void resetState();

    void setState(long j);

    void unregisterAppDomain(String str);

    void unregisterAppSkill(String str);

    void unregisterAppWakeupEvent(String str);

    void unregisterSceneWakeupEvent(String str);

    void unregisterSubWakeupScene(String str);

    void unregisterSystemSkill(String str);

    void unregisterSystemWakeUpEvent(String str);

    /**
     * Called with system recognition results. It routes them to the system skill registered for
     * that domain and skill.
     */
    void onSystemSrEvent(long id, String domainType, String skillType, String result, int type);

    /**
     * Called with system wakeups. It routes them to the system wakeup event whose words match.
     */
    void onSystemWakeupEvent(long id, String indication, String word, int type);
}
