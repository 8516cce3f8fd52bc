// Stand-in for androidx.compose.ui.platform.ViewCompositionStrategy under its obfuscated name
// f4_2, with its nested objects b_2 and d_2 (each INSTANCE as field b).
package androidx.compose.ui.platform;

public interface f4_2 extends ViewCompositionStrategy {
    final class b_2 {
        public static final ViewCompositionStrategy b = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool.INSTANCE;
    }

    final class d_2 {
        public static final ViewCompositionStrategy b = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
    }
}
