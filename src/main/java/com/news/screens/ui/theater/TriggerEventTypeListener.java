/*
 * Page-change listener that records, for each selected page, whether a drag was in progress, so
 * callers can tell swipes from other selections.
 */
package com.news.screens.ui.theater;

import androidx.viewpager.widget.ViewPager;

/** Remembers whether the last page change came from a swipe or from a tap. */
public class TriggerEventTypeListener extends ViewPager.SimpleOnPageChangeListener {
    /**
     * Stays NONE until the first page is selected.
     */
    private TriggerEventType lastTriggerEventType = TriggerEventType.NONE;
    private boolean dragging;

    @Override
    public void onPageScrollStateChanged(int state) {
        // Settling leaves dragging unchanged, so a swipe still counts while the page glides into
        // place.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            dragging = true;
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            dragging = false;
        }
    }

    @Override
    public void onPageSelected(int position) {
        lastTriggerEventType = dragging ? TriggerEventType.SWIPE : TriggerEventType.TAP;
        // Resetting here makes a later selection that has no drag count as TAP.
        dragging = false;
    }

    public TriggerEventType getLastTriggerEventType() {
        return lastTriggerEventType;
    }

    public enum TriggerEventType {
        NONE,
        SWIPE,
        TAP
    }
}
