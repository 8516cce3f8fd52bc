package com.sylavel.api.sports.v2.models.common;

/**
 * A round of a season as the scores feed names it. The feed sends it in the same form as the
 * stats client's round (number, long and short names), so it is read as that.
 */
public class Round extends com.sylavel.api.sports.model.Round {
}
