/*
 * Intro screen for My News that opens LoginActivity to log in or to sign up. When either flow
 * returns success, it finishes with RESULT_OK and passes that result on to its own caller.
 */
package com.sylavel.handset;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.sylavel.adelaideadvertiser.R;

import databinding.ActivityEditMyNewsIntroBinding;

public class EditMyNewsIntroActivity extends vallanex.BaseActivity
    implements View.OnClickListener {

    ActivityEditMyNewsIntroBinding binding;

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(null);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 and 6 match the login and register launches in onClick; a cancelled or
        // failed flow leaves this screen open.
        if ((requestCode == 1 || requestCode == 6)
                && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_button_login) {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivityForResult(intent, 1);
        } else if (id == R.id.button_register) {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            // Asks LoginActivity to open in sign-up mode; the login path omits this extra.
            intent.putExtra("key_auth_mode_sign_up", true);
            startActivityForResult(intent, 6);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_mynews_intro);
        // Routes clicks from the bound buttons to onClick; setupToolbar reads the binding's
        // toolbar, so the binding must be set first.
        binding.setHandler(this);
        setupToolbar();
    }
}
