/*
 * Holds the podcast index screen's two navigation arguments, directory and linkSlug, and rebuilds
 * them from a Bundle. fromBundle delegates to Companion.fromBundle2, which reads the keys
 * "directory" and "link_slug" and falls back to defaults when a key is absent. Equality and
 * hashing cover both fields, so two instances holding the same strings compare equal.
 */
package app.podcast;

import android.os.Bundle;

import app.navigation.NavigationArgs;

import java.util.Objects;

public final class PodcastIndexFragmentArgs implements NavigationArgs {

    /**
     * Static holder for fromBundle2; fromBundle forwards to it.
     */
    public static final app.podcast.PodcastIndexFragmentArgs.Companion2 Companion = new app.podcast.PodcastIndexFragmentArgs.Companion2();

    private final String directory;

    private final String linkSlug;


    public PodcastIndexFragmentArgs(String directory, String linkSlug) {
        this.directory = directory;
        this.linkSlug = linkSlug;
    }

    public static final app.podcast.PodcastIndexFragmentArgs fromBundle(Bundle bundle) {
        return PodcastIndexFragmentArgs.Companion.fromBundle2(bundle);
    }

    public final String getDirectory() {
        return this.directory;
    }

    public final String getLinkSlug() {
        return this.linkSlug;
    }

    /**
     * Compares both fields with Objects.equals, so two null fields count as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.podcast.PodcastIndexFragmentArgs)) {
            return false;
        }
        app.podcast.PodcastIndexFragmentArgs otherArgs = (app.podcast.PodcastIndexFragmentArgs) other;
        if (!Objects.equals(directory, otherArgs.directory)) {
            return false;
        }
        if (!Objects.equals(linkSlug, otherArgs.linkSlug)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields as directory.hashCode() * 31 + linkSlug.hashCode(); for example, hashes
     * 1 and 2 give 33.
     */
    public int hashCode() {
        int result = directory.hashCode();
        return (result * 31) + linkSlug.hashCode();
    }

    public String toString() {
        return "PodcastIndexFragmentArgs(directory=" + directory + ", linkSlug=" + linkSlug + ")";
    }

    public static final class Companion2 {

        private Companion2() {
        }

        /**
         * A missing key yields its default, "dt" or "sport", while a key present with a null value
         * throws IllegalArgumentException. For example, a bundle holding only directory "news"
         * gives ("news", "sport"), and an empty bundle gives ("dt", "sport").
         */
        public final app.podcast.PodcastIndexFragmentArgs fromBundle2(Bundle bundle) {
            String str;
            String str2;
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(app.podcast.PodcastIndexFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("directory")) {
                String string = bundle.getString("directory");
                if (string != null) {
                    str = string;
                } else {
                    throw new IllegalArgumentException("Argument \"directory\" is marked as non-null but was passed a null value.");
                }
            } else {
                str = "dt";
            }
            if (bundle.containsKey("link_slug")) {
                String string2 = bundle.getString("link_slug");
                if (string2 != null) {
                    str2 = string2;
                } else {
                    throw new IllegalArgumentException("Argument \"link_slug\" is marked as non-null but was passed a null value.");
                }
            } else {
                str2 = "sport";
            }
            return new PodcastIndexFragmentArgs(str, str2);
        }
    }

}
