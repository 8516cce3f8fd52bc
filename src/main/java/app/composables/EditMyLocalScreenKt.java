/*
 * Builds the edit-my-local screen in Jetpack Compose. EditMyLocalScreen resolves a view model
 * (from the current ViewModelStoreOwner when the caller passes none), sets the system bar color,
 * draws EditMyLocalContent and then whatever the preference save state calls for.
 * EditMyLocalContent renders one snapshot of the view model's UI state as a column: a header and a
 * current-selection block shown only while the search query is empty, a search bar, a lazy list of
 * locations and a save bar. The list's highlighted choice lives in a remembered state holder that
 * LazyItemContent reads and LocationSelectListener writes before calling onLocationSelected. User
 * input reaches the view model only through onSearchQueryChanged, onLocationSelected and
 * onSaveClick. When restartComposer.m() returns a scope, each composable hands it a lambda that
 * calls the same function again with its arguments and changed | 1.
 */
package app.composables;

import android.content.Context;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.p3_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.commonapi.model.location.Location;
import com.sylavel.handset.ui.states.Failure;
import com.sylavel.handset.ui.states.NotSaving;
import com.sylavel.handset.ui.states.PreferenceSaveState;
import com.sylavel.handset.ui.states.SaveInProgress;
import com.sylavel.handset.ui.states.Successful;
import com.sylavel.handset.viewmodel.EditMyLocalViewModel;

import java.util.List;

import app.carousel.ColorKt;
import androidx.compose.material3.TextKt;
import app.theme.ColorsKt;
import app.theme.TypeKt;
import app.viewmodel.EditLocalUiState;

import l1.o1_2;

import o0.q1_2;
import o0.r1_2;
import o0.x2_2;
import o0.y0_2;

import w.x0_2;

/**
 * Only static composables and state helpers live here; being abstract, the class itself cannot be
 * instantiated.
 */
public abstract class EditMyLocalScreenKt {

