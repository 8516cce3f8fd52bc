/*
 * Holds a text-size screen's app bar title and a text-size modifier. Equality, hashing and the
 * string form cover both fields.
 */
package app.textsize;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextSizeUiState {
    private final String topAppBarTitle;
    private final float textSizeModifier;

    public TextSizeUiState(String topAppBarTitle, float textSizeModifier) {
        Intrinsics.checkNotNullParameter(topAppBarTitle, "topAppBarTitle");
        this.topAppBarTitle = topAppBarTitle;
        this.textSizeModifier = textSizeModifier;
    }

    /**
     * Bit 1 of defaultsMask replaces str with "Adjust Text Size". For example, a mask of 1 ignores
     * str, while a mask of 0 keeps it and must then be non-null.
     */
    public TextSizeUiState(String str, float f, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? "Adjust Text Size" : str, f);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSizeUiState)) {
            return false;
        }
        TextSizeUiState textSizeUiState = (TextSizeUiState) other;
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Intrinsics.areEqual(this.topAppBarTitle, textSizeUiState.topAppBarTitle) && Float.compare(this.textSizeModifier, textSizeUiState.textSizeModifier) == 0;
    }

    @Override
    public int hashCode() {
        return (this.topAppBarTitle.hashCode() * 31) + Float.hashCode(this.textSizeModifier);
    }

    @Override
    public String toString() {
        // Prints with the prefix UIState rather than the class name.
        return "UIState(topAppBarTitle=" + this.topAppBarTitle + ", textSizeModifier=" + this.textSizeModifier + ')';
    }
}
