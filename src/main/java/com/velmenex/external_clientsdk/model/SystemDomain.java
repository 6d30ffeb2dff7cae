/*
 * Groups the skills registered under one domain type and passes SR events to the callback of a
 * chosen skill. SystemDomain keeps its skills in a set that is safe to use from several threads
 * and finds one by name with getSkill. Each SystemSkill gets a random id when it is built and
 * forwards onSREvent straight to its callback.
 */
package com.velmenex.external_clientsdk.model;

import com.velmenex.external_clientsdk.ClientInterface;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A system domain (e.g. media control) and the skills the app registered under it.
 */
public class SystemDomain {
    private final String domainType;
    /**
     * CopyOnWriteArraySet lets getSkill iterate while another thread adds, and every add copies
     * the array. SystemSkill does not override equals, so two skills with the same name are both
     * kept.
     */
    private final Set<SystemSkill> skillSet = new CopyOnWriteArraySet<>();

    public SystemDomain(String domainType) {
        this.domainType = domainType;
    }

    public String getDomainType() {
        return domainType;
    }

    /**
     * Returns the live set rather than a copy, so changes made by callers affect this domain.
     */
    public Set<SystemSkill> getSkillSet() {
        return skillSet;
    }

    public void addSkill(SystemSkill skill) {
        skillSet.add(skill);
    }

    /** The skill registered under this name, or null. */
    public SystemSkill getSkill(String skillType) {
        if (skillType == null) {
            return null;
        }
        // Linear scan by name. When names repeat, the earliest added skill wins, because the set
        // iterates in insertion order.
        for (SystemSkill skill : skillSet) {
            if (skillType.equals(skill.skillName)) {
                return skill;
            }
        }
        return null;
    }

    public static class SystemSkill {
        /**
         * A new id is made for every instance, so registering the same name and callback twice
         * gives two ids.
         */
        private final String skillId = UUID.randomUUID().toString();
        private final String skillName;
        private final ClientInterface.ISREventCallback callback;

        public SystemSkill(String skillName, ClientInterface.ISREventCallback callback) {
            this.skillName = skillName;
            this.callback = callback;
        }

        public String getSkillId() {
            return skillId;
        }

        public void onSREvent(long clientId, String text, int nlpType) {
            // Runs on the caller's thread, with no queuing between the event and the callback.
            callback.onSREvent(clientId, text, nlpType);
        }
    }
}
