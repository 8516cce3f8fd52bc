/*
 * Injects the fragments of one activity's screens. Each inject or bind method takes one fragment
 * type and hands it its dependencies: either objects built on the spot, such as design tokens and
 * trackers, or shared ones asked of the application component. The application component is
 * reached only through the activity component given at construction. Nothing is cached between
 * calls, so every injected fragment gets its own token and tracker instances while sharing the
 * application-level tracking context, logger and settings. The view-model factory is passed
 * straight through from the activity component.
 */
package vallanex;

import androidx.fragment.app.Fragment;

import app.handset.fragments.BaseFragment;
import app.handset.fragments.SavedArticlesFragment;
import app.handset.fragments.BaseFragment_GeneratedInjector;
import app.handset.fragments.FragmentBinder;
import app.handset.fragments.HomeFragmentFieldInjector;
import app.handset.fragments.HomeFragmentInjector;
import app.handset.fragments.HomeSectionsFragment;
import app.handset.fragments.HomeSectionsFragment_GeneratedInjector;
import app.handset.fragments.FragmentFieldInjector;
import app.handset.fragments.IndexFragment;
import app.handset.fragments.IndexFragmentInjector;
import app.handset.fragments.LocalFragment;
import app.handset.fragments.LocalFragmentInjector;
import app.handset.fragments.OnboardingNotificationFragment;
import app.handset.fragments.OnboardingNotificationFragmentInjector;
import app.handset.fragments.SectionContainerFragment;
import app.handset.fragments.SectionHolderCallback;
import app.handset.fragments.TabletHomeContentFragment;
import app.handset.fragments.TextSizeFieldInjector;
import app.handset.fragments.TextSizeSettingsFragment;
import app.handset.fragments.TextSizeSettingsInjector;
import app.handset.fragments.TodaysPaperBinder;

import com.sylavel.handset.fragment.HomeFragment;
import com.sylavel.handset.fragment.MyNewsFragment;
import com.sylavel.handset.fragment.SectionHolderFragment;
import com.sylavel.handset.fragment.TodaysPaperFragment;
import com.sylavel.handset.fragment.WatchFragment2;

import com.sylavel.comments.ui.CommentsFragment;
import com.sylavel.videos.ui.dialog.SettingsBottomSheetFragment;
import com.sylavel.videos.ui.dialog.SettingsBottomSheetFragment_GeneratedInjector;
import com.sylavel.videos.ui.dialog.SettingsBottomSheetFragment_MembersInjector;
import com.sylavel.videos.ui.dialog.SettingsDialog;
import com.sylavel.videos.ui.dialog.SettingsDialog_GeneratedInjector;
import com.sylavel.videos.ui.fragment.CommentBottomSheetDialogFragment;
import com.sylavel.videos.ui.fragment.CommentBottomSheetDialogFragment_GeneratedInjector;
import com.sylavel.videos.ui.fragment.CommentBottomSheetDialogFragment_MembersInjector;
import com.sylavel.videos.ui.fragment.VerticalVideoFragment;
import com.sylavel.videos.ui.fragment.VerticalVideoFragment_GeneratedInjector;
import com.sylavel.videos.ui.fragment.VerticalVideoFragment_MembersInjector;
import app.videos.player.VideoAdConfig;
import tracking.VideoCommentsHelper;
import analytics.AudioAnalyticsTracker;

import app.podcast.ChannelFragmentComponent;
import app.podcast.ChannelFragment_MembersInjector;
import app.podcast.PlayerFragmentComponent;
import app.podcast.PlayerFragment_MembersInjector;

import com.sylavel.handset.podcast.ui.fragment.ChannelFragment;
import com.sylavel.handset.podcast.ui.fragment.PlayerFragment;

import com.sylavel.handset.fragment.RoadblockFragment;
import com.sylavel.handset.fragment.RoadblockFragmentMembersInjector;
import com.sylavel.handset.fragment.SectionFragment;
import com.sylavel.handset.fragment.SportsFragmentMembersInjector;

import injection.RoadblockFragmentInjector;
import injection.SectionFragmentInjector;
import injection.SizedTextStyler;

import com.sylavel.handset.videohub.ui.fragment.TVHubSubIndexFragment;
import com.sylavel.handset.videohub.ui.fragment.TVHubSubIndexFragmentComponent;
import com.sylavel.handset.videohub.ui.fragment.TVHubSubIndexFragmentMembersInjector;
import com.sylavel.handset.videohub.ui.fragment.WatchFragment;
import com.sylavel.handset.videohub.ui.fragment.WatchFragmentComponent;
import com.sylavel.handset.videohub.ui.fragment.WatchFragmentMembersInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import theme.CommentFontSizes;
import theme.CommentScreenPadding;
import theme.CommentsThemeColors;

import tracking.VideoEventTracker;

import livecoverage.LiveCoverageDesignToken;

/**
 * The fragment component, written by hand in place of the one Hilt would generate: one per
 * fragment instance, injecting the fragments that are built.
 */
