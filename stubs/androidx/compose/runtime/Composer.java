// Stand-in for androidx.compose.runtime.Composer (Jetpack Compose runtime), with the obfuscated
// member names the decompiled files call beside the real ones.
//
// How the Compose stand-in hangs together (all of stubs/androidx/compose, the Compose-based
// libraries, and the short obfuscated packages):
// - One composer, StandInComposer, runs content and never skips (getSkipping()/k() answer false).
//   It keeps a slot table: a group for each restart, replace or movable group that the decompiled
//   code starts (by key and turn), holding what it remembers (rememberedValue/updateRememberedValue)
//   and the values changed() compares, in call order; Kotlin's remember and the effects keep theirs
//   by the class of their block (and its turn) in the innermost group. So remembered values and
//   states survive recomposition, a LaunchedEffect or DisposableEffect runs again only when its keys
//   change, and what leaves the composition is forgotten (jobs cancelled, disposables disposed).
//   Nothing is measured or drawn; trace calls do nothing; effects run once the content has run.
// - Recomposition: a state read while the content runs (mutableStateOf, mutableStateListOf,
//   collectAsState and the like) that then changes runs the whole content again on the main
//   thread, posted once however many states change; a state the content changes while it runs
//   runs it again at most a few times in a row.
// - ComposeView composes when it is attached to a window (so the view tree's owners are there),
//   and disposes its composition when it is detached.
// - Java composables (decompiled style) get their composer as the (..., Composer, int) parameter.
//   Kotlin composables (compiled without the Compose plugin, so plain functions) reach it through
//   StandInComposer.current() (also the Kotlin `currentComposer`), set while ComposeView.setContent
//   runs its content. A Kotlin file calling a Java composable passes `currentComposer, 0`.
// - An obfuscated class extends or is implemented by its real-named twin (k_2 extends Composer,
//   u2_2 extends ScopeUpdateScope, x_2 extends CompositionLocalMap; FontWeight implements
//   r2.a0_2, Alignment implements e1.e_2, TextStyle implements n2.r0_2 ...), and methods answer
//   the narrower type, so values pass both ways where the callers let them; Java-facing functions
//   take the obfuscated (wider) type.
// - Text (and TextField's value) record the string they show, in order, on the composer, whose list
//   ComposeView.getShownTexts() hands out (an activity's setContent puts a ComposeView in its
//   content view). A reader taps a text (or an icon's or image's content description) with
//   ComposeView.clickText: its own clickable modifier, else the innermost enclosing button, icon
//   button, menu item, or layout node whose modifier is clickable (a disabled one takes no tap);
//   a part of an annotated text in a style of its own (a link) is tapped as the whole text is.
//   A reader types into the first enabled text field with ComposeView.typeText: the text goes to
//   the field's onValueChange. While a dialog (or a modal bottom sheet) shows, only what it shows
//   takes taps and typing.
// - Resource readers read the real Android resources through the context of the ComposeView whose
//   content runs (LocalContext).
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface Composer {
    Companion Companion = new Companion();
    Companion a = Companion;

    class Companion {
        private static final Object EMPTY = new Object() {
            @Override
            public String toString() {
                return "Empty";
            }
        };

        public Object getEmpty() {
            return EMPTY;
        }

        public Object a() {
            return EMPTY;
        }
    }

    StandInComposer standIn();

    default boolean getSkipping() { return false; }
    default boolean k() { return false; }
    default void skipToGroupEnd() { }
    default void N() { }
    default boolean getInserting() { return false; }
    default boolean h() { return false; }
    default boolean getDefaultsInvalid() { return false; }
    default boolean P() { return getDefaultsInvalid(); }
    default void startDefaults() { }
    default void H() { startDefaults(); }
    default void endDefaults() { }
    default void y() { endDefaults(); }
    /** shouldExecute: the stand-in always runs the body. */
    default boolean p(boolean parametersChanged, int flags) { return true; }
    default boolean a(boolean value) { return changed(value); }

    default k_2 startRestartGroup(int key) { return (k_2) this; }
    default k_2 j(int key) { return startRestartGroup(key); }
    default u2_2 endRestartGroup() { return null; }
    default u2_2 m() { return endRestartGroup(); }
    default void startReplaceGroup(int key) { }
    default void X(int key) { startReplaceGroup(key); }
    default void endReplaceGroup() { }
    default void R() { endReplaceGroup(); }
    default void startReplaceableGroup(int key) { }
    default void D(int key) { startReplaceableGroup(key); }
    default void endReplaceableGroup() { }
    default void V() { endReplaceableGroup(); }
    default void startMovableGroup(int key, Object dataKey) { }
    default void endMovableGroup() { }

    default Object rememberedValue() { return Companion.getEmpty(); }
    default Object E() { return rememberedValue(); }
    default void updateRememberedValue(Object value) { }
    default void u(Object value) { updateRememberedValue(value); }

    default boolean changed(Object value) { return true; }
    default boolean changed(int value) { return true; }
    default boolean changed(long value) { return true; }
    default boolean changed(float value) { return true; }
    default boolean changed(boolean value) { return true; }
    default boolean changed(double value) { return true; }
    default boolean changedInstance(Object value) { return true; }
    default boolean W(Object value) { return changed(value); }
    default boolean G(Object value) { return changed(value); }
    default boolean d(int value) { return changed(value); }
    default boolean e(long value) { return changed(value); }
    default boolean b(float value) { return changed(value); }
    default boolean c(boolean value) { return changed(value); }

    default void startReusableNode() { }
    default void J() { startReusableNode(); }
    default void startNode() { }
    default void createNode(Function0<?> factory) { }
    default void z(Function0<?> factory) { }
    default void useNode() { }
    default void t() { }
    default void endNode() { }
    default void w() { endNode(); }
    default <V> void apply(V value, Function2<?, ? super V, Unit> block) { }
    default void x(Object value, Function2 block) { }

    default d_2 getApplier() { return d_2.NONE; }
    default d_2 l() { return d_2.NONE; }
    default x_2 getCurrentCompositionLocalMap() { return x_2.NONE; }
    default x_2 s() { return x_2.NONE; }
    default int getCompositeKeyHash() { return 0; }

    default <T> T consume(CompositionLocal<T> local) { return standIn().valueOf(local); }
    default <T> T o(CompositionLocal<T> local) { return consume(local); }
}
