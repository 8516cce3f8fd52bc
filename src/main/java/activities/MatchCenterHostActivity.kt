package activities

import android.view.View

/** An activity that shows a match centre and a banner the match centre shows over its story page. */
interface MatchCenterHostActivity {
    val bannerView: View?
}
