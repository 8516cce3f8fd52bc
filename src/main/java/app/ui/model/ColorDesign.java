/*
 * Holds a background string and a text string as one immutable value. Equality, hashing and
 * printing cover both fields. The constructor checks neither field, so either may be null, and
 * equals, hashCode and toString all accept null.
 */
package app.ui.model;

import kotlin.jvm.internal.Intrinsics;

public final class ColorDesign {

    private final String background;

    private final String text;

    public ColorDesign(String background, String text) {
        this.background = background;
        this.text = text;
    }

    public final String getBackground() {
        return this.background;
    }

    public final String getText() {
        return this.text;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorDesign)) {
            return false;
        }
        ColorDesign colorDesign = (ColorDesign) obj;
        if (!Intrinsics.areEqual(this.background, colorDesign.background)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, colorDesign.text);
    }

    public int hashCode() {
        String background = this.background;
        // Hash is 31 * hash(background) + hash(text), with a null field counted as 0, so an
        // instance with both fields null hashes to 0.
        int hashCode = (background == null ? 0 : background.hashCode()) * 31;
        String text = this.text;
        return hashCode + (text != null ? text.hashCode() : 0);
    }

    public String toString() {
        return "ColorDesign(background=" + ((Object) this.background) + ", text=" + ((Object) this.text) + ')';
    }
}
