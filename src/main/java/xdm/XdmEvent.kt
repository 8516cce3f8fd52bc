package xdm

import elvobex.XdmData

/**
 * An analytics event on its way to the experience platform: the payload CacheKeys built, in one of
 * three kinds: a screen view (buildScreenPayload), an interaction (buildInteractionPayload) and a
 * player or audio state (buildStatePayload).
 */
sealed class XdmEvent(val xdmData: XdmData) {
    class First(xdmData: XdmData) : XdmEvent(xdmData)

    class Second(xdmData: XdmData) : XdmEvent(xdmData)

    class Third(xdmData: XdmData) : XdmEvent(xdmData)
}
