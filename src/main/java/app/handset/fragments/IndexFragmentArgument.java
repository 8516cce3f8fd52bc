/*
 * Serializable, immutable wrapper around one non-null RouteTypes; equality, hashing and toString
 * all depend only on that value.
 */
package app.handset.fragments;

import ft.RouteTypes;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class IndexFragmentArgument implements Serializable {
    private final RouteTypes fetchMode;

    public IndexFragmentArgument(RouteTypes fetchMode) {
        // Throws at construction on null, which is why hashCode() can call fetchMode.hashCode()
        // without a null check.
        Intrinsics.checkNotNullParameter(fetchMode, "fetchMode");
        this.fetchMode = fetchMode;
    }

    public final RouteTypes getFetchMode() {
        return this.fetchMode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexFragmentArgument)) {
            return false;
        }
        // Two distinct instances with equal fetch modes compare equal.
        if (!Intrinsics.areEqual(this.fetchMode, ((IndexFragmentArgument) obj).fetchMode)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.fetchMode.hashCode();
    }

    public String toString() {
        return "IndexFragmentArgument(fetchMode=" + this.fetchMode + ")";
    }
}
