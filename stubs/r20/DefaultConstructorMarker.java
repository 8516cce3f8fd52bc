// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under the obfuscated package r20.
package r20;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
