// Stand-in for the Salesforce Marketing Cloud SDK (marketingcloudsdk and sfmcsdk, a service not served here):
// RegistrationManager, the device's contact key, id and tags, held on this device only.
package com.salesforce.marketingcloud.registration;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class RegistrationManager {
    private final String deviceId = UUID.randomUUID().toString();
    private final Set<String> tags = new LinkedHashSet<>();
    private String contactKey;

    public String getDeviceId() {
        return deviceId;
    }

    public String getContactKey() {
        return contactKey;
    }

    public void setContactKey(String contactKey) {
        this.contactKey = contactKey;
    }

    public Set<String> getTags() {
        return new LinkedHashSet<>(tags);
    }

    public Editor edit() {
        return new Editor();
    }

    public final class Editor {
        private final Set<String> added = new LinkedHashSet<>();
        private final Set<String> removed = new LinkedHashSet<>();

        public Editor addTag(String tag) {
            removed.remove(tag);
            added.add(tag);
            return this;
        }

        public Editor removeTag(String tag) {
            added.remove(tag);
            removed.add(tag);
            return this;
        }

        public Editor addTags(Iterable<String> newTags) {
            for (String tag : newTags) {
                added.add(tag);
            }
            return this;
        }

        /**
         * Only merges the added and removed tags into the in-memory set and always answers true;
         * the Marketing Cloud SDK's registration changes are also sent to its servers.
         */
        public boolean commit() {
            tags.addAll(added);
            tags.removeAll(removed);
            return true;
        }
    }
}
