package listing

import formatting.TimestampFormatter

/** A listing's time (seconds since the epoch) shown as how long ago it was. */
class ListingTimestamp(private val epochSeconds: String, private val abbreviated: Boolean) {
    override fun toString(): String = TimestampFormatter.format(epochSeconds, abbreviated)
}
