/*
 * Draws a horizontally paged carousel of featured news items. Each page shows either an image or,
 * on the current page only, a video view driven by the supplied ExoPlayer, with a gradient shade
 * over the bottom of the image. A separate row of per-item info blocks is pulled up to overlap the
 * pages' lower edge. The pager's PagerState drives the rest: NewsInfoRow shifts its row by the
 * same scroll position, and a LaunchedEffect writes per-item colours and alphas into two snapshot
 * lists that the row reads. The row's measured height feeds back into the page layout and the
 * row's negative margin, and the window size class picks spacing, widths, padding and the edge
 * fades.
 */
package `is`

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import ks.FeaturedCarousalImageShadeColor
import ks.FeaturedCarousalSelectedColor
import ks.FeaturedCarousalUnselectedColor
import kotlin.math.abs
import app.ui.model.FeaturedCarousalItemModel
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.ui.c_2
import app.carousel.AsyncImageLoaderKt
import player.PlayerHelper
import util.trackVisibility
import windowsize.isLargeScreen

private val sampleItems = listOf(
    FeaturedCarousalItemModel(
        newsId = "CAPI_ID",
        imageUrl = "https://media.example/v3/images/bin/08dc657d8e1daef1eedd7996e8bfb81e",
        kicker = "Kicker",
        caption = "Caption",
        title = "All Australian consensus: Our experts name their final teams",
        byline = "Author Byline",
        commentsCount = 12,
        time = "2 hours ago"
    ),
    FeaturedCarousalItemModel(
        newsId = "CAPI_ID",
        imageUrl = "https://media.example/v3/images/bin/bbb742c19d0c413f64a056228b381c43",
        kicker = "Kicker",
        caption = "Caption",
        title = "NRL teams: Raiders cop huge Papalii setback",
        byline = "Author Byline",
        commentsCount = 20,
        time = "3 hours ago"
    )
)

/**
 * items sets the page count and is indexed by page, so its order is the on-screen order.
 * onItemClick receives the tapped item's newsId. widthFraction limits the inner layout's share of
 * the available width.
 */
