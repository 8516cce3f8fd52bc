/*
 * Defines a closed family of UI events that tell a body video player, identified by a string key,
 * to pause, to prepare or switch its media item, or to release. The private constructor means only
 * the three nested final classes can extend the base type, so a handler can treat them as the
 * complete set. Each event is a value object whose equals, hashCode and toString are built from
 * its fields, so two events with the same key (and URI) compare equal.
 */
package com.sylavel.handset.ui.states;

import java.util.Objects;

import viewmodel.BulletSpanFactory;

public abstract class VideoSnippetView$UIEvent implements BulletSpanFactory {
    /**
     * Private so that only the nested events, which call it through super(), can subclass this
     * type.
     */
    private VideoSnippetView$UIEvent() {}

    public static final class PauseBodyPlayer extends VideoSnippetView$UIEvent {
        private final String key;

        public PauseBodyPlayer(String key) {
            super();
            this.key = key;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Because the class is final, this instanceof test accepts only another
            // PauseBodyPlayer and never a subtype.
            if (!(o instanceof PauseBodyPlayer)) {
                return false;
            }
            PauseBodyPlayer player = (PauseBodyPlayer) o;
            return Objects.equals(key, player.key);
        }

        public final String getKey() {
            return key;
        }

        @Override
        public int hashCode() {
            // Hashes only the key, which matches equals; it calls key.hashCode() directly, so the
            // key must be non-null whenever the event is hashed.
            return key.hashCode();
        }

        @Override
        public String toString() {
            return "PauseBodyPlayer(key=" + key + ")";
        }
    }

    public static final class PrepareOrChangeBodyMediaItem extends VideoSnippetView$UIEvent {
        private final String videoUri;
        private final String key;

        public PrepareOrChangeBodyMediaItem(String videoUri, String key) {
            super();
            this.videoUri = videoUri;
            this.key = key;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PrepareOrChangeBodyMediaItem)) {
                return false;
            }
            PrepareOrChangeBodyMediaItem item = (PrepareOrChangeBodyMediaItem) o;
            if (!Objects.equals(videoUri, item.videoUri)) {
                return false;
            }
            return Objects.equals(key, item.key);
        }

        public final String getKey() {
            return key;
        }

        public final String getVideoUri() {
            return videoUri;
        }

        @Override
        public int hashCode() {
            // Combines both fields with the 31 multiplier in the same order that equals checks
            // them: if the field hashes were 2 and 5 the result is 2*31+5 = 67, while swapping
            // them gives 5*31+2 = 157. Both fields must be non-null here.
            return videoUri.hashCode() * 31 + key.hashCode();
        }

        @Override
        public String toString() {
            return "PrepareOrChangeBodyMediaItem(videoUri=" + videoUri + ", key=" + key + ")";
        }
    }

    public static final class ReleaseBodyPlayer extends VideoSnippetView$UIEvent {
        private final String key;

        public ReleaseBodyPlayer(String key) {
            super();
            this.key = key;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReleaseBodyPlayer)) {
                return false;
            }
            ReleaseBodyPlayer player = (ReleaseBodyPlayer) o;
            return Objects.equals(key, player.key);
        }

        public final String getKey() {
            return key;
        }

        @Override
        public int hashCode() {
            // Depends on the key alone, like equals; a null key cannot be hashed.
            return key.hashCode();
        }

        @Override
        public String toString() {
            return "ReleaseBodyPlayer(key=" + key + ")";
        }
    }
}
