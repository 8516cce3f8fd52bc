// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, core 2.x and its extensions, not served here):
// ExperienceEvent, an XDM event for Edge.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class ExperienceEvent {
    private final Map<String, Object> xdmData;

    private ExperienceEvent(Map<String, Object> xdmData) {
        this.xdmData = xdmData;
    }

    public Map<String, Object> getXdmSchema() {
        return xdmData;
    }

    public static final class Builder {
        private Map<String, Object> xdmData;

        public Builder setXdmSchema(Map<String, Object> xdmData) {
            this.xdmData = xdmData;
            return this;
        }

        public ExperienceEvent build() {
            return new ExperienceEvent(xdmData);
        }
    }
}
