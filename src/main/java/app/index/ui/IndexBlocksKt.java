/*
 * Composable builders for index-page blocks: each takes a UiBlock model or a width fraction plus
 * optional callbacks, and places its content inside ContainerBuildersKt.defaultStoryWidthWrapper
 * at that width. Every function opens a restart group and works out defaults; four of them also
 * build a dirty mask from changed and defaults and skip their body when every input is unchanged.
 * Bit 0 of changed is a force flag, and each parameter after it owns three bits, so the first
 * parameter uses mask 14, the second 112 and the third 896. At the end, each function registers a
 * lambda that calls the same function again with the captured arguments. Clicks and selections
 * leave through small Lambda subclasses in this package that hold the block and forward to a
 * callback, an IndexViewModel or a new Activity.
 */
package app.index.ui;

import a3.h_2;
import a3.w_2;

import android.content.Context;

import androidx.compose.foundation.d_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.e4_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import b2.f0_2;

import app.home.builders.ContainerBuildersKt;

import carousel.HeaderWithIconKt;
import app.carousel.TextWithLeftIconKt;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.sports.v2.models.common.Round;
import com.sylavel.handset.ui.states.IndexView;
import com.sylavel.handset.viewmodel.IndexViewModel;

import app.composables.AuthorInfoBlockKt;

import featured.HighlightBarHeadingKt;
import featured.ScoreCardUiState;
import featured.ScoreCardWithHeaderKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import l1.o1_2;

import app.ui.model.DropdownItemData;

import n2.r0_2;

import o0.j0_2;

import q.i_2;

import styles.HeadingStylesKt;

import theme.ColorKt;
import theme.TypeKt;

import w.k0_2;
import w.n0_2;

public abstract class IndexBlocksKt {
    /**
     * Passes the author's name, avatar URL and Twitter handle, plus the click callback, to
     * AuthorInfoBlockKt.AuthorInfoBlock at full width inside the wrapper. Bit 0 of defaults
     * replaces widthFraction with 0.95f, and bit 1 replaces onClick with null, so callers that
     * omit the callback hand a null through unchanged.
     */
    public static final void AuthorBlock(final IndexView.UiBlock.AuthorInfoBlock authorInfoBlock, float widthFraction, Function1 onClick, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(authorInfoBlock, "<this>");
        Composer restartGroup = composer.startRestartGroup(-1473815337);
        // The top bit of defaults marks the receiver as static, so its slot gets 6 and no
        // comparison is made. Otherwise, when the caller left slot 14 empty, changed() records 4
        // for a block that differs from the last composition or 2 for the same one.
        if ((0x80000000 & defaults) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartGroup.changed(authorInfoBlock) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Width takes the second slot: 48 when it is defaulted, otherwise 32 if the float differs
        // from the last composition and 16 if it matches.
        int widthDefault = defaults & 1;
        if (widthDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartGroup.changed(widthFraction) ? 32 : 16;
        }
        // onClick takes the third slot. changedInstance compares by identity, so a caller that
        // builds a new lambda on every recomposition always reads as changed (256).
        int onClickDefault = defaults & 2;
        if (onClickDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartGroup.changedInstance(onClick) ? 256 : 128;
        }
        // 731 keeps the force bit plus the same and unknown bits of all three slots, and 146 is
        // 2|16|128, which means all three are the same with no force. Static values (6, 48, 384)
        // reduce to the same 146 and can skip too, but any odd dirty value, with bit 0 set, can
        // never match, so the body runs.
        if ((dirty & 731) != 146 || !restartGroup.getSkipping()) {
            // Defaults are substituted only on the path that runs the body; the skip path leaves
            // the passed values untouched.
            if (widthDefault != 0) {
                widthFraction = 0.95f;
            }
            if (onClickDefault != 0) {
                onClick = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1473815337, dirty, -1, "com.sylavel.handset.ui.screens.index.ToAuthorBlock (GenericBuilders.kt:75)");
            }
            final Function1 authorClick = onClick;
            // Moves width's slot from bits 4-6 down to bits 1-3, because width is the wrapper's
            // first parameter. Further down, 384 marks the wrapper's third argument as static and
            // the trailing 2 marks its second argument as defaulted.
            int widthChanged = (dirty >> 3) & 14;
            final float width = widthFraction;
            ContainerBuildersKt.defaultStoryWidthWrapper(width, null, z0.d_2.e(847267207, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer contentComposer, Integer contentChanged) {
                    invoke(contentComposer, contentChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    // 11 keeps the force bit and the first slot's same and unknown bits. A result
                    // of 2 means no force and unchanged input, so the content can be skipped when
                    // the composer allows it.
                    if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(847267207, contentChanged, -1, "com.sylavel.handset.ui.screens.index.ToAuthorBlock.<anonymous> (GenericBuilders.kt:77)");
                    }
                    // The mask 1 in fillMaxWidth$default leaves its fraction at the default, so
                    // the author block spans the whole width the wrapper gives it. The callback
                    // may be null here when the caller defaulted it.
                    AuthorInfoBlockKt.AuthorInfoBlock(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), authorInfoBlock.getName(), authorInfoBlock.getAvatharUrl(), authorInfoBlock.getTwitterHandle(), authorClick, (androidx.compose.runtime.k_2) contentComposer, 6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, restartGroup, 54), (androidx.compose.runtime.k_2) restartGroup, 384 | widthChanged, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            widthFraction = width;
        } else {
            restartGroup.skipToGroupEnd();
        }
        // These copies are replayed on restart. Because defaults goes back unchanged, any
        // defaulted argument is substituted again rather than taken from these copies.
        final Function1 scopeOnClick = onClick;
        final float scopeWidth = widthFraction;
        // A null scope means no restart scope was recorded, and then no re-invocation lambda is
        // registered.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer scopeComposer, Integer scopeChanged) {
                invoke(scopeComposer, scopeChanged.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer scopeComposer, int scopeChanged) {
                // changed | 1 sets the force bit before updateChangedFlags adjusts the mask for
                // the restarted call.
                IndexBlocksKt.AuthorBlock(authorInfoBlock, scopeWidth, scopeOnClick, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }
        });
    }

