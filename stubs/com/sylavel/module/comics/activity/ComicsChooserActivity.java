// Stand-in for the comics module's chooser screen (com.sylavel.module.comics), a separate module
// of the app that is not in this repository. It opens under the given theme and title and offers
// no comics.
package com.sylavel.module.comics.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ComicsChooserActivity extends AppCompatActivity {

    public static Intent newIntent(Context context, String title, int theme, int titleTextAppearance) {
        return new Intent(context, ComicsChooserActivity.class)
                .putExtra("title", title)
                .putExtra("theme", theme)
                .putExtra("title_text_appearance", titleTextAppearance);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(getIntent().getIntExtra("theme", 0));
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
    }
}
