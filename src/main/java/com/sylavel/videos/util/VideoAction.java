/*
 * A small set of action values. Reset is a single shared instance. LoadMoreVideo carries an int
 * index, and SetVideoArgument carries a string. The two payload classes compare by payload, so
 * separately built actions with the same value are equal and hash alike.
 */
package com.sylavel.videos.util;

public interface VideoAction {

    final class Reset implements VideoAction {
        /**
         * Reset has no equals override and a private constructor, so every Reset is this one
         * instance, and identity comparison suffices.
         */
        public static final Reset INSTANCE = new Reset();

        private Reset() {}
    }

    final class LoadMoreVideo implements VideoAction {
        private final int lastIndex;

        public LoadMoreVideo(int lastIndex) {
            this.lastIndex = lastIndex;
        }

        public final int getLastIndex() {
            return lastIndex;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test also rejects null, since null is never an instance.
            if (!(o instanceof LoadMoreVideo)) {
                return false;
            }
            LoadMoreVideo other = (LoadMoreVideo) o;
            return lastIndex == other.lastIndex;
        }

        @Override
        public int hashCode() {
            // Hashes the same int that equals compares, so equal actions land in the same hash
            // bucket.
            return Integer.hashCode(lastIndex);
        }

        @Override
        public String toString() {
            return "LoadMoreVideo(lastIndex=" + lastIndex + ")";
        }
    }

    final class SetVideoArgument implements VideoAction {
        private final String encodeString;

        public SetVideoArgument(String encodeString) {
            this.encodeString = encodeString;
        }

        public final String getEncodeString() {
            return encodeString;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SetVideoArgument)) {
                return false;
            }
            SetVideoArgument other = (SetVideoArgument) o;
            // The comparison is null-safe: two actions with null strings are equal, and null
            // versus a non-null string is not.
            return kotlin.jvm.internal.Intrinsics.areEqual(encodeString, other.encodeString);
        }

        @Override
        public int hashCode() {
            // A null string hashes to 0, which matches equals treating two nulls as equal.
            return encodeString == null ? 0 : encodeString.hashCode();
        }

        @Override
        public String toString() {
            return "SetVideoArgument(encodeString=" + encodeString + ")";
        }
    }
}
