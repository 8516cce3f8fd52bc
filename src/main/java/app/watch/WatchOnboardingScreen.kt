/*
 * Shows a two-page horizontal onboarding pager under a top bar and reports how the user left
 * through onBoardingDismissed. One remembered pager state and coroutine scope are shared by the
 * close button, page 0's next action and the page indicator, so all of them act on the same
 * current page. Page 0 moves forward through onNextButtonClicked. Page 1 gets the dismissal
 * callback itself. The close icon steps back a page, or dismisses when already on page 0, and Skip
 * dismisses from any page.
 */
package app.watch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.composables.FirebaseCustomLogger
import app.composables.PageTwoContent
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l1.o1_2

/**
 * The callback takes a result code, a flag for close versus skip, and a key/value pair. Close on
 * page 0 sends (0, true, ("result", 1)) and Skip sends (-1, false, ("result", 1)). What
 * PageTwoContent passes is decided inside that composable.
 */
@OptIn(ExperimentalMaterial3Api::class)
@ExperimentalPagerApi
@Composable
fun WatchOnboardingScreen(
    windowSizeClass: WindowSizeClass,
    onBoardingDismissed: (resultCode: Int?, isBackPressed: Boolean, keyValues: Pair<String, Int>?) -> Unit
) {

    // Remembered so the current page survives recomposition; the same instance drives the pager,
    // the indicator and both navigation actions.
    val pagerState = rememberPagerState()
    // Scroll calls suspend, so they run in this composition-bound scope, which cancels them when
    // the screen leaves composition.
    val scope = rememberCoroutineScope()

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = {
                        // On the first page closing dismisses the onboarding, otherwise go back one page
                        if (pagerState.currentPage == 0) onBoardingDismissed(0, true, Pair("result", 1))
                        else scope.launch {
                            // This branch only runs when currentPage is above 0, so the target is
                            // never negative; for example, from page 1 it animates back to page 0.
                            pagerState.animateScrollToPage(pagerState.currentPage - 1)
                        }
                    }) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            tint = News.White,
                        )
                    }

                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = News.Blue),
                actions = {
                    Text(
                        text = "Skip",
                        style = News.bodyStyle(),
                        color = Color(o1_2.b.i()),
                        modifier = Modifier
                            .width(35.dp)
                            .height(24.dp)
                            .clickable(
                                onClick = {
                                    onBoardingDismissed(-1, false, Pair("result", 1))

                                }
                            ))
                },
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = News.Blue)
            ) {

               // weight(1f, fill = false) caps the box at the remaining height without forcing it
               // to fill that height. verticalScroll lets tall content scroll, and the scaffold
               // padding is applied inside the scrolled area.
               Box(modifier = Modifier
                   .fillMaxSize()
                   .weight(1f, fill = false)
                   .verticalScroll(rememberScrollState())
                   .padding(paddingValues),
                   contentAlignment = Alignment.Center) {

                   Column(
                       modifier = Modifier
                           .fillMaxWidth()
                           .fillMaxHeight(),
                       verticalArrangement = Arrangement.Top,
                       horizontalAlignment = Alignment.Start
                   ) {
                       // The count of 2 must match the when branches below and the indicator's
                       // pageCount. A pager of this size only produces indices 0 and 1, so the
                       // else branch is not reached.
                       HorizontalPager(
                           modifier = Modifier.fillMaxSize(),
                           count = 2,
                           state = pagerState
                       ) { page ->
                           when (page) {
                               // The first page does not dismiss anything; its next action only
                               // advances the pager.
                               0 -> FirebaseCustomLogger(
                                   windowSizeClass = windowSizeClass,
                                   onNextPageClicked = { onNextButtonClicked(scope, pagerState) })

                               // The last page ends onboarding through the callback it receives
                               // rather than by scrolling.
                               1 -> {
                                   PageTwoContent(
                                       windowSizeClass = windowSizeClass,
                                       onBoardingDismissed = onBoardingDismissed,
                                   )
                               }

                               else -> throw IllegalArgumentException("Invalid Page")
                           }
                       }

                       // pageCount is set separately from the pager's count, so both must change
                       // together. The active and inactive dot colours come from o1_2.b.i() and
                       // o1_2.b.d().
                       HorizontalPagerIndicator(
                           pagerState = pagerState,
                           modifier = Modifier
                               .wrapContentWidth()
                               .padding(bottom = 10.dp)
                               .align(Alignment.CenterHorizontally),
                           pageCount = 2,
                           activeColor = Color(o1_2.b.i()),
                           inactiveColor = Color(o1_2.b.d()),
                           indicatorWidth = 8.dp
                       )
                   }
               }
            }
        })
}

/**
 * Unlike the close button, this jumps without animation. It is only called from page 0, so the
 * target here is page 1.
 */
private fun onNextButtonClicked(scope: CoroutineScope, pagerState: PagerState) {
    scope.launch {
        // currentPage is read when the coroutine starts, and the target is one page past it.
        pagerState.scrollToPage(pagerState.currentPage + 1)
    }
}
