package theme

/**
 * The comments theme of a screen whose host says whether it supports the dark theme
 * ([darkThemeSupported]) beside the system's night mode ([isDarkMode]): dark only when both hold.
 */
fun CommentsTheme(darkThemeSupported: Boolean, isDarkMode: Boolean, content: () -> Unit) =
    CommentsTheme(darkThemeSupported && isDarkMode, content)
