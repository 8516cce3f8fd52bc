package tracking

import app.analytics.event.AnalyticsEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class TrackingContextImplTest {

    private class RecipeClick(pages: TrackingPages) : AnalyticsEvent(pages, null)

    @Test
    fun anInteractionReachesTheTrackerWithItsPageMetadata() = runBlocking {
        val context = TrackingContextImpl(this, onEvent = {}, onError = {})
        val pages = TrackingPages.create("adv|home|index", "advertiser|home|recipe|1", "home", "index")
        val interaction = async(start = CoroutineStart.UNDISPATCHED) { context.playerEvents().first() }
        val screen = async(start = CoroutineStart.UNDISPATCHED) { context.screenEvents().first() }

        context.track(RecipeClick(pages))
        context.track("home screen")

        assertSame(pages, interaction.await().metadata)
        assertEquals("home screen", screen.await())
    }
}
