package com.sylavel.handset;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.handset.fragments.ScoresFragment;

/**
 * The scores page of a menu's scores item: the page at SECTION_PATH under ENDPOINT, under TITLE.
 */
public class SportsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("TITLE"));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, ScoresFragment.newInstance(
                            getIntent().getStringExtra("ENDPOINT"), getIntent().getStringExtra("SECTION_PATH")))
                    .commit();
        }
    }
}
