/*
 * Screen for choosing the sections saved as My News topics. The unlocked sections and the
 * currently saved ones are loaded from MyNewsUtils and handed to a SectionPagerAdapter. The
 * activity registers itself as that adapter's section, topic and move listener, and relays each
 * such event to every pager fragment that implements the same interface, so the pages stay in
 * step. Setup runs in onPostCreate in a fixed order: toolbar, data, pager, then tabs, because the
 * tabs need the pager. The done button saves the selection, sends an analytics event and finishes
 * with RESULT_OK, or shows a warning snackbar when nothing is selected.
 */
package com.sylavel.handset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.android_analytics.AnalyticsTracker;
import com.sylavel.api.config.model.Section;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.utils.MyNewsUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.SlugFormatter;
import databinding.ActivityEditMyNewsBinding;
import databinding.TabItemBinding;
import app.handset.fragments.ItemMoveListener;
import app.handset.fragments.SectionAddListener;
import app.handset.fragments.TopicListener;
import vallanex.BaseActivity;
import ui.FontHelper;
import ui.SectionPagerAdapter;

public class EditMyNewsActivity extends BaseActivity implements
        TabLayout.OnTabSelectedListener,
        View.OnClickListener,
        SectionAddListener,
        TopicListener,
        ItemMoveListener {

    private ViewPager viewPager;
    private SectionPagerAdapter pagerAdapter;
    private ActivityEditMyNewsBinding binding;
    /**
     * Unlocked sitemap sections, handed to the adapter as the choices on offer.
     */
    private List myNewsSections;
    /**
     * Sections chosen so far, which onClick saves and casts element by element to Section; on
     * recreation it is replaced by the adapter's own list when that list is non-null.
     */
    private List selectedSections;

    /**
     * Handler for the empty-selection snackbar: animates the pager to page 1, the same page a
     * fresh start opens on.
     */
    private void selectTopicsTab(View v) {
        viewPager.setCurrentItem(1, true);
    }
    private void onNavigationClick(View v) {
        onBackPressed();
    }

    /**
     * Runs for a tap anywhere on the snackbar: the optional listener first, then dismissal, so
     * with a null listener the tap just closes it.
     */
    private static void invokeAndDismiss(View.OnClickListener listener, Snackbar snackbar, View v) {
        if (null != listener) {
            listener.onClick(v);
        }
        snackbar.dismiss();
    }

    /**
     * Must run before setupViewPager, which passes both lists to the adapter's constructor.
     */
    private void loadMyNewsData() {
        myNewsSections = MyNewsUtils.getUnlockedSitemapSections(getApplicationContext());
        selectedSections = MyNewsUtils.getMyNewsSections(getApplicationContext());
    }

    /**
     * Needs viewPager, so it must follow setupViewPager. Each tab gets its own TabItemBinding.
     * Only the tab for the pager's current page starts marked selected, and the tab callbacks
     * below flip the flag by reading that binding back from the tab.
     */
    private void setupTabs() {
        TabLayout tabLayout = findViewById(R.id.tablayout_mynews_topics);
        // autoRefresh is false, so changes to the adapter's data don't rebuild the tabs and
        // discard the custom views set below.
        tabLayout.setupWithViewPager(viewPager, false);
        tabLayout.addOnTabSelectedListener(this);
        LayoutInflater inflater = getLayoutInflater();

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabItemBinding tabBinding = TabItemBinding.inflate(inflater);
            tabBinding.setSelected(i == viewPager.getCurrentItem());

            final TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (null != tab) {
                tab.setCustomView(tabBinding.getRoot()).setTag(tabBinding);
            }
        }
    }

    /**
     * Hides the title and makes the navigation icon act as back; the listener is attached only
     * when an action bar exists.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar_edit_mynews);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(null);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }
    }

    /**
     * Builds a new adapter on each call, so onPostCreate can call it a second time to rebuild from
     * the loaded lists. The adapter reports section adds, topic removals and moves back to this
     * activity.
     */
    private void setupViewPager() {
        pagerAdapter = new SectionPagerAdapter(getSupportFragmentManager(), getApplicationContext(),
                myNewsSections, selectedSections);
        pagerAdapter.setSectionAddListener(this);
        pagerAdapter.setTopicListener(this);
        pagerAdapter.setItemMoveListener(this);

        viewPager = findViewById(R.id.viewpager_mynews_topics);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Static, taking the container to anchor to. The whole snackbar view is tappable rather than
     * an action button, and its text gets a trailing close icon and the Roboto regular font before
     * it is shown for LENGTH_LONG on the warning background.
     */
    public static void showWarningSnackbar(View container, int resId, final View.OnClickListener listener) {
        final Snackbar snackbar = Snackbar.make(container, resId, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundResource(R.color.messagebar_bg_warning);

        snackbarView.setOnClickListener(v -> invokeAndDismiss(listener, snackbar, v));

        TextView textView = snackbarView.findViewById(com.sollario.pdftools.R.id.snackbar_text);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_large_white, 0);
        FontHelper.applyFont(textView, container.getResources().getString(R.string.font_roboto_regular));
        snackbar.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_mynews);
        // Lets the layout's bound views send their clicks to onClick.
        binding.setHandler(this);
        trackScreenView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        setupToolbar();
        loadMyNewsData();
        setupViewPager();

        // A first start opens on page 1. On recreation the adapter may already hold the user's
        // unsaved choices, which replace the list just loaded from storage; when it returns null,
        // the pager is rebuilt from the loaded lists instead.
        if (null == savedInstanceState) {
            viewPager.setCurrentItem(1);
        } else {
            List savedSections = pagerAdapter.getSelectedSections();
            if (null == savedSections) {
                // pager data reset, setup mynews data again
                setupViewPager();
            } else {
                selectedSections = savedSections;
            }
        }

        // Last, because the tabs mirror the pager built above, including its current page.
        setupTabs();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tag is the TabItemBinding stored in setupTabs; a tab without one is left alone.
        TabItemBinding tabItemBinding = (TabItemBinding) tab.getTag();
        if (tabItemBinding != null) {
            tabItemBinding.setSelected(true);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TabItemBinding tabItemBinding = (TabItemBinding) tab.getTag();
        if (tabItemBinding != null) {
            tabItemBinding.setSelected(false);
        }
    }

    @Override
    public void onSectionAdded(Section section) {
        // Relays the event to every pager fragment that listens for added sections. Null entries
        // fail the instanceof check and are skipped.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment fragment = pagerAdapter.getFragment(i);
            if (fragment instanceof SectionAddListener) {
                ((SectionAddListener) fragment).onSectionAdded(section);
            }
        }
    }

    @Override
    public void onTopicRemoved(int sectionIndex) {
        // Same relay for a removed topic, passing its index unchanged to every TopicListener page.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment fragment = pagerAdapter.getFragment(i);
            if (fragment instanceof TopicListener) {
                ((TopicListener) fragment).onTopicRemoved(sectionIndex);
            }
        }
    }

    @Override
    public void onItemMoved(int fromIndex, int toIndex) {
        // Same relay for a move, so each ItemMoveListener page applies the same from and to
        // positions.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment fragment = pagerAdapter.getFragment(i);
            if (fragment instanceof ItemMoveListener) {
                ((ItemMoveListener) fragment).onItemMoved(fromIndex, toIndex);
            }
        }
    }

    private void trackScreenView() {
        Map<String, Object> analyticsFeatures = new HashMap<>();
        analyticsFeatures.put("feature.name", "mynews_start_now");
        analyticsFeatures.put("feature.click", 1);
        // Forms the page name; for a short app name "Abc" it becomes "abc|news|index|editmynews".
        String siteName = getString(R.string.short_app_name).toLowerCase();

        AnalyticsTracker.getInstance()
                .trackPageView( getApplicationContext(),
                getString(R.string.analytics_brand_name),
                getString(R.string.analytics_site_name),
                siteName + "|news|index|editmynews",
                analyticsFeatures);

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_edit_done) {
            // A missing or empty selection is not saved; the snackbar offers the topics page
            // instead.
            if (null == selectedSections || selectedSections.size() == 0) {
                showWarningSnackbar(binding.getRoot(), R.string.mynews_edit_msg_empty_topic, this::selectTopicsTab);
                return;
            }
            AppPreferences.saveMynewsTopics(getApplicationContext(), selectedSections);
            Map<String, Object> analyticsFeatures = new HashMap<>();
            // Count first, then the lowercased titles joined by "|": two sections titled "Sport"
            // and "Business" give "2|sport|business".
            String mynewsList = selectedSections.size() + "|";
            for (int i = 0; i < selectedSections.size(); i++) {
                mynewsList += ((Section) selectedSections.get(i)).title.toLowerCase();
                if (i < selectedSections.size()-1) {
                    mynewsList += "|";
                }
            }

            analyticsFeatures.put(SlugFormatter.Key.MY_NEWS_ITEMS.getValue(), mynewsList);

            AnalyticsTracker.getInstance()
                    .trackEvent(getApplicationContext(),
                    getApplicationContext().getString(R.string.analytics_brand_name),
                    getApplicationContext().getString(R.string.analytics_site_name),
                    SlugFormatter.Key.UPDATED_MY_NEWS.getValue(),
                    null,
                    null,
                    analyticsFeatures);

            // Tells the launching screen that the topics were saved.
            setResult(RESULT_OK);
            finish();
        }
    }

}
