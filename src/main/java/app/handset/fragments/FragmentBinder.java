/*
 * Callback contract through which a WatchFragment2 is handed to an implementer via bind.
 */
package app.handset.fragments;

import com.sylavel.handset.fragment.WatchFragment2;

public interface FragmentBinder {
    void bind(WatchFragment2 fragmentBinder);
}
