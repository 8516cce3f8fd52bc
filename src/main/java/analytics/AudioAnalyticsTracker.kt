package analytics

import app.tracking.AudioTrackingMetaData
import callback.ResultCallback
import tracking.TrackingContext
import tracking.TrackingPages

/**
 * Reports a podcast action (its event name) with the channel and episode it concerns, as a
 * tracking event with the audio fields in the media metadata.
 */
class AudioAnalyticsTracker(private val trackingContext: TrackingContext) : ResultCallback {

    override fun onResult(str: String?, audioTrackingMetaData: AudioTrackingMetaData?) {
        val episode = audioTrackingMetaData?.episodeTrackingMetaData
        trackingContext.track(
            TrackingPages(
                eventName = str,
                mediaFormat = audioTrackingMetaData?.type,
                mediaChannel = audioTrackingMetaData?.channel,
                mediaCategory = audioTrackingMetaData?.category,
                mediaTitle = episode?.name,
                mediaId = episode?.id,
                assetContentType = episode?.type,
                mediaLength = episode?.length
            )
        )
    }
}
