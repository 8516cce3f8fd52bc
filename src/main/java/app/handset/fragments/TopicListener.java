package app.handset.fragments;

/**
 * Told that the topic at a position of the reader's My News list was removed. MyNewsTopicsFragment
 * both sends and implements it, and EditMyNewsActivity passes it on to every page.
 */
public interface TopicListener {
    void onTopicRemoved(int position);
}
