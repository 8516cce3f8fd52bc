// Stand-in for the Material 2 composables the Kotlin files call (MaterialTheme.colors, Text,
// LocalTextStyle, Icon, IconButton, Divider, the modal bottom sheet, the exposed dropdown menu):
// Text records its string (see Composer.java), containers run their content, menus and sheets run
// theirs only while open; nothing is drawn.
@file:JvmName("MaterialKt")

package androidx.compose.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.shape.Shape
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.StandInComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterialApi

/** Material 2's default colours (the light palette). */
class Colors(
    val primary: Color = Color(0xFF6200EE),
    val primaryVariant: Color = Color(0xFF3700B3),
    val secondary: Color = Color(0xFF03DAC6),
    val background: Color = Color(0xFFFFFFFF),
    val surface: Color = Color(0xFFFFFFFF),
    val error: Color = Color(0xFFB00020),
    val onPrimary: Color = Color(0xFFFFFFFF),
    val onSecondary: Color = Color(0xFF000000),
    val onBackground: Color = Color(0xFF000000),
    val onSurface: Color = Color(0xFF000000),
)

object MaterialTheme {
    internal val LocalColors = androidx.compose.runtime.staticCompositionLocalOf { Colors() }

    val colors: Colors get() = StandInComposer.current().valueOf(LocalColors)
}

val LocalTextStyle: ProvidableCompositionLocal<TextStyle> get() = androidx.compose.material3.LocalTextStyle

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current
) {
    StandInComposer.current().show(text, modifier)
}

fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    StandInComposer.current().describe(contentDescription, modifier)

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    StandInComposer.current().describe(contentDescription, modifier)

fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: () -> Unit) =
    StandInComposer.current().control(onClick, enabled) { content() }

/**
 * Draws nothing here; Material 2's Divider draws a line of the given thickness and colour.
 */
fun Divider(modifier: Modifier = Modifier, color: Color = Color.Unspecified, thickness: Dp = Dp(1f), startIndent: Dp = Dp(0f)) {}

enum class ModalBottomSheetValue { Hidden, Expanded, HalfExpanded }

class ModalBottomSheetState(initialValue: ModalBottomSheetValue) {
    var currentValue by mutableStateOf(initialValue)
        private set
    val isVisible: Boolean get() = currentValue != ModalBottomSheetValue.Hidden

    /**
     * Jumps straight to Expanded with no animation; Material 2 stops at HalfExpanded when that
     * state is available.
     */
    suspend fun show() {
        currentValue = ModalBottomSheetValue.Expanded
    }

    suspend fun hide() {
        currentValue = ModalBottomSheetValue.Hidden
    }
}

/**
 * confirmValueChange and skipHalfExpanded are ignored here; Material 2 asks confirmValueChange
 * before each change of state.
 */
fun rememberModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true },
    skipHalfExpanded: Boolean = false
): ModalBottomSheetState = androidx.compose.runtime.remember { ModalBottomSheetState(initialValue) }

/**
 * The screen's content runs; the sheet's content runs only while the sheet is shown, and then alone
 * takes taps and typing, as a dialog does (it is above the screen).
 */
fun ModalBottomSheetLayout(
    sheetContent: ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    sheetShape: Shape? = null,
    sheetElevation: Dp = Dp(16f),
    sheetBackgroundColor: Color = Color.Unspecified,
    sheetContentColor: Color = Color.Unspecified,
    scrimColor: Color = Color.Unspecified,
    content: () -> Unit
) {
    content()
    if (sheetState.isVisible) StandInComposer.current().dialog { ColumnScopeInstance.sheetContent() }
}

/** The box's scope, which places the menu of an exposed dropdown. */
class ExposedDropdownMenuBoxScope internal constructor() {
    fun ExposedDropdownMenu(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        content: ColumnScope.() -> Unit
    ) {
        // onDismissRequest is never called here, and the content runs in place rather than in a
        // popup.
        if (expanded) ColumnScopeInstance.content()
    }
}

fun ExposedDropdownMenuBox(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    content: ExposedDropdownMenuBoxScope.() -> Unit
) {
    // onExpandedChange is never called here; in Material 2, tapping the box calls it with the
    // flipped state.
    ExposedDropdownMenuBoxScope().content()
}

fun DropdownMenuItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues? = null,
    content: RowScope.() -> Unit
) = StandInComposer.current().control(onClick, enabled) { RowScopeInstance.content() }
