/*
 * Shows one content section with its sub-section tabs, a follow button and a video hand-off.
 * createIntent parks the section in a static field, and onCreate moves it into
 * SectionActivityViewModel, which holds the current section from then on. Tab taps, back-stack
 * changes and initial setup all set the section on both view models, update the title, rebuild the
 * tabs and, where needed, show a SectionFragment or IndexFragment as
 * BaseApplication.isIndexPageEnabled() decides. Follow state arrives from FollowUnFollowViewModel
 * through LiveData, and a video click opens VideosListActivity directly or after a roadblock
 * screen returns OK.
 */
package com.sylavel.handset;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.tabs.TabLayout;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.Image;
import com.sylavel.handset.fragment.SectionFragment;
import com.sylavel.handset.utils.EntitlementStore;
import com.sylavel.handset.viewmodel.FollowUnFollowViewModel;
import com.sylavel.handset.viewmodel.SectionActivityViewModel;
import com.sylavel.videos.ui.VideosListActivity;
import com.sylavel.videos.ui.models.CommentsMetaData;
import com.sylavel.videos.ui.models.VerticalVideo;
import com.sylavel.videos.ui.models.VideoArguments;
import com.sylavel.videos.util.GsonProvider;
import com.sollario.pdftools.R;

import databinding.ActivitySectionBinding;

