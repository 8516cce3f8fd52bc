/*
 * Activity whose onCreate makes one call before the superclass onCreate and one after it, passing
 * the second the preview from LocalEditSingletons.
 */
package com.sylavel.handset;

import android.os.Bundle;

import vallanex.LocalEditSingletons;

public final class MyLocalEditActivity extends MyLocalEditHiltActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        androidx.activity.s_2.c(this, null, null, 3, null);
        super.onCreate(savedInstanceState);
        b.e_2.b(this, null, LocalEditSingletons.INSTANCE.getLocalEditPreview(), 1, null);
    }
}
