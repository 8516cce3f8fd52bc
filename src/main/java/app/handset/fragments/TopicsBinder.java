/*
 * Callback contract through which a TopicsFragment is handed to an implementer via bind.
 */
package app.handset.fragments;

import com.sylavel.handset.fragment.TopicsFragment;

public interface TopicsBinder {
    void bind(TopicsFragment fragmentBinder);
}
