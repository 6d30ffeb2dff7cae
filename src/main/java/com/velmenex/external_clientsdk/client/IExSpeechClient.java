/*
 * Contract for a speech client: state control, TTS playback, and register and unregister calls for
 * app domains, skills, wakeup events, scenes and sub-scenes. It also covers system skills and
 * system wakeup events, plus two entry points that dispatch system recognition and wakeup events.
 * In ExSpeechClient a null id from a register method means the registration was rejected or
 * failed.
 */
package com.velmenex.external_clientsdk.client;

import com.velmenex.external_clientsdk.ClientInterface;

public interface IExSpeechClient {
    void clearState(long state);

    void playtts(String text, ClientInterface.ITtsPlayCallback iTtsPlayCallback);

    void registerAppDomain(String domainStr, String[] keywords, ClientInterface.ISREventCallback iSREventCallback);

    String registerAppSkill(String domainType, String skillName, ClientInterface.ISREventCallback iSREventCallback);

    /**
     * Single-word overloads use the word as both the only keyword and the event or scene name.
     */
    String registerAppWakeupEvent(String wakeupWord, ClientInterface.IWakeupCallback iWakeupCallback);

    String registerAppWakeupEvent(String[] wakeupWords, String event, ClientInterface.IWakeupCallback iWakeupCallback);

    String registerSceneWakeupEvent(String sceneWord, ClientInterface.IWakeupCallback iWakeupCallback);

    String registerSceneWakeupEvent(String[] sceneWords, String event, ClientInterface.IWakeupCallback iWakeupCallback);

    String registerSubWakeupScene(String sceneWord, String superSceneId, ClientInterface.IWakeupCallback iWakeupCallback);

    /**
     * Overloads without release use true for it in ExSpeechClient.
     */
    String registerSubWakeupScene(String subSceneWord, String superSceneId, ClientInterface.IWakeupCallback iWakeupCallback, boolean release);

    String registerSubWakeupScene(String[] subSceneWords, String sceneId, String superSceneId, ClientInterface.IWakeupCallback iWakeupCallback);

    String registerSubWakeupScene(String[] subSceneWords, String sceneId, String superSceneId, ClientInterface.IWakeupCallback iWakeupCallback, boolean release);

    /**
     * ExSpeechClient keeps system registrations locally; the returned ids are what
     * unregisterSystemSkill and unregisterSystemWakeUpEvent match against.
     */
    String registerSystemSkill(String domainType, String skillName, ClientInterface.ISREventCallback iSREventCallback);

    String registerSystemWakeUpEvent(String wakeupWord, ClientInterface.IWakeupCallback iWakeupCallback);

    String registerSystemWakeUpEvent(String[] wakeupWords, String event, ClientInterface.IWakeupCallback iWakeupCallback);

    void resetState();

    void setState(long state);

    void unregisterAppDomain(String domain);

    void unregisterAppSkill(String skillId);

    void unregisterAppWakeupEvent(String eventKey);

    void unregisterSceneWakeupEvent(String scene);

    void unregisterSubWakeupScene(String subScene);

    void unregisterSystemSkill(String skillId);

    void unregisterSystemWakeUpEvent(String eventKey);

    /**
     * Called to deliver a system result, which ExSpeechClient routes to the matching registered
     * system skill.
     */
    void onSystemSrEvent(long id, String domainType, String skillType, String result, int type);

    void onSystemWakeupEvent(long id, String indication, String word, int type);
}
