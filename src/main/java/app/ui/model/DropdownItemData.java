/*
 * One dropdown entry made of a non-null label and a non-null value. Two entries are equal only
 * when both label and value match, so entries that share a value but differ in label stay distinct
 * as set members or map keys.
 */
package app.ui.model;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownItemData {

    private final String label;

    private final String value;

    public DropdownItemData(String label, String value) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropdownItemData)) {
            return false;
        }
        DropdownItemData dropdownItemData = (DropdownItemData) obj;
        if (!Intrinsics.areEqual(this.label, dropdownItemData.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, dropdownItemData.value);
    }

    public int hashCode() {
        // The constructor checks ensure both fields are non-null, so no null guard is needed here;
        // the hash is 31 * label.hashCode() + value.hashCode().
        return (this.label.hashCode() * 31) + this.value.hashCode();
    }

    public String toString() {
        return "DropdownItemData(label=" + this.label + ", value=" + this.value + ')';
    }
}
