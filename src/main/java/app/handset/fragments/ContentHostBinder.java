/*
 * Callback contract through which a ContentHost is handed to an implementer via bind.
 */
package app.handset.fragments;

public interface ContentHostBinder {
    void bind(ContentHost contentHost);
}
