// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under the cut-down package runtime.
package runtime;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
