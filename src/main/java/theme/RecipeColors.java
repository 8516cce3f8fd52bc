package theme;

/** Fixed colours of the recipe screens (ARGB in a long): white bars and tags, the empty-screen icon. */
public final class RecipeColors {
    private RecipeColors() {
    }

    /** The status bar and the text of the "new" tag. */
    public static long getPrimary() {
        return 0xFFFFFFFFL;
    }

    public static long getIconBackground() {
        return 0xFFF2F2F2L;
    }

    public static long getIconTint() {
        return 0xFFB23A2EL;
    }
}
