/*
 * Describes a marker section as a route, an optional label and an optional ColorDesign, kept as an
 * immutable value. equals compares route, then label, then color, and the color comparison calls
 * ColorDesign.equals. Two sections built with separate but identical color pairs are therefore
 * equal. All three fields have getters.
 */
package app.ui.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * route is the only field passed to Intrinsics.checkNotNullParameter. label and color may be null, and hashCode counts either
 * one as 0.
 */
public final class MarkerSectionDesign {

    private final ColorDesign color;

    private final String label;

    private final String route;

    public MarkerSectionDesign(String route, String label, ColorDesign color) {
        Intrinsics.checkNotNullParameter(route, "route");
        this.route = route;
        this.label = label;
        this.color = color;
    }

    public final ColorDesign getColor() {
        return this.color;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getRoute() {
        return this.route;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkerSectionDesign)) {
            return false;
        }
        MarkerSectionDesign markerSectionDesign = (MarkerSectionDesign) obj;
        if (!Intrinsics.areEqual(this.route, markerSectionDesign.route)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, markerSectionDesign.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.color, markerSectionDesign.color);
    }

    /**
     * Hash is (31 * route.hashCode() + hash(label)) * 31 + hash(color), with nulls counted as 0.
     * The color part comes from ColorDesign.hashCode, which is itself 31 * hash(background) +
     * hash(text).
     */
    public int hashCode() {
        int hashCode = this.route.hashCode() * 31;
        String label = this.label;
        int i = 0;
        int hashCode2 = (hashCode + (label == null ? 0 : label.hashCode())) * 31;
        ColorDesign colorDesign = this.color;
        if (colorDesign != null) {
            i = colorDesign.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        // color is printed through its own toString, so the output nests like
        // "color=ColorDesign(background=..., text=...)", or "color=null" when it is absent.
        return "MarkerSectionDesign(route=" + this.route + ", label=" + ((Object) this.label) + ", color=" + this.color + ')';
    }
}
