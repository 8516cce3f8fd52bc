// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under its obfuscated name k_2 (the
// always-null last parameter of synthetic default-argument constructors).
package r20;

public final class k_2 {
    private k_2() {
    }
}
