/*
 * Loads a screen model of type T, turns it into a Container view and shows it inside a view
 * animator that switches between loading, error and content children. Fetch requests are
 * Observables pushed into a PublishSubject. The pipeline built in the constructor runs each one,
 * stores the result, converts it with toContainer and passes it to onFetchSuccess. That method
 * builds or reuses the swipe-refresh and banner wrapper. Update requests skip that pipeline and
 * merge results into the existing container with updateContainer. Saved state carries the screen
 * itself, so attaching after a configuration change restores the content instead of fetching it
 * again.
 */
package com.news.screens.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.annimon.stream.Optional;
import com.news.screens.R;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.di.HasScreenKitTheaterComponent;
import com.news.screens.di.screen.ScreenKitScreenSubcomponent;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameInjector;
import com.news.screens.models.base.Filter;
import com.news.screens.models.base.Screen;
import com.news.screens.paywall.PaywallDisplayer;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.misc.BetterViewAnimator;
import com.news.screens.ui.misc.PermanentSnackbarLayout;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.user.UserManager;
import com.news.screens.util.BridgeHelper;
import com.news.screens.util.Util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseContainerView<T extends Serializable> extends BetterViewAnimator implements PaywallDisplayer {

	/**
	 * Keys inside the Bundle built by saveInstanceState. Whether SCREEN is present is what
	 * onAttachedToWindow uses to choose between restoring and fetching.
	 */
	private final static String VIEW_STATE = "VIEW_STATE";
	private final static String CONTAINER_STATE = "CONTAINER_STATE";
	private final static String SCREEN = "SCREEN";

	@Inject SchedulersProvider schedulersProvider;
	@Inject UserManager userManager;
	@Inject PaywallManager paywallManager;
	@Inject RequestParamsBuilder requestParamsBuilder;
	@Inject FrameInjector frameInjector;
	@Inject NetworkReceiver networkReceiver;
	@Inject SKAppConfig appConfig;

	private final Injected injected = new Injected();
	private final CompositeDisposable disposable = new CompositeDisposable();
	private final DataTransforms dataTransforms;
	private final Optional<ApplicationHandler> applicationHandler;
	/**
	 * Each emitted Observable is one fetch. Once fetchPipeline is disposed the subject has no
	 * subscriber, so later emissions do nothing.
	 */
	private final PublishSubject<Observable<T>> requestToFetch;
	private final Consumer<T> callback;
	private final Consumer<Throwable> errorCallback;
	private final String logSource;
	private ContainerInfo.SourceInitiation sourceInitiation = ContainerInfo.SourceInitiation.USER;

	protected PermanentSnackbarLayout messageBanner;
	private Disposable canDisplayMessageBannerSubscription = Disposables.empty();
	/**
	 * Starts true, so banners can show when there is no application handler. Otherwise it holds
	 * the last value from canDisplayMessageBanner().
	 */
	private boolean canDisplayMessageBanner = true;
	private T screen;
	private String template;
	private Disposable autoRefresh;
	private Disposable fetchPipeline;
	/**
	 * Read only on the first attach without saved state, then set to false.
	 */
	private Boolean startWithNetwork;
	@Deprecated private ScreenKitScreenSubcomponent screenSubcomponent = buildScreenSubcomponent();
	/**
	 * Empty until setAutoRefreshTime runs. willAppear re-arms the timer from this value.
	 */
	private Optional<Date> autoRefreshTime;
	/**
	 * Consumed by the first onAttachedToWindow and then set to null, so each later attach fetches.
	 */
	private Bundle screenState;

	@Deprecated
	protected ScreenKitScreenSubcomponent buildScreenSubcomponent() {
		// Returns null when the context does not implement HasScreenKitTheaterComponent.
		if (getContext() instanceof HasScreenKitTheaterComponent) {
			return ((HasScreenKitTheaterComponent) getContext()).getTheaterSubcomponent().screenSubcomponentBuilder().build();
		}

		return null;
	}

	@Deprecated
	protected ScreenKitScreenSubcomponent getScreenSubcomponent() {
		return screenSubcomponent;
	}

	protected abstract Observable<T> network();
	protected abstract Observable<T> networkNoCache();
	protected abstract Optional<Container> getContainer();
	protected abstract Container toContainer(T screen);
	protected abstract void updateContainer(T screen);
	public abstract ContainerInfo getContainerInfo();
	protected abstract void inject();

	public BaseContainerView(Context context, ApplicationHandler applicationHandler, String logSource, Boolean startWithNetwork, Consumer<T> callback, Consumer<Throwable> errorCallback, Bundle screenState) {
		super(context);
		// appConfig is read a few lines below, so inject() must fill the @Inject fields before
		// anything else runs.
		inject();
		this.dataTransforms = new DataTransforms(getContext());
		this.applicationHandler = Optional.ofNullable(applicationHandler);
		this.startWithNetwork = startWithNetwork;
		this.callback = callback;
		this.logSource = logSource;
		this.errorCallback = errorCallback;
		this.autoRefreshTime = Optional.empty();
		this.requestToFetch = PublishSubject.create();

		// Mirrors onSaveInstanceState, which hands the Bundle to BridgeHelper.persist under the
		// same flag. restore is applied here to get the real state back.
		if (screenState != null && appConfig.getSaveStateThroughBridgeEnabled()) {
			this.screenState = BridgeHelper.INSTANCE.restore(screenState);
		} else {
			this.screenState = screenState;
		}

		setInAnimation(getContext(), R.anim.fade_in);
		inflateChildren(context);

		// doOnNext runs on the emitting thread before the request is subscribed. A fetch started
		// while content is already showing keeps that content visible instead of switching to the
		// loading child. observeOn with delayError true delivers any items that arrived before an
		// error. Each inner subscription goes into disposable, so clear() cancels fetches still in
		// flight. Errors end only the inner chain, so the subject keeps accepting new requests.
		fetchPipeline =
				requestToFetch.doOnNext(networkRequest -> {
					dismissMessageBanner();

					if (getDisplayedChildId() != R.id.screen_content) {
						showLoadingIndicator();
					}
				})
				.subscribe(networkRequest -> disposable.add(
						networkRequest
								.subscribeOn(schedulersProvider.highPriorityScheduler())
								.observeOn(AndroidSchedulers.mainThread(), true)
								.map(screen -> {
									// The field is assigned before toContainer, so the doOnNext
									// callback reads the new screen. An exception thrown in this
									// map goes to onFetchError.
									this.screen = screen;
									Container container = toContainer(screen);

									// The initial filter goes through getContainer() before
									// onFetchSuccess adds the new container to the hierarchy.
									if (this.screen instanceof Screen) {
										Optional.ofNullable(((Screen) this.screen).getInitialFilter()).ifPresent(this::applyFilter);
									}

									return container;
								})
								.doOnNext(container -> callback.accept(screen))
								.subscribe(this::onFetchSuccess, this::onFetchError)
				));

		hideBannerIfShouldNotDisplay();
	}

	/**
	 * Unlike a fetch, this shows no loading indicator, does not call the callback and does not
	 * rebuild the container. Errors are only logged, in onUpdateError.
	 */
	protected void submitUpdateRequest(Observable<T> request) {
		disposable.add(
				request
						.subscribeOn(schedulersProvider.highPriorityScheduler())
						.observeOn(AndroidSchedulers.mainThread(), true)
						.subscribe(result -> {
							if (getContainer().orElse(null) == null) {
								// Failure to load the container implies that the container wasn't loaded beforehand
								// due to an error or that we are attempting to update a screen that is no longer visible.
								// Either way, we just skip the update request.
								Timber.e("Skipping update since Container is null.");
							} else {
								updateContainer(result);
								if (result instanceof Screen) {
									Filter filter = ((Screen) result).getInitialFilter();
									if (filter != null) {
										applyFilter(filter);
									}
								}
								onUpdateSuccess();
							}
						}, this::onUpdateError)
		);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		// Fetches whenever there is no saved Bundle, or the Bundle lacks a serialized screen.
		if (screenState == null || screenState.isEmpty() || screenState.getSerializable(SCREEN) == null) {
			// With startWithNetwork, a failed no-cache request falls back to cachedAndNetwork with
			// its errors dropped. The original error is then re-emitted. Cached items are
			// therefore shown first, and onFetchError then reports the failure as a retry banner
			// over that content.
			requestToFetch.onNext(startWithNetwork ? networkNoCache().onErrorResumeNext((Function<Throwable, Observable<T>>) e -> cachedAndNetwork().onErrorResumeNext((Function<Throwable, Observable<T>>) ee -> Observable.empty()).concatWith(Observable.error(e))) : cachedAndNetwork());
			startWithNetwork = false;
			screenState = null;
		} else {
			// restoreContainer runs first because restoreScreen ends in onFetchSuccess, which
			// restoreContainer must not call.
			restoreContainer(screenState);
			restoreScreen(screenState);

			// Zeroing out our copy of the container state. We use the existence of this value to decide if
			// we should attempt to fetch the screen or not. Without this, the application won't fetch the
			// screen after the user changes the orientation of the device.
			screenState = null;
		}
	}

	private void restoreScreen(Bundle bundle) {
		T restoredScreen = (T) bundle.getSerializable(SCREEN);
		screen = restoredScreen;
		Container container = toContainer(restoredScreen);

		if (restoredScreen instanceof Screen) {
			Optional.ofNullable(((Screen) restoredScreen).getInitialFilter()).ifPresent(this::applyFilter);
		}

		// A throwing callback is reported through onFetchError, but the restore still goes on to
		// onRestoreInstanceState and onFetchSuccess.
		try {
			callback.accept(restoredScreen);
		} catch (Exception e) {
			onFetchError(e);
		}

		// screenState still holds the saved Bundle here, because onAttachedToWindow clears it only
		// after this method returns.
		onRestoreInstanceState(screenState);
		onFetchSuccess(container);
	}

	/**
	 * Restores the potential Container state. Override to add Container specific data if needed.
	 * !!!
	 * Do not call onFetchSuccess here!! It will be called by the Class that this one extends.
	 * !!!
	 */
	protected void restoreContainer(Bundle bundle) {}

	private void inflateChildren(Context context) {
		inflate(context, R.layout.container_view, this);
	}

	protected void showLoadingIndicator() {
		setDisplayedChildId(R.id.loading);
	}

	/**
	 * Overridable hook. The default does not distinguish a cache and simply returns network().
	 */
	protected Observable<T> cachedAndNetwork() {
		return network();
	}

	/**
	 * Removing every child also drops the swipe-refresh wrapper. The displayed child is then no
	 * longer screen_content, so the fetch shows the loading indicator and onFetchSuccess rebuilds
	 * the wrapper.
	 */
	protected void reset() {
		removeAllViews();
		inflateChildren(getContext());
		requestToFetch.onNext(cachedAndNetwork());
	}

	private void hideBannerIfShouldNotDisplay() {
		applicationHandler.ifPresent(it -> {
			// A false value or completion of the stream dismisses the banner. Errors are ignored
			// and leave the flag as it was.
			canDisplayMessageBannerSubscription = it.canDisplayMessageBanner().subscribe(
					canDisplay -> {
						canDisplayMessageBanner = canDisplay;
						if (!canDisplay) {
							dismissMessageBanner();
						}
					}, error -> {
					}, () -> dismissMessageBanner());
		});
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// This subscription is created only in the constructor, so after a detach the flag keeps
		// its last value.
		canDisplayMessageBannerSubscription.dispose();
		// clear() disposes every subscription added so far, but not the requestToFetch pipeline
		// built in the constructor, and leaves the composite usable for later adds.
		disposable.clear();
	}

	@Override
	public View getPaywallView(ViewGroup parent) {
		return paywallManager.getPaywall(getContext(), parent);
	}

	public void willAppear() {
		// Null until the first container has been loaded.
		Container container = findViewById(R.id.container);

		if (container != null) {
			container.willAppear();
		}

		// If the stored time has already passed, startAutoRefresh schedules nothing.
		autoRefreshTime.ifPresent(this::startAutoRefresh);
	}

	public void willDisappear() {
		Container container = findViewById(R.id.container);

		if (container != null) {
			container.willDisappear();
		}

		stopAutoRefresh();
	}

	public void willDestroy() {
		Container container = findViewById(R.id.container);

		if (container != null) {
			container.willDestroy();
		}

		stopAutoRefresh();
		disposable.clear();
		// After this, requestToFetch has no subscriber, so checkForUpdates, retries and refreshes
		// have no effect for the rest of this view's life.
		fetchPipeline.dispose();
	}

	public T getScreen() {
		return screen;
	}

	protected void setAutoRefreshTime(Date autoRefreshTime) {
		if (autoRefresh != null) {
			stopAutoRefresh();
		}

		// Stored so that willAppear can re-arm the timer after willDisappear stops it.
		this.autoRefreshTime = Optional.of(autoRefreshTime);

		startAutoRefresh(autoRefreshTime);
	}

	public void startAutoRefresh(Date autoRefreshTime) {
		stopAutoRefresh();

		// Example: a time 30 s ahead gives a delay of 30000 ms. A time now or in the past gives
		// delay ≤ 0, so no timer is set, and any earlier timer was already stopped above.
		long delay = autoRefreshTime.getTime() - System.currentTimeMillis();

		if (delay > 0) {
			autoRefresh = Observable
					.timer(delay, TimeUnit.MILLISECONDS)
					.subscribeOn(schedulersProvider.highPriorityScheduler())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(tick -> {
						Observable<T> network = networkNoCache();
						// The timer fires once. Depending on config it either merges the result
						// into the current container or runs a full fetch through the pipeline.
						if (appConfig.getUpdateContainerOnAutoRefresh()) {
							submitUpdateRequest(network);
						} else {
							requestToFetch.onNext(network);
						}
					});
		}
	}

	public void stopAutoRefresh() {
		if (autoRefresh != null) {
			autoRefresh.dispose();
			autoRefresh = null;
		}
	}

	public void checkForUpdates() {
		requestToFetch.onNext(cachedAndNetwork());
	}

	@Deprecated
	public void updateOffset(Integer offset) {
	}

	private void attachRefreshListener(SwipeRefreshLayout refreshLayout) {
		refreshLayout.setOnRefreshListener(() -> {
			// The handler receives the layout so it can manage the spinner. Otherwise a no-cache
			// fetch runs, and onFetchSuccess or onFetchError clears the spinner.
			if (applicationHandler.isPresent()) {
				applicationHandler.get().refreshApplication(refreshLayout);
			} else {
				requestToFetch.onNext(networkNoCache());
			}
		});
	}

	private void setupPaywallView(ViewGroup parent) {
		disposable.add(
			shouldDisplayPaywall()
				.subscribeOn(schedulersProvider.lowPriorityScheduler())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(shouldDisplay -> {
					// Child count is the only marker of whether the paywall is present. Fewer than
					// 3 children means it is absent, so it goes in at index 1, right after the
					// container slot at 0. More than 2 means it is present, and index 1 is
					// removed.
					if (shouldDisplay && parent.getChildCount() < 3) {
						parent.addView(getPaywallView(parent), 1);
					} else if (!shouldDisplay && parent.getChildCount() > 2) {
						parent.removeViewAt(1);
					}
				}, throwable -> {
					Timber.e(throwable, "Error evaluating the pay wall");
				})
		);
	}

	private void loadContainer(Container container, ViewGroup parent) {
		Container oldContainer = parent.findViewById(R.id.container);

		if (oldContainer != null) {
			// The old container gets willDestroy before it is removed from the hierarchy.
			oldContainer.willDestroy();
			parent.removeView(oldContainer);
		}

		container.setId(R.id.container);
		// Always index 0, which the paywall's index 1 in setupPaywallView relies on.
		parent.addView(container, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

		setDisplayedChildId(R.id.screen_content);
	}

	private void onFetchSuccess(Container container) {
		SwipeRefreshLayout refreshLayout = findViewById(R.id.screen_content);

		// Used later for figuring out if the refresh was triggered by the user or if it was an initial load.
		boolean userTriggered = refreshLayout != null;

		// First success only: creates the refresh wrapper and attaches its listener. Later fetches
		// reuse it.
		if (refreshLayout == null) {
			refreshLayout = new SwipeRefreshLayout(getContext());
			refreshLayout.setId(R.id.screen_content);
			addView(refreshLayout);
			attachRefreshListener(refreshLayout);
		}

		ViewGroup parent = refreshLayout.findViewById(R.id.view_group);
		if (parent == null) {
			parent = (ViewGroup) LayoutInflater
					.from(getContext()).inflate(R.layout.stickybanner_wrapper, refreshLayout, false);
			parent.setId(R.id.view_group);
			refreshLayout.addView(parent);

			// Until this runs, messageBanner is null and showMessageBanner does nothing.
			messageBanner = parent.findViewById(R.id.stickybanner);
		}

		setupPaywallView(parent);

		boolean hadRefreshAnimation = Util.clearRefreshAnimation(refreshLayout);

		// Example: content is showing, no pull spinner was running, and prompting is on, as with
		// an auto-refresh or checkForUpdates result. The new container then waits behind the
		// banner's Show action. A pull-to-refresh result, or a first load, replaces the container
		// at once.
		if (userTriggered && !hadRefreshAnimation && appConfig.getPromptForRefresh()) {
			ViewGroup finalParent = parent;
			showMessageBanner(getResources().getString(R.string.refresh_new_content), "Show", () -> loadContainer(container, finalParent));
		} else {
			loadContainer(container, parent);
		}
	}

	//region Error handling
	protected void onUpdateSuccess() {
		Util.clearRefreshAnimation(findViewById(R.id.screen_content));
	}

	private void onFetchError(Throwable throwable) {
		Util.clearRefreshAnimation(findViewById(R.id.screen_content));

		NetworkReceiver networkReceiver = new NetworkReceiver(getContext());
		// Connected means a loading error. Otherwise the offline message is shown.
		String errorMessage = (networkReceiver.getLatestNetworkData().isConnected())
				? getResources().getString(R.string.error_loading_content)
				: getResources().getString(R.string.offline_message);
		Runnable retry = () -> requestToFetch.onNext(networkNoCache());

		// If content is visible it stays, with a retry banner. Otherwise the error child is shown.
		// Both retries use networkNoCache.
		if (getDisplayedChildId() == R.id.screen_content) {
			showMessageBanner(errorMessage, getResources().getString(R.string.retry), retry);
		} else {
			setDisplayedChildId(R.id.error);

			TextView errorTextView = findViewById(R.id.error_text);
			errorTextView.setText(errorMessage);

			View retryView = findViewById(R.id.retry);
			retryView.setOnClickListener((v) -> retry.run());
		}

		Timber.e("Exception loading content: %s", throwable.getMessage());

		try {
			// Failures in the error callback are logged, so they do not escape this error handler.
			errorCallback.accept(throwable);
		} catch (Exception exception) {
			Timber.e(exception, "Error forwarding exception");
		}
	}

	protected void onUpdateError(Throwable t) {
		Util.clearRefreshAnimation(findViewById(R.id.screen_content));
		Timber.e(t, "Exception updating content");
	}

	protected void showMessageBanner(String message, String actionText, final Runnable action) {
		// Skipped before the first successful fetch or while the application handler disallows
		// banners.
		if (messageBanner != null && canDisplayMessageBanner) {
			messageBanner.setVisibility(View.VISIBLE);
			messageBanner.setText(message);
			messageBanner.setAction(actionText, v -> action.run());
		}
	}

	protected void dismissMessageBanner() {
		if (messageBanner != null) {
			messageBanner.setVisibility(View.GONE);
			messageBanner.setText("");
			// The no-op replaces the previous action, so a stale retry or Show cannot run after
			// dismissal.
			messageBanner.setAction("", v -> {
			});
		}
	}

	// endregion

	public Observable<List<Frame<?>>> getFramesObservable() {
		// Without a container this completes at once with no items.
		return getContainer()
				.map(Container::getFramesObservable)
				.orElse(Observable.empty());
	}

	public abstract void injectFrames();

	@Deprecated
	public Injected getInjected() {
		return injected;
	}

	public ContainerInfo.SourceInitiation getSourceInitiation() {
		return sourceInitiation;
	}

	protected Parcelable saveInstanceState(Parcelable state) {
		// When orientation changes are unsupported, the superclass state is returned as is. With
		// no container, the Bundle holds only VIEW_STATE, so the next attach fetches.
		if (!appConfig.getOrientationChangeSupported()) return state;

		Bundle containerState = new Bundle();
		containerState.putParcelable(VIEW_STATE, state);

		getContainer()
			.ifPresent(it -> {
				Parcelable componentState = it.onSaveInstanceState();

				containerState.putSerializable(SCREEN, screen);
				containerState.putParcelable(CONTAINER_STATE, componentState);
			});

		return containerState;
	}

	@Override
	public final Parcelable onSaveInstanceState() {
		Parcelable saveInstanceState = saveInstanceState(super.onSaveInstanceState());

		// Mirrors the restore done in the constructor under the same flag.
		if (saveInstanceState instanceof Bundle && appConfig.getSaveStateThroughBridgeEnabled()) {
			return BridgeHelper.INSTANCE.persist((Bundle) saveInstanceState);
		} else {
			return saveInstanceState;
		}
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// Bundles produced by saveInstanceState are unwrapped. Any other state goes straight to
		// the superclass.
		if (state instanceof Bundle) {
			Bundle containerState = (Bundle) state;
			super.onRestoreInstanceState(containerState.getParcelable(VIEW_STATE));

			Parcelable componentState = containerState.getParcelable(CONTAINER_STATE);
			getContainer().ifPresent(it -> it.onRestoreInstanceState(componentState));
		} else {
			super.onRestoreInstanceState(state);
		}
	}

	public void setSourceInitiation(ContainerInfo.SourceInitiation sourceInitiation) {
		this.sourceInitiation = sourceInitiation;
	}

	public DataTransforms getDataTransforms() {
		return dataTransforms;
	}

	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public void applyFilter(Filter filter) {
		// Does nothing when there is no container.
		getContainer().ifPresent(it -> it.applyFilter(filter));
	}

	@Deprecated
	public class Injected {
		public SKAppConfig getAppConfig() {
			return appConfig;
		}

		public RequestParamsBuilder getRequestParamsBuilder() {
			return requestParamsBuilder;
		}

		public FrameInjector getFrameInjector() {
			return frameInjector;
		}

		public SchedulersProvider getSchedulersProvider() {
			return schedulersProvider;
		}

		public NetworkReceiver getNetworkReceiver() {
			return networkReceiver;
		}

		public UserManager getUserManager() {
			return userManager;
		}

		public PaywallManager getPaywallManager() {
			return paywallManager;
		}
	}
}
