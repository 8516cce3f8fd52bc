/*
 * Theater model read from JSON: screenIds fixes the order of its pages, and screens holds them by
 * id, so a page is found by looking its id up in the map. A theater may also name a screen kept on
 * screen over its pages, together with a mode and a position for it.
 */
package com.news.screens.models.base;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** A set of screens shown side by side (swiped through); S is its screens' type. */
public class Theater<F extends FrameParams, S extends Screen<F>> implements Serializable {
    private String id;
    private String type;
    private List<String> screenIds;
    private Map<String, Screen<?>> screens;
    private String persistedScreen;
    private PersistedScreenMode persistedScreenMode;
    private PersistedScreenPosition persistedScreenPosition;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public List<String> getScreensIds() {
        return screenIds;
    }

    public void setScreensIds(List<String> screenIds) {
        this.screenIds = screenIds;
    }

    /**
     * The cast is unchecked, so a stored screen of another type fails only where the caller uses
     * it as S; a missing id or a missing map gives null.
     */
    @SuppressWarnings("unchecked")
    public S getScreen(String screenId) {
        return screens == null ? null : (S) screens.get(screenId);
    }

    /** The id of the screen kept on screen over the theater's pages, if any. */
    public String getPersistedScreen() {
        return persistedScreen;
    }

    public PersistedScreenMode getPersistedScreenMode() {
        return persistedScreenMode;
    }

    public PersistedScreenPosition getPersistedScreenPosition() {
        return persistedScreenPosition;
    }

    public void setPersistedScreenPosition(PersistedScreenPosition persistedScreenPosition) {
        this.persistedScreenPosition = persistedScreenPosition;
    }

    public enum PersistedScreenMode {
        DOCKED,
        FLOATING
    }

    public enum PersistedScreenPosition {
        AboveBottomTab
    }
}