public final class AppFragmentComponent implements FragmentComponent, OnboardingNotificationFragmentInjector,
        di.FragmentComponent, CommentBottomSheetDialogFragment_GeneratedInjector, RoadblockFragmentInjector,
        SectionHolderCallback, IndexFragmentInjector, LocalFragmentInjector, HomeFragmentInjector, HomeSectionsFragment_GeneratedInjector,
        BaseFragment_GeneratedInjector, TextSizeSettingsInjector, SettingsBottomSheetFragment_GeneratedInjector, TodaysPaperBinder,
        SettingsDialog_GeneratedInjector, TVHubSubIndexFragmentComponent, WatchFragmentComponent, FragmentBinder,
        SizedTextStyler, SectionFragmentInjector, VerticalVideoFragment_GeneratedInjector, ChannelFragmentComponent, PlayerFragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    /**
     * The only route to the application component: every dependency not built here comes from
     * activityComponent.appComponent(), looked up again on each call.
     */
    private final AppActivityComponent activityComponent;
    /**
     * Kept from construction; the inject methods below work on the fragment passed to them as an
     * argument.
     */
    private final Fragment fragment;

    /**
     * Only stores the two references; nothing is built or looked up until an inject method runs.
     */
    AppFragmentComponent(AppActivityComponent activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity component, so a fragment's view models are created through the
        // same factory source as its activity's.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * OnboardingNotificationFragment has no injected members.
     */
    @Override
    public void inject(OnboardingNotificationFragment onboardingNotificationFragment) {
    }

    /**
     * The comments design, font-size and padding tokens, and the app's analytics pipe.
     */
    @Override
    public void inject(CommentsFragment commentsFragment) {
        // Each of the three design tokens is a new instance for this fragment; only the tracking
        // context below is shared through the application component.
        commentsFragment.setCommentsDesignToken(new CommentsThemeColors());
        commentsFragment.setCommentFontSizes(new CommentFontSizes());
        commentsFragment.setCommentScreenPadding(new CommentScreenPadding());
        commentsFragment.setTrackingContext(activityComponent.appComponent().trackingContext());
    }

    @Override
    public void injectCommentBottomSheetDialogFragment(CommentBottomSheetDialogFragment fragment) {
        // The members injector takes providers, not values: the constructor references build a new
        // token on each get(), and the bound method reference asks the application component for
        // the tracking context each time it is invoked. The dependencies match
        // inject(CommentsFragment), but they arrive through the injector rather than setters.
        CommentBottomSheetDialogFragment_MembersInjector.create(CommentsThemeColors::new, CommentFontSizes::new,
                CommentScreenPadding::new, activityComponent.appComponent()::trackingContext).injectMembers(fragment);
    }

    @Override
    public void injectRoadblockFragment(RoadblockFragment roadblockFragment) {
        // The config store slot receives the tracking context itself, while the analytics helper
        // on the next call wraps a second tracking-context lookup in a new AudioAnalyticsTracker.
        RoadblockFragmentMembersInjector.injectConfigStore(roadblockFragment, activityComponent.appComponent().trackingContext());
        RoadblockFragmentMembersInjector.injectAnalyticsHelper(roadblockFragment,
                new AudioAnalyticsTracker(activityComponent.appComponent().trackingContext()));
    }

    /** A section page gets the app's logger. */
    @Override
    public void injectSectionFragment(SectionFragment sectionFragment) {
        // The sports helper slot is filled with the application's analytics logger, not with a
        // dedicated helper object.
        SportsFragmentMembersInjector.injectSportsHelper(sectionFragment, activityComponent.appComponent().analyticsLogger());
    }

    /**
     * SectionHolderFragment has no injected members.
     */
    @Override
    public void onSectionHolder(SectionHolderFragment sectionHolderFragment) {
    }

    /**
     * IndexFragment: the live coverage design token and the app's tracking context.
     */
    @Override
    public void inject(IndexFragment indexFragment) {
        // A new live coverage token is built for each index fragment, then the shared tracking
        // context is set.
        FragmentFieldInjector.injectLiveCoverageDesignToken(indexFragment, new LiveCoverageDesignToken());
        FragmentFieldInjector.injectTrackingContext(indexFragment, activityComponent.appComponent().trackingContext());
    }

    /**
     * LocalFragment has no injected members (its view model comes from the Hilt factory).
     */
    @Override
    public void inject(LocalFragment localFragment) {
    }

    @Override
    public void inject(TVHubSubIndexFragment fragment) {
        // Only the tracking context is injected; the sub-index fragment gets nothing built for it
        // here.
        TVHubSubIndexFragmentMembersInjector.injectTrackingContext(fragment, activityComponent.appComponent().trackingContext());
    }

    @Override
    public void inject(WatchFragment fragment) {
        // Same single dependency as the sub-index fragment: the shared tracking context.
        WatchFragmentMembersInjector.injectTrackingContext(fragment, activityComponent.appComponent().trackingContext());
    }

    /**
     * WatchFragment2 has no injected members.
     */
    @Override
    public void bind(WatchFragment2 watchFragment2) {
    }

    @Override
    public void inject(HomeFragment homeFragment) {
        // The home settings slot is filled with the application's analytics logger.
        HomeFragmentFieldInjector.injectHomeSettings(homeFragment, activityComponent.appComponent().analyticsLogger());
    }

    @Override
    public void injectHomeSectionsFragment(HomeSectionsFragment homeSectionsFragment) {
        // Assigned directly to the fields rather than through an injector, so both fields must be
        // public to be reachable from this package.
        homeSectionsFragment.trackingContextV2 = activityComponent.appComponent().trackingContext();
        homeSectionsFragment.firebaseCustomLogger = activityComponent.appComponent().analyticsLogger();
    }

    @Override
    public void injectSettingsBottomSheetFragment(SettingsBottomSheetFragment settingsBottomSheetFragment) {
        // The provider builds a new VideoEventTracker, with a fresh tracking-context lookup, each
        // time it is asked.
        SettingsBottomSheetFragment_MembersInjector.create(
                () -> new VideoEventTracker(activityComponent.appComponent().trackingContext()))
                .injectMembers(settingsBottomSheetFragment);
    }

    /**
     * A vertical video page: the app's player settings, shared player state and video settings, its
     * event tracker, and the comments helper.
     */
    @Override
    public void injectVerticalVideoFragment(VerticalVideoFragment fragment) {
        // Looked up once so that the lambdas below can capture it; each lambda still calls into it
        // when its get() runs.
        AppComponent app = activityComponent.appComponent();
        // Five providers in the injector's order: an ad config built from the application, the
        // shared player config and video preferences, and a new event tracker and comments helper
        // on each get().
        VerticalVideoFragment_MembersInjector.create(() -> new VideoAdConfig.Default(app.application()),
                app::videoPlayerConfig, app::videoPreferences, () -> new VideoEventTracker(app.trackingContext()),
                () -> new VideoCommentsHelper(app.application(), app.accountRepository(), app.featureFlags()))
                .injectMembers(fragment);
    }

    /**
     * SettingsDialog has no injected members (its view model comes from the Hilt factory).
     */
    @Override
    public void injectSettingsDialog(SettingsDialog settingsDialog) {
    }

    /**
     * The fragments on BaseFragment: the text size page gets its analytics page, the section
     * container the app's logger, the tablet home feed its design tokens and analytics pipe.
     */
    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
        // The checks run in order and stop at the first match, so a fragment that is several of
        // these types only gets the first matching branch. A BaseFragment of any other type
        // receives nothing.
        if (baseFragment instanceof TextSizeSettingsFragment) {
            // Routed through the dedicated inject method, so the text size page is set up the same
            // way whichever entry point is used.
            inject((TextSizeSettingsFragment) baseFragment);
        } else if (baseFragment instanceof SectionContainerFragment) {
            ((SectionContainerFragment) baseFragment).firebaseCustomLogger = activityComponent.appComponent().analyticsLogger();
        } else if (baseFragment instanceof SavedArticlesFragment) {
            ((SavedArticlesFragment) baseFragment).trackingContextV2 = activityComponent.appComponent().trackingContext();
        } else if (baseFragment instanceof TabletHomeContentFragment) {
            // Three setters: a new live coverage token for the large story block, a recipe theme
            // built from the application, and the shared tracking context.
            TabletHomeContentFragment home = (TabletHomeContentFragment) baseFragment;
            home.setLiveCoverageLargeStoryBlockDesignToken(new LiveCoverageDesignToken());
            home.setTorviTecDesignToken(app.di.RecipeThemeProvider.provideRecipeTheme(activityComponent.appComponent().application()));
            home.setTrackingContextV2(activityComponent.appComponent().trackingContext());
        }
    }

    @Override
    public void inject(TextSizeSettingsFragment textSizeSettingsFragment) {
        // The page source slot receives the tracking context. This method is reached both directly
        // and through injectBaseFragment.
        TextSizeFieldInjector.injectPageSource(textSizeSettingsFragment, activityComponent.appComponent().trackingContext());
    }

    /**
     * TodaysPaperFragment has no injected members.
     */
    @Override
    public void bind(TodaysPaperFragment todaysPaperFragment) {
    }

    /**
     * MyNewsFragment has no injected members (its view model comes from the default factory).
     */
    @Override
    public void injectMyNewsFragment(MyNewsFragment myNewsFragment) {
    }

    /** The podcast channel page reports its actions through the app's audio analytics. */
    @Override
    public void injectChannelFragment(ChannelFragment fragment) {
        // A new AudioAnalyticsTracker is built for each channel fragment, over the tracking
        // context current at injection time.
        ChannelFragment_MembersInjector.injectMembers(fragment, new AudioAnalyticsTracker(activityComponent.appComponent().trackingContext()));
    }

    /** The podcast player sheet reports its actions through the app's audio analytics. */
    @Override
    public void injectPlayerFragment(PlayerFragment fragment) {
        // Same wiring as the channel page: each player fragment gets its own tracker instance.
        PlayerFragment_MembersInjector.injectMembers(fragment, new AudioAnalyticsTracker(activityComponent.appComponent().trackingContext()));
    }
}
