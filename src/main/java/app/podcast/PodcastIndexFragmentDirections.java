/*
 * Describes navigation from the podcast index to the podcast browse screen.
 * Companion.actionToPodcastBrowseFragment packs category, slug and directory into an action
 * object; its id is the action_podcastIndexFragment_to_podcastBrowseFragment resource, and
 * getArguments puts its three strings into a Bundle. Two actions with the same three strings are
 * equal and hash alike.
 */
package app.podcast;

import android.os.Bundle;

import app.navigation.NavigationDirections;

import com.sylavel.handset.podcast.R;

import java.util.Objects;

public abstract class PodcastIndexFragmentDirections {

    public static final app.podcast.PodcastIndexFragmentDirections.Companion2 Companion = new app.podcast.PodcastIndexFragmentDirections.Companion2();

    public static final class Companion2 {

        private Companion2() {
        }

        public final NavigationDirections actionToPodcastBrowseFragment(String category, String slug, String directory) {
            return new ActionToPodcastBrowseFragment(category, slug, directory);
        }

        private static final class ActionToPodcastBrowseFragment implements NavigationDirections {

            private final String category;

            private final String slug;

            private final String directory;

            /**
             * Same for every instance, so only the three strings tell one action from another.
             */
            private final int actionId = R.id.action_podcastIndexFragment_to_podcastBrowseFragment;


            public ActionToPodcastBrowseFragment(String category, String slug, String directory) {
                this.category = category;
                this.slug = slug;
                this.directory = directory;
            }

            /**
             * Builds a fresh Bundle on each call under the keys category, slug and directory; null
             * values are stored as null.
             */
            public Bundle getArguments() {
                Bundle result = new Bundle();
                result.putString("category", category);
                result.putString("slug", slug);
                result.putString("directory", directory);
                return result;
            }

            public int getActionId() {
                return actionId;
            }

            /**
             * Compares all three strings null-tolerantly; the action id is not compared because it
             * never varies.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ActionToPodcastBrowseFragment)) {
                    return false;
                }
                ActionToPodcastBrowseFragment otherAction = (ActionToPodcastBrowseFragment) other;
                if (!Objects.equals(category, otherAction.category)) {
                    return false;
                }
                if (!Objects.equals(slug, otherAction.slug)) {
                    return false;
                }
                if (!Objects.equals(directory, otherAction.directory)) {
                    return false;
                }
                return true;
            }

            /**
             * Folds the three hashes as ((c * 31) + s) * 31 + d, using 0 for a null category or
             * slug. For example, 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
             */
            public int hashCode() {
                int result = category != null ? category.hashCode() : 0;
                return (((result * 31) + (slug != null ? slug.hashCode() : 0)) * 31) + directory.hashCode();
            }

            public String toString() {
                return "ActionPodcastIndexFragmentToPodcastBrowseFragment(category=" + category + ", slug=" + slug + ", directory=" + directory + ")";
            }

        }

    }

}
