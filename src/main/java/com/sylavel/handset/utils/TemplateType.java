/*
 * Pairs each template kind with its identifier string, which getTemplateId returns.
 */
package com.sylavel.handset.utils;

public enum TemplateType {
    COMMENTARY("Commentary"),
    VIDEO_SHORTS("Video Shorts"),

    HERO_BLOCK("Hero Block"),
    VIDEO_HERO_BLOCK("Video Hero block"),

    DEFCON("defcon"),
    TRENDING_TOPICS("trending-topics"),

    /**
     * This identifier does not follow the constant's name.
     */
    HERO_THUMBNAIL_BLOCK("Default / M5");

    private final String templateId;

    TemplateType(String templateId) {
        this.templateId = templateId;
    }

    public String getTemplateId() {
        return templateId;
    }
}
