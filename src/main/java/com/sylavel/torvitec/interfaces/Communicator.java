package com.sylavel.torvitec.interfaces;

import android.app.Activity;

/**
 * What the recipe screens ask of the app that hosts them: opening the recipe site from the link
 * under the search results.
 */
public interface Communicator {
    void onClickDeliciousLink(Activity activity);
}
