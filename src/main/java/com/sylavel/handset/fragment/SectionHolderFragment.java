/*
 * Hosts a ViewPager2 of section pages together with a TabLayout that mirrors it and reports the
 * section the user settles on. Sections and the adapter factory are set through the static
 * factories or updateSections. onViewCreated stores the sections in a SectionHolderViewModel, or
 * takes them back from it when the field is null. The view pager must be built before the tabs,
 * because TabLayoutMediator links the tab layout to the pager's adapter. Each tab gets a custom
 * TabItemBinding view, stored as the tab's tag, which the tab listener callbacks restyle on
 * selection. When showLocation is set, the first tab carries a location icon.
 */
package com.sylavel.handset.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import adapters.SectionFragmentAdapter;
import adapters.SectionPagerAdapter;
import app.sections.ViewPagerTouchSlopKt;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.config.model.Section;
import com.sylavel.handset.viewmodel.SectionHolderViewModel;

import java.util.List;

import databinding.TabItemBinding;

import drawables.DrawableHelper;

public class SectionHolderFragment extends HiltSectionHolderBaseFragment implements TabLayout.OnTabSelectedListener {

    private AdapterFactory factory;
    private SectionSelectedListener listener;
    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private SectionHolderViewModel viewModel;
    /**
     * Static hand-off for DefaultAdapterFactory, which has no reference to a fragment. It holds
     * this fragment's lifecycle only while setupViewPager calls factory.create and is null at all
     * other times.
     */
    private static Lifecycle lifecycle = null;
    private TabLayoutMediator mediator;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Position reported by onPageSelected but not yet delivered to the listener; -1 means nothing
     * is pending.
     */
    private int selectedPosition = -1;
    private boolean showLocation = false;
    private List<Section> sections;
    /**
     * Touch slop scale used when spacing is -1.
     */
    private int defaultSpacing = 7;
    /**
     * -1 means "use defaultSpacing"; setSpacing maps every value of zero or below to -1.
     */
    private int spacing = -1;


    /**
     * Implemented by the host context; onAttach picks it up when the context implements it.
     */
    public interface SectionSelectedListener {
        void onSectionSelected(int position, Section section);
    }

    /**
     * Builds a SectionFragmentAdapter from the static lifecycle, so it only works when called from
     * setupViewPager.
     */
    public static class DefaultAdapterFactory implements AdapterFactory {

        @Override
        public SectionPagerAdapter create(@NonNull FragmentManager fragmentManager, List<Section> sections) {
            return new SectionFragmentAdapter(fragmentManager, lifecycle, sections);
        }
    }

    public SectionHolderFragment() {
        // Required empty public constructor
    }

    /**
     * Tab text callback for TabLayoutMediator; the position indexes straight into sections.
     */
    private void configureTab(TabLayout.Tab tab, int position) {

        tab.setText(sections.get(position).title);

    }

