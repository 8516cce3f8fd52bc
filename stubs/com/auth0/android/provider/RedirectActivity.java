// Stand-in for Auth0.Android (com.auth0.android:auth0, the sign-in service, not rebuilt here):
// RedirectActivity, which receives the browser's sign-in redirect. No sign-in is ever started, so
// there is nothing to resume: it closes.
package com.auth0.android.provider;

import android.app.Activity;
import android.os.Bundle;

public class RedirectActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
