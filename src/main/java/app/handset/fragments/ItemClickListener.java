/*
 * Declares one callback that receives an ItemClickEvent when an item is clicked.
 */
package app.handset.fragments;

public interface ItemClickListener {
    void onItemClick(ItemClickEvent event);
}
