package screen

import tracking.TrackingPages

/*
 * The screen views the analytics tracker reports, one class per kind of screen; each carries the
 * page's metadata. AdobeAnalyticsTracker sends any of them as a screen-view payload.
 */

class ScreenEventA(val data: TrackingPages)

class ScreenEventB(val data: TrackingPages)

class ScreenEventC(val data: TrackingPages)

class ScreenEventD(val data: TrackingPages)

class ScreenEventF(val data: TrackingPages)

class ScreenEventG(val data: TrackingPages)

class ScreenEventH(val data: TrackingPages)

class ScreenEventI(val data: TrackingPages)

class ScreenEventJ(val data: TrackingPages)

class ScreenEventK(val data: TrackingPages)
