/*
 * Shows saved items in a ViewPager2 with two tabs, whose labels come from tabTitles and also size
 * the pager adapter. onCreate builds the pager, attaches tabs through TabLayoutMediator, gives
 * each tab a custom TabItemBinding view stored in its tag, and then applies the start tab from the
 * intent. The three tab callbacks restyle that custom view through the tag. onTabSelected reports
 * a selection to SavedViewModel only if tracking is already enabled, and it enables tracking at
 * its end every time.
 */
package com.sylavel.handset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.article.sections.SavedPagerAdapter;
import app.sections.ViewPagerTouchSlopKt;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.torvitec.viewmodel.SavedViewModel;

import databinding.ActivitySavedArticlesBinding;
import databinding.TabItemBinding;

import java.util.List;
import java.util.Locale;

public final class SavedArticlesActivity extends ArticleRow implements TabLayout.OnTabSelectedListener {

    private ActivitySavedArticlesBinding binding;
    private int initialTabPosition;
    private SavedPagerAdapter pagerAdapter;
    /**
     * Order sets the tab positions: 0 is News, 1 is Recipes; the adapter, the offscreen limit and
     * the tab labels all read this list.
     */
    private final List tabTitles = kotlin.collections.CollectionsKt.listOf(new String[]{MyNews.NEWS, MyNews.RECIPES});
    /**
     * Resolved on the first getViewModel call, using this activity's store, default factory and
     * default creation extras through the three producer classes.
     */
    private final kotlin.Lazy viewModel = new ViewModelLazy(
            r20.o0_2.b(SavedViewModel.class), new ViewModelStoreProducer(this),
            new ViewModelFactoryProducer(this), new ViewModelExtrasProducer(null, this));

    public final SavedViewModel getViewModel() {
        return (SavedViewModel) viewModel.getValue();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0, the first tab, when the extra is missing.
        initialTabPosition = getIntent().getIntExtra("selected_tab_position_key", 0);

        binding = ActivitySavedArticlesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.closeButton.setOnClickListener(view -> onCloseClick(this, view));
        // The pager must have its adapter before setupTabs, because TabLayoutMediator.attach needs
        // an adapter to create the tabs.
        setupViewPager();

        setupTabs();

        // Only a non-zero start tab triggers select(); the view model receives the position in both
        // cases.
        if(initialTabPosition != 0){
            // A position past the last tab gives a null tab, so select is skipped, yet the view
            // model still receives the raw position below.
            TabLayout.Tab tab = binding.tabLayout.getTabAt(initialTabPosition);
            if (tab != null) {
                tab.select();
            }
        }

        getViewModel().setSelectedTab(initialTabPosition);
    }

    private void setupViewPager() {
        // With two titles the limit is 2, which keeps both pages alive.
        binding.viewpagerSaved.setOffscreenPageLimit(tabTitles.size());
        FragmentManager fragmentManager = getSupportFragmentManager();
        pagerAdapter = new SavedPagerAdapter(fragmentManager, getLifecycle(), tabTitles);
        binding.viewpagerSaved.setAdapter(pagerAdapter);
        ViewPager2 viewPager2 = binding.viewpagerSaved;
        ViewPagerTouchSlopKt.scaleTouchSlop(viewPager2);
    }

    private void setupTabs() {
        // attach creates one tab per adapter item, labelled from tabTitles; the custom-view loop
        // below depends on those tabs existing.
        new TabLayoutMediator(
                binding.tabLayout, binding.viewpagerSaved, (tab, position) -> {
                    tab.setText((CharSequence) tabTitles.get(position));
                }).attach();

        binding.tabLayout.addOnTabSelectedListener(this);

        // Posted, so it runs after the loop below has set the custom views and tags, and then
        // restyles whichever tab is selected by that time.
        binding.tabLayout.post(() -> {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition());

            if (tab != null && tab.getTag() != null) {
                TabItemBinding tabBinding = (TabItemBinding) tab.getTag();
                TextView text1 = tabBinding.text1;
                androidx.core.widget.TextViewCompat.setTextAppearance(text1, R.style.MyNewsTabLayoutTextStyle_Selected);
            }
        });

        LayoutInflater inflater = LayoutInflater.from(this);
        int tabCount = binding.tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabItemBinding tabItem = TabItemBinding.inflate(inflater);
            // Only the first tab starts marked selected, matching the default selection at
            // position 0.
            tabItem.setIsSelected(i == 0);

            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                // The tag holds the binding so the tab callbacks can reach text1 and
                // setIsSelected.
                TabLayout.Tab tabWithText = tab.setCustomView(tabItem.getRoot());
                if (tabWithText != null) {
                    tabWithText.setTag(tabItem);
                }
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TabItemBinding tabBinding = (TabItemBinding) tab.getTag();
        if (tabBinding != null) {
            tabBinding.setIsSelected(true);
            TextView text1 = tabBinding.text1;
            androidx.core.widget.TextViewCompat.setTextAppearance(text1, R.style.MyNewsTabLayoutTextStyle_Selected);
        }

        // Example: selecting Recipes at position 1 reports 2, "recipes" and "recipe save".
        if (getViewModel().isTabTrackingEnabled()) {
            // tab.getPosition() plus one is reported; position 0 gives "news save", any other value
            // "recipe save".
            getViewModel().trackTabSelected(tab.getPosition() + 1, String.valueOf(tab.getText()).toLowerCase(Locale.ROOT), tab.getPosition() == 0 ? "news save" : "recipe save");
        }
        getViewModel().setTabTrackingEnabled(true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TabItemBinding tabBinding = (TabItemBinding) tab.getTag();
        if (tabBinding != null) {
            tabBinding.setIsSelected(false);
            TextView text1 = tabBinding.text1;
            androidx.core.widget.TextViewCompat.setTextAppearance(text1, R.style.MyNewsTabLayoutTextStyle);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting only reapplies the selected style; nothing is tracked.
        TabItemBinding tabBinding = (TabItemBinding) tab.getTag();
        if (tabBinding != null) {
            TextView text1 = tabBinding.text1;
            androidx.core.widget.TextViewCompat.setTextAppearance(text1, R.style.MyNewsTabLayoutTextStyle_Selected);
        }
    }
    private static final void onCloseClick(SavedArticlesActivity activity, View view) {
        activity.finish();
    }
    private class MyNews {
        public static final String NEWS = "News";
        public static final String RECIPES = "Recipes";
    }

}