import app.handset.fragments.IndexFragment;
import app.handset.fragments.IndexFragmentArgument;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ft.FeatureState;
import ft.FeatureStateChecks;
import ft.FollowButtonHidden;
import ft.FollowButtonState;
import ft.FollowButtonVisible;
import ft.FollowError;
import ft.FollowLoading;
import ft.FollowState;
import ft.FollowingState;
import ft.NotFollowingState;
import ft.RouteTypes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class SectionActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, SectionFragment.VideoClickListener {
    public static final Companion Companion = new Companion(null);

    /**
     * Sets pendingSection as a side effect, and a later call overwrites an earlier one before
     * onCreate reads it. Starting the activity some other way leaves pendingSection unset, and
     * onCreate then throws unless the view model already holds a section.
     */
    public static Intent createIntent(Section section, Context context) {
        return Companion.createIntent(section, context);
    }
    public static final int MAX_TABS;
    private final Lazy followViewModelLazy;
    private final Lazy sectionViewModelLazy;
    /**
     * These video fields cache the arguments of the last onVideoClicked call. onRoadblockResultOk
     * can then rebuild the same video after the roadblock screen returns.
     */
    private String videoId;
    private String title;
    private String mediaUrl;
    private String channelName;
    private String publishDate;
    private String duration;
    private String thumbnailUrl;
    private String category;
    private String shareUrl;
    private CommentsMetaData commentsMetaData;
    private String description;
    private final Lazy binding$delegate;
    // Tab selection callbacks are ignored while the tabs are being rebuilt
    private boolean tabListenerEnabled = true;
    private final ActivityResultLauncher<Intent> roadblockLauncher;
    /**
     * Maps a section title to its Section. showSection fills it, and onBackStackChanged looks
     * sections up by fragment tag, which is the title given to showFragment or replaceFragment.
     * Sections sharing a title overwrite each other.
     */
    private HashMap sectionsByTitle;
    /**
     * Static hand-off from createIntent to onCreate, cleared in onDestroy. A recreated activity
     * then relies on the section kept in the view model, which survives configuration changes.
     */
    private static Section pendingSection;

    /**
     * Only wires the lazies and the result launcher; no view, view model or fragment work happens
     * until onCreate.
     */
    public SectionActivity() {
        ViewModelFactoryProvider followFactoryProvider = new ViewModelFactoryProvider(this);
        // Each view model is resolved from the activity's ViewModelStore with its default factory
        // and extras only on the first getter call, not here, so construction does not touch the
        // store.
        this.followViewModelLazy = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(FollowUnFollowViewModel.class),
                new ViewModelStoreProvider(this),
                followFactoryProvider,
                new CreationExtrasProvider(null, this)
        );
        ViewModelFactoryProvider2 sectionFactoryProvider = new ViewModelFactoryProvider2(this);
        this.sectionViewModelLazy = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(SectionActivityViewModel.class),
                new ViewModelStoreProvider2(this),
                sectionFactoryProvider,
                new CreationExtrasProvider2(null, this)
        );
        this.sectionsByTitle = new HashMap();
        // Inflates the layout binding on first access
        final class BindingFactory extends Lambda implements Function0 {
            BindingFactory() {
                super(0);
            }

            @Override
            public final ActivitySectionBinding invoke() {
                return ActivitySectionBinding.inflate(SectionActivity.this.getLayoutInflater());
            }
        }
        // The binding is inflated on the first getBinding call, which is the setContentView in
        // onCreate, so every later call returns the same views.
        this.binding$delegate = LazyKt.lazy(new BindingFactory());
        // Registered in the constructor because result launchers must be registered before the
        // activity is started.
        this.roadblockLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onRoadblockResultOk(result));
    }

    /**
     * Makes section the current one: it updates both view models, the title, the title map and the
     * tabs, and shows a fragment. A null section, as from a tab without a tag, does nothing.
     * skipFragment only suppresses the SectionFragment when tabs exist and the index page is off;
     * the index-page and tab-less branches always show a fragment.
     */
    private final void showSection(Section section, boolean skipFragment) {
        if (section != null) {
            this.getSectionViewModel().setSection(section);
            FollowUnFollowViewModel followViewModel = this.getFollowViewModel();
            followViewModel.loadFollowState(section);
        }

        if (section != null) {
            this.getBinding().actionBarTitle.setText(section.title);
            this.sectionsByTitle.put(section.title, section);
            Collection<Section> subSections = (Collection) section.subSections;
            // The tab strip is shown (0 is View.VISIBLE) only when the section has sub-sections;
            // otherwise it is hidden with 8, View.GONE, and only the fragment changes.
            if (subSections != null && !subSections.isEmpty()) {
                this.getBinding().sectionTabLayout.setVisibility(0);
                if (!BaseApplication.isIndexPageEnabled()) {
                    if (!skipFragment) {
                        SectionFragment sectionFragment = SectionFragment.newInstance(section);
                        this.showFragment((Fragment) sectionFragment, section.title);
                    }
                } else {
                    IndexFragmentArgument argument = new IndexFragmentArgument(new RouteTypes.SectionRoute(section));
                    this.showFragment((Fragment) IndexFragment.Companion.newInstance(argument), section.title);
                }

                // Adding the first tab to an empty TabLayout selects it and fires onTabSelected.
                // With the flag off, that callback is ignored, so rebuilding does not re-enter
                // showSection for the first new tab.
                this.tabListenerEnabled = false;
                this.getBinding().sectionTabLayout.removeAllTabs();
                List<Section> sectionList = section.subSections;
                if (sectionList != null) {
                    // Sub-sections whose slug is a link get no tab
                    ArrayList<Section> tabSections = new ArrayList<>();
                    for (Section subSection : sectionList) {
                        if (!subSection.slug.startsWith("http")) {
                            tabSections.add(subSection);
                        }
                    }
                    // Each tab keeps its Section as its tag, which the tab callbacks read back.
                    // For example, three sub-sections where one slug begins with http produce two
                    // tabs, in their original order.
                    for (Section subSection : tabSections) {
                        TabLayout.Tab tab = this.getBinding().sectionTabLayout.newTab();
                        tab.setTag(subSection);
                        this.getBinding().sectionTabLayout.addTab(tab.setText(subSection.title));
                    }
                }
                this.tabListenerEnabled = true;
            } else {
                this.getBinding().sectionTabLayout.setVisibility(8);
                if (!BaseApplication.isIndexPageEnabled()) {
                    SectionFragment sectionFragment = SectionFragment.newInstance(section);
                    this.showFragment((Fragment) sectionFragment, section.title);
                } else {
                    IndexFragmentArgument argument = new IndexFragmentArgument(new RouteTypes.SectionRoute(section));
                    this.showFragment((Fragment) IndexFragment.Companion.newInstance(argument), section.title);
                }
            }

        }
    }

    /**
     * Shows fragment under tag, the section title that onBackStackChanged later maps back to a
     * Section. The pop looks for a back-stack entry named with the fragment's class name; when
     * none exists it returns false and the fragment is added on top in the container.
     */
    private final void showFragment(Fragment fragment, String tag) {
        String fragmentTag = fragment.getClass().getName();
        FragmentManager fm = this.getSupportFragmentManager();
        // An existing back stack entry for this fragment class is reused instead of adding a new one
        boolean fragmentPopped = fm.popBackStackImmediate(fragmentTag, 0);
        if (!fragmentPopped) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.container, fragment, tag);
            List fragments = this.getSupportFragmentManager().getFragments();
            // The first fragment in the container gets no back-stack entry, so back from it is not
            // handled by a fragment pop. Each later fragment is pushed, so back returns to the
            // previous section's fragment.
            if (!fragments.isEmpty()) {
                transaction.addToBackStack((String) null);
            }

            transaction.commit();
        }

    }

    /**
     * Swaps whatever is in the container for fragment without touching the back stack; in this
     * class only onCreate calls it, for the initial fragment.
     */
    private final void replaceFragment(Fragment fragment, String tag) {
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container, fragment, tag);
        transaction.commit();
    }

    /**
     * Routes the view's click through the back dispatcher, so it behaves like a system back press,
     * including fragment back-stack pops.
     */
    public final void onBackPress(View view) {
        this.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the container and toolbar already exist when
        // the superclass setup runs.
        this.setContentView(this.getBinding().getRoot());
        super.onCreate(savedInstanceState);
        // A pending section overrides whatever the view model holds. Without one, a view model
        // kept from an earlier instance supplies the section.
        Section pendingSection = SectionActivity.pendingSection;
        if (pendingSection != null) {
            this.getSectionViewModel().setSection(pendingSection);
        }

        // Both sources being empty is treated as a fatal setup error.
        if (this.getSectionViewModel().getSection() == null) {
            throw new IllegalStateException("Section can't be null inSectionActivity");
        } else {
            this.setSupportActionBar(this.getBinding().toolbar);
            ActionBar ab = this.getSupportActionBar();
            if (ab != null) {
                // The section title is shown in actionBarTitle, so the toolbar's own title is
                // turned off.
                ab.setDisplayShowTitleEnabled(false);
            }

            Section section = this.getSectionViewModel().getSection();
            if (section != null) {
                this.getBinding().actionBarTitle.setText(section.title);
                // skipFragment is true because replaceFragment places the fragment just below. In
                // the index-page branch, or when the section has no sub-sections, showSection
                // still shows a fragment itself.
                this.showSection(section, true);
            }

            // The listener is attached after the initial tabs are built, so building them cannot
            // trigger showSection.
            this.getBinding().sectionTabLayout.addOnTabSelectedListener(this);
            Section currentSection;
            if (!BaseApplication.isIndexPageEnabled()) {
                SectionFragment sectionFragment = SectionFragment.newInstance(this.getSectionViewModel().getSection());
                currentSection = this.getSectionViewModel().getSection();
                this.replaceFragment((Fragment) sectionFragment, currentSection != null ? currentSection.title : null);
            } else {
                currentSection = this.getSectionViewModel().getSection();
                if (currentSection != null) {
                    IndexFragmentArgument argument = new IndexFragmentArgument(new RouteTypes.SectionRoute(currentSection));
                    this.replaceFragment((Fragment) IndexFragment.Companion.newInstance(argument), currentSection.title);
                }
            }

            // asLiveData collects the follow-state flow only while the LiveData has an active
            // observer, which is while this activity is at least started. Each value reaches
            // onFollowButtonUiStateChanged through FollowStateFunction and FunctionObserver.
            LiveData followButtonState = FlowLiveDataConversions.asLiveData(this.getFollowViewModel().getFollowButtonState());
            FollowStateFunction followStateFunction = new FollowStateFunction(this);
            followButtonState.observe(this, new FunctionObserver(followStateFunction));
            currentSection = this.getSectionViewModel().getSection();
            if (currentSection != null) {
                FollowUnFollowViewModel followViewModel = this.getFollowViewModel();
                followViewModel.loadFollowState(currentSection);
            }

            SectionActivity activity = this;
            this.getBinding().followButton.setOnClickListener(view -> onFollowButtonClicked(activity, view));
            // After each back-stack change, the title, tabs and follow state are synced to the
            // fragment now on top.
            this.getSupportFragmentManager().addOnBackStackChangedListener(() -> onBackStackChanged(activity));
        }
    }

    private final ActivitySectionBinding getBinding() {
        return (ActivitySectionBinding) this.binding$delegate.getValue();
    }

    /**
     * Each getter resolves its lazy on the first call. The view models live in the ViewModelStore,
     * so they outlive configuration changes and keep the current section.
     */
    private final FollowUnFollowViewModel getFollowViewModel() {
        return (FollowUnFollowViewModel) this.followViewModelLazy.getValue();
    }

    private final SectionActivityViewModel getSectionViewModel() {
        return (SectionActivityViewModel) this.sectionViewModelLazy.getValue();
    }

    /**
     * Acts only when the view model's current button state is FollowButtonVisible; a hidden or any
     * other state ignores the click. The visible state's follow state decides whether follow or
     * unfollow is requested for the current section, and NotFollowingState and FollowError request
     * nothing.
     */
    private static void onFollowButtonClicked(SectionActivity activity, View view) {
        Object value = activity.getFollowViewModel().getFollowButtonState().getValue();
        FollowButtonVisible visibleState;
        if (value instanceof FollowButtonVisible) {
            visibleState = (FollowButtonVisible) value;
        } else {
            visibleState = null;
        }
        if (visibleState == null) {
            return;
        }
        if (visibleState.getFollowState() instanceof FollowingState) {
            Section section = activity.getSectionViewModel().getSection();
            if (section != null) {
                activity.getFollowViewModel().follow(section);
            }
        } else if (visibleState.getFollowState() instanceof FollowLoading) {
            Section section = activity.getSectionViewModel().getSection();
            if (section != null) {
                activity.getFollowViewModel().unfollow(section);
            }
        }
    }

    // Restores the title, follow state and tabs of the section whose fragment is now on top
    private static void onBackStackChanged(SectionActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null) {
            // The fragment tag is the section title, so this lookup finds the Section that
            // showSection stored; a fragment with an unknown or null tag leaves everything as it
            // was. No fragment is shown here, since the back stack already decided which one is on
            // top.
            Section section = (Section) activity.sectionsByTitle.get(fragment.getTag());
            if (section != null) {
                activity.getSectionViewModel().setSection(section);
                activity.getFollowViewModel().loadFollowState(section);
                activity.getBinding().actionBarTitle.setText(section.title);
                Collection<Section> subSections = (Collection) section.subSections;
                if (subSections != null && !subSections.isEmpty()) {
                    // Same tab rebuild as in showSection, with the listener muted so re-adding
                    // tabs does not call showSection and push another fragment.
                    activity.tabListenerEnabled = false;
                    activity.getBinding().sectionTabLayout.setVisibility(0);
                    activity.getBinding().sectionTabLayout.removeAllTabs();
                    List<Section> sectionList = section.subSections;
                    if (sectionList != null) {
                        ArrayList<Section> tabSections = new ArrayList<>();
                        for (Section subSection : sectionList) {
                            if (!subSection.slug.startsWith("http")) {
                                tabSections.add(subSection);
                            }
                        }
                        for (Section subSection : tabSections) {
                            TabLayout.Tab tab = activity.getBinding().sectionTabLayout.newTab();
                            tab.setTag(subSection);
                            activity.getBinding().sectionTabLayout.addTab(tab.setText(subSection.title));
                        }
                    }
                    activity.tabListenerEnabled = true;
                } else {
                    activity.getBinding().sectionTabLayout.setVisibility(8);
                }
            }
        }
    }

    /**
     * Clearing pendingSection keeps a later start without createIntent from reusing an old
     * section. This also runs on configuration changes, when the view model still holds the
     * section.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        pendingSection = null;
    }

    /**
     * Reselection is not gated by tabListenerEnabled, so tapping the active tab always reloads its
     * section and shows a fragment again. A tab with no tag passes null, and nothing happens.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Object tag;
        if (tab != null) {
            tag = tab.getTag();
        } else {
            tag = null;
        }

        this.showSection((Section) tag, false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Ignored while tabs are rebuilt. Otherwise the tapped sub-section becomes the current
        // section, and its own sub-sections, if any, replace the tab strip.
        if (this.tabListenerEnabled) {
            this.showSection((Section) (tab != null ? tab.getTag() : null), false);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Caches every argument first so the roadblock path can rebuild the video later. When the
     * entitlement state is ready or error, it opens VideosListActivity at once; otherwise it
     * launches RoadblockActivity through roadblockLauncher. videoImage is read only on the
     * roadblock path.
     */
    @Override
    public void onVideoClicked(String videoId, String title, String mediaUrl, String channelName, String publishDate, String duration, String thumbnailUrl, String shareUrl, String category, Image videoImage, CommentsMetaData commentsMetaData, String description) {
        this.videoId = videoId;
        this.title = title;
        this.mediaUrl = mediaUrl;
        this.channelName = channelName;
        this.publishDate = publishDate;
        this.duration = duration;
        this.thumbnailUrl = thumbnailUrl;
        this.category = category;
        this.shareUrl = shareUrl;
        this.commentsMetaData = commentsMetaData;
        this.description = description;
        FeatureState featureState = (FeatureState) EntitlementStore.instance.getEntitlementFlow().getValue();
        if (FeatureStateChecks.isReadyOrError(featureState)) {
            // The list holds a single VerticalVideo at start index 0. A null description becomes
            // an empty string, and the unused fields stay null.
            List<VerticalVideo> videoList = new ArrayList();
            videoList.add(new VerticalVideo(
                    videoId,
                    title,
                    this.description == null ? "" : this.description,
                    mediaUrl,
                    channelName,
                    publishDate,
                    duration,
                    thumbnailUrl,
                    shareUrl,
                    category,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    commentsMetaData,
                    null,
                    null,
                    null));
            VideoArguments videoArgs = new VideoArguments(0, videoList, true);
            // The arguments go through Gson to JSON and then Uri.encode, so the videoListMetadata
            // extra holds URL-encoded JSON; a space in a title, for example, becomes %20.
            String videosJson = GsonProvider.INSTANCE.getGson().toJson(videoArgs);
            String finalJson = Uri.encode(videosJson);
            Bundle bundle = new Bundle();
            bundle.putString("videoListMetadata", finalJson);
            Intent intent = new Intent((Context) this, VideosListActivity.class);
            intent.putExtras(bundle);
            this.startActivity(intent);
        } else {
            Intent intent = new Intent((Context) this, RoadblockActivity.class);
            intent.putExtra("extra_roadblock_type", 7);
            // The roadblock screen gets the title for both its action bar and its heading, plus
            // the video image link.
            intent.putExtra("extra_actionbar_title", title);
            intent.putExtra("extra_title", title);
            intent.putExtra("extra_image_url", videoImage.getLink());
            this.roadblockLauncher.launch(intent);
        }
    }

    /**
     * -1 is Activity.RESULT_OK; a cancelled or any other result drops the click. The video is
     * rebuilt from the cached fields, so it matches the last onVideoClicked call and takes the
     * same form as the direct path.
     */
    private final void onRoadblockResultOk(ActivityResult result) {
        if (result.getResultCode() == -1) {
            List<VerticalVideo> videoList = new ArrayList();
            videoList.add(
                    new VerticalVideo(
                            this.videoId,
                            this.title,
                            this.description == null ? "" : this.description,
                            this.mediaUrl,
                            this.channelName,
                            this.publishDate,
                            this.duration,
                            this.thumbnailUrl,
                            this.shareUrl,
                            this.category,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            this.commentsMetaData,
                            null,
                            null,
                            null));
            VideoArguments videoArgs = new VideoArguments(0, videoList, true);
            String videosJson = GsonProvider.INSTANCE.getGson().toJson(videoArgs);
            String finalJson = Uri.encode(videosJson);
            Bundle bundle = new Bundle();
            bundle.putString("videoListMetadata", finalJson);
            Intent intent = new Intent((Context) this, VideosListActivity.class);
            intent.putExtras(bundle);
            this.startActivity(intent);
        }
    }

    /**
     * The hidden state uses 4, View.INVISIBLE, so the button keeps its layout space. A visible
     * state shows the button and picks one of four string labels by follow state; any other follow
     * state keeps the current label.
     */
    private final void onFollowButtonUiStateChanged(FollowButtonState state) {
        if (Intrinsics.areEqual(state, FollowButtonHidden.INSTANCE)) {
            this.getBinding().followButton.setVisibility(4);
        } else if (state instanceof FollowButtonVisible) {
            this.getBinding().followButton.setVisibility(0);
            FollowState followState = ((FollowButtonVisible) state).getFollowState();
            if (Intrinsics.areEqual(followState, FollowLoading.INSTANCE)) {
                this.getBinding().followButton.setText(com.sylavel.adelaideadvertiser.R.string.header_index_page_unfollow);
            } else if (Intrinsics.areEqual(followState, FollowError.INSTANCE)) {
                this.getBinding().followButton.setText(com.sylavel.adelaideadvertiser.R.string.header_index_page_following);
            } else if (Intrinsics.areEqual(followState, FollowingState.INSTANCE)) {
                this.getBinding().followButton.setText(com.sylavel.adelaideadvertiser.R.string.header_index_page_follow);
            } else if (Intrinsics.areEqual(followState, NotFollowingState.INSTANCE)) {
                this.getBinding().followButton.setText(com.sylavel.adelaideadvertiser.R.string.header_index_page_unfollowing);
            }
        }

    }

    /**
     * Static entry point so that FollowStateFunction, which holds the activity only as its
     * receiver, can reach the private handler.
     */
    public static final void dispatchFollowButtonState(SectionActivity activity, FollowButtonState state) {
        activity.onFollowButtonUiStateChanged(state);
    }

    static {
        MAX_TABS = 8;
    }

    /**
     * Overwrites any earlier pending section. onCreate reads it, and onDestroy clears it.
     */
    public static final void setPendingSection(Section section) {
        pendingSection = section;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The section travels in the static field rather than as an intent extra, so the returned
         * intent carries no section data.
         */
        public final Intent createIntent(Section section, Context context) {
            SectionActivity.setPendingSection(section);
            return new Intent(context, SectionActivity.class);
        }
    }
}
