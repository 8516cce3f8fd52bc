/*
 * Hosts a TVHubSubIndexFragment in a single screen and passes it the string given to createIntent.
 * createIntent stores the string under "subIndexArg". onCreate reads it back, inflates the layout
 * and places a fragment carrying the same key into fragmentPlaceholder. onPostCreate then applies
 * window insets to the root view, which needs the binding that onCreate set.
 */
package com.sylavel.handset.videohub.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.videohub.ui.fragment.TVHubSubIndexFragment;

import databinding.ActivitySubIndexBinding;
import insets.InsetsHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoSubIndexActivity extends VideoHubBaseActivity {
    public static final VideoSubIndexActivityCompanion Companion = new VideoSubIndexActivityCompanion(null);
    public static final int MAX_ITEMS = 8;
    private ActivitySubIndexBinding binding;

    public static final class VideoSubIndexActivityCompanion {
        public VideoSubIndexActivityCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(String args, Context context) {
            Intrinsics.checkNotNullParameter(args, "args");
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, VideoSubIndexActivity.class);
            // The same key is read in onCreate and reused for the fragment bundle, so changing
            // either side breaks the hand-off.
            intent.putExtra("subIndexArg", args);
            return intent;
        }

        private VideoSubIndexActivityCompanion() {
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This is null when the activity was started without the extra, and the null is forwarded
        // to the fragment as is.
        String stringExtra = getIntent().getStringExtra("subIndexArg");
        ActivitySubIndexBinding inflate = ActivitySubIndexBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        TVHubSubIndexFragment tVHubSubIndexFragment = new TVHubSubIndexFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("subIndexArg", stringExtra);
        tVHubSubIndexFragment.setArguments(bundle2);
        // replace removes whatever fragment already sits in the placeholder before adding the new
        // one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentPlaceholder, tVHubSubIndexFragment).commit();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        ActivitySubIndexBinding activitySubIndexBinding = this.binding;
        // This branch is reached only if onPostCreate ran before onCreate set the binding, and it
        // throws instead of continuing.
        if (activitySubIndexBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activitySubIndexBinding = null;
        }
        FrameLayout root = activitySubIndexBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        InsetsHelper.apply(root);
    }
}
