package palette;

/**
 * The brand's colours as Compose colour values (ARGB in a long), for light surfaces.
 */
public final class BrandColors {
    private static final long BRAND = 0xFF0A5CA8L;
    private static final long BRAND_WHITE = 0xFFFFFFFFL;

    private BrandColors() {
    }

    /** The tint of a header's text and action on a light surface. */
    public static long getHeaderTint() {
        return BRAND;
    }

    /** The brand's white, for text and badges on its coloured surfaces. */
    public static long getBrandWhite() {
        return BRAND_WHITE;
    }
}
