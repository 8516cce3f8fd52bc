/*
 * Lets the user choose one of four font scales with a seek bar whose position is an index into
 * fontScales. onViewCreated logs a page view and sets the action bar, then places the bar at the
 * stored scale and attaches FontScaleChangeListener. The listener tracks the latest position while
 * the bar moves. When the touch ends, it saves that scale through ConnectionChecker, shows a
 * restart message and logs the change with a size label.
 */
package app.handset.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import article.newsstory.ConnectionChecker;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.utils.AnalyticsHelper;

import analytics.SlugFormatter;

import java.util.HashMap;

import tracking.TrackingContext;

public class TextSizeSettingsFragment extends BaseFragment {
    /**
     * Filled by TextSizeFieldInjector.injectPageSource and passed to applyPageNamePrefix at the
     * start of onViewCreated.
     */
    TrackingContext analyticsPage;

    class FontScaleChangeListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * Starts at the scale for the bar's position when the listener is attached, since
         * setProgress runs before that, so a touch without movement saves the shown scale.
         */
        float currentScale = TextSizeSettingsFragment.scaleAt(TextSizeSettingsFragment.this, TextSizeSettingsFragment.this.fontSeekBar.getProgress());
        final androidx.appcompat.app.AppCompatActivity activity;

        FontScaleChangeListener(androidx.appcompat.app.AppCompatActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Updates on every progress change, because fromUser is not checked, but nothing is
            // saved until the touch ends.
            this.currentScale = TextSizeSettingsFragment.scaleAt(TextSizeSettingsFragment.this, progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Saves once per touch, so dragging across several positions stores only the final
            // one.
            ConnectionChecker.setFontScale(TextSizeSettingsFragment.this.getContext(), this.currentScale);
            Toast.makeText(this.activity, (int) R.string.font_settings_restart_app_msg, 0).show();
            HashMap hashMap = new HashMap();
            // The exact float comparisons work because currentScale is always copied from
            // fontScales. For example, position 2 gives 1.3f, which is logged as "three". A scale
            // missing from this chain is logged with an empty map.
            if (this.currentScale == 1.0f) {
                hashMap.put("font size", "one");
            } else if (this.currentScale == 1.1f) {
                hashMap.put("font size", "two");
            } else if (this.currentScale == 1.3f) {
                hashMap.put("font size", "three");
            } else if (this.currentScale == 1.5f) {
                hashMap.put("font size", "four");
            }
            com.sylavel.android_analytics.AnalyticsTracker.getInstance().trackEvent(TextSizeSettingsFragment.this.getContext(), TextSizeSettingsFragment.this.getContext().getString(R.string.analytics_brand_name), TextSizeSettingsFragment.this.getContext().getString(R.string.analytics_site_name), SlugFormatter.Event.CHANGED_FONT_SIZE.getValue(), null, null, hashMap);
        }
    }

    private SeekBar fontSeekBar;
    /**
     * The bar's maximum and both index lookups come from this array's length, so the bar follows
     * the array if it changes.
     */
    public float[] fontScales = {1.0f, 1.1f, 1.3f, 1.5f};

    static float scaleAt(TextSizeSettingsFragment fragment, int index) {
        return fragment.scaleForIndex(index);
    }

    public static TextSizeSettingsFragment newInstance() {
        return new TextSizeSettingsFragment();
    }

    /**
     * An index outside 0 to length-1 throws ArrayIndexOutOfBoundsException. The bar's maximum
     * keeps progress inside that range.
     */
    private float scaleForIndex(int index) {
        return this.fontScales[index];
    }

    /**
     * Returns the position of an exact match, or 0 when the stored scale is not in the array. For
     * example, 1.3f gives 2, and 1.2f falls back to 0, which is 1.0f.
     */
    private int indexOfScale(float scale) {
        int i = 0;
        while (true) {
            float[] fArr = this.fontScales;
            if (i >= fArr.length) {
                return 0;
            }
            if (fArr[i] == scale) {
                return i;
            }
            i++;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_custom_font_setting, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        AnalyticsHelper.applyPageNamePrefix(this.analyticsPage, getContext().getString(R.string.analytics_page_name_prefix));
        com.sylavel.android_analytics.AnalyticsTracker.getInstance().trackPageView(getContext(), getContext().getString(R.string.analytics_brand_name), getContext().getString(R.string.analytics_site_name), "custom fonts", null);
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) getActivity();
        activity.getSupportActionBar().setTitle(getString(R.string.label_font_size));
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.fontSeekBar = (SeekBar) view.findViewById(R.id.text_size_seek_bar);
        // With four scales the maximum is 3, so progress values 0 to 3 map one-to-one onto array
        // indices.
        this.fontSeekBar.setMax(this.fontScales.length - 1);
        // No listener is attached yet, so placing the bar here neither saves the scale nor logs an
        // event.
        this.fontSeekBar.setProgress(indexOfScale(ConnectionChecker.getFontScale(getContext())));
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.fontsize_seekbar_margin);
        this.fontSeekBar.setPadding(dimensionPixelSize, 0, dimensionPixelSize, dimensionPixelSize);
        // Must come after fontSeekBar is assigned, because the listener reads the bar's progress
        // while it is being constructed.
        this.fontSeekBar.setOnSeekBarChangeListener(new FontScaleChangeListener(activity));
    }
}
