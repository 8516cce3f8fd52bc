package sportsdata;

import com.sylavel.adelaideadvertiser.R;

import java.util.Locale;

/**
 * Maps a sport's team codes to the app's flag drawables ("flag_<code>"). The app ships no venue
 * short codes, so venues go by name.
 */
public final class FlagResolver {
    private FlagResolver() {
    }

    /** The team's flag, or R.drawable.flag_default when the app has none for the code. */
    public static int getFlagResource(String sport, String teamCode) {
        Integer id = field(R.drawable.class, "flag_" + teamCode);
        return id != null ? id : R.drawable.flag_default;
    }

    public static int resolve(String sport, String teamCode) {
        return getFlagResource(sport, teamCode);
    }

    /** The venue's short code: none is known, so null, and callers show the venue name. */
    public static String getVenueCode(String sport, int venueId) {
        return null;
    }

    private static Integer field(Class<?> type, String name) {
        try {
            return type.getField(name.toLowerCase(Locale.ROOT)).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
    }
}
