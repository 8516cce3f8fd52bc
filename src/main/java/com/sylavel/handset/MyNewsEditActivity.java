/*
 * Activity whose onCreate makes one call before the superclass onCreate and one after it, passing
 * the second the preview from MyNewsSingletons.
 */
package com.sylavel.handset;

import android.os.Bundle;

import vallanex.MyNewsSingletons;

public final class MyNewsEditActivity extends MyNewsEditHiltActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        androidx.activity.s_2.c(this, null, null, 3, null);
        super.onCreate(savedInstanceState);
        b.e_2.b(this, null, MyNewsSingletons.INSTANCE.getMyNewsPreview(), 1, null);
    }
}
