/*
 * Callback reporting that a list item moved from one position to another.
 */
package app.handset.fragments;

public interface ItemMoveListener {
    void onItemMoved(int from, int to);
}