    /**
     * Builds a full-width row with the location icon and the fixed label Change My Location in the
     * primary color, inside the wrapper. Here width is the first parameter, so it owns slot 14 and
     * onClick owns 112. Bit 0 of defaults gives 0.95f, while bit 1 only marks onClick as static
     * and substitutes nothing, so a null onClick can reach ChangeLocationClickAction.
     */
    public static final void ChangeMyLocalButton(float widthFraction, final Function0 onClick, Composer composer, final int changed, final int defaults) {
        int dirty;
        Composer restartGroup = composer.startRestartGroup(-2029949985);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartGroup.changed(widthFraction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartGroup.changedInstance(onClick) ? 32 : 16;
        }
        // 91 keeps the force bit and the same and unknown bits of both slots. 18 is 2|16, which
        // means both parameters are unchanged and nothing is forced.
        if ((dirty & 91) != 18 || !restartGroup.getSkipping()) {
            if ((defaults & 1) != 0) {
                widthFraction = 0.95f;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2029949985, dirty, -1, "com.sylavel.handset.ui.screens.index.ToChangeMyLocalButton (GenericBuilders.kt:52)");
            }
            // The flags passed to the wrapper use dirty & 14 without a shift, because width is the
            // first parameter both here and in the wrapper.
            ContainerBuildersKt.defaultStoryWidthWrapper(widthFraction, null, z0.d_2.e(610665615, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer contentComposer, Integer contentChanged) {
                    invoke(contentComposer, contentChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(610665615, contentChanged, -1, "com.sylavel.handset.ui.screens.index.ToChangeMyLocalButton.<anonymous> (GenericBuilders.kt:54)");
                    }
                    Modifier fillWidth = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
                    // The replace group brackets the remembered click action, so the remembered
                    // slot read next belongs to this group.
                    contentComposer.startReplaceGroup(1911346204);
                    // The action is rebuilt only when onClick differs from the previous
                    // composition, or on first composition, when rememberedValue returns the Empty
                    // sentinel. Otherwise the same ChangeLocationClickAction instance is reused,
                    // so the handler passed on below stays identical across recompositions.
                    boolean onClickChanged = contentComposer.changed(onClick);
                    Function0 clickTarget = onClick;
                    Object rememberedClick = contentComposer.rememberedValue();
                    if (onClickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                        rememberedClick = new ChangeLocationClickAction(clickTarget);
                        contentComposer.updateRememberedValue(rememberedClick);
                    }
                    Function0 clickAction = (Function0) rememberedClick;
                    contentComposer.endReplaceGroup();
                    // The remembered action is the only click handler in this row. A null onClick
                    // still yields an action, one that does nothing when invoked, because
                    // ChangeLocationClickAction checks for null.
                    Modifier rowModifier = q_2.k(d_2.f(fillWidth, false, null, null, clickAction, 7, null), 0.0f, h_2.h(16), 1, null);
                    // Row layout node emitted inline
                    f0_2 measurePolicy = k0_2.b(w.c_2.a.b(), e1.e_2.a.l(), contentComposer, 6);
                    // The key hash, the current composition locals and the materialized modifier
                    // are read before the node is opened, then written into it below.
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(contentComposer, rowModifier);
                    d2.g_2.a_2 node = d2.g_2.k3;
                    Function0 nodeFactory = node.a();
                    // Emitting a node needs a composer whose applier is an Applier; otherwise
                    // invalidApplier is called.
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // On first insertion a new node is built from nodeFactory; on later
                    // compositions the existing node is reused and only updated.
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(nodeFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer updater = e4_2.a(contentComposer);
                    e4_2.c(updater, measurePolicy, node.e());
                    e4_2.c(updater, localMap, node.g());
                    Function2 setCompositeKeyHash = node.b();
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, which avoids calling setCompositeKeyHash on every
                    // recomposition.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    e4_2.c(updater, materializedModifier, node.f());
                    n0_2 rowScope = n0_2.a;
                    long labelColor = ColorKt.getPrimaryColor();
                    // ColorKt.getPrimaryColor() supplies both the text style's color and
                    // labelColor, and the icon is R.drawable.ic_location. Nothing in the row
                    // depends on the arguments except the click action.
                    TextWithLeftIconKt.render(null, R.drawable.ic_location, "Change My Location", r0_2.c(TypeKt.getBodyStyle(), ColorKt.getPrimaryColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), labelColor, (androidx.compose.runtime.k_2) contentComposer, 432, 1);
                    // endNode closes the node opened by startReusableNode; the two calls must stay
                    // paired on every path through this lambda.
                    contentComposer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, restartGroup, 54), (androidx.compose.runtime.k_2) restartGroup, 384 | (dirty & 14), 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Only widthFraction needs capturing here. onClick is already a final parameter and is
        // read directly by the restart lambda.
        final float scopeWidth = widthFraction;
        scope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer scopeComposer, Integer scopeChanged) {
                invoke(scopeComposer, scopeChanged.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer scopeComposer, int scopeChanged) {
                IndexBlocksKt.ChangeMyLocalButton(scopeWidth, onClick, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }
        });
    }

    /**
     * Hands the block's thickness and a color derived from getColor() to j0_2.a inside the wrapper
     * at widthFraction, which is 0.95f when bit 0 of defaults is set. With two parameters, its
     * skip test is the same 91 == 18 check that ChangeMyLocalButton uses.
     */
    public static final void Divider(final IndexView.UiBlock.Divider divider, float widthFraction, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(divider, "<this>");
        Composer restartGroup = composer.startRestartGroup(1631051848);
        // Receiver handling matches AuthorBlock: the top bit of defaults means static (6), and
        // otherwise changed() decides between 4 and 2.
        if ((0x80000000 & defaults) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartGroup.changed(divider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int widthDefault = defaults & 1;
        if (widthDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartGroup.changed(widthFraction) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !restartGroup.getSkipping()) {
            if (widthDefault != 0) {
                widthFraction = 0.95f;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1631051848, dirty, -1, "com.sylavel.handset.ui.screens.index.ToDivider (GenericBuilders.kt:45)");
            }
            // Width moves from this function's second slot to the wrapper's first, as in
            // AuthorBlock.
            int widthChanged = (dirty >> 3) & 14;
            final float width = widthFraction;
            ContainerBuildersKt.defaultStoryWidthWrapper(width, null, z0.d_2.e(-1113035528, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer contentComposer, Integer contentChanged) {
                    invoke(contentComposer, contentChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1113035528, contentChanged, -1, "com.sylavel.handset.ui.screens.index.ToDivider.<anonymous> (GenericBuilders.kt:47)");
                    }
                    // The thickness comes straight from the block. The color is computed in this
                    // composer each time the content runs, so a change to getColor() shows on the
                    // next run.
                    j0_2.a(null, divider.getThickness_D9Ej5fM(), i2.a_2.a(divider.getColor(), contentComposer, 0), contentComposer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, restartGroup, 54), (androidx.compose.runtime.k_2) restartGroup, 384 | widthChanged, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            widthFraction = width;
        } else {
            restartGroup.skipToGroupEnd();
        }
        final float scopeWidth = widthFraction;
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer scopeComposer, Integer scopeChanged) {
                invoke(scopeComposer, scopeChanged.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer scopeComposer, int scopeChanged) {
                IndexBlocksKt.Divider(divider, scopeWidth, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }
        });
    }

    /**
     * Builds the scorecard block: it maps the model's rounds to dropdown items, prepares a fixed
     * set of text styles and wires three actions. Two of these send FetchScorecardFixtures to the
     * IndexViewModel, and one opens a match screen with the local Context. It builds no dirty mask
     * and has no skip branch, so its body runs every time this group composes. Bit 0 of defaults
     * gives width 0.9f, and bit 1 makes it obtain the view model from the current
     * ViewModelStoreOwner.
     */
    public static final void ScorecardWithHeader(final IndexView.UiBlock.ScoreCardWithHeaderUIModel scoreCardWithHeaderUIModel, float widthFraction, IndexViewModel indexViewModel, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(scoreCardWithHeaderUIModel, "<this>");
        Composer restartGroup = composer.startRestartGroup(1308105095);
        // The default width here is 0.9f, narrower than the 0.95f the other builders use.
        float width = (defaults & 1) != 0 ? 0.9f : widthFraction;
        if ((defaults & 2) != 0) {
            // Default view model resolved from the current ViewModelStoreOwner
            restartGroup.startReplaceableGroup(1890788296);
            // A missing owner is a hard failure that throws IllegalStateException; there is no
            // fallback view model.
            ViewModelStoreOwner owner = s4.a_2.a_5.a(restartGroup, s4.a_2.c);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            ViewModelProvider.Factory factory = n4.a_2.a(owner, restartGroup, 0);
            restartGroup.startReplaceableGroup(1729797275);
            // Creation extras come from the owner when it implements
            // HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty is used.
            androidx.lifecycle.viewmodel.CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            ViewModel resolvedViewModel = s4.c_2.d(IndexViewModel.class, owner, null, factory, creationExtras, restartGroup, 36936, 0);
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            indexViewModel = (IndexViewModel) resolvedViewModel;
            // -897 is ~896, so clearing the third slot drops whatever state the caller reported
            // for indexViewModel, since a resolved instance has replaced it.
            dirty = changed & (-897);
        } else {
            dirty = changed;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1308105095, dirty, -1, "com.sylavel.handset.ui.screens.index.ToScorecardWithHeader (GenericBuilders.kt:91)");
        }
        // The Context is read here, outside the content lambda, and captured for
        // ScorecardOpenMatchAction.
        final Context context = (Context) restartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        final IndexViewModel viewModel = indexViewModel;
        ContainerBuildersKt.defaultStoryWidthWrapper(width, null, z0.d_2.e(-145886665, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer contentComposer, Integer contentChanged) {
                invoke(contentComposer, contentChanged.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-145886665, contentChanged, -1, "com.sylavel.handset.ui.screens.index.ToScorecardWithHeader.<anonymous> (GenericBuilders.kt:94)");
                }
                Modifier paddedModifier = q_2.k(Modifier.Companion, 0.0f, h_2.h(16), 1, null);
                String title = scoreCardWithHeaderUIModel.getTitle();
                Iterable<Round> rounds = scoreCardWithHeaderUIModel.getRounds();
                // The capacity is the size of rounds when it is a Collection, else 10. Each Round
                // becomes a DropdownItemData holding its name, or empty text when the name is
                // null, and its number as text. For example, a null-named round 7 gives an empty
                // name with value 7, and ScorecardFixturesRoundAction later parses that value back
                // with Integer.parseInt.
                ArrayList<DropdownItemData> roundItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rounds, 10));
                for (Round round : rounds) {
                    String roundName = round.getName();
                    if (roundName == null) {
                        roundName = "";
                    }
                    roundItems.add(new DropdownItemData(roundName, String.valueOf(round.getNumber())));
                }
                ScoreCardUiState scoreListUiState = scoreCardWithHeaderUIModel.getScoreListUiState();
                // Each of these styles starts from a TypeKt base and takes the colorPrimaryDark
                // resource value as its second argument; they differ only in that base.
                r0_2 titleStyle = r0_2.c(TypeKt.getTitleStyle(), i2.a_2.a(com.sollario.readerui.R.color.colorPrimaryDark, contentComposer, 6), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                r0_2 bodyStyle = r0_2.c(TypeKt.getBodyStyle(), i2.a_2.a(com.sollario.readerui.R.color.colorPrimaryDark, contentComposer, 6), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                r0_2 subtitleStyle = r0_2.c(TypeKt.getSubtitleStyle(), i2.a_2.a(com.sollario.readerui.R.color.colorPrimaryDark, contentComposer, 6), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                r0_2 labelStyle = r0_2.c(TypeKt.getLabelStyle(), i2.a_2.a(com.sollario.readerui.R.color.colorPrimaryDark, contentComposer, 6), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                // The current round is passed as the text of its number, in the same form as the
                // dropdown item values built above.
                String currentRound = String.valueOf(scoreCardWithHeaderUIModel.getCurrentRound().getNumber());
                r0_2 roundStyle = r0_2.c(TypeKt.getBodyStyle(), i2.a_2.a(com.sollario.readerui.R.color.colorPrimaryDark, contentComposer, 6), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                r0_2 secondaryBodyStyle = r0_2.c(TypeKt.getBodyStyle(), i2.a_2.a(com.sollario.readerui.R.color.colorPrimaryDark, contentComposer, 6), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                r0_2 captionStyle = r0_2.c(TypeKt.getCaptionStyle(), i2.a_2.a(com.sollario.readerui.R.color.colorPrimaryDark, contentComposer, 6), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                // plainSmallStyle, plainBodyStyle, borderBodyStyle and border take colors.f()
                // instead of the resource color, and baseColor is colors.i().
                o1_2.a_2 colors = o1_2.b;
                long baseColor = colors.i();
                r0_2 plainSmallStyle = r0_2.c(TypeKt.getSmallStyle(), colors.f(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                r0_2 smallStyle = r0_2.c(TypeKt.getSmallStyle(), i2.a_2.a(com.sollario.readerui.R.color.colorPrimaryDark, contentComposer, 6), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                r0_2 plainBodyStyle = r0_2.c(TypeKt.getBodyStyle(), colors.f(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                q.h_2 border = i_2.a(h_2.h(2), colors.f());
                r0_2 borderBodyStyle = r0_2.c(TypeKt.getBodyStyle(), colors.f(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                long primaryDark = i2.a_2.a(com.sollario.readerui.R.color.colorPrimaryDark, contentComposer, 6);
                // Three callbacks leave this block. ScorecardFixturesRoundAction receives a
                // DropdownItemData and ScorecardRoundSelectAction receives a round string, and
                // both send FetchScorecardFixtures. ScorecardOpenMatchAction receives a
                // ScoreCardUiModel and starts MatchCenterActivity.
                ScoreCardWithHeaderKt.ScoreCardWithHeader(paddedModifier, title, roundItems, currentRound, scoreListUiState, 0L, 0.0f, roundStyle, titleStyle, bodyStyle, subtitleStyle, labelStyle, secondaryBodyStyle, captionStyle, plainBodyStyle, new ScorecardFixturesRoundAction(viewModel, scoreCardWithHeaderUIModel), baseColor, 0L, plainSmallStyle, smallStyle, border, borderBodyStyle, primaryDark, new ScorecardRoundSelectAction(viewModel, scoreCardWithHeaderUIModel), new ScorecardOpenMatchAction(context, scoreCardWithHeaderUIModel), contentComposer, (ScoreCardUiState.DEFAULT_VALUE << 12) | 518, 1572864, 6, 131168);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }, restartGroup, 54), (androidx.compose.runtime.k_2) restartGroup, 384 | ((dirty >> 3) & 14), 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope == null) {
            return;
        }
        final float scopeWidth = width;
        // The restart lambda reuses viewModel, but because defaults goes back unchanged, a
        // defaulted view model is looked up again from the owner on restart.
        scope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer scopeComposer, Integer scopeChanged) {
                invoke(scopeComposer, scopeChanged.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer scopeComposer, int scopeChanged) {
                IndexBlocksKt.ScorecardWithHeader(scoreCardWithHeaderUIModel, scopeWidth, viewModel, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }
        });
    }

    /**
     * Passes the heading to HeaderWithIconKt.HeaderWithIcon inside the wrapper. Like
     * ScorecardWithHeader it has no skip test: it hands changed straight to tracing and to the
     * wrapper. Bit 0 of defaults gives width 0.95f, and bit 1 sets onSectionClick to null.
     */
    public static final void SectionHeader(final IndexView.UiBlock.SectionHeader sectionHeader, float widthFraction, Function1 onSectionClick, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(sectionHeader, "<this>");
        Composer restartGroup = composer.startRestartGroup(-1898944215);
        float width = (defaults & 1) != 0 ? 0.95f : widthFraction;
        if ((defaults & 2) != 0) {
            onSectionClick = null;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1898944215, changed, -1, "com.sylavel.handset.ui.screens.index.ToSectionHeader (GenericBuilders.kt:155)");
        }
        final Function1 sectionClick = onSectionClick;
        // (changed >> 3) & 14 moves width's slot down to the wrapper's first slot. Since no dirty
        // mask is built, this reflects only what the caller reported.
        int shiftedChanged = changed >> 3;
        final float scopeWidth = width;
        ContainerBuildersKt.defaultStoryWidthWrapper(width, null, z0.d_2.e(422138329, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer contentComposer, Integer contentChanged) {
                invoke(contentComposer, contentChanged.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(422138329, contentChanged, -1, "com.sylavel.handset.ui.screens.index.ToSectionHeader.<anonymous> (GenericBuilders.kt:157)");
                }
                // The header gets a click action only when index navigation is enabled and the
                // block has a section; for example, navigation on with a null section yields a
                // plain full-width modifier. The icon is passed only when navigation is on, and
                // the style takes the block's font size while the icon size comes from
                // getIndexNavigationIconSize().
                HeaderWithIconKt.HeaderWithIcon(sectionHeader.isIndexNavigationEnabled() && sectionHeader.getSection() != null
                        ? d_2.f(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), false, null, null, new SectionHeaderClickAction(sectionClick, sectionHeader), 7, null)
                        : SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null),
                        sectionHeader.getHeading(),
                        sectionHeader.isIndexNavigationEnabled() ? Integer.valueOf(sectionHeader.getIndexNavigationIcon()) : null,
                        r0_2.c(TypeKt.getSectionHeaderStyle(), q.o_2.a(contentComposer, 0) ? o1_2.b.i() : o1_2.b.a(), w_2.g(sectionHeader.getFontSize()), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null),
                        h_2.h(sectionHeader.getIndexNavigationIconSize()), 0L, false, contentComposer, 0, 96);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }, restartGroup, 54), (androidx.compose.runtime.k_2) restartGroup, 384 | (shiftedChanged & 14), 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope == null) {
            return;
        }
        // sectionClick is captured after defaulting, yet defaults goes back unchanged, so a
        // defaulted callback becomes null again on restart.
        scope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer scopeComposer, Integer scopeChanged) {
                invoke(scopeComposer, scopeChanged.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer scopeComposer, int scopeChanged) {
                IndexBlocksKt.SectionHeader(sectionHeader, scopeWidth, sectionClick, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }
        });
    }

    /**
     * Passes the block's heading to HighlightBarHeadingKt.HighlightBarHeading inside the wrapper,
     * with the style sized by the block's font size and the bar colored by
     * ColorKt.getHighlightColor(). The dirty mask and the 91 == 18 skip test follow Divider: a
     * receiver plus a width.
     */
    public static final void SectionHeaderWithHighlightBar(final IndexView.UiBlock.SectionHeaderWithHighlightBar sectionHeaderWithHighlightBar, float widthFraction, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(sectionHeaderWithHighlightBar, "<this>");
        Composer restartGroup = composer.startRestartGroup(-1330668084);
        if ((0x80000000 & defaults) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartGroup.changed(sectionHeaderWithHighlightBar) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int widthDefault = defaults & 1;
        if (widthDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartGroup.changed(widthFraction) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !restartGroup.getSkipping()) {
            if (widthDefault != 0) {
                widthFraction = 0.95f;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1330668084, dirty, -1, "com.sylavel.handset.ui.screens.index.ToSectionHeaderWithHighlightBar (GenericBuilders.kt:174)");
            }
            int widthChanged = (dirty >> 3) & 14;
            final float width = widthFraction;
            ContainerBuildersKt.defaultStoryWidthWrapper(width, null, z0.d_2.e(1577312892, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer contentComposer, Integer contentChanged) {
                    invoke(contentComposer, contentChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1577312892, contentChanged, -1, "com.sylavel.handset.ui.screens.index.ToSectionHeaderWithHighlightBar.<anonymous> (GenericBuilders.kt:176)");
                    }
                    String heading = sectionHeaderWithHighlightBar.getHeading();
                    // The style's color argument is 0L, and only the font size comes from the
                    // block. HeadingStylesKt supplies the bar style from the current composer.
                    r0_2 headingStyle = r0_2.c(TypeKt.getHighlightHeadingStyle(), 0L, w_2.g(sectionHeaderWithHighlightBar.getFontSize()), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
                    long highlightColor = ColorKt.getHighlightColor();
                    HighlightBarHeadingKt.HighlightBarHeading(heading, null, headingStyle, HeadingStylesKt.getHighlightBarStyle(contentComposer, 0), highlightColor, 0.0f, 0L, 0.0f, false, null, null, null, contentComposer, 100663296, 0, 3810);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, restartGroup, 54), (androidx.compose.runtime.k_2) restartGroup, 384 | widthChanged, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            widthFraction = width;
        } else {
            restartGroup.skipToGroupEnd();
        }
        final float scopeWidth = widthFraction;
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer scopeComposer, Integer scopeChanged) {
                invoke(scopeComposer, scopeChanged.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer scopeComposer, int scopeChanged) {
                IndexBlocksKt.SectionHeaderWithHighlightBar(sectionHeaderWithHighlightBar, scopeWidth, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }
        });
    }
}
