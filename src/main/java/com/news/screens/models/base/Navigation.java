/*
 * Menu model read from the app JSON: a menu has a type and an optional theater id, and holds named
 * groups of items, each naming the screen and theater it opens. App.getNavigation picks a menu by
 * type, preferring one whose theater id matches over one with a null theater id, which serves
 * every theater.
 */
package com.news.screens.models.base;

import com.news.screens.models.styles.Text;

import java.io.Serializable;
import java.util.List;

/** A menu of the app (the left drawer) for a theater: groups of items that open screens. */
public class Navigation implements Serializable {
    private NavigationType type;
    private String theaterId;
    private List<NavigationGroup> groups;

    public NavigationType getType() {
        return type;
    }

    public String getTheaterId() {
        return theaterId;
    }

    public List<NavigationGroup> getGroups() {
        return groups;
    }

    /**
     * LEFT is the only menu type, and App.getNavigation compares it by identity.
     */
    public enum NavigationType {
        LEFT
    }

    public static class NavigationGroup implements Serializable {
        private Text name;
        private List<NavigationItem> items;

        public Text getName() {
            return name;
        }

        public List<NavigationItem> getItems() {
            return items;
        }
    }

    public static class NavigationItem implements Serializable {
        private Text name;
        private String screenId;
        private String theaterId;

        public Text getName() {
            return name;
        }

        public String getScreenId() {
            return screenId;
        }

        public String getTheaterId() {
            return theaterId;
        }
    }
}
