/*
 * Content-type function that returns null for any item; INSTANCE is the single shared copy.
 */
package app.composables;

public final class NullItemLookup extends kotlin.jvm.internal.Lambda implements q20.l_2 {
    public static final NullItemLookup INSTANCE = new NullItemLookup();

    public NullItemLookup() {
        super(1);
    }

    @Override
    public final Void invoke(Object o) {
        return null;
    }
}
