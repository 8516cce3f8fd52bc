/*
 * Process-wide registry of two string sets, marked and pending, each created lazily on its first
 * add. Lookups on a set that was never created return false, and hasNoPending treats a missing set
 * as empty.
 */
package vallanex;

import java.util.HashSet;
import java.util.Set;

public abstract class SetRegistry {

    private static Set markedKeys;

    private static Set pendingKeys;

    public static void addMarked(String str) {
        if (markedKeys == null) {
            markedKeys = new HashSet();
        }
        // Adding the same key twice keeps a single entry, so one later remove or clear drops it.
        markedKeys.add(str);
    }

    public static void addPending(String str) {
        if (pendingKeys == null) {
            pendingKeys = new HashSet();
        }
        pendingKeys.add(str);
    }

    public static void clearMarked() {
        Set set = markedKeys;
        if (set != null) {
            set.clear();
            // Clearing also drops the set itself, so the next addMarked allocates a fresh one.
            // Pending keys have no matching clear and leave only through removePending.
            markedKeys = null;
        }
    }

    public static boolean isMarked(String str) {
        Set set = markedKeys;
        if (set == null) {
            return false;
        }
        return set.contains(str);
    }

    public static boolean hasNoPending() {
        Set set = pendingKeys;
        // size() is never negative, so this is simply an emptiness check that also covers the
        // never-created case.
        return set == null || set.size() <= 0;
    }

    public static boolean isPending(String str) {
        Set set = pendingKeys;
        if (set == null) {
            return false;
        }
        return set.contains(str);
    }

    public static void removePending(String str) {
        Set set = pendingKeys;
        if (set != null) {
            set.remove(str);
        }
    }
}
