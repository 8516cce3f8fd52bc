package livecoverage

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The design token of the feed's live coverage story blocks, provided to the blocks below a screen. */
class LiveCoverageDesignToken

/** The live coverage design token of the running content. */
val LiveCoverageDesignTokenLocals: ProvidableCompositionLocal<LiveCoverageDesignToken> =
    staticCompositionLocalOf { LiveCoverageDesignToken() }
