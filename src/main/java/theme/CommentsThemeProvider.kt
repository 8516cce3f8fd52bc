package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The comments design token of the running content; the comments screens provide theirs. */
val LocalCommentsThemeColors: ProvidableCompositionLocal<CommentsThemeColors> =
    staticCompositionLocalOf { CommentsThemeColors() }

/** The same local, under the name the comment items and the discussion screen read it by. */
val LocalCommentsTheme: ProvidableCompositionLocal<CommentsThemeColors> = LocalCommentsThemeColors

/** The same local, under the name the video comments sheet provides it by. */
val LocalCommentsDesignToken: ProvidableCompositionLocal<CommentsThemeColors> = LocalCommentsThemeColors

/** The same local, under the names the post box, the comment list and the reply items read it by. */
val LocalCommentsColors: ProvidableCompositionLocal<CommentsThemeColors> = LocalCommentsThemeColors
val ThemeProvider: ProvidableCompositionLocal<CommentsThemeColors> = LocalCommentsThemeColors

val LocalCommentsFontSizes: ProvidableCompositionLocal<CommentFontSizes> = staticCompositionLocalOf { CommentFontSizes() }

val LocalCommentsScreenPadding: ProvidableCompositionLocal<CommentScreenPadding> =
    staticCompositionLocalOf { CommentScreenPadding() }

/** The comments theme local under the names the comments composables read it by. */
object CommentsThemeProvider {
    @JvmStatic fun getLocalTheme(): ProvidableCompositionLocal<CommentsThemeColors> = LocalCommentsThemeColors
    @JvmStatic fun localTheme(): ProvidableCompositionLocal<CommentsThemeColors> = LocalCommentsThemeColors
    @JvmStatic fun getLocalColors(): ProvidableCompositionLocal<CommentsThemeColors> = LocalCommentsThemeColors
    @JvmStatic fun getLocalCommentsTheme(): ProvidableCompositionLocal<CommentsThemeColors> = LocalCommentsThemeColors
    @JvmStatic fun localThemeColors(): ProvidableCompositionLocal<CommentsThemeColors> = LocalCommentsThemeColors
    @JvmStatic fun localCommentsDesignToken(): ProvidableCompositionLocal<CommentsThemeColors> = LocalCommentsThemeColors
    @JvmStatic fun localCommentFontSizes(): ProvidableCompositionLocal<CommentFontSizes> = LocalCommentsFontSizes
    @JvmStatic fun localCommentScreenPadding(): ProvidableCompositionLocal<CommentScreenPadding> = LocalCommentsScreenPadding
}
