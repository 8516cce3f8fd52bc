package feed

import ladders.LaddersResult

/** A score card's series and the fixtures it lists. */
data class SportScoreCardState(val result: LaddersResult, val scores: List<*>)
