/*
 * Turns touches on a RecyclerView into item-level callbacks: tap, long press, and left or right
 * swipe. One GestureDetector does the recognition. onInterceptTouchEvent feeds it events over a
 * child and reports a tap when the detector says one finished. Long presses and flings are
 * reported from inside the detector's callbacks. The listener never claims the touch stream, so
 * scrolling and child views still get every event.
 */
package com.sylavel.videos.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    /**
     * Interface for handling item click, long click, and swipe actions.
     */
    public interface OnItemGestureListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);

        void onSwipeLeft();

        void onSwipeRight();
    }

    private GestureDetector gestureDetector;
    private OnItemGestureListener listener;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final OnItemGestureListener listener) {
        this.listener = listener;

        // The detector is built once. It keeps the RecyclerView from the constructor to find the
        // child under a long press.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector's onTouchEvent return true for a tap's up
                // event, and that return value is what triggers onClick.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && listener != null) {
                    // getChildAdapterPosition can give RecyclerView.NO_POSITION (-1) if the item
                    // left the adapter, so the receiver may get -1.
                    listener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A swipe needs the horizontal distance to exceed the vertical, top 100 px, and
                // move faster than 100 px/s. For example, 150 px right, 40 px down at 800 px/s
                // calls onSwipeRight. 80 px right fails the distance test and calls nothing.
                float diffX = e2.getX() - e1.getX();
                float diffY = e2.getY() - e1.getY();
                // Detect horizontal swipe
                if (Math.abs(diffX) > Math.abs(diffY) &&
                        Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
                    if (diffX > 0) {
                        // Swipe Right
                        if (listener != null) {
                            listener.onSwipeRight();
                        }
                    } else {
                        // Swipe Left
                        if (listener != null) {
                            listener.onSwipeLeft();
                        }
                    }
                }
                // Returning false keeps the fling's up event from being reported as a click.
                return false;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The detector sees only events that land over a child, because the && stops before
        // onTouchEvent when no child is found.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false never intercepts, so this class's onTouchEvent is not called for these
        // gestures.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // Unused but required for the interface
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // No-op
    }
}
