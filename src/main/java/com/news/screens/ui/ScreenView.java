/*
 * Loads a theater from the theater repository, picks one screen out of it, and turns that screen's
 * frame params into frames shown in a Container. network() and networkNoCache() both build request
 * params for the theater and this single screen id. Each then maps the emitted theater to the
 * screen through screenOf, and they differ only in which repository method they call. toContainer
 * creates the Container on the first data, and updateContainer later swaps in newly built frames,
 * so updateContainer depends on toContainer having run first.
 */
package com.news.screens.ui;

import android.content.Context;
import android.os.Bundle;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactoryRegistry;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Screen;
import com.news.screens.models.base.Theater;
import com.news.screens.models.styles.Style;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.container.Container;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A theater's page: one screen of the app JSON, its frames shown in a {@link Container}. */
public class ScreenView extends BaseContainerView<Screen<?>> {

    /**
     * The constructor does not set the repository or the two registries. network(),
     * networkNoCache() and framesOf dereference them, so they must be filled before any of those
     * run; inject() hands this view to the screen subcomponent for that.
     */
    TheaterRepository theaterRepository;
    FrameFactoryRegistry frameFactoryRegistry;
    FrameViewHolderRegistry frameViewHolderRegistry;

    private final App<?> app;
    private final String theaterId;
    private final String screenId;
    /**
     * Null until toContainer runs, so getContainer gives an empty Optional before then.
     */
    private Container container;

    public ScreenView(Context context, ApplicationHandler applicationHandler, App<?> app, String theaterId,
                      String screenId, boolean startWithNetwork, Consumer<Screen<?>> callback,
                      Consumer<Throwable> errorCallback, Bundle screenState) {
        super(context, applicationHandler, "ScreenView", startWithNetwork, callback, errorCallback, screenState);
        this.app = app;
        this.theaterId = theaterId;
        this.screenId = screenId;
    }

    @Override
    protected Observable<Screen<?>> network() {
        return screenOf(theaterRepository.get(theaterId, params()));
    }

    @Override
    protected Observable<Screen<?>> networkNoCache() {
        return screenOf(theaterRepository.forceFetch(theaterId, params()));
    }

    /**
     * Params are built for the theater id and a one-element list holding only this view's screen
     * id.
     */
    private Map<String, String> params() {
        return getInjected().getRequestParamsBuilder().buildParams(theaterId, Collections.singletonList(screenId));
    }

    private Observable<Screen<?>> screenOf(Observable<Theater<?, ?>> theater) {
        // A theater emitted without this screen makes the mapper throw, and the observable
        // delivers that as an error instead of a screen. For example, theater "home" lacking
        // "sports" ends the stream with "Theater home has no screen sports".
        return theater.map(it -> {
            Screen<?> screen = it.getScreen(screenId);
            if (screen == null) {
                throw new IllegalStateException("Theater " + theaterId + " has no screen " + screenId);
            }
            return screen;
        });
    }

    @Override
    protected Optional<Container> getContainer() {
        return Optional.ofNullable(container);
    }

    @Override
    protected Container toContainer(Screen<?> screen) {
        container = new Container(getContext(), frameViewHolderRegistry, framesOf(screen));
        return container;
    }

    @Override
    protected void updateContainer(Screen<?> screen) {
        // Reuses the Container made by toContainer; calling this before toContainer meets a null
        // container.
        container.setFrames(framesOf(screen));
    }

    /** The screen's frames of the types the app has factories for, with the app's text styles. */
    private List<Frame<?>> framesOf(Screen<?> screen) {
        // Styles come from the app when there is one; a null app, or null text styles, leaves each
        // frame's text styles untouched.
        Style styles = app == null ? null : app.getStyles();
        // A null frames list yields an empty stream, and a factory answer of null for a params
        // entry drops that entry. For example, three params where one type has no factory give two
        // frames.
        return Stream.ofNullable(screen.getFrames())
                .map(params -> frameFactoryRegistry.make(getContext(), params))
                .withoutNulls()
                .peek(frame -> {
                    if (styles != null && styles.getTextStyles() != null) {
                        frame.setTextStyles(styles.getTextStyles());
                    }
                })
                .collect(Collectors.toList());
    }

    @Override
    public ContainerInfo getContainerInfo() {
        // Reports this view as a container of type "screen", identified by the screen id.
        return new ContainerInfo("screen", screenId);
    }

    @Override
    protected void inject() {
        getScreenSubcomponent().inject(this);
    }

    /** The frame injector adds no frames in this app. */
    @Override
    public void injectFrames() {
    }

    /** The app JSON's screens are free to read. */
    @Override
    public Observable<Boolean> shouldDisplayPaywall() {
        // Every subscriber gets a single false, after which the stream completes.
        return Observable.just(false);
    }
}
