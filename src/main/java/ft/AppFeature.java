/*
 * Immutable value holding an integer icon id with a title and a description, compared by all three
 * fields. The constructor rejects null text, so hashCode can call title.hashCode() and
 * description.hashCode() without null guards.
 */
package ft;

public final class AppFeature {
    private final String description;
    private final int iconId;
    private final String title;

    public AppFeature(int iconId, String title, String description) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
        this.iconId = iconId;
        this.title = title;
        this.description = description;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof AppFeature) {
            AppFeature appFeature = (AppFeature) other;
            if (this.iconId != appFeature.iconId || !kotlin.jvm.internal.Intrinsics.areEqual(this.title, appFeature.title) || !kotlin.jvm.internal.Intrinsics.areEqual(this.description, appFeature.description)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in declaration order with multiplier 31; e.g. iconId 2, title
        // hash 5 and description hash 7 give (2*31+5)*31+7 = 2084.
        return (((Integer.hashCode(this.iconId) * 31) + this.title.hashCode()) * 31) + this.description.hashCode();
    }

    @Override
    public String toString() {
        return "AppFeature(iconId=" + this.iconId + ", title=" + this.title + ", description=" + this.description + ")";
    }
}