    /**
     * Renders the screen body for viewModel, which must not be null. Everything after the first
     * line goes through restartComposer, the value returned by composer.j with key -2040424965;
     * the same key is given to the n_2.P trace call. The local classes below capture viewModel,
     * uiState, backDispatcher and the remembered selection from this run, so newer state reaches
     * them only when this function runs again.
     */
    public static final void EditMyLocalContent(EditMyLocalViewModel viewModel, androidx.compose.runtime.k_2 composer,
            int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        androidx.compose.runtime.k_2 restartComposer = composer.j(-2040424965);
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(-2040424965, changed, -1,
                    "com.sylavel.handset.ui.composables.EditMyLocalContent (EditMyLocalScreen.kt:64)");
        }
        // uiState is read once from the flow returned by getUiState(). Every branch and lambda in
        // this method uses this one value, so the header, list and save bar are drawn from one
        // snapshot.
        EditLocalUiState uiState = (EditLocalUiState) p3_2.b(viewModel.getUiState(), null, restartComposer, 8, 1)
                .getValue();
        // backDispatcher stays null when no dispatcher owner is found. The close button's
        // BackPressAction then does nothing instead of throwing.
        androidx.activity.OnBackPressedDispatcherOwner dispatcherOwner = b.g_2.a_5.a(restartComposer, b.g_2.c);
        androidx.activity.OnBackPressedDispatcher backDispatcher = dispatcherOwner != null ? dispatcherOwner.getOnBackPressedDispatcher()
                : null;
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        androidx.compose.ui.e_2 fillSizeModifier = androidx.compose.foundation.layout.t_2.f(modifierCompanion, 0.0F, 1,
                null);
        y0_2 theme = y0_2.a;
        int themeStable = y0_2.b;
        androidx.compose.ui.e_2 rootModifier = x0_2.b(androidx.compose.foundation.b_2.d(fillSizeModifier,
                theme.a(restartComposer, themeStable).K(), null, 2, null));
        w.c_2 arrangement = w.c_2.a;
        w.c_2.m_2 topArrangement = arrangement.h();
        e1.e_2.a_2 alignment = e1.e_2.a;
        // Each layout node in this file is emitted with one fixed sequence. First come the policy,
        // key hash, current locals and materialized modifier. Then, after the d_2 check and J(),
        // z(constructor) is called when h() is true and t() otherwise. Finally the updater
        // receives policy, locals, key hash and modifier through nodeCompanion's e(), g(), b() and
        // f(), in that order. Keep this sequence whole when copying a block for a new node.
        b2.f0_2 rootPolicy = w.h_2.a(topArrangement, alignment.k(), restartComposer, 0);
        int rootKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
        androidx.compose.runtime.x_2 rootLocals = restartComposer.s();
        androidx.compose.ui.e_2 rootMaterialized = androidx.compose.ui.c_2.e(restartComposer, rootModifier);
        d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
        q20.a_2 rootConstructor = nodeCompanion.a();
        if (!(restartComposer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        restartComposer.J();
        if (restartComposer.h()) {
            restartComposer.z(rootConstructor);
        } else {
            restartComposer.t();
        }
        androidx.compose.runtime.k_2 rootUpdater = e4_2.a(restartComposer);
        e4_2.c(rootUpdater, rootPolicy, nodeCompanion.e());
        e4_2.c(rootUpdater, rootLocals, nodeCompanion.g());
        q20.p_2 rootSetKeyHash = nodeCompanion.b();
        // The key hash goes through u and x only when h() is true or the value from E() differs
        // from rootKeyHash; when they match, neither runs. Every key-hash step in this file uses
        // the same test.
        if (rootUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rootUpdater.E(), rootKeyHash)) {
            rootUpdater.u(rootKeyHash);
            rootUpdater.x(rootKeyHash, rootSetKeyHash);
        }
        e4_2.c(rootUpdater, rootMaterialized, nodeCompanion.f());
        w.k_2 columnScope = w.k_2.a;
        androidx.compose.ui.e_2 weightModifier = w.j_2.b(columnScope, modifierCompanion, 1.0F, false, 2, null);
        b2.f0_2 bodyPolicy = w.h_2.a(arrangement.h(), alignment.k(), restartComposer, 0);
        int bodyKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
        androidx.compose.runtime.x_2 bodyLocals = restartComposer.s();
        androidx.compose.ui.e_2 bodyMaterialized = androidx.compose.ui.c_2.e(restartComposer, weightModifier);
        q20.a_2 bodyConstructor = nodeCompanion.a();
        if (!(restartComposer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        restartComposer.J();
        if (restartComposer.h()) {
            restartComposer.z(bodyConstructor);
        } else {
            restartComposer.t();
        }
        androidx.compose.runtime.k_2 bodyUpdater = e4_2.a(restartComposer);
        e4_2.c(bodyUpdater, bodyPolicy, nodeCompanion.e());
        e4_2.c(bodyUpdater, bodyLocals, nodeCompanion.g());
        q20.p_2 bodySetKeyHash = nodeCompanion.b();
        if (bodyUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(bodyUpdater.E(), bodyKeyHash)) {
            bodyUpdater.u(bodyKeyHash);
            bodyUpdater.x(bodyKeyHash, bodySetKeyHash);
        }
        e4_2.c(bodyUpdater, bodyMaterialized, nodeCompanion.f());
        androidx.compose.ui.e_2 headerBackground = x0_2.d(androidx.compose.foundation.b_2.d(modifierCompanion,
                theme.a(restartComposer, themeStable).z(), null, 2, null));
        // padding, 16, is converted with a3.h_2.h for the header column's modifier and for both
        // spacers around the search bar, so changing it moves all three together.
        float padding = 16;
        androidx.compose.ui.e_2 headerModifier = androidx.compose.foundation.layout.q_2.k(headerBackground,
                a3.h_2.h(padding), 0.0F, 2, null);
        b2.f0_2 headerPolicy = w.h_2.a(arrangement.h(), alignment.k(), restartComposer, 0);
        int headerKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
        androidx.compose.runtime.x_2 headerLocals = restartComposer.s();
        androidx.compose.ui.e_2 headerMaterialized = androidx.compose.ui.c_2.e(restartComposer, headerModifier);
        q20.a_2 headerConstructor = nodeCompanion.a();
        if (!(restartComposer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        restartComposer.J();
        if (restartComposer.h()) {
            restartComposer.z(headerConstructor);
        } else {
            restartComposer.t();
        }
        androidx.compose.runtime.k_2 headerUpdater = e4_2.a(restartComposer);
        e4_2.c(headerUpdater, headerPolicy, nodeCompanion.e());
        e4_2.c(headerUpdater, headerLocals, nodeCompanion.g());
        q20.p_2 headerSetKeyHash = nodeCompanion.b();
        if (headerUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(headerUpdater.E(), headerKeyHash)) {
            headerUpdater.u(headerKeyHash);
            headerUpdater.x(headerKeyHash, headerSetKeyHash);
        }
        e4_2.c(headerUpdater, headerMaterialized, nodeCompanion.f());
        // The header is only shown while no search query has been entered
        boolean searchEmpty = uiState.getSearchQuery().length() == 0;
        androidx.activity.OnBackPressedDispatcher dispatcher = backDispatcher;
        // Header content passed to the visibility wrapper at o.d_2.e: a column with the
        // close-button top bar and the header message. Its key 1009988353 is the same in z0.d_2.e
        // and in the n_2.P trace call below.
        final class HeaderContent extends kotlin.jvm.internal.Lambda implements q20.q_2 {
            HeaderContent() {
                super(3);
            }

            public final void content(o.e_2 scope, androidx.compose.runtime.k_2 innerComposer, int innerChanged) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                if (androidx.compose.runtime.n_2.H()) {
                    androidx.compose.runtime.n_2.P(1009988353, innerChanged, -1,
                            "com.sylavel.handset.ui.composables.EditMyLocalContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditMyLocalScreen.kt:82)");
                }
                androidx.activity.OnBackPressedDispatcher capturedDispatcher = dispatcher;
                androidx.compose.ui.e_2.a_2 innerCompanion = androidx.compose.ui.e_2.a_5;
                b2.f0_2 policy = w.h_2.a(w.c_2.a.h(), e1.e_2.a.k(), innerComposer, 0);
                int keyHash = androidx.compose.runtime.h_2.a(innerComposer, 0);
                androidx.compose.runtime.x_2 locals = innerComposer.s();
                androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(innerComposer, innerCompanion);
                d2.g_2.a_2 innerNodeCompanion = d2.g_2.k3;
                q20.a_2 constructor = innerNodeCompanion.a();
                if (!(innerComposer.l() instanceof androidx.compose.runtime.d_2)) {
                    androidx.compose.runtime.h_2.c();
                }
                innerComposer.J();
                if (innerComposer.h()) {
                    innerComposer.z(constructor);
                } else {
                    innerComposer.t();
                }
                androidx.compose.runtime.k_2 updater = e4_2.a(innerComposer);
                e4_2.c(updater, policy, innerNodeCompanion.e());
                e4_2.c(updater, locals, innerNodeCompanion.g());
                q20.p_2 setKeyHash = innerNodeCompanion.b();
                if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.E(), keyHash)) {
                    updater.u(keyHash);
                    updater.x(keyHash, setKeyHash);
                }
                e4_2.c(updater, materialized, innerNodeCompanion.f());
                w.k_2 innerColumnScope = w.k_2.a;
                // The title comes from Context.getString on the Context read through
                // innerComposer.o. The cast throws ClassCastException if that lookup yields
                // another type, and checkNotNullExpressionValue throws if getString returns null.
                String title = ((Context) innerComposer.o(AndroidCompositionLocals_androidKt.g()))
                        .getString(R.string.my_local);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                o1_2.a_2 colors = o1_2.b;
                // colors.i() is passed for both color arguments. The close action is a new
                // BackPressAction over the captured dispatcher, so a press calls onBackPressed, or
                // does nothing when no dispatcher was found.
                TopBarWithCloseButtonKt.TopBarWithCloseButton(title, colors.i(), colors.i(),
                        new BackPressAction(capturedDispatcher), innerComposer, 432, 0);
                TextKt.Text(i2.h_2.a(R.string.edit_my_news_header_message, innerComposer, 6),
                        androidx.compose.foundation.layout.t_2.h(innerCompanion, 0.0F, 1, null), 0L, 0L, null, null,
                        null, 0L, null, y2.j_2.h(y2.j_2.b.a()), 0L, 0, false, 0, null,
                        TypeKt.getHeaderTextStyle()
                        .I(new n2.r0_2(colors.i(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null)), innerComposer, 48, 0,
                        32252);
                innerComposer.w();
                if (androidx.compose.runtime.n_2.H()) {
                    androidx.compose.runtime.n_2.O();
                }
            }

            @Override
            public Object invoke(Object o2, Object o3, Object o4) {
                content((o.e_2) o2, (androidx.compose.runtime.k_2) o3, ((Number) o4).intValue());
                return kotlin.Unit.INSTANCE;
            }
        }
        // The header's visibility follows searchEmpty. With query "", length 0 gives true; with
        // "ad", length 2 gives false, and the header goes away together with its close button.
        o.d_2.e(columnScope, searchEmpty, null, null, null, null,
                z0.d_2.e(1009988353, true, new HeaderContent(), restartComposer, 54), restartComposer, 1572870, 30);
        // Same 16-unit value as the header padding, placed before the search bar; the identical
        // call after the search bar mirrors it.
        w.o0_2.a(androidx.compose.foundation.layout.t_2.i(modifierCompanion, a3.h_2.h(padding)), restartComposer, 6);
        // Relays every text change straight to viewModel.onSearchQueryChanged. The bar's displayed
        // text is uiState.getSearchQuery(), so typed characters appear only after the view model
        // puts them into its state and this function runs again.
        final class SearchQueryChange extends kotlin.jvm.internal.Lambda implements q20.l_2 {
            @Override
            public Object invoke(Object o2) {
                invoke((String) o2);
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(String query) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "it");
                viewModel.onSearchQueryChanged(query);
            }

            SearchQueryChange() {
                super(1);
            }
        }
        // R.string.location_search_hint is passed as a resource id, not as a resolved string.
        SearchBarKt.SearchBar(new SearchQueryChange(), uiState.getSearchQuery(), R.string.location_search_hint,
                restartComposer, 384, 0);
        w.o0_2.a(androidx.compose.foundation.layout.t_2.i(modifierCompanion, a3.h_2.h(padding)), restartComposer, 6);
        restartComposer.w();
        // currentLocal is the saved location. When it is null, the selection block is not composed
        // at all, whatever the query.
        Location currentLocal = uiState.getCurrentLocal();
        restartComposer.X(267834077);
        if (currentLocal != null) {
            // Shows the saved location under a your_current_selection label inside a bordered box.
            // LocationRadioBox gets selected true and this class adds no click handler, so the row
            // only displays the saved choice; a new location is picked in the list.
            final class CurrentSelectionContent extends kotlin.jvm.internal.Lambda implements q20.q_2 {
                CurrentSelectionContent() {
                    super(3);
                }

                public final void content(o.e_2 scope, androidx.compose.runtime.k_2 innerComposer, int innerChanged) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    if (androidx.compose.runtime.n_2.H()) {
                        androidx.compose.runtime.n_2.P(2144007489, innerChanged, -1,
                                "com.sylavel.handset.ui.composables.EditMyLocalContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditMyLocalScreen.kt:107)");
                    }
                    androidx.compose.ui.e_2.a_2 innerCompanion = androidx.compose.ui.e_2.a_5;
                    // outerPadding (16) sets the column's horizontal padding and the padding
                    // around the radio box. innerPadding (8) sets the column's other padding, the
                    // spacer under the label and the size handed to c0.g_2.c for the border.
                    float outerPadding = 16;
                    float horizontalPadding = a3.h_2.h(outerPadding);
                    float innerPadding = 8;
                    androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.q_2.j(innerCompanion,
                            horizontalPadding, a3.h_2.h(innerPadding));
                    // selection is non-null, because this class is defined only inside the
                    // currentLocal != null branch.
                    Location selection = currentLocal;
                    w.c_2.m_2 top = w.c_2.a.h();
                    e1.e_2.a_2 innerAlignment = e1.e_2.a;
                    b2.f0_2 columnPolicy = w.h_2.a(top, innerAlignment.k(), innerComposer, 0);
                    int columnKeyHash = androidx.compose.runtime.h_2.a(innerComposer, 0);
                    androidx.compose.runtime.x_2 columnLocals = innerComposer.s();
                    androidx.compose.ui.e_2 columnMaterialized = androidx.compose.ui.c_2.e(innerComposer,
                            paddedModifier);
                    d2.g_2.a_2 innerNodeCompanion = d2.g_2.k3;
                    q20.a_2 columnConstructor = innerNodeCompanion.a();
                    if (!(innerComposer.l() instanceof androidx.compose.runtime.d_2)) {
                        androidx.compose.runtime.h_2.c();
                    }
                    innerComposer.J();
                    if (innerComposer.h()) {
                        innerComposer.z(columnConstructor);
                    } else {
                        innerComposer.t();
                    }
                    androidx.compose.runtime.k_2 columnUpdater = e4_2.a(innerComposer);
                    e4_2.c(columnUpdater, columnPolicy, innerNodeCompanion.e());
                    e4_2.c(columnUpdater, columnLocals, innerNodeCompanion.g());
                    q20.p_2 columnSetKeyHash = innerNodeCompanion.b();
                    if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.E(), columnKeyHash)) {
                        columnUpdater.u(columnKeyHash);
                        columnUpdater.x(columnKeyHash, columnSetKeyHash);
                    }
                    e4_2.c(columnUpdater, columnMaterialized, innerNodeCompanion.f());
                    w.k_2 innerColumnScope = w.k_2.a;
                    String label = ((Context) innerComposer.o(AndroidCompositionLocals_androidKt.g()))
                            .getString(R.string.your_current_selection);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                    x2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            n2.r0_2.c(TypeKt.getLabelTextStyle(), y0_2.a.a(innerComposer, y0_2.b).s(), 0L, null, null,
                            null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null,
                            0, 0, null, 16777214, null),
                            innerComposer, 0, 0, 65534);
                    w.o0_2.a(androidx.compose.foundation.layout.t_2.i(innerCompanion, a3.h_2.h(innerPadding)),
                            innerComposer, 6);
                    // The border uses ColorKt.getColorPrimary, so the saved choice is framed in
                    // the primary color while list rows get no border.
                    androidx.compose.ui.e_2 borderModifier = androidx.compose.foundation.b_2.c(innerCompanion,
                            ColorKt.getColorPrimary(innerComposer, 0), c0.g_2.c(a3.h_2.h(innerPadding)));
                    b2.f0_2 boxPolicy = androidx.compose.foundation.layout.f_2.g(innerAlignment.o(), false);
                    int boxKeyHash = androidx.compose.runtime.h_2.a(innerComposer, 0);
                    androidx.compose.runtime.x_2 boxLocals = innerComposer.s();
                    androidx.compose.ui.e_2 boxMaterialized = androidx.compose.ui.c_2.e(innerComposer, borderModifier);
                    q20.a_2 boxConstructor = innerNodeCompanion.a();
                    if (!(innerComposer.l() instanceof androidx.compose.runtime.d_2)) {
                        androidx.compose.runtime.h_2.c();
                    }
                    innerComposer.J();
                    if (innerComposer.h()) {
                        innerComposer.z(boxConstructor);
                    } else {
                        innerComposer.t();
                    }
                    androidx.compose.runtime.k_2 boxUpdater = e4_2.a(innerComposer);
                    e4_2.c(boxUpdater, boxPolicy, innerNodeCompanion.e());
                    e4_2.c(boxUpdater, boxLocals, innerNodeCompanion.g());
                    q20.p_2 boxSetKeyHash = innerNodeCompanion.b();
                    if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.E(), boxKeyHash)) {
                        boxUpdater.u(boxKeyHash);
                        boxUpdater.x(boxKeyHash, boxSetKeyHash);
                    }
                    e4_2.c(boxUpdater, boxMaterialized, innerNodeCompanion.f());
                    androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                    EditMyLocalScreenKt.LocationRadioBox(
                            androidx.compose.foundation.layout.q_2.i(innerCompanion, a3.h_2.h(outerPadding)),
                            selection, true, innerComposer, 454, 0);
                    innerComposer.w();
                    innerComposer.w();
                    if (androidx.compose.runtime.n_2.H()) {
                        androidx.compose.runtime.n_2.O();
                    }
                }

                @Override
                public Object invoke(Object o2, Object o3, Object o4) {
                    content((o.e_2) o2, (androidx.compose.runtime.k_2) o3, ((Number) o4).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }
            // Visibility repeats the searchEmpty test on the same uiState, so the header and the
            // current selection appear and disappear together.
            o.d_2.e(columnScope, uiState.getSearchQuery().length() == 0, null, null, null, null,
                    z0.d_2.e(2144007489, true, new CurrentSelectionContent(), restartComposer, 54),
                    restartComposer, 1572870, 30);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }
        restartComposer.R();
        restartComposer.X(267868831);
        // The selection holder is created only when E() returns
        // androidx.compose.runtime.k_2.a.a(). It is seeded from getNewlySelectedLocation() of that
        // run's uiState and passed to u. Later runs reuse the stored holder, so a later change to
        // the view model's newly selected location does not reseed it; in this code only
        // LocationSelectListener writes to it. Example: if it is seeded with A and the view model
        // later reports B, the list still highlights A until a row is tapped.
        Object remembered = restartComposer.E();
        if (remembered == androidx.compose.runtime.k_2.a.a()) {
            remembered = p3_2.i(uiState.getNewlySelectedLocation(), null, 2, null);
            restartComposer.u(remembered);
        }
        p1_2 selectedLocation = (p1_2) remembered;
        restartComposer.R();
        // Fills the lazy list. It creates one item per entry of uiState.getLocations(), takes the
        // content type from ItemLookup over NullItemLookup, and builds each item with
        // LazyItemContent, which shares the selection holder and the view model. An empty list
        // gives zero items.
        final class LocationListContent extends kotlin.jvm.internal.Lambda implements q20.l_2 {
            LocationListContent() {
                super(1);
            }

            public final void content(y.w_2 listScope) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                List list = uiState.getLocations();
                p1_2 state = selectedLocation;
                EditMyLocalViewModel model = viewModel;
                NullItemLookup contentType = NullItemLookup.INSTANCE;
                // The second argument is null. ItemLookup and LazyItemContent receive the same
                // list instance, so their index lookups stay aligned.
                listScope.h(list.size(), null, new ItemLookup(contentType, list),
                        z0.d_2.c(-632812321, true, new LazyItemContent(list, state, model)));
            }

            @Override
            public Object invoke(Object o2) {
                content((y.w_2) o2);
                return kotlin.Unit.INSTANCE;
            }
        }
        y.b_2.a(null, null, null, false, null, null, null, false, null, new LocationListContent(), restartComposer, 0,
                511);
        restartComposer.w();
        // Save action for the save bar. It passes nothing to onSaveClick, so what gets saved is
        // decided inside the view model; the remembered selection holder is not read here.
        final class SaveClick extends kotlin.jvm.internal.Lambda implements q20.a_2 {
            @Override
            public Object invoke() {
                save();
                return kotlin.Unit.INSTANCE;
            }

            public final void save() {
                viewModel.onSaveClick();
            }

            SaveClick() {
                super(0);
            }
        }
        // SaveBar's first argument is true exactly when the newly selected and current locations
        // differ under Intrinsics.areEqual, which accepts nulls. Current null and new null give
        // false, current A and new B give true, and current A and new A give false.
        SaveBarKt.SaveBar(!kotlin.jvm.internal.Intrinsics.areEqual(uiState.getNewlySelectedLocation(), uiState.getCurrentLocal()), new SaveClick(),
                restartComposer, 0, 0);
        restartComposer.w();
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            final class ContentRecompose extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object o2, Object o3) {
                    invoke((androidx.compose.runtime.k_2) o2, ((Number) o3).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int ignored) {
                    // changed | 1 sets bit 0 before i2_2.a converts it; for example, changed 8
                    // becomes 9.
                    EditMyLocalScreenKt.EditMyLocalContent(viewModel, nextComposer, i2_2.a(changed | 1));
                }

                ContentRecompose() {
                    super(2);
                }
            }
            scope.a(new ContentRecompose());
        }
    }

    /**
     * Reads the holder's value and casts it to Location. Null passes through, and a value of any
     * other type throws ClassCastException.
     */
    private static final Location invoke(p1_2 state) {
        return (Location) state.getValue();
    }

    /**
     * Writes location into the holder, replacing any earlier selection; null is accepted here.
     */
    private static final void writeLocation(p1_2 state, Location location) {
        state.setValue(location);
    }

    /**
     * Entry composable. defaults bit 0 (value 1) means the caller omitted viewModel, which is then
     * resolved from the ViewModelStoreOwner; changed carries the caller's flags into dirty. It
     * then reads the UI state, sets the system bar color, draws EditMyLocalContent and adds the
     * save-state output in the same box.
     */
    public static final void EditMyLocalScreen(EditMyLocalViewModel viewModel, androidx.compose.runtime.k_2 composer,
            int changed, int defaults) {
        androidx.compose.runtime.k_2 restartComposer = composer.j(772829148);
        int defaultViewModel = defaults & 1;
        int dirty;
        if (defaultViewModel != 0) {
            // With the view model defaulted, 2 is ORed in: changed 0 gives dirty 2, and changed 5
            // gives dirty 7.
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        // Taken only when the view model was defaulted, dirty & 0xb equals 2 and k() is true.
        // Example: changed 0 gives dirty 2, and 2 & 0xb is 2, so the test can pass. Changed 1
        // gives dirty 3, and 3 & 0xb is 3, so this path is not taken.
        if (defaultViewModel == 1 && (dirty & 0xb) == 2 && restartComposer.k()) {
            restartComposer.N();
        } else {
            restartComposer.H();
            // When changed has bit 0 set and P() is false, N() runs and no view model is resolved
            // in this branch. If the view model was defaulted, dirty & ~0xe clears bits 1 to 3;
            // for example, 0x3 becomes 0x1.
            if ((changed & 1) != 0 && !restartComposer.P()) {
                restartComposer.N();
                if (defaultViewModel != 0) {
                    dirty &= ~0xe;
                }
            } else if (defaultViewModel != 0) {
                // No view model was passed in: obtain one from the current ViewModelStoreOwner
                restartComposer.D(1890788296);
                // storeOwner comes from s4.a_2.a_5.a with s4.a_2.c. A null owner throws
                // IllegalStateException with the shown message.
                ViewModelStoreOwner storeOwner = s4.a_2.a_5.a(restartComposer, s4.a_2.c);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                // The owner's factory comes from n4.a_2.a and goes, with the creation extras, into
                // s4.c_2.d, whose result is cast to EditMyLocalViewModel.
                ViewModelProvider.Factory factory = n4.a_2.a(storeOwner, restartComposer, 0);
                restartComposer.D(1729797275);
                // Creation extras come from the owner only when it is a HasDefaultViewModelProviderFactory;
                // otherwise the fallback CreationExtras.Empty is used.
                androidx.lifecycle.viewmodel.CreationExtras extras = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                        ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                ViewModel created = s4.c_2.d(EditMyLocalViewModel.class, storeOwner, null, factory, extras, restartComposer,
                        36936, 0);
                restartComposer.V();
                restartComposer.V();
                // The cast throws if s4.c_2.d returned another ViewModel type. dirty & ~0xe then
                // clears bits 1 to 3; for example, dirty 2 becomes 0.
                viewModel = (EditMyLocalViewModel) created;
                dirty &= ~0xe;
            }
            restartComposer.y();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(772829148, dirty, -1,
                        "com.sylavel.handset.ui.composables.EditMyLocalScreen (EditMyLocalScreen.kt:39)");
            }
            // Here this uiState is used only for getPreferenceSaveState(); EditMyLocalContent
            // collects its own snapshot from the same view model.
            EditLocalUiState uiState = (EditLocalUiState) p3_2.b(viewModel.getUiState(), null, restartComposer, 8, 1)
                    .getValue();
            androidx.activity.OnBackPressedDispatcherOwner dispatcherOwner = b.g_2.a_5.a(restartComposer, b.g_2.c);
            androidx.activity.OnBackPressedDispatcher onBackPressedDispatcher;
            if (dispatcherOwner != null) {
                onBackPressedDispatcher = dispatcherOwner.getOnBackPressedDispatcher();
            } else {
                onBackPressedDispatcher = null;
            }
            tg.b_2 systemUiController = tg.c_2.e(null, restartComposer, 0, 1);
            restartComposer.X(554124195);
            // The effect is kept across runs. It is rebuilt only when controllerChanged is true or
            // E() returns the k_2.a.a() value, so a new systemUiController always gets a new
            // effect.
            boolean controllerChanged = restartComposer.W(systemUiController);
            Object remembered = restartComposer.E();
            if (controllerChanged || remembered == androidx.compose.runtime.k_2.a.a()) {
                final class SystemBarColorEffect extends kotlin.jvm.internal.Lambda implements q20.a_2 {
                    @Override
                    public Object invoke() {
                        apply();
                        return kotlin.Unit.INSTANCE;
                    }

                    /**
                     * Applies ColorsKt.getSystemBarColor() through tg.b_2.d to the controller
                     * captured when this effect was built.
                     */
                    public final void apply() {
                        tg.b_2.d(systemUiController, ColorsKt.getSystemBarColor(), false, null, 6, null);
                    }

                    SystemBarColorEffect() {
                        super(0);
                    }
                }
                remembered = new SystemBarColorEffect();
                restartComposer.u(remembered);
            }
            q20.a_2 effect = (q20.a_2) remembered;
            restartComposer.R();
            // The remembered effect goes to n0_2.i on every run; because it is rebuilt only when
            // the controller changes, the same object is passed otherwise.
            androidx.compose.runtime.n0_2.i(effect, restartComposer, 0);
            androidx.compose.ui.e_2 boxModifier = x0_2.a(androidx.compose.ui.e_2.a_5);
            b2.f0_2 boxPolicy = androidx.compose.foundation.layout.f_2.g(e1.e_2.a.o(), false);
            int boxKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
            androidx.compose.runtime.x_2 boxLocals = restartComposer.s();
            androidx.compose.ui.e_2 boxMaterialized = androidx.compose.ui.c_2.e(restartComposer, boxModifier);
            d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
            q20.a_2 boxConstructor = nodeCompanion.a();
            if (!(restartComposer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.z(boxConstructor);
            } else {
                restartComposer.t();
            }
            androidx.compose.runtime.k_2 boxUpdater = e4_2.a(restartComposer);
            e4_2.c(boxUpdater, boxPolicy, nodeCompanion.e());
            e4_2.c(boxUpdater, boxLocals, nodeCompanion.g());
            q20.p_2 boxSetKeyHash = nodeCompanion.b();
            if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.E(), boxKeyHash)) {
                boxUpdater.u(boxKeyHash);
                boxUpdater.x(boxKeyHash, boxSetKeyHash);
            }
            e4_2.c(boxUpdater, boxMaterialized, nodeCompanion.f());
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // Content is emitted first in the box, so the progress indicator or error dialog below
            // comes after it in the same box.
            EditMyLocalContent(viewModel, restartComposer, 8);
            // Save states are matched by equality or by type. SaveInProgress shows SaveProgress.
            // NotSaving and any unmatched state show nothing. Successful leads to a back press,
            // and Failure shows a dialog with a retry action.
            PreferenceSaveState state = uiState.getPreferenceSaveState();
            if (kotlin.jvm.internal.Intrinsics.areEqual(state, SaveInProgress.INSTANCE)) {
                restartComposer.X(1908994965);
                SaveStatusKt.SaveProgress(restartComposer, 0);
                restartComposer.R();
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(state, NotSaving.INSTANCE)) {
                restartComposer.X(-950649309);
                restartComposer.R();
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(state, Successful.INSTANCE)) {
                restartComposer.X(1908998220);
                restartComposer.R();
                // After a successful save with no dispatcher, the screen stays open. Back is pressed
                // from an effect keyed on the state, so once per save, not on every recomposition.
                if (onBackPressedDispatcher != null) {
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(state, (scope, continuation) -> {
                        onBackPressedDispatcher.onBackPressed();
                        return kotlin.Unit.INSTANCE;
                    }, restartComposer, 0);
                }
            } else if (state instanceof Failure) {
                restartComposer.X(1908999808);
                String title = ((Context) restartComposer.o(AndroidCompositionLocals_androidKt.g()))
                        .getString(R.string.my_local_save_error_title);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = ((Context) restartComposer.o(AndroidCompositionLocals_androidKt.g()))
                        .getString(R.string.my_local_save_error_message);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                // retryViewModel fixes the view model resolved in this run for the retry lambda.
                EditMyLocalViewModel retryViewModel = viewModel;
                final class RetrySaveClick extends kotlin.jvm.internal.Lambda implements q20.a_2 {
                    @Override
                    public Object invoke() {
                        retry();
                        return kotlin.Unit.INSTANCE;
                    }

                    /**
                     * Retry repeats the same onSaveClick call the save bar makes; this code gives
                     * the dialog no separate dismiss action.
                     */
                    public final void retry() {
                        retryViewModel.onSaveClick();
                    }

                    RetrySaveClick() {
                        super(0);
                    }
                }
                SaveStatusKt.SaveErrorDialog(title, message, new RetrySaveClick(), restartComposer, 0, 0);
                restartComposer.R();
            } else {
                restartComposer.X(-950289275);
                restartComposer.R();
            }
            restartComposer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            // restartViewModel holds the view model after any defaulting above, and defaults is
            // passed back unchanged to the next run.
            EditMyLocalViewModel restartViewModel = viewModel;
            final class ScreenRecompose extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object o2, Object o3) {
                    invoke((androidx.compose.runtime.k_2) o2, ((Number) o3).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int ignored) {
                    EditMyLocalScreenKt.EditMyLocalScreen(restartViewModel, nextComposer, i2_2.a(changed | 1),
                            defaults);
                }

                ScreenRecompose() {
                    super(2);
                }
            }
            scope.a(new ScreenRecompose());
        }
    }

    /**
     * One list row: a LocationRadioBox wrapped with ItemClick and padding 16, followed by a
     * 0.5-high divider. defaults bit 2 resets selected to false, and bit 4 replaces onClick with
     * null; location must not be null. When ItemClick runs with a null handler, it does nothing.
     */
    public static final void LocationListItem(Location location, boolean selected, q20.l_2 onClick,
            androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(location, "location");
        androidx.compose.runtime.k_2 restartComposer = composer.j(70478382);
        if ((defaults & 2) != 0) {
            selected = false;
        }
        q20.l_2 clickHandler;
        if ((defaults & 4) != 0) {
            clickHandler = null;
        } else {
            clickHandler = onClick;
        }
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(70478382, changed, -1,
                    "com.sylavel.handset.ui.composables.LocationListItem (EditMyLocalScreen.kt:152)");
        }
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        b2.f0_2 columnPolicy = w.h_2.a(w.c_2.a.h(), e1.e_2.a.k(), restartComposer, 0);
        int columnKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
        androidx.compose.runtime.x_2 columnLocals = restartComposer.s();
        androidx.compose.ui.e_2 columnMaterialized = androidx.compose.ui.c_2.e(restartComposer, modifierCompanion);
        d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
        q20.a_2 columnConstructor = nodeCompanion.a();
        if (!(restartComposer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        restartComposer.J();
        if (restartComposer.h()) {
            restartComposer.z(columnConstructor);
        } else {
            restartComposer.t();
        }
        androidx.compose.runtime.k_2 columnUpdater = e4_2.a(restartComposer);
        e4_2.c(columnUpdater, columnPolicy, nodeCompanion.e());
        e4_2.c(columnUpdater, columnLocals, nodeCompanion.g());
        q20.p_2 columnSetKeyHash = nodeCompanion.b();
        if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.E(), columnKeyHash)) {
            columnUpdater.u(columnKeyHash);
            columnUpdater.x(columnKeyHash, columnSetKeyHash);
        }
        e4_2.c(columnUpdater, columnMaterialized, nodeCompanion.f());
        w.k_2 columnScope = w.k_2.a;
        q20.l_2 itemClickHandler = clickHandler;
        final class ItemClick extends kotlin.jvm.internal.Lambda implements q20.a_2 {
            @Override
            public Object invoke() {
                click();
                return kotlin.Unit.INSTANCE;
            }

            public final void click() {
                // Passes this row's location, not an index, so the handler does not depend on list
                // order.
                q20.l_2 handler = itemClickHandler;
                if (handler != null) {
                    handler.invoke(location);
                }
            }

            ItemClick() {
                super(0);
            }
        }
        // ItemClick goes into foundation.d_2.f before q_2.i adds padding 16. changed << 3 & 0x380
        // moves the caller's bits 4 to 6 up by three places; for example, 0x10 becomes 0x80. Then
        // 0x40 is ORed in.
        LocationRadioBox(androidx.compose.foundation.layout.q_2.i(androidx.compose.foundation.d_2.f(modifierCompanion,
                false, null, null, new ItemClick(), 7, null), a3.h_2.h(16)), location, selected, restartComposer,
                changed << 3 & 0x380 | 0x40, 0);
        // The divider height is a3.h_2.h(0.5), drawn in ColorsKt.getDividerColor() below each row.
        androidx.compose.ui.e_2 dividerModifier = androidx.compose.foundation.layout.t_2.i(modifierCompanion,
                a3.h_2.h((float) 0.5));
        long dividerColor = ColorsKt.getDividerColor();
        q20.l_2 restartClickHandler = clickHandler;
        o0.j0_2.a(dividerModifier, 0.0F, dividerColor, restartComposer, 6, 2);
        restartComposer.w();
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            // The restart lambda captures the effective selected value and click handler after
            // defaulting, and passes defaults back unchanged, so with bits 2 or 4 still set the
            // next run resets them again.
            boolean restartSelected = selected;
            final class ListItemRecompose extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object o2, Object o3) {
                    invoke((androidx.compose.runtime.k_2) o2, ((Number) o3).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int ignored) {
                    EditMyLocalScreenKt.LocationListItem(location, restartSelected, restartClickHandler, nextComposer,
                            i2_2.a(changed | 1), defaults);
                }

                ListItemRecompose() {
                    super(2);
                }
            }
            scope.a(new ListItemRecompose());
        }
    }

    /**
     * Draws one location as a row: radio indicator, suburb text and postcode text. defaults bit 1
     * swaps the modifier for e_2.a_5, and bit 4 forces selected to false; location must not be
     * null. The radio's state comes only from the selected argument.
     */
    public static final void LocationRadioBox(androidx.compose.ui.e_2 modifier, Location location, boolean selected,
            androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(location, "location");
        androidx.compose.runtime.k_2 restartComposer = composer.j(-1453246097);
        androidx.compose.ui.e_2 actualModifier;
        if ((defaults & 1) != 0) {
            actualModifier = androidx.compose.ui.e_2.a_5;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            selected = false;
        }
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(-1453246097, changed, -1,
                    "com.sylavel.handset.ui.composables.LocationRadioBox (EditMyLocalScreen.kt:170)");
        }
        androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.t_2.h(actualModifier, 0.0F, 1, null);
        w.c_2 arrangement = w.c_2.a;
        w.c_2.f_2 spaceBetween = arrangement.e();
        e1.e_2.a_2 alignment = e1.e_2.a;
        // The outer row uses arrangement.e() with alignment.i(). The radio and suburb text are
        // emitted in the inner row built next, and the postcode follows after the first
        // restartComposer.w() below.
        b2.f0_2 rowPolicy = w.k0_2.b(spaceBetween, alignment.i(), restartComposer, 54);
        int rowKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
        androidx.compose.runtime.x_2 rowLocals = restartComposer.s();
        androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.e(restartComposer, rowModifier);
        d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
        q20.a_2 rowConstructor = nodeCompanion.a();
        if (!(restartComposer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        restartComposer.J();
        if (restartComposer.h()) {
            restartComposer.z(rowConstructor);
        } else {
            restartComposer.t();
        }
        androidx.compose.runtime.k_2 rowUpdater = e4_2.a(restartComposer);
        e4_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
        e4_2.c(rowUpdater, rowLocals, nodeCompanion.g());
        q20.p_2 rowSetKeyHash = nodeCompanion.b();
        if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.E(), rowKeyHash)) {
            rowUpdater.u(rowKeyHash);
            rowUpdater.x(rowKeyHash, rowSetKeyHash);
        }
        e4_2.c(rowUpdater, rowMaterialized, nodeCompanion.f());
        w.n0_2 rowScope = w.n0_2.a;
        e1.e_2.c_2 centerVertically = alignment.i();
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        b2.f0_2 innerRowPolicy = w.k0_2.b(arrangement.g(), centerVertically, restartComposer, 48);
        int innerRowKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
        androidx.compose.runtime.x_2 innerRowLocals = restartComposer.s();
        androidx.compose.ui.e_2 innerRowMaterialized = androidx.compose.ui.c_2.e(restartComposer, modifierCompanion);
        q20.a_2 innerRowConstructor = nodeCompanion.a();
        if (!(restartComposer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        restartComposer.J();
        if (restartComposer.h()) {
            restartComposer.z(innerRowConstructor);
        } else {
            restartComposer.t();
        }
        androidx.compose.runtime.k_2 innerRowUpdater = e4_2.a(restartComposer);
        e4_2.c(innerRowUpdater, innerRowPolicy, nodeCompanion.e());
        e4_2.c(innerRowUpdater, innerRowLocals, nodeCompanion.g());
        q20.p_2 innerRowSetKeyHash = nodeCompanion.b();
        if (innerRowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(innerRowUpdater.E(), innerRowKeyHash)) {
            innerRowUpdater.u(innerRowKeyHash);
            innerRowUpdater.x(innerRowKeyHash, innerRowSetKeyHash);
        }
        e4_2.c(innerRowUpdater, innerRowMaterialized, nodeCompanion.f());
        q1_2 radioDefaults = q1_2.a;
        y0_2 theme = y0_2.a;
        int themeStable = y0_2.b;
        // changed >> 6 & 0xe moves the caller's bits 7 to 9 down to bits 1 to 3; for example,
        // 0x100 becomes 0x4. Then 0x30 is ORed in. The radio colors start from theme.a(...).I().
        r1_2.a(selected, null, null, false, radioDefaults.b(theme.a(restartComposer, themeStable).I(), 0L, 0L, 0L,
                restartComposer, q1_2.b << 12, 14), null, restartComposer, changed >> 6 & 0xe | 0x30, 44);
        // The suburb text has a start padding of 8. If getSuburb returns a null reference,
        // String.valueOf shows the text null instead of throwing.
        TextKt.Text(String.valueOf(location.getSuburb()),
                androidx.compose.foundation.layout.q_2.m(modifierCompanion, a3.h_2.h(8), 0.0F, 0.0F, 0.0F, 14, null),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                n2.r0_2.c(theme.c(restartComposer, themeStable).a(), theme.a(restartComposer, themeStable).s(), 0L,
                null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null,
                0, 0, null, 16777214, null), restartComposer, 48, 0, 32764);
        restartComposer.w();
        TextKt.Text(String.valueOf(location.getPostcode()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, null,
                theme.c(restartComposer, themeStable).j()
                .I(new n2.r0_2(ColorKt.getMediumGrey(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null)), restartComposer, 0, 0,
                32766);
        restartComposer.w();
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            // The restart lambda captures the effective modifier and selected value after
            // defaulting.
            androidx.compose.ui.e_2 restartModifier = actualModifier;
            boolean restartSelected = selected;
            final class RadioBoxRecompose extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object o2, Object o3) {
                    invoke((androidx.compose.runtime.k_2) o2, ((Number) o3).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int ignored) {
                    EditMyLocalScreenKt.LocationRadioBox(restartModifier, location, restartSelected, nextComposer,
                            i2_2.a(changed | 1), defaults);
                }

                RadioBoxRecompose() {
                    super(2);
                }
            }
            scope.a(new RadioBoxRecompose());
        }
    }

    /**
     * Public entry that LazyItemContent uses to read the selection holder; it delegates to the
     * private invoke.
     */
    public static final Location getSelectedLocation(p1_2 state) {
        return invoke(state);
    }

    /**
     * Public entry that LocationSelectListener uses to write the selection holder.
     */
    public static final void setSelectedLocation(p1_2 state, Location location) {
        writeLocation(state, location);
    }
}
