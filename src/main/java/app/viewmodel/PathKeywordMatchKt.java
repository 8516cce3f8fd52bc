package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class PathKeywordMatchKt {
    // True when the keyword appears as a path segment at depth one to five.
    public static final boolean matchesKeywordPath(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str2, "keywords");
        // The keyword goes into each pattern unescaped, so regex characters in it act as syntax. A
        // slash must come both before and after it.
        if (new Regex("/.*/.*/.*/.*/.*/" + str2 + "/.*").matches(str) || new Regex("/.*/.*/.*/.*/" + str2 + "/.*").matches(str) || new Regex("/.*/.*/.*/" + str2 + "/.*").matches(str) || new Regex("/.*/.*/" + str2 + "/.*").matches(str) || new Regex("/.*/" + str2 + "/.*").matches(str)) {
            return true;
        }
        return false;
    }
}
