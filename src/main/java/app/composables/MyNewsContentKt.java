/*
 * Renders the My News screen with Jetpack Compose. MyNewsContent always draws a header, then draws
 * at most one content block, chosen by testing the runtime class of the MyNewsUiState it receives.
 * A subscriber with preferences gets a fragment, hosted through FragmentContainer and fed that
 * subscriber's section list. The other states get a message read from string resources plus action
 * buttons that receive the callbacks passed down from MyNewsContent. Each composable opens a
 * restart group, and its nested *Updater class keeps copies of the arguments so Compose can run it
 * again later. The *PreferenceBreach classes and MyNewsContentBody are content lambdas that only
 * carry the callbacks and state they forward.
 */
package app.composables;

import android.content.Context;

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
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.fragment.SectionHolderFragment;
import com.sylavel.handset.ui.states.AnonymousUserState;
import com.sylavel.handset.ui.states.ConnectAccountState;
import com.sylavel.handset.ui.states.EmptyPreferenceState;
import com.sylavel.handset.ui.states.EssentialUserState;
import com.sylavel.handset.ui.states.LoggedInNonSubscriberState;
import com.sylavel.handset.ui.states.MyNewsUiState;
import com.sylavel.handset.ui.states.PreferenceCacheNotReady;
import com.sylavel.handset.ui.states.SubscriberWithPreferenceState;

import java.util.List;

import o0.n2_2;
import o0.o1_2;
import o0.y0_2;

import w.x0_2;

/**
 * Abstract and made only of static composables and nested lambda classes, so it is never
 * instantiated; callers use the static methods directly.
 */
