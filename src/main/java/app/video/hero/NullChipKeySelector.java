/*
 * Ignores its argument and always returns null. The single shared INSTANCE is the key selector
 * given to ChipItemMapper.
 */
package app.video.hero;

import kotlin.jvm.internal.Lambda;

public final class NullChipKeySelector extends Lambda implements q20.Function1 {
    public static final NullChipKeySelector INSTANCE = new NullChipKeySelector();

    public NullChipKeySelector() {
        super(1);
    }

    @Override // q20.Function1
    public final Void invoke(Object obj) {
        return null;
    }
}
