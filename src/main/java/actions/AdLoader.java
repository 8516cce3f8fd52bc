package actions;

/**
 * The listener a media row is given for its ads.
 */
public interface AdLoader {
}
