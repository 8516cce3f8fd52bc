/*
 * Puts a WebPageFragment made from the intent's two string extras in place of the whole content
 * view.
 */
package com.sylavel.handset;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.handset.fragments.WebPageFragment;

/**
 * Shows the page at extra_url inside the app, under extra_title.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the fragment manager restores the fragment, so
        // replacing it again would rebuild the page.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, WebPageFragment.newInstance(
                            getIntent().getStringExtra("extra_url"), getIntent().getStringExtra("extra_title")))
                    .commit();
        }
    }
}
