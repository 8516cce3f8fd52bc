/*
 * Renders a video hub screen from a view model's UI state. While the state reports loading, only a
 * box holding the theme-colored indicator is shown. Otherwise a column painted with a
 * scroll-dependent background holds a top bar with the TV logo and, when the state has items, a
 * scrolling list. ListContent builds that list, ItemContent draws each row by its type (section
 * title, mosaic or carousel), and small click lambdas send taps back to the view model through the
 * private helpers. The state, the list state and the padding values are computed once per
 * composition and captured by every nested lambda.
 */
package app.watch;

import a3.h_2;

import android.content.res.Configuration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.composables.FeedBackBannerKt;
import app.composables.SubIndexVideoGridItemKt;
import app.composables.RowWithTextAndArrowKt;
import app.composables.VideoCarouselItem;
import theme.AppColors;
import theme.ThemeColorsKt;
import windowsize.WindowSizeKt;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.ui.states.DisplayItem;
import com.sylavel.handset.ui.states.TVHubCarouselUiModel;
import com.sylavel.handset.ui.states.TVHubMosaicUiModel;
import com.sylavel.handset.ui.states.TVHubSectionTitleUiModel;
import com.sylavel.handset.ui.states.VideoItem;
import com.sylavel.handset.ui.states.VideoSectionUIModel;
import com.sylavel.handset.videohub.viewmodels.WatchScreenViewModel;
import com.sylavel.videos.ui.models.CommentsMetaData;

import d2.g_2;

import java.util.Collection;
import java.util.List;

import o0.f3_2;
import o0.g3_2;
import o0.j0_2;
import o0.o1_2;

import q20.l_2;
import q20.p_2;
import q20.q_2;
import q20.r_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w.m0_2;
import w.n0_2;
import w.o0_2;
import w.t0_2;
import w.v0_2;
import w.x0_2;

import y.a0_2;
import y.b0_2;
import y.w_2;

/**
 * Holds only static members: the screen entry point, its padding helper, the view-model helpers
 * and the lambda classes that close over the screen's values.
 */