@OptIn(ExperimentalPagerApi::class, ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun FeaturedCarousal(
    items: List<FeaturedCarousalItemModel>,
    onItemClick: ((String) -> Unit)? = null,
    widthFraction: Float = 1f,
    exoPlayer: ExoPlayer? = null,
    onVisibilityChanged: ((Boolean) -> Unit)? = null,
    selectedNewsInfoColor: Color = FeaturedCarousalSelectedColor,
    titleStyle: TextStyle = MaterialTheme.typography.n(),
    bylineStyle: TextStyle = MaterialTheme.typography.o()
) {
    // One state object is shared by the pager, NewsInfoRow's translation, the edge fades and the
    // colour effect, so all of them follow the same scroll position.
    val pagerState = rememberPagerState()
    // These lists stay empty until the effect below first collects. Until then NewsInfoRow falls
    // back to Color.Blue and alpha 1f for every item.
    val newsInfoColors = remember { mutableStateListOf<Color>() }
    val newsInfoAlphas = remember { mutableStateListOf<Float>() }
    val density = LocalDensity.current
    // findActivity throws IllegalStateException if the composition's context does not wrap an
    // Activity, so this composable must be hosted inside one.
    val windowSizeClass = calculateWindowSizeClass(LocalContext.current.findActivity())
    val isDarkTheme = isSystemInDarkTheme()
    // Starts at 0.dp and is set from the info row's measured height after the first layout. The
    // change recomposes the page spacers and the row's margin with the real value.
    var newsInfoRowHeight by remember { mutableStateOf(0.dp) }
    // Stays 0.dp until the Surface is first positioned. While it is zero, large screens use the
    // 32.dp start spacing instead of a quarter of the width.
    var carousalWidth by remember { mutableStateOf(0.dp) }

    Surface(
        modifier = Modifier.onGloballyPositioned { coordinates ->
            carousalWidth = with(density) { coordinates.size.width.toDp() }
        }
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth(widthFraction)
                .padding(top = 16.dp)
        ) {
            val (topSpacer, pager, newsInfoRow, startFade, endFade) = createRefs()

            // Top gap of 16.dp on compact widths and 24.dp otherwise. It is added to the 16.dp top
            // padding above, giving 32.dp or 40.dp in total.
            Spacer(
                Modifier
                    .height(getTopPadding())
                    .constrainAs(topSpacer) {
                        top.linkTo(parent.top)
                    }
            )

            // An empty items list gives zero pages. No item is then indexed, but the rest of the
            // layout is still composed.
            HorizontalPager(
                count = items.size,
                modifier = Modifier
                    .trackVisibility(onVisibilityChanged)
                    .constrainAs(pager) {
                        top.linkTo(topSpacer.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                state = pagerState
            ) { page ->
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onItemClick?.invoke(items[page].newsId) }
                ) {
                    val (image, newsInfoBackground, imageShade) = createRefs()

                    // The player is used only on the current page, when its item has an animation
                    // flag and a non-blank link: the one player can show one page's animation.
                    // Otherwise the static image is shown.
                    if (page == pagerState.currentPage && items[page].hasAnimation && !items[page].animationLink.isNullOrBlank()) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .constrainAs(image) {
                                    top.linkTo(parent.top)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                    width = Dimension.fillToConstraints
                                },
                            contentAlignment = Alignment.o()
                        ) {
                            // The factory runs when the view is created, each time a page with
                            // an animation becomes the current one, and attaches the exoPlayer
                            // instance passed to this composable with that page's animation.
                            AndroidView(
                                factory = { context ->
                                    val view = PlayerView(context)
                                    val player = exoPlayer
                                    PlayerHelper.play(view, player, items[page].animationLink ?: "")
                                    view.player = player
                                    view.useController = false
                                    view.layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                                    view
                                }
                            )
                        }
                    } else {
                        AsyncImageLoaderKt.render(
                            LocalContext.current,
                            c_2.asObfuscated(Modifier
                                .fillMaxWidth()
                                .constrainAs(image) {
                                    top.linkTo(parent.top)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                    width = Dimension.fillToConstraints
                                }),
                            items[page].imageUrl,
                            ContentScale.FillHeight,
                            null,
                            currentComposer as k_2,
                            0,
                            0
                        )
                    }

                    // Room below the image for the news info row that overlaps the pager
                    Spacer(
                        Modifier
                            .constrainAs(newsInfoBackground) {
                                // Reserves empty space under the image equal to the info row's
                                // height. This makes each page, and so the pager, tall enough for
                                // the overlapping row to fit inside the pager's bounds.
                                top.linkTo(image.bottom)
                                start.linkTo(image.start)
                                end.linkTo(image.end)
                                width = Dimension.fillToConstraints
                            }
                            .background(Color.Transparent)
                            .height(newsInfoRowHeight)
                    )

                    Box(
                        Modifier
                            .constrainAs(imageShade) {
                                bottom.linkTo(image.bottom)
                                start.linkTo(image.start)
                                end.linkTo(image.end)
                                width = Dimension.fillToConstraints
                                // In ConstraintLayout a percent dimension is a share of the
                                // parent. The shade is therefore 20% of the whole page layout's
                                // height, including the spacer, anchored to the image's bottom
                                // edge.
                                height = Dimension.percent(0.2f)
                            }
                            .background(
                                Brush.verticalGradient(
                                    listOf(Color.Transparent, FeaturedCarousalImageShadeColor)
                                )
                            )
                    )
                }
            }

            NewsInfoRow(
                modifier = Modifier
                    .constrainAs(newsInfoRow) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Pulls the row up by its own height plus 16.dp (compact) or 32.dp
                        // (large). Example: with a 120dp row on a compact screen the margin is
                        // -136dp. The pager's bottom lies 120dp below the image because of the
                        // spacer, so the row's top lands 16dp above the image's bottom edge.
                        top.linkTo(
                            pager.bottom,
                            margin = Dp(
                                (if (isLargeScreen(windowSizeClass)) -32 else -16) - newsInfoRowHeight.value
                            )
                        )
                    }
                    .onGloballyPositioned { coordinates ->
                        newsInfoRowHeight = with(density) { coordinates.size.height.toDp() }
                    },
                items = items,
                colors = newsInfoColors,
                alphas = newsInfoAlphas,
                startSpacing = if (isLargeScreen(windowSizeClass) && carousalWidth > 0.dp) {
                    carousalWidth / 4
                } else {
                    32.dp
                },
                spacing = (if (isLargeScreen(windowSizeClass)) 16 else 8).dp,
                imagePagerState = pagerState,
                titleStyle = titleStyle,
                bylineStyle = bylineStyle
            )

            // Edge fades hinting at further pages on large screens
            if (isLargeScreen(windowSizeClass)) {
                // The leading fade appears once at least one page lies before the current one. It
                // is drawn over the left 10% of the row's area in the theme colour returned by
                // K().
                if (pagerState.currentPage > 0) {
                    Box(
                        Modifier
                            .constrainAs(startFade) {
                                start.linkTo(newsInfoRow.start)
                                top.linkTo(newsInfoRow.top)
                                bottom.linkTo(newsInfoRow.bottom)
                                height = Dimension.fillToConstraints
                            }
                            .fillMaxWidth(0.1f)
                            .background(
                                Brush.horizontalGradient(
                                    listOf(MaterialTheme.colorScheme.K(), Color.Transparent)
                                )
                            )
                    )
                }
                // The trailing fade is hidden on the last page, where no further item follows.
                if (pagerState.currentPage != pagerState.pageCount - 1) {
                    Box(
                        Modifier
                            .constrainAs(endFade) {
                                end.linkTo(newsInfoRow.end)
                                top.linkTo(newsInfoRow.top)
                                bottom.linkTo(newsInfoRow.bottom)
                                height = Dimension.fillToConstraints
                            }
                            .fillMaxWidth(0.1f)
                            .background(
                                Brush.horizontalGradient(
                                    listOf(Color.Transparent, MaterialTheme.colorScheme.K())
                                )
                            )
                    )
                }
            }

            // Fades the news info of each page in and out while the pager scrolls
            LaunchedEffect(items, isDarkTheme) {
                snapshotFlow { pagerState.currentPageOffset }.collect {
                    // Colours come from each page's signed distance from the scroll position.
                    // Example: currentPage 1 with offset 0.3 gives page 1 a distance of 0.3, so it
                    // gets the selected colour at alpha 0.7. Page 2 is at -0.7, giving alpha 0.3.
                    // Page 0 is at 1.3, so it falls through to the unselected case.
                    val colors = List(items.size) { page ->
                        val offset = pagerState.calculateCurrentOffsetForPage(page)
                        if (offset == 0f) {
                            selectedNewsInfoColor
                        } else if (abs(offset) < 1f && abs(offset) > 0f) {
                            selectedNewsInfoColor.copy(alpha = 1 - abs(offset))
                        } else if (isDarkTheme) {
                            Color.Transparent
                        } else {
                            FeaturedCarousalUnselectedColor
                        }
                    }
                    // The list is refilled in place rather than replaced, because NewsInfoRow
                    // holds this same list instance and recomposes when it changes.
                    newsInfoColors.clear()
                    newsInfoColors.addAll(colors)

                    // Uses the same distance rule as the colours. A page at the scroll position is
                    // fully opaque, a partly scrolled page fades linearly, and anything one or
                    // more pages away gets 0.
                    val alphas = List(items.size) { page ->
                        val offset = pagerState.calculateCurrentOffsetForPage(page)
                        if (offset == 0f) {
                            1f
                        } else if (abs(offset) < 1f && abs(offset) > 0f) {
                            1 - abs(offset)
                        } else {
                            0f
                        }
                    }
                    newsInfoAlphas.clear()
                    newsInfoAlphas.addAll(alphas)
                }
            }
        }
    }
}

