/*
 * Renders a tappable row holding an edit icon and an edit label for one comment, and on tap passes
 * the comment's identifiers, text and list position to a caller-supplied callback.
 * CommentEditAction builds the row node, puts the click handler into the row's modifier, and
 * composes EditAction as the row's content between node start and endNode. Each function ends its
 * restart group by handing the runtime a lambda that calls the same function again with the
 * captured arguments, so that function alone can be re-run later.
 */
package app.comments.component;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

import com.sylavel.comments.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.comments.model.CommentItem;

import o0.w0_2;
import o0.y0_2;

import featured.CommentsText;

import theme.CommentsThemeColors;
import theme.CommentsThemeProvider;

public abstract class CommentEditActionKt {
    /**
     * Has no skip test, so every call composes the whole row; item and onEditClick must be
     * non-null, and item's article must also be non-null by the time the row is tapped.
     */
    public static final void CommentEditAction(final CommentItem item, final Function5<? super String, ? super String, ? super String, ? super Integer, ? super String, Unit> onEditClick, final int position, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        Composer startedComposer = composer.startRestartGroup(66181762);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(66181762, changed, -1, "com.example.comments.component.CommentEditAction (CommentEditAction.kt:35)");
        }
        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.g();
        Alignment.Companion alignment = Alignment.Companion;
        Modifier.Companion companion = Modifier.Companion;
        Modifier paddedModifier = PaddingKt.m(SizeKt.B(companion, null, false, 3, null), 0.0f, Dp.h(8), 0.0f, Dp.h(16), 5, null);
        // Local class that captures the final parameters item, onEditClick and position; a new
        // instance is built on each composition and becomes the row's click action.
        final class EditClickHandler extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            /**
             * Fills in defaults before calling the listener: no parent, or a parent whose id is
             * null, gives parent id "0"; a null body gives "" and a null article id gives "". For
             * example, a top-level comment at position 3 with a null body calls listener(id, "0",
             * "", 3, articleId).
             */
            public final void handleClick() {
                Function5<? super String, ? super String, ? super String, ? super Integer, ? super String, Unit> listener = onEditClick;
                String commentId = item.getId();
                CommentItem parent = item.getParent();
                String parentId;
                if (parent == null || (parentId = parent.getId()) == null) {
                    parentId = "0";
                }
                String rawText = item.getBody();
                String text = rawText == null ? "" : rawText;
                Integer index = position;
                // getArticle() is dereferenced without a check, so a null article throws here at
                // tap time, not during composition.
                String articleId = item.getArticle().getId();
                listener.invoke(commentId, parentId, text, index, articleId == null ? "" : articleId);
            }

            EditClickHandler() {
                super(0);
            }
        }
        Modifier clickableModifier = ClickableKt.f(paddedModifier, false, null, null, new EditClickHandler(), 7, null);
        // Emits the row node: measure policy, composition locals, key hash and modifier
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment.l(), startedComposer, 6);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(startedComposer, clickableModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        // Checks that the composer drives a UI node tree before any node is created; if it does
        // not, the runtime's invalid-applier error is raised.
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        // On first composition a new node is built from the constructor; on later passes the node
        // already at this position is reused.
        if (startedComposer.getInserting()) {
            startedComposer.createNode(constructor);
        } else {
            startedComposer.useNode();
        }
        Composer updater = Updater.a(startedComposer);
        Updater.c(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> listener = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is stored and pushed to the node only on insertion or when it differs from
        // the remembered value, which avoids a node write on every recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, listener);
        }
        Updater.c(updater, materializedModifier, nodeCompanion.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Composed before endNode, so the icon and label become the row's children; the flag value
        // 8 sets only bit 3, and EditAction tests only bit 0.
        EditAction(item, startedComposer, 8);
        startedComposer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When the runtime returns a scope, it receives a lambda that re-enters this function with
        // the same captured arguments.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class CommentEditActionContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                @Override
                public Unit invoke(Composer composer, Integer flags) {
                    invoke(composer, flags.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    // OR-ing 1 into changed sets the force bit on the restarted call; the argument
                    // values are the captured ones, unchanged.
                    CommentEditActionKt.CommentEditAction(item, onEditClick, position, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                CommentEditActionContent() {
                    super(2);
                }
            }
            scope.updateScope(new CommentEditActionContent());
        }
    }

    /**
     * Draws the icon and then the localized edit label in the theme's getFontFamily family. It
     * skips only when bit 0 of changed is clear and the composer reports skipping.
     */
    public static final void EditAction(final CommentItem item, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(item, "item");
        Composer startedComposer = composer.startRestartGroup(-222256455);
        if ((changed & 1) == 0 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-222256455, changed, -1, "com.example.comments.component.EditAction (CommentEditAction.kt:56)");
            }
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_edit_icon, startedComposer, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier iconModifier = PaddingKt.m(companion, 0.0f, Dp.h(2), 0.0f, 0.0f, 13, null);
            y0_2 materialTheme = y0_2.a;
            int themeStable = y0_2.b;
            w0_2.a(painter, "edit icon", iconModifier, materialTheme.a(startedComposer, themeStable).s(), startedComposer, 440, 0);
            String editText = StringResources_androidKt.stringResource(R.string.edit_comment, startedComposer, 0);
            TextStyle textStyle = materialTheme.c(startedComposer, themeStable).b();
            Modifier textModifier = PaddingKt.m(companion, Dp.h(8), 0.0f, 0.0f, 0.0f, 14, null);
            // Reads the same theme color entry as the icon tint above, so the label and icon
            // always share one color.
            long themeColor = materialTheme.a(startedComposer, themeStable).s();
            // The font family comes from the comment theme composition local, so the label follows
            // whatever theme provider encloses this call.
            FontFamily fontFamily = ((CommentsThemeColors) startedComposer.consume(CommentsThemeProvider.getLocalCommentsTheme())).getFontFamily();
            FontWeight fontWeight = FontWeight.Companion.d();
            CommentsText.Text(editText, textModifier, themeColor, 0L, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startedComposer, 196656, 0, 65432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class EditActionContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                @Override
                public Unit invoke(Composer composer, Integer flags) {
                    invoke(composer, flags.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    // Bit 0 is set on restart, so the skip test at the top fails and the icon and
                    // label are always redrawn.
                    CommentEditActionKt.EditAction(item, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                EditActionContent() {
                    super(2);
                }
            }
            scope.updateScope(new EditActionContent());
        }
    }
}