public abstract class WatchScreenKt {
    public static final void WatchScreen(final WatchScreenViewModel watchViewModel, final r0.c_2 windowSizeClass, final q20.a_2 onBannerClicked, Composer parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(watchViewModel, "watchViewModel");
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Intrinsics.checkNotNullParameter(onBannerClicked, "onBannerClicked");
        // Opens the restart group that is closed at endRestartGroup further down; every path,
        // loading or not, reaches that close before returning.
        Composer composer = parentComposer.startRestartGroup(239152508);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(239152508, changed, -1, "com.sylavel.handset.ui.screens.WatchScreen (WatchScreen.kt:64)");
        }
        // Reading uiState.getValue() anywhere below subscribes this composition to the view
        // model's state, so each new state value recomposes the screen.
        final State uiState = SnapshotStateKt.collectAsState(watchViewModel.getUiState(), null, composer, 8, 1);
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        // Configuration.ORIENTATION_LANDSCAPE is 2; any other orientation value, including
        // undefined, counts as not landscape.
        final boolean isLandscape = configuration.orientation == 2;
        // The same listState is handed to the list call below and read by the background
        // derivation, so scrolling the list can switch the background.
        final a0_2 listState = b0_2.b(0, 0, composer, 0, 3);
        composer.startReplaceGroup(1452520510);
        Object backgroundState = composer.rememberedValue();
        // The derived state is built once, on first composition when the slot still holds Empty,
        // and reused afterwards; derivedStateOf only notifies readers when the chosen resource id
        // actually changes, not on every scroll step.
        if (backgroundState == Composer.Companion.getEmpty()) {
            // Gradient background while the list is scrolled to the top, black otherwise.
            final class BackgroundRes extends Lambda implements q20.a_2 {
                BackgroundRes() {
                    super(0);
                }

                @Override
                public final Integer invoke() {
                    return listState.s() == 0 ? Integer.valueOf(R.drawable.dt_tv_bg_gradient) : Integer.valueOf(R.drawable.dt_tv_bg_black);
                }
            }
            backgroundState = SnapshotStateKt.derivedStateOf(new BackgroundRes());
            composer.updateRememberedValue(backgroundState);
        }
        final State backgroundRes = (State) backgroundState;
        composer.endReplaceGroup();
        // Compose packs a force bit then three bits per parameter; shifting by 3 and masking 0xe
        // moves windowSizeClass's bits (second parameter, bits 4–6) into the first-parameter slot
        // (bits 1–3), where getDefaultHorizontalPadding expects its own windowSizeClass.
        int paddingChanged = changed >> 3 & 0xe;
        final float horizontalPadding = getDefaultHorizontalPadding(windowSizeClass, isLandscape, composer, paddingChanged);
        composer.startReplaceGroup(1452531650);
        // The result of this branch is not used; it only emits the same composition groups.
        if (WindowSizeKt.isLargeScreen(windowSizeClass)) {
            getDefaultHorizontalPadding(windowSizeClass, isLandscape, composer, paddingChanged);
        } else {
            h_2.h(0);
        }
        composer.endReplaceGroup();
        // On a large screen dividerPadding is 32 and mosaicSpacing 16; otherwise they are 24 and
        // 8. Both, with horizontalPadding, are captured by the list lambdas.
        final float dividerPadding = h_2.h(WindowSizeKt.isLargeScreen(windowSizeClass) ? 32 : 24);
        final float mosaicSpacing = h_2.h(WindowSizeKt.isLargeScreen(windowSizeClass) ? (float) 16 : 8);
        // The loading and loaded branches sit in replace groups with different keys, so switching
        // between them replaces the whole subtree rather than reusing nodes.
        if (((VideoSectionUIModel) uiState.getValue()).isLoading()) {
            composer.startReplaceGroup(2079108675);
            Modifier boxModifier = SizeKt.f(Modifier.Companion, 0.0F, 1, null);
            f0_2 boxPolicy = BoxKt.g(e1.e_2.a.e(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            g_2.a_2 node = g_2.k3;
            q20.a_2 boxFactory = node.a();
            // Standard Compose guard: node creation needs an Applier, and invalidApplier throws if
            // the current one is not.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a node is created from the factory; on recomposition the
            // existing node at this position is reused and only the updater calls below touch it.
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = Updater.a(composer);
            Updater.c(boxUpdater, boxPolicy, node.e());
            Updater.c(boxUpdater, boxLocals, node.g());
            p_2 setBoxKeyHash = node.b();
            // The composite key hash is written only on insert or when it differs from the
            // remembered one, so unchanged nodes are not updated again.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            Updater.c(boxUpdater, boxMaterialized, node.f());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The box's only child, colored with the theme's loading indicator color.
            o1_2.a(null, ThemeColorsKt.getLoadingIndicatorColor(), 0.0F, 0L, 0, composer, 0, 29);
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(2079457332);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // getBackgroundRes reads the derived state here during composition, so a change of
            // resource id recomposes this painter with the new drawable.
            Modifier backgroundModifier = PainterModifierKt.b(SizeKt.f(modifierCompanion, 0.0F, 1, null),
                    i2.d_2.c(getBackgroundRes(backgroundRes), composer, 0), false, null, b2.h_2.a.b(), 0.0F, null, 54, null);
            w.c_2 arrangement = w.c_2.a;
            w.c_2.m_2 topArrangement = arrangement.h();
            e1.e_2.a_2 alignment = e1.e_2.a;
            f0_2 columnPolicy = w.h_2.a(topArrangement, alignment.k(), composer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            g_2.a_2 node = g_2.k3;
            q20.a_2 columnFactory = node.a();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.a(composer);
            Updater.c(columnUpdater, columnPolicy, node.e());
            Updater.c(columnUpdater, columnLocals, node.g());
            p_2 setColumnKeyHash = node.b();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            Updater.c(columnUpdater, columnMaterialized, node.f());
            w.k_2 columnScope = w.k_2.a;
            // The top bar is its own node, filled with colorCompanion.g() behind it.
            Modifier topBarModifier = x0_2.d(SizeKt.z(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null));
            l1.o1_2.a_2 colorCompanion = l1.o1_2.b;
            Modifier topBarBackground = BackgroundKt.d(topBarModifier, colorCompanion.g(), null, 2, null);
            f0_2 topBarPolicy = w.h_2.a(arrangement.h(), alignment.k(), composer, 0);
            int topBarKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap topBarLocals = composer.getCurrentCompositionLocalMap();
            Modifier topBarMaterialized = ComposedModifierKt.materializeModifier(composer, topBarBackground);
            q20.a_2 topBarFactory = node.a();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(topBarFactory);
            } else {
                composer.useNode();
            }
            Composer topBarUpdater = Updater.a(composer);
            Updater.c(topBarUpdater, topBarPolicy, node.e());
            Updater.c(topBarUpdater, topBarLocals, node.g());
            p_2 setTopBarKeyHash = node.b();
            if (topBarUpdater.getInserting() || !Intrinsics.areEqual(topBarUpdater.rememberedValue(), topBarKeyHash)) {
                topBarUpdater.updateRememberedValue(topBarKeyHash);
                topBarUpdater.apply(topBarKeyHash, setTopBarKeyHash);
            }
            Updater.c(topBarUpdater, topBarMaterialized, node.f());
            // Only the first inset argument is given, as 0; the rest take their defaults.
            t0_2 titleInsets = v0_2.c(h_2.h(0), 0.0F, 0.0F, 0.0F, 14, null);
            g3_2 topBarDefaults = g3_2.a;
            long topBarColor = colorCompanion.g();
            int colorsChanged = g3_2.g << 15 | 6;
            f3_2 topBarColors = topBarDefaults.g(topBarColor, 0L, 0L, 0L, 0L, composer, colorsChanged, 30);
            // The top bar's title slot is the shared TV logo content from WatchComposables; the
            // insets and colors built just above are passed in.
            o0.e_2.a(WatchComposables.INSTANCE.getTvLogo(), null, null, null, 0.0F, titleInsets, topBarColors, null, composer, 6, 158);
            composer.endNode();
            composer.startReplaceGroup(-2075990745);
            Collection<DisplayItem> videoItemList = ((VideoSectionUIModel) uiState.getValue()).getVideoItemList();
            // When the item list is null or empty no list is emitted at all, leaving the top bar
            // alone on the background.
            if (videoItemList != null && !videoItemList.isEmpty()) {
                // Builds the list content in a fixed order: spacer, one entry per display item,
                // spacer, feedback banner, spacer.
                final class ListContent extends Lambda implements l_2 {
                    ListContent() {
                        super(1);
                    }

                    public final void content(w_2 $this$LazyColumn) {
                        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                        WatchComposables singletons = WatchComposables.INSTANCE;
                        w_2.e($this$LazyColumn, null, null, singletons.getFirstItemSpacer(), 3, null);
                        List<DisplayItem> items = ((VideoSectionUIModel) uiState.getValue()).getVideoItemList();
                        Intrinsics.checkNotNull(items);
                        // The entry count is taken from the list at this moment; ItemKey and
                        // ItemContent read the state again when called, so index refers to the
                        // list as it stands at that call.
                        w_2.c($this$LazyColumn, items.size(), new ItemKey(uiState), null,
                                z0.d_2.c(-11417137, true, new ItemContent(uiState, horizontalPadding, mosaicSpacing, windowSizeClass, dividerPadding, watchViewModel)), 4, null);
                        w_2.e($this$LazyColumn, null, null, singletons.getSecondItemSpacer(), 3, null);
                        // The banner is wrapped in its own composable lambda so it can skip
                        // recomposition independently of the rows.
                        w_2.e($this$LazyColumn, null, null, z0.d_2.c(1976930366, true, new FeedbackBannerItem(horizontalPadding, onBannerClicked)), 3, null);
                        w_2.e($this$LazyColumn, null, null, singletons.getThirdItemSpacer(), 3, null);
                    }

                    @Override
                    public Object invoke(Object o) {
                        content((w_2) o);
                        return Unit.INSTANCE;
                    }
                }
                // The list gets 8 of top padding and the shared listState, so its scroll position
                // drives the background choice.
                y.b_2.a(PaddingKt.m(modifierCompanion, 0.0F, h_2.h(8), 0.0F, 0.0F, 13, null), listState, null, false, null, null, null, false,
                        null, new ListContent(), composer, 6, 508);
            }
            // Closes the list replace group, then the column node, then the loaded-branch group,
            // mirroring the order they were opened in.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        // A null scope means nothing in this composition needs a restart, so no recompose lambda
        // is registered.
        if (updateScope == null) {
            return;
        }
        final class Recompose extends Lambda implements p_2 {
            Recompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer nextComposer, int force) {
                // Re-runs the screen with the same arguments; OR-ing 1 sets the force bit so the
                // restarted call does not skip.
                WatchScreenKt.WatchScreen(watchViewModel, windowSizeClass, onBannerClicked, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }
        updateScope.updateScope(new Recompose());
    }

    /**
     * Reports a carousel action for the given title through trackCarouselEvent.
     */
    private static final void onCarouselAction(WatchScreenViewModel model, String title) {
        model.trackCarouselEvent(title);
    }

    /**
     * Unboxes the Integer held by the derived background state; any other value type would fail
     * the Number cast.
     */
    private static final int getBackgroundRes(State state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Opens the video first, then records the mosaic click with the same item and route.
     */
    private static final void onMosaicVideoClick(WatchScreenViewModel model, VideoItem item, String route) {
        model.openVideo(item, route);
        model.trackMosaicVideoClick(item, route);
    }

    /**
     * Forwards both route and title to openSection.
     */
    private static final void onOpenSection(WatchScreenViewModel model, String route, String title) {
        model.openSection(route, title);
    }

    /**
     * Opens the video without any tracking call; carousel tracking is done by the caller.
     */
    private static final void onVideoClick(WatchScreenViewModel model, VideoItem item, String route) {
        model.openVideo(item, route);
    }

    /**
     * Returns 16 unless windowSizeClass.b() matches one of two classes: 48 for r0.d_2.e.g(), or
     * for r0.d_2.e.f() 320 in landscape and 120 in portrait. Example: an f() match with
     * isLandscape false gives 120.
     */
    public static final float getDefaultHorizontalPadding(r0.c_2 windowSizeClass, boolean isLandscape, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        composer.startReplaceGroup(227279305);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(227279305, changed, -1, "com.sylavel.handset.ui.screens.getLCDefaultHorizontalPadding (WatchScreen.kt:225)");
        }
        float padding = h_2.h(16);
        // The g() check runs first, so a value matching it never reaches the f() branch.
        if (r0.d_2.n(windowSizeClass.b(), r0.d_2.e.g())) {
            padding = h_2.h(48);
        } else if (r0.d_2.n(windowSizeClass.b(), r0.d_2.e.f())) {
            padding = isLandscape ? h_2.h(320) : h_2.h(120);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return padding;
    }

    /**
     * Supplies each list entry's key from the current state by index, using the item's uiId.
     */
    private static final class ItemKey extends Lambda implements l_2 {
        final State uiState;

        ItemKey(State uiState) {
            super(1);
            this.uiState = uiState;
        }

        /**
         * Re-reads the state rather than holding a copy; checkNotNull throws if the list has
         * become null since the list was built.
         */
        public final Object key(int index) {
            List<DisplayItem> items = ((VideoSectionUIModel) uiState.getValue()).getVideoItemList();
            Intrinsics.checkNotNull(items);
            return items.get(index).getUiId();
        }

        @Override
        public Object invoke(Object o) {
            return key(((Number) o).intValue());
        }
    }

    /**
     * Draws one list row; all values it needs are copied in at construction so the lambda is
     * independent of the outer method's frame.
     */
    private static final class ItemContent extends Lambda implements r_2 {
        final State uiState;
        final float horizontalPadding;
        final float mosaicSpacing;
        final r0.c_2 windowSizeClass;
        final float dividerPadding;
        final WatchScreenViewModel watchViewModel;

        ItemContent(State uiState, float horizontalPadding, float mosaicSpacing, r0.c_2 windowSizeClass, float dividerPadding, WatchScreenViewModel watchViewModel) {
            super(4);
            this.uiState = uiState;
            this.horizontalPadding = horizontalPadding;
            this.mosaicSpacing = mosaicSpacing;
            this.windowSizeClass = windowSizeClass;
            this.dividerPadding = dividerPadding;
            this.watchViewModel = watchViewModel;
        }

        public final void content(y.c_2 $this$items, int index, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$items, "$this$items");
            // When the flags carry no information for index (bits 4–6 zero), the composer is asked
            // and the result recorded as 32 (changed) or 16 (unchanged).
            if ((changed & 0x70) == 0) {
                changed |= composer.changed(index) ? 32 : 16;
            }
            // The row is skipped only when no force bit is set, index is marked unchanged and the
            // composer allows skipping; otherwise it is rebuilt from the current list.
            if ((changed & 0x2d1) == 144 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-11417137, changed, -1,
                            "com.sylavel.handset.ui.screens.WatchScreen.<anonymous>.<anonymous>.<anonymous> (WatchScreen.kt:146)");
                }
                // The item is looked up by index in the current state, so every branch below works
                // on the same item instance.
                List<DisplayItem> items = ((VideoSectionUIModel) uiState.getValue()).getVideoItemList();
                Intrinsics.checkNotNull(items);
                DisplayItem item = items.get(index);
                if (item instanceof TVHubSectionTitleUiModel) {
                    composer.startReplaceGroup(-1900015502);
                    // The title row is followed by a fixed gap of 16 below it; tapping it opens
                    // the section.
                    RowWithTextAndArrowKt.RowWithTextAndArrow(((TVHubSectionTitleUiModel) item).getTitleOfSection(), horizontalPadding, new SectionTitleClick(item, watchViewModel), (androidx.compose.runtime.k_2) composer, 0);
                    o0_2.a(SizeKt.i(Modifier.Companion, h_2.h(16)), composer, 6);
                    composer.endReplaceGroup();
                } else if (item instanceof TVHubMosaicUiModel) {
                    composer.startReplaceGroup(-1899276896);
                    w.c_2.f_2 spacing = w.c_2.a.o(mosaicSpacing);
                    // The mosaic row is inset by horizontalPadding and its children are separated
                    // by mosaicSpacing.
                    Modifier rowModifier = PaddingKt.k(Modifier.Companion, horizontalPadding, 0.0F, 2, null);
                    f0_2 rowPolicy = w.k0_2.b(spacing, e1.e_2.a.l(), composer, 0);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    g_2.a_2 node = g_2.k3;
                    q20.a_2 rowFactory = node.a();
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer rowUpdater = Updater.a(composer);
                    Updater.c(rowUpdater, rowPolicy, node.e());
                    Updater.c(rowUpdater, rowLocals, node.g());
                    p_2 setRowKeyHash = node.b();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                        rowUpdater.updateRememberedValue(rowKeyHash);
                        rowUpdater.apply(rowKeyHash, setRowKeyHash);
                    }
                    Updater.c(rowUpdater, rowMaterialized, node.f());
                    m0_2 rowScope = n0_2.a;
                    composer.startReplaceGroup(1826803610);
                    TVHubMosaicUiModel mosaic = (TVHubMosaicUiModel) item;
                    // The loop runs exactly columnCount times, whatever the mosaic list length:
                    // with columnCount 3 and two videos it draws two video cells and one empty
                    // filler; with four videos only the first three appear; with columnCount 0 the
                    // row is empty.
                    int columnCount = mosaic.getColumnCount();
                    for (int column = 0; column < columnCount; column++) {
                        if (column < mosaic.getMosaicList().size()) {
                            composer.startReplaceGroup(796451268);
                            // Cells and fillers use the same rowScope.a(…, 1.0F, true) modifier,
                            // which the filler comment below relies on to keep column widths
                            // equal.
                            Modifier cellModifier = rowScope.a(Modifier.Companion, 1.0F, true);
                            f0_2 cellPolicy = BoxKt.g(e1.e_2.a.o(), true);
                            int cellKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                            CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                            Modifier cellMaterialized = ComposedModifierKt.materializeModifier(composer, cellModifier);
                            g_2.a_2 cellNode = g_2.k3;
                            q20.a_2 cellFactory = cellNode.a();
                            if (!(composer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(cellFactory);
                            } else {
                                composer.useNode();
                            }
                            Composer cellUpdater = Updater.a(composer);
                            Updater.c(cellUpdater, cellPolicy, cellNode.e());
                            Updater.c(cellUpdater, cellLocals, cellNode.g());
                            p_2 setCellKeyHash = cellNode.b();
                            if (cellUpdater.getInserting() || !Intrinsics.areEqual(cellUpdater.rememberedValue(), cellKeyHash)) {
                                cellUpdater.updateRememberedValue(cellKeyHash);
                                cellUpdater.apply(cellKeyHash, setCellKeyHash);
                            }
                            Updater.c(cellUpdater, cellMaterialized, cellNode.f());
                            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                            // The cast holds only while mosaic lists hold VideoItem entries; the
                            // click lambda reuses the row's item to get the section route.
                            SubIndexVideoGridItemKt.subIndexVideoGridItem((VideoItem) mosaic.getMosaicList().get(column), windowSizeClass, new MosaicVideoClick(item, watchViewModel), (androidx.compose.runtime.k_2) composer,
                                    CommentsMetaData.$stable, 0);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // Empty cell keeps the remaining columns the same width.
                            composer.startReplaceGroup(797269141);
                            o0_2.a(rowScope.a(Modifier.Companion, 1.0F, true), composer, 0);
                            composer.endReplaceGroup();
                        }
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (item instanceof TVHubCarouselUiModel) {
                    composer.startReplaceGroup(-1897809232);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // A gap of 24 precedes each carousel.
                    o0_2.a(SizeKt.i(modifierCompanion, h_2.h(24)), composer, 6);
                    // horizontalPadding is passed for both padding arguments; the three lambdas
                    // split a tap on a video, on the title and on the action into separate
                    // view-model calls.
                    VideoCarouselItem.VideoCarouselItem(windowSizeClass, horizontalPadding, horizontalPadding, ((TVHubCarouselUiModel) item).getCarouselList(), new CarouselVideoClick(item, watchViewModel),
                            new CarouselTitleClick(item, watchViewModel), new CarouselAction(item, watchViewModel), (androidx.compose.runtime.k_2) composer, 4096, 0);
                    long dividerColor = AppColors.getDividerColor();
                    float thickness = h_2.h(1);
                    // Closes the carousel with a 1-thick line in the divider color, laid out with
                    // horizontalPadding and dividerPadding.
                    j0_2.a(PaddingKt.j(modifierCompanion, horizontalPadding, dividerPadding), thickness, dividerColor, composer, 432, 0);
                    composer.endReplaceGroup();
                } else {
                    // Unknown item types emit an empty group, drawing nothing but keeping the
                    // group structure consistent across recompositions.
                    composer.startReplaceGroup(-1896311188);
                    composer.endReplaceGroup();
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        /**
         * Adapter from the generic four-argument invoke to content, unboxing the index and flags.
         */
        @Override
        public Object c(Object o, Object o1, Object o2, Object o3) {
            content((y.c_2) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Tap handler for a section title row; only created for TVHubSectionTitleUiModel items, so the
     * casts in onClick hold.
     */
    private static final class SectionTitleClick extends Lambda implements q20.a_2 {
        final DisplayItem item;
        final WatchScreenViewModel watchViewModel;

        SectionTitleClick(DisplayItem item, WatchScreenViewModel watchViewModel) {
            super(0);
            this.item = item;
            this.watchViewModel = watchViewModel;
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            onOpenSection(watchViewModel, ((TVHubSectionTitleUiModel) item).getRouteOfSection(),
                    ((TVHubSectionTitleUiModel) item).getTitleOfSection());
        }
    }

    /**
     * Tap handler for a mosaic cell; it receives the tapped video and takes the route from the
     * enclosing mosaic section.
     */
    private static final class MosaicVideoClick extends Lambda implements l_2 {
        final DisplayItem item;
        final WatchScreenViewModel watchViewModel;

        MosaicVideoClick(DisplayItem item, WatchScreenViewModel watchViewModel) {
            super(1);
            this.item = item;
            this.watchViewModel = watchViewModel;
        }

        public final void onItemClick(VideoItem video) {
            Intrinsics.checkNotNullParameter(video, "video");
            onMosaicVideoClick(watchViewModel, video, ((TVHubMosaicUiModel) item).getRouteOfSection());
        }

        @Override
        public Object invoke(Object o) {
            onItemClick((VideoItem) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Tap handler for a carousel video; it gets the tapped video and its position in the carousel.
     */
    private static final class CarouselVideoClick extends Lambda implements p_2 {
        final DisplayItem item;
        final WatchScreenViewModel watchViewModel;

        CarouselVideoClick(DisplayItem item, WatchScreenViewModel watchViewModel) {
            super(2);
            this.item = item;
            this.watchViewModel = watchViewModel;
        }

        /**
         * Opens the video with the carousel's route, then records the tap position with the
         * carousel title.
         */
        public final void onItemClick(VideoItem video, int index) {
            Intrinsics.checkNotNullParameter(video, "video");
            onVideoClick(watchViewModel, video, ((TVHubCarouselUiModel) item).getRouteOfCarousel());
            watchViewModel.trackCarouselItemClick(index, ((TVHubCarouselUiModel) item).getTitleOfCarousel());
        }

        @Override
        public Object invoke(Object o, Object o1) {
            onItemClick((VideoItem) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the carousel's own section using its route and title, the same path a section title
     * row takes.
     */
    private static final class CarouselTitleClick extends Lambda implements q20.a_2 {
        final DisplayItem item;
        final WatchScreenViewModel watchViewModel;

        CarouselTitleClick(DisplayItem item, WatchScreenViewModel watchViewModel) {
            super(0);
            this.item = item;
            this.watchViewModel = watchViewModel;
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            onOpenSection(watchViewModel, ((TVHubCarouselUiModel) item).getRouteOfCarousel(),
                    ((TVHubCarouselUiModel) item).getTitleOfCarousel());
        }
    }

    /**
     * Handles the carousel's action control by recording an event under the carousel title; no
     * navigation happens here.
     */
    private static final class CarouselAction extends Lambda implements q20.a_2 {
        final DisplayItem item;
        final WatchScreenViewModel watchViewModel;

        CarouselAction(DisplayItem item, WatchScreenViewModel watchViewModel) {
            super(0);
            this.item = item;
            this.watchViewModel = watchViewModel;
        }

        @Override
        public Object invoke() {
            onAction();
            return Unit.INSTANCE;
        }

        public final void onAction() {
            onCarouselAction(watchViewModel, ((TVHubCarouselUiModel) item).getTitleOfCarousel());
        }
    }

    /**
     * Draws the feedback banner list entry with the screen's horizontal padding and the caller's
     * click callback.
     */
    private static final class FeedbackBannerItem extends Lambda implements q_2 {
        final float horizontalPadding;
        final q20.a_2 onBannerClicked;

        FeedbackBannerItem(float horizontalPadding, q20.a_2 onBannerClicked) {
            super(3);
            this.horizontalPadding = horizontalPadding;
            this.onBannerClicked = onBannerClicked;
        }

        public final void content(y.c_2 $this$item, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$item, "$this$item");
            // Skipped only when no force bit is set, the flags mark the scope parameter unchanged
            // and the composer allows skipping.
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1976930366, changed, -1,
                            "com.sylavel.handset.ui.screens.WatchScreen.<anonymous>.<anonymous>.<anonymous> (WatchScreen.kt:213)");
                }
                // The banner text comes from a string resource; the click goes straight to the
                // onBannerClicked passed into WatchScreen.
                FeedBackBannerKt.FeedBackBanner(i2.h_2.a(R.string.let_us_know_what_you_think_about_dttv, composer, 6), horizontalPadding, onBannerClicked, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        /**
         * Adapter from the generic three-argument invoke to content, unboxing the flags.
         */
        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            content((y.c_2) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }
}