public abstract class MyNewsContentKt {
    /**
     * Entry composable for the screen. It has no skip check, so its body runs on every call. All
     * work happens inside the MyNewsContentBody lambda, which z0.d_2.e wraps under key 211850821
     * and hands to n2_2.a; the same key is used by the body's trace event.
     */
    public static final void MyNewsContent(final MyNewsUiState uiState, final q20.a_2 onEditClick, final q20.a_2 onLoginClick, final q20.a_2 onSubscribeClick, final q20.a_2 onSetupMyNewsClick, final q20.a_2 onAddMyLocationClick, final q20.a_2 onConnectAccountClick, final q20.a_2 onConnectAccountDenialClick, final FragmentManager fragmentManager, Composer composer, final int $changed) {
        // These checks throw before startRestartGroup runs, so a null argument fails without
        // leaving a restart group open in the composer.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiState, "uiState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLoginClick, "onLoginClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSubscribeClick, "onSubscribeClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSetupMyNewsClick, "onSetupMyNewsClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAddMyLocationClick, "onAddMyLocationClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConnectAccountClick, "onConnectAccountClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConnectAccountDenialClick, "onConnectAccountDenialClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // Opens the restart group that endRestartGroup below must close; the key has to stay
        // stable between compositions, or Compose cannot match this call to its earlier slot data.
        Composer restartable = composer.startRestartGroup(-1627821376);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1627821376, $changed, -1, "com.sylavel.handset.ui.composables.MyNewsContent (MyNewsContent.kt:42)");
        }
        // Each callback and the fragment manager reach the body only through the captured lambda,
        // so adding a new state handler means adding a field to MyNewsContentBody as well as a
        // parameter here.
        n2_2.a(x0_2.d(Modifier.Companion), null, 0L, 0L, 0.0f, 0.0f, null, z0.d_2.e(211850821, true, new MyNewsContentBody(uiState, onEditClick, fragmentManager, onSetupMyNewsClick, onAddMyLocationClick, onConnectAccountClick, onConnectAccountDenialClick, onSubscribeClick, onLoginClick), restartable, 54), restartable, 12582912, 126);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when there is no restart scope to register; otherwise the
        // updater is stored so Compose can re-run this call with the same arguments.
        ScopeUpdateScope scopeUpdateScope = restartable.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new MyNewsContentUpdater(uiState, onEditClick, onLoginClick, onSubscribeClick, onSetupMyNewsClick, onAddMyLocationClick, onConnectAccountClick, onConnectAccountDenialClick, fragmentManager, $changed));
        }
    }

    /**
     * Content lambda for the screen: it takes a composer and an int change mask, builds one layout
     * node, and places the header and the state-specific block inside it.
     */
    public static final class MyNewsContentBody extends kotlin.jvm.internal.Lambda implements q20.p_2 {
        final q20.a_2 $onAddMyLocationClick;
        final q20.a_2 $onConnectAccountClick;
        final q20.a_2 $onConnectAccountDenialClick;
        final q20.a_2 $onEditClick;
        final q20.a_2 $onLoginClick;
        final q20.a_2 $onSetupMyNewsClick;
        final q20.a_2 $onSubscribeClick;
        final FragmentManager $fragmentManager;
        final MyNewsUiState $uiState;

        /**
         * Takes its arguments in a different order from MyNewsContent: uiState, edit, fragment
         * manager, setup, add location, connect, denial, subscribe, login. Every callback has the
         * same type q20.a_2, so swapping two arguments at the call site still compiles but wires
         * the wrong action to a button.
         */
        public MyNewsContentBody(MyNewsUiState myNewsUiState, q20.a_2 function0, FragmentManager fragmentManager, q20.a_2 function02, q20.a_2 function03, q20.a_2 function04, q20.a_2 function05, q20.a_2 function06, q20.a_2 function07) {
            super(2);
            this.$uiState = myNewsUiState;
            this.$onEditClick = function0;
            this.$fragmentManager = fragmentManager;
            this.$onSetupMyNewsClick = function02;
            this.$onAddMyLocationClick = function03;
            this.$onConnectAccountClick = function04;
            this.$onConnectAccountDenialClick = function05;
            this.$onSubscribeClick = function06;
            this.$onLoginClick = function07;
        }

        /**
         * Generic two-argument entry point: it casts the first argument to Composer and unboxes
         * the second as an int, so any other types throw ClassCastException; it always returns
         * Unit.
         */
        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(Composer composer2, int $changed) {
            Composer restartable;
            // Skips only when the masked bits equal 2 and the composer allows skipping. For
            // example, $changed 2 gives (2 & 11) ^ 2 = 0, so the body is skipped; $changed 3 gives
            // 3 ^ 2 = 1, so the content is composed even while skipping.
            if ((($changed & 11) ^ 2) != 0 || !composer2.getSkipping()) {
                restartable = composer2;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(211850821, $changed, -1, "com.sylavel.handset.ui.composables.MyNewsContent.<anonymous> (MyNewsContent.kt:44)");
                }
                // Fields are copied into locals once, so every branch below reads the same values.
                final MyNewsUiState myNewsUiState = this.$uiState;
                final q20.a_2 $onEditClick = this.$onEditClick;
                final FragmentManager $fragmentManager = this.$fragmentManager;
                final q20.a_2 $onSetupMyNewsClick = this.$onSetupMyNewsClick;
                final q20.a_2 $onAddMyLocationClick = this.$onAddMyLocationClick;
                final q20.a_2 $onConnectAccountClick = this.$onConnectAccountClick;
                final q20.a_2 $onConnectAccountDenialClick = this.$onConnectAccountDenialClick;
                final q20.a_2 $onSubscribeClick = this.$onSubscribeClick;
                final q20.a_2 $onLoginClick = this.$onLoginClick;
                Modifier.Companion companion = Modifier.Companion;
                // Column layout node holding the header and the state-specific content
                b2.f0_2 measurePolicy = w.h_2.a(w.c_2.a.h(), e1.e_2.a.k(), restartable, 0);
                // Key hash, composition locals and the materialized modifier are all read before
                // the node is started, because the updater calls below write these captured values
                // into the node.
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartable, 0);
                CompositionLocalMap localMap = restartable.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(restartable, companion);
                d2.g_2.a_2 nodeFactory = d2.g_2.k3;
                q20.a_2 constructor = nodeFactory.a();
                // The node can only be emitted into a composer backed by an Applier; any other
                // applier is reported through invalidApplier before the node is touched.
                if (!(restartable.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // On first composition getInserting is true and a new node is created from the
                // factory's constructor; on later passes the existing node is reused, so
                // startReusableNode must be paired with the endNode after the branches.
                restartable.startReusableNode();
                if (restartable.getInserting()) {
                    restartable.createNode(constructor);
                } else {
                    restartable.useNode();
                }
                // Updater.c writes the measure policy, the locals and then the modifier into the
                // node through the factory's setters.
                Composer updater = Updater.a(restartable);
                Updater.c(updater, measurePolicy, nodeFactory.e());
                Updater.c(updater, localMap, nodeFactory.g());
                q20.p_2 setCompositeKeyHash = nodeFactory.b();
                // The key hash is pushed only when the node is new or differs from the remembered
                // value. For example, on first insert it is stored and applied; on a later pass
                // with the same hash both tests fail and nothing is applied; a changed hash is
                // stored and re-applied.
                if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setCompositeKeyHash);
                }
                Updater.c(updater, modifier, nodeFactory.f());
                w.k_2 columnScope = w.k_2.a;
                // Only EmptyPreferenceState sets this flag; it drives the second branch below.
                final boolean hasAuthSubProfileAndValidPreference = myNewsUiState instanceof EmptyPreferenceState;
                // The header's third argument is true for EmptyPreferenceState and
                // SubscriberWithPreferenceState and false for every other state, including
                // PreferenceCacheNotReady.
                boolean hasPreferenceState = hasAuthSubProfileAndValidPreference || myNewsUiState instanceof SubscriberWithPreferenceState;
                // The header is emitted for every state, before the branch, and always receives
                // the edit callback.
                MyNewsHeaderKt.MyNewsHeader(PaddingKt.i(SizeKt.h(companion, 0.0f, 1, null), a3.h_2.h(16)), $onEditClick, hasPreferenceState, restartable, 6, 0);
                // Checked in order, so the first matching instanceof wins. Each branch opens its
                // own replace group with a distinct key, so when the state class changes Compose
                // drops the previous block instead of reusing its slots.
                if (myNewsUiState instanceof SubscriberWithPreferenceState) {
                    restartable.startReplaceGroup(-1822152073);
                    // Only this branch uses the fragment manager, passing the subscriber's section
                    // list straight through.
                    MyNewsContentKt.SectionHolderFragmentComposable(((SubscriberWithPreferenceState) myNewsUiState).getSections(), $fragmentManager, restartable, 72);
                    restartable.endReplaceGroup();
                } else if (hasAuthSubProfileAndValidPreference) {
                    restartable.startReplaceGroup(-1822147904);
                    MyNewsContentKt.AuthSubWithEmptyPreferenceContent($onSetupMyNewsClick, $onAddMyLocationClick, restartable, 0);
                    restartable.endReplaceGroup();
                } else if (myNewsUiState instanceof ConnectAccountState) {
                    restartable.startReplaceGroup(-1822144072);
                    MyNewsContentKt.ConnectAccountContent($onConnectAccountClick, $onConnectAccountDenialClick, restartable, 0);
                    restartable.endReplaceGroup();
                } else if (myNewsUiState instanceof LoggedInNonSubscriberState) {
                    restartable.startReplaceGroup(-1822138365);
                    MyNewsContentKt.LoggedInNonSubscriberContent($onSubscribeClick, restartable, 0);
                    restartable.endReplaceGroup();
                } else if (myNewsUiState instanceof AnonymousUserState) {
                    restartable.startReplaceGroup(-1822135547);
                    MyNewsContentKt.AnonymousContent($onLoginClick, $onSubscribeClick, restartable, 0);
                    restartable.endReplaceGroup();
                } else if (myNewsUiState instanceof PreferenceCacheNotReady) {
                    restartable.startReplaceGroup(-1822132530);
                    MyNewsContentKt.PreferenceFetchProgress(restartable, 0);
                    restartable.endReplaceGroup();
                } else if (!(myNewsUiState instanceof EssentialUserState)) {
                    restartable.startReplaceGroup(-651424243);
                    restartable.endReplaceGroup();
                } else {
                    // The final else is reached only for EssentialUserState.
                    restartable.startReplaceGroup(-1822130381);
                    MyNewsContentKt.LoggedInEssentialUserContent(restartable, 0);
                    restartable.endReplaceGroup();
                }
                // Closes the node opened by startReusableNode; the header and the chosen block
                // become its children.
                restartable.endNode();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            // Skipped path: the composer jumps past this group and keeps the content from the
            // previous composition.
            restartable = composer2;
            restartable.skipToGroupEnd();
        }
    }

    /**
     * Restart handle for MyNewsContent: it holds every argument plus the original change mask and
     * calls MyNewsContent again when Compose invalidates that scope.
     */
    public static final class MyNewsContentUpdater extends kotlin.jvm.internal.Lambda implements q20.p_2 {
        final q20.a_2 $onAddMyLocationClick;
        final q20.a_2 $onConnectAccountClick;
        final q20.a_2 $onConnectAccountDenialClick;
        final q20.a_2 $onEditClick;
        final q20.a_2 $onLoginClick;
        final q20.a_2 $onSetupMyNewsClick;
        final q20.a_2 $onSubscribeClick;
        final FragmentManager $fragmentManager;
        final MyNewsUiState $uiState;
        final int $changed;

        /**
         * Unlike MyNewsContentBody, this constructor takes its arguments in MyNewsContent's own
         * order, followed by the change mask.
         */
        public MyNewsContentUpdater(MyNewsUiState myNewsUiState, q20.a_2 function0, q20.a_2 function02, q20.a_2 function03, q20.a_2 function04, q20.a_2 function05, q20.a_2 function06, q20.a_2 function07, FragmentManager fragmentManager, int changed) {
            super(2);
            this.$uiState = myNewsUiState;
            this.$onEditClick = function0;
            this.$onLoginClick = function02;
            this.$onSubscribeClick = function03;
            this.$onSetupMyNewsClick = function04;
            this.$onAddMyLocationClick = function05;
            this.$onConnectAccountClick = function06;
            this.$onConnectAccountDenialClick = function07;
            this.$fragmentManager = fragmentManager;
            this.$changed = changed;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return kotlin.Unit.INSTANCE;
        }

        /**
         * The incoming int is ignored. Bit 0 is OR-ed into the stored mask before
         * updateChangedFlags, so the repeated call is treated as forced rather than as a plain
         * reuse of the old mask.
         */
        public final void invoke(Composer composer2, int i) {
            MyNewsContentKt.MyNewsContent(this.$uiState, this.$onEditClick, this.$onLoginClick, this.$onSubscribeClick, this.$onSetupMyNewsClick, this.$onAddMyLocationClick, this.$onConnectAccountClick, this.$onConnectAccountDenialClick, this.$fragmentManager, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        }
    }

    /**
     * Hosts a SectionHolderFragment for the given sections. There is no skip check, so each call
     * builds a fresh adapter factory and fragment before passing both to FragmentContainer; the
     * callback then pushes the same sections and factory into whatever fragment the container
     * holds.
     */
    public static final void SectionHolderFragmentComposable(final List sections, final FragmentManager fragmentManager, Composer composer, final int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sections, "sections");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Composer restartable = composer.startRestartGroup(-415818640);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-415818640, $changed, -1, "com.sylavel.handset.ui.composables.SectionHolderFragmentComposable (MyNewsContent.kt:79)");
        }
        final SectionHolderFragment.DefaultAdapterFactory adapterFactory = new SectionHolderFragment.DefaultAdapterFactory();
        // The boolean and the value 2 are passed to newInstanceWithOptions as they stand; they are
        // not read anywhere else in this file.
        final SectionHolderFragment fragment = SectionHolderFragment.newInstanceWithOptions(sections, adapterFactory, true, 2);
        // Throws if newInstanceWithOptions returns null, before any container is emitted.
        kotlin.jvm.internal.Intrinsics.checkNotNull(fragment);
        // The callback is built from the same sections and factory as the fragment, so a fragment
        // already in the container ends up with the same data as the new instance.
        FragmentContainerKt.FragmentContainer(null, fragmentManager, fragment, new SectionHolderFragmentCallback(sections, adapterFactory), restartable, 576, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartable.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new SectionHolderFragmentComposableUpdater(sections, fragmentManager, $changed));
        }
    }

    /**
     * One-argument callback for FragmentContainer that syncs the hosted fragment with the captured
     * sections and factory.
     */
    public static final class SectionHolderFragmentCallback extends kotlin.jvm.internal.Lambda implements q20.l_2 {
        final SectionHolderFragment.DefaultAdapterFactory $adapterFactory;
        final List $sections;

        public SectionHolderFragmentCallback(List list, SectionHolderFragment.DefaultAdapterFactory defaultAdapterFactory) {
            super(1);
            this.$sections = list;
            this.$adapterFactory = defaultAdapterFactory;
        }

        @Override
        public Object invoke(Object obj) {
            invoke((FragmentContainerView) obj);
            return kotlin.Unit.INSTANCE;
        }

        // Pushes the current sections into the fragment already hosted by the container
        public final void invoke(FragmentContainerView containerView) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(containerView, "containerView");
            // getFragment may return null when nothing is attached yet; a hosted fragment of any
            // other class throws ClassCastException here.
            SectionHolderFragment hostedFragment = (SectionHolderFragment) containerView.getFragment();
            // With no hosted fragment the update is dropped; the fragment instance given to
            // FragmentContainer already carries the sections.
            if (hostedFragment != null) {
                hostedFragment.updateSections($sections, $adapterFactory);
            }
        }
    }

    /**
     * Restart handle for SectionHolderFragmentComposable, holding its two arguments and the
     * original mask.
     */
    public static final class SectionHolderFragmentComposableUpdater extends kotlin.jvm.internal.Lambda implements q20.p_2 {
        final FragmentManager $fragmentManager;
        final List $sections;
        final int $changed;

        public SectionHolderFragmentComposableUpdater(List list, FragmentManager fragmentManager, int i) {
            super(2);
            this.$sections = list;
            this.$fragmentManager = fragmentManager;
            this.$changed = i;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return kotlin.Unit.INSTANCE;
        }

        /**
         * Re-runs the composable with bit 0 added to the stored mask; the int argument is not
         * used.
         */
        public final void invoke(Composer composer, int i) {
            MyNewsContentKt.SectionHolderFragmentComposable(this.$sections, this.$fragmentManager, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        }
    }

    /**
     * Full-size box with a single child drawn by o1_2.a, shown while preferences are not ready. It
     * takes no parameters, so the change mask alone decides whether it can skip.
     */
    public static final void PreferenceFetchProgress(Composer composer, final int $changed) {
        Composer restartable = composer.startRestartGroup(981456797);
        // Only a zero mask lets a skipping composer skip; any nonzero mask, such as the one the
        // updater passes with bit 0 set, forces the box to be composed.
        if (($changed != 0 || !restartable.getSkipping()) ? true : false) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(981456797, $changed, -1, "com.sylavel.handset.ui.composables.PreferenceFetchProgress (MyNewsContent.kt:72)");
            }
            Modifier boxModifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            // Box measure policy built from e1.e_2.a.e() with false; it must exist before the node
            // is started because the updater writes it into the node.
            b2.f0_2 boxMeasurePolicy = BoxKt.g(e1.e_2.a.e(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartable, 0);
            CompositionLocalMap localMap = restartable.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(restartable, boxModifier);
            d2.g_2.a_2 nodeFactory = d2.g_2.k3;
            q20.a_2 constructor = nodeFactory.a();
            if (!(restartable.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Same node lifecycle as in the main body: create on insert, reuse otherwise, and
            // always close with endNode.
            restartable.startReusableNode();
            if (restartable.getInserting()) {
                restartable.createNode(constructor);
            } else {
                restartable.useNode();
            }
            Composer updater = Updater.a(restartable);
            Updater.c(updater, boxMeasurePolicy, nodeFactory.e());
            Updater.c(updater, localMap, nodeFactory.g());
            q20.p_2 setCompositeKeyHash = nodeFactory.b();
            // Same rule as in the main body: the hash is reapplied only on insert or when it
            // differs from the remembered value.
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, modifier, nodeFactory.f());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The second argument is read through the composer from y0_2 on every composition
            // rather than cached here.
            o1_2.a(null, y0_2.a.a(restartable, y0_2.b).I(), 0.0f, 0L, 0, restartable, 0, 29);
            restartable.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped boxes still reach endRestartGroup below, so the restart scope is registered
            // on both paths.
            restartable.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartable.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new PreferenceFetchProgressUpdater($changed));
        }
    }

    /**
     * Restart handle for PreferenceFetchProgress; only the mask needs to be kept.
     */
    public static final class PreferenceFetchProgressUpdater extends kotlin.jvm.internal.Lambda implements q20.p_2 {
        final int $changed;

        public PreferenceFetchProgressUpdater(int i) {
            super(2);
            this.$changed = i;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            MyNewsContentKt.PreferenceFetchProgress(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        }
    }

    /**
     * Message block for EssentialUserState. It has no parameters and no action lambda of its own;
     * the buttons slot is filled by a shared lambda from ComposableSingletons$MyNewsContentKt.
     */
    public static final void LoggedInEssentialUserContent(Composer composer, final int $changed) {
        Composer restartable = composer.startRestartGroup(1004206388);
        if (($changed != 0 || !restartable.getSkipping()) ? true : false) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1004206388, $changed, -1, "com.sylavel.handset.ui.composables.LoggedInEssentialUserContent (MyNewsContent.kt:130)");
            }
            // Reads the current Context from LocalContext through the composer and resolves the
            // string from resources on each composition.
            String string = ((Context) restartable.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(R.string.roadblock_my_news_essential);
            // Throws if getString returns null, naming the expression in the message.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // getLambda1 returns a lambda shared by every call, so it captures nothing from this
            // call site.
            PreferenceBreachContentKt.PreferenceBreachContent(string, w.c_2.a.e(), null, ComposableSingletons$MyNewsContentKt.INSTANCE.getLambda1(), (androidx.compose.runtime.k_2) restartable, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartable.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartable.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new LoggedInEssentialUserContentUpdater($changed));
        }
    }

    /**
     * Restart handle for LoggedInEssentialUserContent; it re-runs with bit 0 set on the stored
     * mask.
     */
    public static final class LoggedInEssentialUserContentUpdater extends kotlin.jvm.internal.Lambda implements q20.p_2 {
        final int $changed;

        public LoggedInEssentialUserContentUpdater(int i) {
            super(2);
            this.$changed = i;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            MyNewsContentKt.LoggedInEssentialUserContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        }
    }

    /**
     * Message and setup buttons for EmptyPreferenceState. It works out its own change bits for
     * both callbacks so that, when neither has changed, a skipping composer can skip the whole
     * block.
     */
    public static final void AuthSubWithEmptyPreferenceContent(final q20.a_2 onSetupMyNewsClick, final q20.a_2 onAddMyLocationClick, Composer composer, final int $changed) {
        Composer restartable = composer.startRestartGroup(-1546325334);
        // Mark each callback as changed or unchanged unless the caller already knows
        int dirty;
        // When the caller leaves this parameter's bits at zero, changedInstance compares the
        // callback with the stored one: 4 means different, 2 means the same. Nonzero caller bits
        // are kept as given.
        if (($changed & 0xe) == 0) {
            dirty = (restartable.changedInstance(onSetupMyNewsClick) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Same test for the second callback, shifted into the next bit field: 32 means different,
        // 16 means the same.
        if (($changed & 0x70) == 0) {
            dirty |= restartable.changedInstance(onAddMyLocationClick) ? 32 : 16;
        }
        // Skips only when both callbacks are unchanged and bit 0 is clear. For example, 2 | 16 =
        // 18 matches; if the first callback changed, 4 | 16 = 20, and 20 & 0x5b = 16, so the block
        // recomposes. Because 18 is even, a mask with bit 0 set never skips.
        if ((dirty & 0x5b) == 18 && restartable.getSkipping()) {
            restartable.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace event records the computed dirty mask, not the caller's mask.
                ComposerKt.traceEventStart(-1546325334, dirty, -1, "com.sylavel.handset.ui.composables.AuthSubWithEmptyPreferenceContent (MyNewsContent.kt:105)");
            }
            String string = ((Context) restartable.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(R.string.my_news_subscriber_empty_preference_message);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Unlike the essential-user and anonymous variants, null is passed as the second
            // argument instead of w.c_2.a.e(), and the flags differ to match.
            PreferenceBreachContentKt.PreferenceBreachContent(string, null, null, z0.d_2.e(1807431451, true, new AuthSubContentPreferenceBreach(onSetupMyNewsClick, onAddMyLocationClick), restartable, 54), (androidx.compose.runtime.k_2) restartable, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restartable.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The updater keeps the caller's original mask rather than the computed dirty value.
            scopeUpdateScope.updateScope(new AuthSubContentUpdater(onSetupMyNewsClick, onAddMyLocationClick, $changed));
        }
    }

    /**
     * Button slot lambda for AuthSubWithEmptyPreferenceContent. It receives the w.j_2 receiver, a
     * composer and a mask, and forwards the two captured callbacks to
     * AuthSubWithEmptyPreferenceActionButtons.
     */
    public static final class AuthSubContentPreferenceBreach extends kotlin.jvm.internal.Lambda implements q20.q_2 {
        final q20.a_2 $onAddMyLocationClick;
        final q20.a_2 $onSetupMyNewsClick;

        public AuthSubContentPreferenceBreach(q20.a_2 function0, q20.a_2 function02) {
            super(3);
            this.$onSetupMyNewsClick = function0;
            this.$onAddMyLocationClick = function02;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            // Bridge that casts the first two arguments, unboxes the third, and returns Unit.
            invoke((w.j_2) obj, (Composer) obj2, ((Number) obj3).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(w.j_2 $this$PreferenceBreachContent, Composer composer2, int $changed) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$PreferenceBreachContent, "$this$PreferenceBreachContent");
            // Skips when the masked bits equal 16 and the composer allows skipping; since 16 is
            // even, a mask with bit 0 set always composes.
            if (($changed & 0x51) == 16 && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
            } else if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1807431451, $changed, -1, "com.sylavel.handset.ui.composables.AuthSubWithEmptyPreferenceContent.<anonymous> (MyNewsContent.kt:107)");
                PreferenceBreachContentKt.AuthSubWithEmptyPreferenceActionButtons(this.$onSetupMyNewsClick, this.$onAddMyLocationClick, (androidx.compose.runtime.k_2) composer2, 0);
                ComposerKt.traceEventEnd();
            } else {
                PreferenceBreachContentKt.AuthSubWithEmptyPreferenceActionButtons(this.$onSetupMyNewsClick, this.$onAddMyLocationClick, (androidx.compose.runtime.k_2) composer2, 0);
            }
        }
    }

    /**
     * Restart handle for AuthSubWithEmptyPreferenceContent, holding both callbacks and the
     * caller's mask.
     */
    public static final class AuthSubContentUpdater extends kotlin.jvm.internal.Lambda implements q20.p_2 {
        final q20.a_2 $onAddMyLocationClick;
        final q20.a_2 $onSetupMyNewsClick;
        final int $changed;

        public AuthSubContentUpdater(q20.a_2 function0, q20.a_2 function02, int i) {
            super(2);
            this.$onSetupMyNewsClick = function0;
            this.$onAddMyLocationClick = function02;
            this.$changed = i;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            MyNewsContentKt.AuthSubWithEmptyPreferenceContent(this.$onSetupMyNewsClick, this.$onAddMyLocationClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        }
    }

    /**
     * Message and subscribe button for LoggedInNonSubscriberState. It has one callback, so only
     * the lowest parameter bit field is computed.
     */
    public static final void LoggedInNonSubscriberContent(final q20.a_2 onSubscribeClick, Composer composer, final int $changed) {
        Composer restartable = composer.startRestartGroup(-918903650);
        int dirty;
        // Fills the callback's bits from changedInstance only when the caller left them at zero: 4
        // means changed, 2 means unchanged.
        if (($changed & 0xe) == 0) {
            dirty = (restartable.changedInstance(onSubscribeClick) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // With one parameter the mask is 0xb. An unchanged callback gives 2 and can skip; a
        // changed one gives 4, and 4 & 0xb = 0, so it recomposes. Bit 0 is also in the mask, so
        // forced calls never skip.
        if ((dirty & 0xb) == 2 && restartable.getSkipping()) {
            restartable.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-918903650, dirty, -1, "com.sylavel.handset.ui.composables.LoggedInNonSubscriberContent (MyNewsContent.kt:92)");
            }
            // Resolved from the current Context, like the other message blocks.
            String string = ((Context) restartable.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(R.string.my_news_non_subscriber_message);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The subscribe callback goes into a new LoggedInNonSubscriberPreferenceBreach wrapped
            // by z0.d_2.e under its own key.
            PreferenceBreachContentKt.PreferenceBreachContent(string, w.c_2.a.e(), null, z0.d_2.e(-940823475, true, new LoggedInNonSubscriberPreferenceBreach(onSubscribeClick), restartable, 54), (androidx.compose.runtime.k_2) restartable, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restartable.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new LoggedInNonSubscriberContentUpdater(onSubscribeClick, $changed));
        }
    }

    /**
     * Button slot lambda that forwards the subscribe callback to
     * LoggedInNonSubscriberActionButtons.
     */
    public static final class LoggedInNonSubscriberPreferenceBreach extends kotlin.jvm.internal.Lambda implements q20.q_2 {
        final q20.a_2 $onSubscribeClick;

        public LoggedInNonSubscriberPreferenceBreach(q20.a_2 function0) {
            super(3);
            this.$onSubscribeClick = function0;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((w.j_2) obj, (Composer) obj2, ((Number) obj3).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(w.j_2 $this$PreferenceBreachContent, Composer composer2, int $changed) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$PreferenceBreachContent, "$this$PreferenceBreachContent");
            // Same skip rule as the other button lambdas: the masked value must be 16 and the
            // composer skipping.
            if (($changed & 0x51) == 16 && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
            } else if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-940823475, $changed, -1, "com.sylavel.handset.ui.composables.LoggedInNonSubscriberContent.<anonymous> (MyNewsContent.kt:97)");
                PreferenceBreachContentKt.LoggedInNonSubscriberActionButtons(this.$onSubscribeClick, (androidx.compose.runtime.k_2) composer2, 0);
                ComposerKt.traceEventEnd();
            } else {
                PreferenceBreachContentKt.LoggedInNonSubscriberActionButtons(this.$onSubscribeClick, (androidx.compose.runtime.k_2) composer2, 0);
            }
        }
    }

    /**
     * Restart handle for LoggedInNonSubscriberContent, holding the callback and the caller's mask.
     */
    public static final class LoggedInNonSubscriberContentUpdater extends kotlin.jvm.internal.Lambda implements q20.p_2 {
        final q20.a_2 $onSubscribeClick;
        final int $changed;

        public LoggedInNonSubscriberContentUpdater(q20.a_2 function0, int i) {
            super(2);
            this.$onSubscribeClick = function0;
            this.$changed = i;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // Re-runs with bit 0 added; the int argument is not used.
            MyNewsContentKt.LoggedInNonSubscriberContent(this.$onSubscribeClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        }
    }

    /**
     * Message and two buttons for ConnectAccountState. MyNewsContentBody passes its connect
     * callback as the first argument and its denial callback as the second, so their order here
     * must match.
     */
    public static final void ConnectAccountContent(final q20.a_2 onConnectMyAccountClick, final q20.a_2 onNoThanksClick, Composer composer, final int $changed) {
        Composer restartable = composer.startRestartGroup(-722109949);
        int dirty;
        // Same two-callback change detection as AuthSubWithEmptyPreferenceContent: 4 or 2 for the
        // first field, 32 or 16 for the second.
        if (($changed & 0xe) == 0) {
            dirty = (restartable.changedInstance(onConnectMyAccountClick) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            dirty |= restartable.changedInstance(onNoThanksClick) ? 32 : 16;
        }
        // Skips only when both fields report unchanged, 2 | 16 = 18, and bit 0 is clear.
        if ((dirty & 0x5b) == 18 && restartable.getSkipping()) {
            restartable.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-722109949, dirty, -1, "com.sylavel.handset.ui.composables.ConnectAccountContent (MyNewsContent.kt:115)");
            }
            // Uses the same message resource as LoggedInNonSubscriberContent and AnonymousContent;
            // only the button lambda tells them apart.
            String string = ((Context) restartable.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(R.string.my_news_non_subscriber_message);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Like AuthSubWithEmptyPreferenceContent, this passes null as the second argument with
            // the matching flags.
            PreferenceBreachContentKt.PreferenceBreachContent(string, null, null, z0.d_2.e(-900587532, true, new ConnectAccountContentPreferenceBreach(onConnectMyAccountClick, onNoThanksClick), restartable, 54), (androidx.compose.runtime.k_2) restartable, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restartable.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ConnectAccountContentUpdater(onConnectMyAccountClick, onNoThanksClick, $changed));
        }
    }

    /**
     * Button slot lambda that forwards both captured callbacks to ConnectAccountActionButtons.
     */
    public static final class ConnectAccountContentPreferenceBreach extends kotlin.jvm.internal.Lambda implements q20.q_2 {
        final q20.a_2 $onConnectMyAccountClick;
        final q20.a_2 $onNoThanksClick;

        public ConnectAccountContentPreferenceBreach(q20.a_2 function0, q20.a_2 function02) {
            super(3);
            this.$onConnectMyAccountClick = function0;
            this.$onNoThanksClick = function02;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((w.j_2) obj, (Composer) obj2, ((Number) obj3).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(w.j_2 $this$PreferenceBreachContent, Composer composer2, int $changed) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$PreferenceBreachContent, "$this$PreferenceBreachContent");
            // Returns straight after skipping; otherwise the button call below runs whether or not
            // tracing is on, with trace start and end guarded separately.
            if (($changed & 0x51) == 16 && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-900587532, $changed, -1, "com.sylavel.handset.ui.composables.ConnectAccountContent.<anonymous> (MyNewsContent.kt:117)");
            }
            PreferenceBreachContentKt.ConnectAccountActionButtons(this.$onConnectMyAccountClick, this.$onNoThanksClick, (androidx.compose.runtime.k_2) composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Restart handle for ConnectAccountContent, holding both callbacks in the same order as its
     * parameters.
     */
    public static final class ConnectAccountContentUpdater extends kotlin.jvm.internal.Lambda implements q20.p_2 {
        final q20.a_2 $onConnectMyAccountClick;
        final q20.a_2 $onNoThanksClick;
        final int $changed;

        public ConnectAccountContentUpdater(q20.a_2 function0, q20.a_2 function02, int i) {
            super(2);
            this.$onConnectMyAccountClick = function0;
            this.$onNoThanksClick = function02;
            this.$changed = i;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            MyNewsContentKt.ConnectAccountContent(this.$onConnectMyAccountClick, this.$onNoThanksClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        }
    }

    /**
     * Message plus login and subscribe buttons for AnonymousUserState. The change detection and
     * skip rule match the other two-callback blocks.
     */
    public static final void AnonymousContent(final q20.a_2 onLoginClick, final q20.a_2 onSubscribeClick, Composer composer, final int $changed) {
        Composer restartable = composer.startRestartGroup(-1260668175);
        int dirty;
        // Login takes the first bit field and subscribe the second; 4 or 32 means changed, 2 or 16
        // means unchanged.
        if (($changed & 0xe) == 0) {
            dirty = (restartable.changedInstance(onLoginClick) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            dirty |= restartable.changedInstance(onSubscribeClick) ? 32 : 16;
        }
        // For example, an unchanged login callback with a changed subscribe callback gives 2 | 32
        // = 34, and 34 & 0x5b = 2, which is not 18, so the block recomposes.
        if ((dirty & 0x5b) == 18 && restartable.getSkipping()) {
            restartable.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1260668175, dirty, -1, "com.sylavel.handset.ui.composables.AnonymousContent (MyNewsContent.kt:122)");
            }
            String string = ((Context) restartable.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(R.string.my_news_non_subscriber_message);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Passes w.c_2.a.e() as the second argument, like the non-subscriber and
            // essential-user blocks.
            PreferenceBreachContentKt.PreferenceBreachContent(string, w.c_2.a.e(), null, z0.d_2.e(-1671863712, true, new AnonymousContentPreferenceBreach(onLoginClick, onSubscribeClick), restartable, 54), (androidx.compose.runtime.k_2) restartable, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restartable.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new AnonymousContentUpdater(onLoginClick, onSubscribeClick, $changed));
        }
    }

    /**
     * Button slot lambda that forwards the login and subscribe callbacks to
     * AnonymousUserActionButtons in that order.
     */
    public static final class AnonymousContentPreferenceBreach extends kotlin.jvm.internal.Lambda implements q20.q_2 {
        final q20.a_2 $onLoginClick;
        final q20.a_2 $onSubscribeClick;

        public AnonymousContentPreferenceBreach(q20.a_2 function0, q20.a_2 function02) {
            super(3);
            this.$onLoginClick = function0;
            this.$onSubscribeClick = function02;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((w.j_2) obj, (Composer) obj2, ((Number) obj3).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(w.j_2 $this$PreferenceBreachContent, Composer composer2, int $changed) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$PreferenceBreachContent, "$this$PreferenceBreachContent");
            // Skips on a masked value of 16 while skipping; the button call is repeated in both
            // trace branches so the trace events stay paired.
            if (($changed & 0x51) == 16 && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
            } else if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1671863712, $changed, -1, "com.sylavel.handset.ui.composables.AnonymousContent.<anonymous> (MyNewsContent.kt:126)");
                PreferenceBreachContentKt.AnonymousUserActionButtons(this.$onLoginClick, this.$onSubscribeClick, (androidx.compose.runtime.k_2) composer2, 0);
                ComposerKt.traceEventEnd();
            } else {
                PreferenceBreachContentKt.AnonymousUserActionButtons(this.$onLoginClick, this.$onSubscribeClick, (androidx.compose.runtime.k_2) composer2, 0);
            }
        }
    }

    /**
     * Restart handle for AnonymousContent, holding both callbacks and the caller's original mask.
     */
    public static final class AnonymousContentUpdater extends kotlin.jvm.internal.Lambda implements q20.p_2 {
        final q20.a_2 $onLoginClick;
        final q20.a_2 $onSubscribeClick;
        final int $changed;

        public AnonymousContentUpdater(q20.a_2 function0, q20.a_2 function02, int i) {
            super(2);
            this.$onLoginClick = function0;
            this.$onSubscribeClick = function02;
            this.$changed = i;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return kotlin.Unit.INSTANCE;
        }

        /**
         * Re-runs AnonymousContent with bit 0 set so its skip test fails and the block is composed
         * again.
         */
        public final void invoke(Composer composer, int i) {
            MyNewsContentKt.AnonymousContent(this.$onLoginClick, this.$onSubscribeClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        }
    }
}
