package com.news.screens.models.base;

import com.annimon.stream.Stream;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** The app JSON: its theaters (with their screens), styles, theme and menus. */
public class App<T extends Theater<?, ?>> implements Serializable {
    private String id;
    private Map<String, Theater<?, ?>> theaters;
    private com.news.screens.models.styles.Style styles;
    private Theme theme;
    private List<Navigation> navigations;

    public String getId() {
        return id;
    }

    @SuppressWarnings("unchecked")
    public T getTheater(String theaterId) {
        return theaters == null ? null : (T) theaters.get(theaterId);
    }

    public com.news.screens.models.styles.Style getStyles() {
        return styles;
    }

    public Theme getTheme() {
        return theme;
    }

    /** The menu of {@code type} for the theater, or the one for every theater. */
    public Navigation getNavigation(Navigation.NavigationType type, String theaterId) {
        return Stream.ofNullable(navigations)
                .filter(it -> it.getType() == type)
                .filter(it -> it.getTheaterId() == null || it.getTheaterId().equals(theaterId))
                .sortBy(it -> it.getTheaterId() == null)
                .findFirst()
                .orElse(null);
    }
}