/**
 * Lays out every item's info block in a single row that may be wider than its parent, then slides
 * the whole row horizontally so the block for the pager's current position sits after the start
 * spacing. colors and alphas are matched to items by index.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun NewsInfoRow(
    modifier: Modifier = Modifier,
    items: List<FeaturedCarousalItemModel>,
    colors: List<Color> = emptyList(),
    alphas: List<Float> = emptyList(),
    startSpacing: Dp = 32.dp,
    spacing: Dp = 16.dp,
    imagePagerState: PagerState,
    titleStyle: TextStyle = MaterialTheme.typography.n(),
    bylineStyle: TextStyle = MaterialTheme.typography.o()
) {
    // One step of the row is a block's width plus the gap. On a compact screen called from
    // FeaturedCarousal this is 240dp + 8dp = 248dp, converted to pixels.
    val pageWidthPx = dpToPx(getFeaturedCarousalNewsInfoWidth() + spacing)
    Row(
        modifier = modifier
            .wrapContentWidth(Alignment.k(), unbounded = true)
            // Moves the row in step with the image pager
            .graphicsLayer {
                // The distance of page 0 equals currentPage plus currentPageOffset, that is, the
                // scroll position in pages. Example: resting on page 2 with a 248dp step shifts
                // the row left by 496dp, bringing block 2 to where block 0 started. A half-page
                // scroll moves the row by half a step.
                translationX = -(imagePagerState.calculateCurrentOffsetForPage(0) * pageWidthPx)
            },
        horizontalArrangement = Arrangement.g(),
        verticalAlignment = Alignment.l()
    ) {
        items.forEachIndexed { index, item ->
            Spacer(Modifier.width(if (index == 0) startSpacing else spacing))
            FeaturedCarousalNewsInfo(
                item,
                getFeaturedCarousalNewsInfoWidth(),
                colors.getOrNull(index) ?: Color.Blue,
                alphas.getOrNull(index) ?: 1f,
                titleStyle = titleStyle,
                bylineStyle = bylineStyle
            )
        }
    }
}

/**
 * Composable only because it reads the current density, so it must be called from composition.
 */
@Composable
fun dpToPx(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

/**
 * Walks down the baseContext chain until it finds an Activity. If the chain reaches a context that
 * is not a ContextWrapper without finding one, it throws IllegalStateException.
 */
fun Context.findActivity(): Activity {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    throw IllegalStateException("no activity")
}

/**
 * The compact width class gets 240.dp. Medium and expanded both get 283.dp.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
private fun getFeaturedCarousalNewsInfoWidth(): Dp =
    if (calculateWindowSizeClass(LocalContext.current.findActivity()).widthSizeClass == WindowWidthSizeClass.Compact) {
        240.dp
    } else {
        283.dp
    }

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
private fun getTopPadding(): Dp =
    if (calculateWindowSizeClass(LocalContext.current.findActivity()).widthSizeClass == WindowWidthSizeClass.Compact) {
        16.dp
    } else {
        24.dp
    }

// Signed distance of [page] from the pager's current scroll position, in pages.
@OptIn(ExperimentalPagerApi::class)
fun PagerState.calculateCurrentOffsetForPage(page: Int): Float =
    currentPage - page + currentPageOffset
