/*
 * Abstract Hilt activity component that gathers the app's per-activity injector interfaces, so one
 * component can inject each activity type listed. It also takes on Hilt's activity entry points
 * for default view-model factories and view-model creation. In addition it carries the builder
 * entry points for fragment and view components, which is how fragments and views hosted in these
 * activities get their own child components. An activity whose injector interface is not listed
 * here gets no inject method from this component.
 */
package vallanex;

import accountui.PuzzleActivityInjector;

import app.comments.myactivity.CommentsActivityInjector;
import app.comments.myactivity.MyActivityInjector;

import com.app.singlewebview.ui.SingleWebViewActivityInjector;
import com.sylavel.videos.ui.VideosListActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import injection.ChangeLocationInjector;
import injection.WeatherInjector;

import newsfeed.FeedActivityInjector;
import newsfeed.FeedDetailActivityInjector;

import notifications.NotificationActivityInjector;

import profile.ProfileActivityInjector;

import recipes.RecipeActivityInjector;
import recipes.RecipeDetailActivityInjector;
import recipes.RecipeListActivityInjector;

/**
 * Declares no methods itself. Every inject method comes from the interfaces it implements.
 */
public abstract class AppInjectorComponent implements SingleWebViewActivityInjector, CommentsActivityInjector, MyActivityInjector,
        ArticleMainActivityInjector, DeepLinkedArticleActivityInjector, GamesActivityInjector, LoginActivityInjector,
        MainActivityInjector, MatchCenterActivityInjector, MenuActivityInjector, MyLocalEditActivityInjector,
        MyNewsEditActivityInjector, OnboardingActivityInjector, HandsetInjector, RoadblockActivityInjector,
        SavedArticlesActivityInjector, SearchActivityInjector, SectionActivityInjector, SettingsActivityInjector,
        SplashScreenActivityInjector, SportsActivityInjector, FeedActivityInjector, FeedDetailActivityInjector,
        NotificationActivityInjector, ProfileActivityInjector, ChangeLocationInjector, WeatherInjector,
        PuzzleActivityInjector, RecipeActivityInjector, RecipeDetailActivityInjector, RecipeListActivityInjector,
        VideosListActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}