    /**
     * Posted from setupTabs, so it runs after the loop there has set the tag on each tab. Without
     * the post, tab 0 would have no tag yet and nothing would be styled.
     */
    private void styleSelectedTab() {
        // Styles the first tab as selected once the tab layout has been laid out
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab != null && tab.getTag() != null) {
            TabItemBinding tabBinding = ((TabItemBinding) tab.getTag());
            TextView text = tabBinding.title;
            TextViewCompat.setTextAppearance(text, R.style.MyNewsTabLayoutTextStyle_Selected);
            if (showLocation) {
                DrawableHelper.applyDrawable(text, R.drawable.ic_location, R.dimen.space_small);
            }
        }
    }

    /**
     * Sections and factory live in plain fields, not arguments, so a fragment recreated by the
     * system gets them only from the view model.
     */
    public static SectionHolderFragment newInstance(@NonNull List<Section> sections, AdapterFactory factory) {
        SectionHolderFragment fragment = new SectionHolderFragment();
        fragment.setSections(sections);
        fragment.setAdapterFactory(factory);
        return fragment;
    }

    /**
     * Spacing goes through setSpacing, so 0 or a negative value selects the default touch slop of
     * 7.
     */
    public static SectionHolderFragment newInstanceWithOptions(@NonNull List<Section> sections, AdapterFactory factory, boolean showLocation, int spacing) {
        SectionHolderFragment fragment = SectionHolderFragment.newInstance(sections, factory);
        fragment.setShowLocation(showLocation);
        fragment.setSpacing(spacing);
        return fragment;
    }

    /**
     * Can run more than once through updateSections, so any earlier mediator is detached and this
     * listener removed before being added again, which prevents duplicate tab syncing and
     * duplicate callbacks.
     */
    private void setupTabs(View v) {
        tabLayout = v.findViewById(R.id.tablayout_sections);
        if (mediator != null) {
            mediator.detach();
        }
        mediator = new TabLayoutMediator(tabLayout, viewPager, this::configureTab);
        mediator.attach();
        tabLayout.removeOnTabSelectedListener(this);
        tabLayout.addOnTabSelectedListener(this);

        tabLayout.post(this::styleSelectedTab);

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // After attach the tab count equals the adapter's item count. Each tab gets a fresh custom
        // view with its binding as the tag, which the listener callbacks read back. Only tab 0
        // starts out selected.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabItemBinding tabItemBinding = TabItemBinding.inflate(inflater);
            tabItemBinding.setSelected(i == 0); //set first selected
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(tabItemBinding.getRoot()).setTag(tabItemBinding);
            }
        }

    }

    /**
     * Falls back to DefaultAdapterFactory when none was given, then replaces the adapter on every
     * call.
     */
    private void setupViewPager(View v) {
        if (factory == null) {
            factory = new DefaultAdapterFactory();
        }

        viewPager = v.findViewById(R.id.viewpager_sections);
        // Keeps two pages on each side of the current page alive.
        viewPager.setOffscreenPageLimit(2);
        // The static DefaultAdapterFactory has no instance to ask, so this fragment's lifecycle
        // is handed to it only while this adapter is built.
        lifecycle = getLifecycle();
        viewPager.setAdapter(factory.create(getChildFragmentManager(), sections));
        lifecycle = null;

        // For example, setSpacing(0) leaves -1 here and scales with 7, while setSpacing(3) scales
        // with 3.
        if (this.spacing <= -1) {
            ViewPagerTouchSlopKt.scaleTouchSlop(viewPager, defaultSpacing);
        } else {
            ViewPagerTouchSlopKt.scaleTouchSlop(viewPager, this.spacing);
        }

        // Unregistering the earlier callback keeps repeated setup calls from notifying the
        // listener more than once per page change.
        if (pageChangeCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback =
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    // Notifies the listener only once scrolling stops and a page was selected
                    // during the gesture. For example, swiping from page 0 to page 1 calls
                    // onPageSelected(1) and then, at idle, onSectionSelected(1, sections.get(1)).
                    // The reset to -1 stops a later drag that snaps back from firing again.
                    @Override
                    public void onPageScrollStateChanged(int state) {
                        if (state == ViewPager2.SCROLL_STATE_IDLE && selectedPosition != -1) {
                            if (listener != null) {
                                listener.onSectionSelected(selectedPosition, sections.get(selectedPosition));
                            }
                            selectedPosition = -1;
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {
                        selectedPosition = position;
                    }
                };
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * With a live view, the pager and tabs are rebuilt at once in that order; otherwise
     * onViewCreated picks up the new values.
     */
    public void updateSections(List<Section> sections, AdapterFactory adapterFactory) {
        setSections(sections);
        setAdapterFactory(adapterFactory);

        View view = getView();
        if (view != null) {
            setupViewPager(view);
            setupTabs(view);
        }
    }

    /**
     * Normalises zero and negative values to -1, the marker for the default spacing.
     */
    public void setSpacing(int spacing) {
        if (spacing <= 0) {
            this.spacing = -1;
        } else {
            this.spacing = spacing;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof SectionSelectedListener)
            this.listener = (SectionSelectedListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_section_holder, container, false);
    }

    /**
     * Only restores the selected text style; the binding's selected flag is left as it is.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        TabItemBinding tabItemBinding = (TabItemBinding) tab.getTag();
        if (tabItemBinding != null) {
            TextView tabTextView = tabItemBinding.title;
            TextViewCompat.setTextAppearance(tabTextView, R.style.MyNewsTabLayoutTextStyle_Selected);
        }
    }

    /**
     * The location icon is applied only while the first tab is the selected one and showLocation
     * is set.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TabItemBinding tabItemBinding = (TabItemBinding) tab.getTag();
        if (tabItemBinding != null) {
            tabItemBinding.setSelected(true);
            TextView tabTextView = tabItemBinding.title;
            TextViewCompat.setTextAppearance(tabTextView, R.style.MyNewsTabLayoutTextStyle_Selected);

            if (tabLayout.getSelectedTabPosition() == 0 && showLocation) {
                DrawableHelper.applyDrawable(tabTextView, R.drawable.ic_location, R.dimen.space_small);
            }
        }
    }

    /**
     * Resets the tab to the unselected text style and flag.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TabItemBinding tabItemBinding = (TabItemBinding) tab.getTag();
        if (tabItemBinding != null) {
            tabItemBinding.setSelected(false);
            TextView tabTextView = tabItemBinding.title;
            TextViewCompat.setTextAppearance(tabTextView, R.style.MyNewsTabLayoutTextStyle);
        }

        // With showLocation, every unselection switches tab 0's icon to the gray variant;
        // onTabSelected puts the coloured icon back when tab 0 is selected.
        if (showLocation) {
            if (tabLayout.getTabAt(0) != null) {
                tabItemBinding = (TabItemBinding) tabLayout.getTabAt(0).getTag();
                TextView tabTextView = tabItemBinding.title;
                DrawableHelper.applyDrawable(tabTextView, R.drawable.ic_location_gray, R.dimen.space_small);
            }
        }

    }

    /**
     * The view model outlives the view, so it keeps the sections across configuration changes.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(this).get(SectionHolderViewModel.class);
        // Sections supplied through the setters take precedence and are saved; otherwise the list
        // saved earlier is restored.
        if (sections != null) {
            viewModel.setSections(sections);
        } else {
            sections = viewModel.getSections();
        }


        setupViewPager(view);
        setupTabs(view);
    }


    public void setShowLocation(boolean showLocation) {
        this.showLocation = showLocation;
    }

    public void setAdapterFactory(AdapterFactory factory) {
        this.factory = factory;
    }

    public void setSections(@NonNull List<Section> sections) {
        this.sections = sections;
    }

    /**
     * Lets callers choose the page adapter for a section list; create is called each time the
     * pager is set up.
     */
    public interface AdapterFactory {
        SectionPagerAdapter create(@NonNull FragmentManager fragmentManager, List<Section> sections);
    }
}
