/*
 * Medal tally screen: a toolbar titled from the intent over a content frame holding either a
 * FifaTallyFragment or a TallyFragment. Callers build the launch intent through the static
 * helpers, all of which end in Companion.buildIntent. That method writes the title, slug, url,
 * five layout resource ids and the is_fifa flag as extras, and onCreate reads the same keys back.
 * The Olympic helper supplies the default medal and schedule layouts, while the other lets the
 * caller pass its own.
 */
package com.sylavel.handset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.sylavel.adelaideadvertiser.R;

import databinding.ActivityOlympicBinding;
import app.handset.fragments.FifaTallyFragment;
import fragments.TallyFragment;
import vallanex.BaseActivity;

public final class OlympicActivity extends BaseActivity {
    /**
     * getBinding reads the binding through bindingLazy's getValue; the supplier given here
     * inflates ActivityOlympicBinding with this activity's layout inflater.
     */
    private final c20.l_2 bindingLazy = c20.m_2.b(new q20.a_2() {
        @Override
        public final ActivityOlympicBinding invoke() {
            return ActivityOlympicBinding.inflate(OlympicActivity.this.getLayoutInflater());
        }
    });
    public static final Companion Companion = new Companion();

    private final ActivityOlympicBinding getBinding() {
        return (ActivityOlympicBinding) this.bindingLazy.getValue();
    }

    /**
     * Static forwarders to the Companion methods of the same name.
     */
    public static final Intent createIntent(Context context, String title, String slug, String url) {
        return Companion.createIntent(context, title, slug, url);
    }

    public static final Intent createIntentWithLayouts(Context context, String title, String slug, String url,
            Integer tallyHeaderLayout, Integer tallyBodyLayout, Integer menuLayout, Integer eventLayout,
            Integer rowLayout) {
        return Companion.createIntentWithLayouts(context, title, slug, url, tallyHeaderLayout, tallyBodyLayout,
                menuLayout, eventLayout, rowLayout);
    }

    public static final Intent buildIntent(Context context, String title, String slug, String url,
            Integer tallyHeaderLayout, Integer tallyBodyLayout, Integer menuLayout, Integer eventLayout,
            Integer rowLayout, boolean isFifa) {
        return Companion.buildIntent(context, title, slug, url, tallyHeaderLayout, tallyBodyLayout, menuLayout,
                eventLayout, rowLayout, isFifa);
    }

    /**
     * Private constructor, so the static Companion field is its only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, String title, String slug, String url) {
            // Fills in the Olympic medal header, tally row, dropdown menu, event schedule and
            // schedule row layouts, with isFifa false.
            return buildIntent(
                    context,
                    title,
                    slug,
                    url,
                    Integer.valueOf(R.layout.row_medal_header),
                    Integer.valueOf(R.layout.row_medal_tally),
                    Integer.valueOf(R.layout.dropdown_menu_olympic),
                    Integer.valueOf(R.layout.content_event_schedule),
                    Integer.valueOf(R.layout.row_event_scheduler),
                    false
            );
        }

        public final Intent createIntentWithLayouts(
                Context context,
                String title,
                String slug,
                String url,
                Integer tallyHeaderLayout,
                Integer tallyBodyLayout,
                Integer menuLayout,
                Integer eventLayout,
                Integer rowLayout
        ) {
            // Caller-chosen layouts, still with isFifa false; only buildIntent lets the caller set
            // the flag.
            return buildIntent(context, title, slug, url, tallyHeaderLayout, tallyBodyLayout, menuLayout, eventLayout, rowLayout, false);
        }

        public final Intent buildIntent(Context context, String title, String slug, String url, Integer tallyHeaderLayout, Integer tallyBodyLayout, Integer menuLayout, Integer eventLayout, Integer rowLayout, boolean isFifa) {
            Intent intent = new Intent(context, OlympicActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("slug", slug);
            intent.putExtra("url", url);
            // Each Integer is stored as an object extra; a null one leaves the key holding null,
            // which getIntExtra in onCreate reads back as 0.
            intent.putExtra("tally_header_layout", tallyHeaderLayout);
            intent.putExtra("tally_body_layout", tallyBodyLayout);
            intent.putExtra("menu_layout", menuLayout);
            intent.putExtra("event_layout", eventLayout);
            intent.putExtra("row_layout", rowLayout);
            intent.putExtra("is_fifa", isFifa);
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getIntent().getStringExtra("title"));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // is_fifa picks the fragment type, and both types get the same arguments. A missing slug
        // or url is passed as an empty string and a missing layout as 0.
        Fragment fragment = getIntent().getBooleanExtra("is_fifa", false) ? FifaTallyFragment.Companion.newInstance(
                getIntent().getStringExtra("slug") != null ? getIntent().getStringExtra("slug") : "",
                getIntent().getStringExtra("url") != null ? getIntent().getStringExtra("url") : "",
                getIntent().getIntExtra("tally_header_layout", 0),
                getIntent().getIntExtra("tally_body_layout", 0),
                getIntent().getIntExtra("menu_layout", 0),
                getIntent().getIntExtra("event_layout", 0),
                getIntent().getIntExtra("row_layout", 0)
        ) : TallyFragment.Companion.newInstance(
                getIntent().getStringExtra("slug") != null ? getIntent().getStringExtra("slug") : "",
                getIntent().getStringExtra("url") != null ? getIntent().getStringExtra("url") : "",
                getIntent().getIntExtra("tally_header_layout", 0),
                getIntent().getIntExtra("tally_body_layout", 0),
                getIntent().getIntExtra("menu_layout", 0),
                getIntent().getIntExtra("event_layout", 0),
                getIntent().getIntExtra("row_layout", 0)
        );
        // A fragment is built on every create but committed only into an empty frame, so after
        // recreation the restored fragment stays and the new one is dropped.
        if (getSupportFragmentManager().findFragmentById(R.id.contentFrame) == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, fragment).commit();
        }
    }
}
