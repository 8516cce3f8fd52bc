/*
 * Callback that receives the adapter position of a clicked row.
 */
package com.sylavel.api.article.component;

public interface ItemPositionListener {
    void onPositionClicked(int position);
}
