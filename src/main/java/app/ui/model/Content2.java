/*
 * Holds a required type string and a required value string as one immutable value. Both fields
 * count in equals and hashCode, though only value has a getter, so type is visible only through
 * equality, hashing and toString.
 */
package app.ui.model;

import kotlin.jvm.internal.Intrinsics;

public final class Content2 {

    private final String type;

    private final String value;

    public Content2(String type, String value) {
        // Each check throws on a null argument before any field is assigned, so both fields are
        // never null and hashCode uses them without guards.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(value, "value");
        this.type = type;
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Content2)) {
            return false;
        }
        Content2 content2 = (Content2) obj;
        if (!Intrinsics.areEqual(this.type, content2.type)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, content2.value);
    }

    public int hashCode() {
        return (this.type.hashCode() * 31) + this.value.hashCode();
    }

    public String toString() {
        // The printed prefix is "Content(", not the class name.
        return "Content(type=" + this.type + ", value=" + this.value + ')';
    }
}
