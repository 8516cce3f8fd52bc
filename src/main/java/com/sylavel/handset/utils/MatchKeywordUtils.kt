package com.sylavel.handset.utils

import java.util.Locale

/**
 * Reads the match a match story is about from its keywords, which carry a "[matchid=<id>]" tag
 * such as "[matchid=NRL2026-R5-01]".
 */
object MatchKeywordUtils {
    private const val MATCH_TAG = "[matchid="

    /** The id inside the tag ("NRL2026-R5-01"), or "" when the keywords carry no tag. */
    fun extractMatchTag(keywords: String): String {
        val start = keywords.indexOf(MATCH_TAG)
        if (start < 0) return ""
        val from = start + MATCH_TAG.length
        val end = keywords.indexOf(']', from)
        return (if (end < 0) keywords.substring(from) else keywords.substring(from, end)).trim()
    }

    /**
     * The sports service that holds the match, named by the id's leading letters: "CRI…" is
     * cricket, "NRL…" and State of Origin's "SOO…" are league, "AFL…" is afl; other letters are
     * the service's name themselves, in lower case.
     */
    fun extractMatchId(matchTag: String): String {
        val code = matchTag.takeWhile { it.isLetter() }.uppercase(Locale.ROOT)
        return when (code) {
            "CRI" -> "cricket"
            "NRL", "SOO" -> "league"
            else -> code.lowercase(Locale.ROOT)
        }
    }
}
