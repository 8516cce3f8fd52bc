/*
 * Renders the comment footer: a full-width box holding a line with tappable links to the comment
 * guidelines and terms, followed by a styled sentence naming the commenting user.
 * CommentGuideLinesAndTerms resolves the link sentences from string resources, composes
 * GuidelineLinks inside the box, closes the box node, and then composes StyledTextView after it at
 * the same level. Both functions build per-argument change flags so they can skip when nothing
 * they received has changed. Each also registers a restart lambda that re-invokes itself with the
 * same arguments.
 */
package app.comments.component;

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
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.sylavel.comments.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.y0_2;

import featured.CommentsText;

import theme.CommentsThemeColors;
import theme.CommentsThemeProvider;

import unnamed.GuidelineLinksKt;

public abstract class CommentGuidelinesKt {
    /**
     * Flags are packed three bits per argument above bit 0: userName in mask 14,
     * onCommentGuidelineClick in 112, onCommentTermsConditionClick in 896. In each slot the code
     * writes 2, 16 or 128 for unchanged and 4, 32 or 256 for changed.
     */
    public static final void CommentGuideLinesAndTerms(final String userName, final Function0<Unit> onCommentGuidelineClick, final Function0<Unit> onCommentTermsConditionClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(onCommentGuidelineClick, "onCommentGuidelineClick");
        Intrinsics.checkNotNullParameter(onCommentTermsConditionClick, "onCommentTermsConditionClick");
        Composer startedComposer = composer.startRestartGroup(1102772782);
        // A zero slot means the caller gave no change state, so the value is compared here:
        // userName with changed and the two callbacks with changedInstance.
        if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(userName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startedComposer.changedInstance(onCommentGuidelineClick) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startedComposer.changedInstance(onCommentTermsConditionClick) ? 256 : 128;
        }
        // Mask 731 keeps bit 0 and the low two bits of each slot, so the result equals 146 only
        // when all three slots read unchanged (2 + 16 + 128) and bit 0 is clear. For example, a
        // new userName writes 4 into its slot, bit 1 is then 0, and the body runs.
        if ((dirty & 731) == 146 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1102772782, dirty, -1, "com.example.comments.component.CommentGuideLinesAndTerms (CommentGuidelines.kt:29)");
            }
            Modifier fillModifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            // Emits the box node: measure policy, composition locals, key hash and modifier
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.o(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startedComposer, fillModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            // First composition creates the box node; later passes reuse the one already in place.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor);
            } else {
                startedComposer.useNode();
            }
            Composer updater = Updater.a(startedComposer);
            Updater.c(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> listener = nodeCompanion.getSetCompositeKeyHash();
            // Stored and applied only on insertion or when the remembered hash differs.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, listener);
            }
            Updater.c(updater, materializedModifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Each link sentence is a format resource filled with its phrase resource, so the
            // phrase appears inside the sentence exactly as resolved.
            int comment_guideline = R.string.comment_guideline;
            Object[] guidelineArgs = new Object[1];
            int text_comment_guidelines = R.string.text_comment_guidelines;
            guidelineArgs[0] = StringResources_androidKt.stringResource(text_comment_guidelines, startedComposer, 0);
            String guidelineText = StringResources_androidKt.stringResource(comment_guideline, guidelineArgs, startedComposer, 64);
            int comment_term_condition = R.string.comment_term_condition;
            Object[] termConditionArgs = new Object[1];
            int text_comment_term_condition = R.string.text_comment_term_condition;
            termConditionArgs[0] = StringResources_androidKt.stringResource(text_comment_term_condition, startedComposer, 0);
            String termConditionText = StringResources_androidKt.stringResource(comment_term_condition, termConditionArgs, startedComposer, 64);
            Modifier fullWidthModifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            Modifier paddedModifier = PaddingKt.k(fullWidthModifier, Dp.h(16), 0.0f, 2, null);
            // The same two phrase resources are resolved again as bare strings and passed next to
            // the full sentences, so GuidelineLinks gets each phrase both inside its sentence and
            // on its own.
            String guideline = StringResources_androidKt.stringResource(text_comment_guidelines, startedComposer, 0);
            String termCondition = StringResources_androidKt.stringResource(text_comment_term_condition, startedComposer, 0);
            FontFamily fontFamily = ((CommentsThemeColors) startedComposer.consume(CommentsThemeProvider.getLocalCommentsTheme())).getFontFamily();
            long fontSize = TextUnitKt.getSp(12);
            long textColor = y0_2.a.a(startedComposer, y0_2.b).x();
            // Shifting by 3 moves each callback down one slot: onCommentGuidelineClick from mask
            // 112 to 14 and onCommentTermsConditionClick from 896 to 112. Those are the first two
            // slots of GuidelineLinks' second flag word, where the callbacks are its eleventh and
            // twelfth arguments; a guideline callback flagged changed (32) arrives as 4.
            int shifted = dirty >> 3;
            GuidelineLinksKt.GuidelineLinks(paddedModifier, guidelineText, termConditionText, guideline, termCondition, textColor, null, null, fontSize, fontFamily, onCommentGuidelineClick, onCommentTermsConditionClick, startedComposer, 100663302, (shifted & 14) | (shifted & 112), 192);
            // Closes the box here, so GuidelineLinks is its only child and StyledTextView is
            // emitted after the box, not inside it.
            startedComposer.endNode();
            // Only userName's slot is passed on, so StyledTextView can skip when the name is
            // unchanged; slot value 2 gives flags 2 and a skip.
            StyledTextView(userName, startedComposer, dirty & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class CommentGuidelinesContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                @Override
                public Unit invoke(Composer composer, Integer flags) {
                    invoke(composer, flags.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    // Bit 0 set by the OR survives into dirty, so the 731/146 test fails and the
                    // body re-runs on restart.
                    CommentGuidelinesKt.CommentGuideLinesAndTerms(userName, onCommentGuidelineClick, onCommentTermsConditionClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                CommentGuidelinesContent() {
                    super(2);
                }
            }
            scope.updateScope(new CommentGuidelinesContent());
        }
    }

    /**
     * Builds "Join the conversation, you are commenting as <username>" with "conversation" and the
     * name in the theme's bold font family, and draws it in the theme's getFontFamily family at 12
     * sp.
     */
    public static final void StyledTextView(final String username, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(username, "username");
        Composer startedComposer = composer.startRestartGroup(-13890731);
        if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(username) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 11 keeps bit 0 and the low two bits of username's slot; the result is 2 only when
        // the name is reported unchanged and the force bit is clear.
        if ((dirty & 11) == 2 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-13890731, dirty, -1, "com.example.comments.component.StyledTextView (CommentGuidelines.kt:60)");
            }
            startedComposer.X(1282748565);
            // The text is built anew on every run of the body, with nothing cached, so a new
            // username shows at once.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            builder.append("Join the ");
            // pushStyle returns an index that pop closes; the try/finally ends the bold range
            // right after "conversation" even if the append throws, so the following plain text
            // stays unstyled.
            int conversationStyle = builder.pushStyle(new SpanStyle(0L, 0L, null, null, null, ((CommentsThemeColors) startedComposer.consume(CommentsThemeProvider.getLocalCommentsTheme())).getBoldFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, 65503, null));
            try {
                builder.append("conversation");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(conversationStyle);
            }
            builder.append(", you are commenting as ");
            // Mirrors the conversation span, so only the name itself is bold and the connecting
            // phrase before it keeps the base family.
            int userNameStyle = builder.pushStyle(new SpanStyle(0L, 0L, null, null, null, ((CommentsThemeColors) startedComposer.consume(CommentsThemeProvider.getLocalCommentsTheme())).getBoldFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, 65503, null));
            try {
                builder.append(username);
            } finally {
                builder.pop(userNameStyle);
            }
            AnnotatedString annotatedString = builder.toAnnotatedString();
            startedComposer.R();
            long fontSize = TextUnitKt.getSp(12);
            Modifier paddedModifier = PaddingKt.m(SizeKt.h(Modifier.Companion, 0.0f, 1, null), Dp.h(16), Dp.h(8), Dp.h(16), 0.0f, 8, null);
            long textColor = y0_2.a.a(startedComposer, y0_2.b).s();
            FontFamily fontFamily = ((CommentsThemeColors) startedComposer.consume(CommentsThemeProvider.getLocalCommentsTheme())).getFontFamily();
            TextStyle textStyle = y0_2.a.c(startedComposer, y0_2.b).c();
            int textAlign = TextAlign.Companion.a();
            long lineHeight = TextUnitKt.d(1.33d);
            CommentsText.AnnotatedText(annotatedString, paddedModifier, textColor, fontSize, null, null, fontFamily, 0L, null, TextAlign.h(textAlign), lineHeight, 0, false, 0, 0, null, null, textStyle, startedComposer, 3072, 6, 129456);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class StyledTextContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                @Override
                public Unit invoke(Composer composer, Integer flags) {
                    invoke(composer, flags.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    // The OR sets bit 0, which makes the (dirty & 11) == 2 test fail, so a restart
                    // always redraws the sentence.
                    CommentGuidelinesKt.StyledTextView(username, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                StyledTextContent() {
                    super(2);
                }
            }
            scope.updateScope(new StyledTextContent());
        }
    }
}
