// Stand-in for the Material 3 composables the Kotlin files call (MaterialTheme, Surface, Card,
// Button, OutlinedButton, IconButton, Icon, Scaffold, TopAppBar, dividers, progress, TextField,
// bottom sheet, tooltips): containers run their content; a button (or a clickable container) is
// tapped through the texts and content descriptions it shows; nothing is drawn.
@file:JvmName("MaterialKt")

package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.shape.Shape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.StandInComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3Api

class ColorScheme(
    val primary: Color = Color(0xFF6750A4),
    val onPrimary: Color = Color(0xFFFFFFFF),
    val secondary: Color = Color(0xFF625B71),
    val secondaryContainer: Color = Color(0xFFE8DEF8),
    val tertiary: Color = Color(0xFF7D5260),
    val background: Color = Color(0xFFFFFBFE),
    val onBackground: Color = Color(0xFF1C1B1F),
    val surface: Color = Color(0xFFFFFBFE),
    val onSurface: Color = Color(0xFF1C1B1F),
    val surfaceVariant: Color = Color(0xFFE7E0EC),
    val onSurfaceVariant: Color = Color(0xFF49454F),
    val inverseSurface: Color = Color(0xFF313033),
    val inverseOnSurface: Color = Color(0xFFF4EFF4),
    val outline: Color = Color(0xFF79747E),
    val outlineVariant: Color = Color(0xFFCAC4D0),
    val scrim: Color = Color(0xFF000000),
    val error: Color = Color(0xFFB3261E),
) {
    // The obfuscated getters the callers use, in the alphabetical order of the real ones.
    @get:JvmName("a") val a: Color get() = background
    @get:JvmName("s") val s: Color get() = outlineVariant
    @get:JvmName("t") val t: Color get() = primary
    @get:JvmName("v") val v: Color get() = scrim
    @get:JvmName("x") val x: Color get() = secondaryContainer
    @get:JvmName("z") val z: Color get() = surface
    @get:JvmName("A") val A: Color get() = surface
    @get:JvmName("E") val E: Color get() = surface
    @get:JvmName("F") val F: Color get() = surface
    @get:JvmName("I") val I: Color get() = tertiary
    /** A function, as its Kotlin callers call it too. */
    @JvmName("K") fun K(): Color = surfaceVariant
}

class Typography(
    val bodyLarge: TextStyle = TextStyle.Default,
    val bodyMedium: TextStyle = TextStyle.Default,
    val bodySmall: TextStyle = TextStyle.Default,
    val displayLarge: TextStyle = TextStyle.Default,
    val displayMedium: TextStyle = TextStyle.Default,
    val displaySmall: TextStyle = TextStyle.Default,
    val headlineLarge: TextStyle = TextStyle.Default,
    val headlineMedium: TextStyle = TextStyle.Default,
    val headlineSmall: TextStyle = TextStyle.Default,
    val labelLarge: TextStyle = TextStyle.Default,
    val labelMedium: TextStyle = TextStyle.Default,
    val labelSmall: TextStyle = TextStyle.Default,
    val titleLarge: TextStyle = TextStyle.Default,
    val titleMedium: TextStyle = TextStyle.Default,
    val titleSmall: TextStyle = TextStyle.Default,
) {
    // The obfuscated getters the callers use, in the alphabetical order of the real ones.
    @get:JvmName("a") val a: n2.r0_2 get() = n2.r0_2(bodyLarge)
    @get:JvmName("b") val b: n2.r0_2 get() = n2.r0_2(bodyMedium)
    @get:JvmName("c") val c: n2.r0_2 get() = n2.r0_2(bodySmall)
    @get:JvmName("h") val h: n2.r0_2 get() = n2.r0_2(headlineMedium)
    @get:JvmName("i") val i: n2.r0_2 get() = n2.r0_2(headlineSmall)
    @get:JvmName("j") val j: n2.r0_2 get() = n2.r0_2(labelLarge)
    @get:JvmName("l") val l: n2.r0_2 get() = n2.r0_2(labelSmall)
    fun n(): n2.r0_2 = n2.r0_2(titleMedium)
    fun o(): n2.r0_2 = n2.r0_2(titleSmall)
}

class Shapes

object MaterialTheme {
    private val defaultColors = ColorScheme()
    private val defaultTypography = Typography()

    val colorScheme: ColorScheme get() = StandInComposer.current().valueOf(LocalColorScheme)
    val typography: Typography get() = StandInComposer.current().valueOf(LocalTypography)
    val shapes: Shapes get() = Shapes()

    internal val LocalColorScheme = androidx.compose.runtime.staticCompositionLocalOf { defaultColors }
    internal val LocalTypography = androidx.compose.runtime.staticCompositionLocalOf { defaultTypography }

    /** The forms the decompiled files reach through o0.y0_2. */
    fun colorScheme(composer: Composer): ColorScheme = composer.consume(LocalColorScheme)
    fun typography(composer: Composer): Typography = composer.consume(LocalTypography)

    /** The obfuscated getters: a the colour scheme, c the typography. */
    fun a(composer: Composer, changed: Int): ColorScheme = colorScheme(composer)
    fun c(composer: Composer, changed: Int): Typography = typography(composer)
}

fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    shapes: Shapes = MaterialTheme.shapes,
    typography: Typography = MaterialTheme.typography,
    content: () -> Unit
) {
    // Only the colour scheme and typography are provided; the shapes argument is dropped, so
    // MaterialTheme.shapes stays an empty Shapes, unlike Material 3.
    androidx.compose.runtime.CompositionLocalProvider(
        MaterialTheme.LocalColorScheme provides colorScheme, MaterialTheme.LocalTypography provides typography, content = content
    )
}

fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    StandInComposer.current().describe(contentDescription, modifier)

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    StandInComposer.current().describe(contentDescription, modifier)

fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    color: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = Dp(0f),
    shadowElevation: Dp = Dp(0f),
    border: BorderStroke? = null,
    content: () -> Unit
) = StandInComposer.current().inside(modifier) { content() }

fun Card(
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: BorderStroke? = null,
    content: ColumnScope.() -> Unit
) = StandInComposer.current().inside(modifier) { ColumnScopeInstance.content() }

class ButtonColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color,
                   val disabledContentColor: Color)

object ButtonDefaults {
    fun buttonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ): ButtonColors = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: Any? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    content: RowScope.() -> Unit
) = StandInComposer.current().control(onClick, enabled) { RowScopeInstance.content() }

fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    content: RowScope.() -> Unit
) = StandInComposer.current().control(onClick, enabled) { RowScopeInstance.content() }

fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: () -> Unit) =
    StandInComposer.current().control(onClick, enabled) { content() }

fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    content: () -> Unit
) = StandInComposer.current().control(onClick, true) { content() }

fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: () -> Unit = {},
    bottomBar: () -> Unit = {},
    snackbarHost: () -> Unit = {},
    floatingActionButton: () -> Unit = {},
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    content: (PaddingValues) -> Unit
) {
    topBar()
    // The content gets zero padding here, whereas Material 3 passes the space that the top and
    // bottom bars take.
    content(PaddingValues())
    bottomBar()
    floatingActionButton()
    snackbarHost()
}

class TopAppBarColors

object TopAppBarDefaults {
    fun topAppBarColors(
        containerColor: Color = Color.Unspecified,
        scrolledContainerColor: Color = Color.Unspecified,
        navigationIconContentColor: Color = Color.Unspecified,
        titleContentColor: Color = Color.Unspecified,
        actionIconContentColor: Color = Color.Unspecified,
    ): TopAppBarColors = TopAppBarColors()
}

fun TopAppBar(
    title: () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: () -> Unit = {},
    actions: RowScope.() -> Unit = {},
    colors: TopAppBarColors? = null,
) {
    navigationIcon()
    title()
    RowScopeInstance.actions()
}

fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) {}

fun Divider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) {}

/**
 * Draws nothing, as the two dividers above do not; Material 3 draws a spinning ring.
 */
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = Dp(4f)) {}

class TextFieldColors

object TextFieldDefaults {
    fun colors(
        focusedContainerColor: Color = Color.Unspecified,
        unfocusedContainerColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        focusedIndicatorColor: Color = Color.Unspecified,
        unfocusedIndicatorColor: Color = Color.Unspecified,
        disabledIndicatorColor: Color = Color.Unspecified,
        cursorColor: Color = Color.Unspecified,
        focusedTextColor: Color = Color.Unspecified,
        unfocusedTextColor: Color = Color.Unspecified,
    ): TextFieldColors = TextFieldColors()
}

/** A text field of a [TextFieldValue]: as the String one, with its text. */
fun TextField(
    value: androidx.compose.ui.text.input.TextFieldValue,
    onValueChange: (androidx.compose.ui.text.input.TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyle.Default,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    shape: Shape? = null,
    colors: TextFieldColors? = null,
    keyboardOptions: Any? = null,
    keyboardActions: Any? = null,
) {
    // Only the text passes through, so the value's selection never reaches the field, and each
    // change comes back rebuilt from the typed string alone, unlike Material 3, which keeps the
    // cursor and selection.
    TextField(value.text, { onValueChange(androidx.compose.ui.text.input.TextFieldValue(it)) }, modifier, enabled, textStyle, label,
        placeholder, leadingIcon, trailingIcon, singleLine, maxLines, shape, colors, keyboardOptions, keyboardActions)
}

/** A text field shows its value; what a reader types (ComposeView.typeText) goes to onValueChange. */
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyle.Default,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    shape: Shape? = null,
    colors: TextFieldColors? = null,
    keyboardOptions: Any? = null,
    keyboardActions: Any? = null,
) {
    StandInComposer.current().show(value, modifier)
    if (enabled) StandInComposer.current().field(onValueChange)
    // label is never run here, unlike Material 3, which shows it in or above the field.
    leadingIcon?.invoke()
    if (value.isEmpty()) placeholder?.invoke()
    trailingIcon?.invoke()
}

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

class SheetState(initialValue: SheetValue, val confirmValueChange: (SheetValue) -> Boolean = { true }) {
    var currentValue by mutableStateOf(initialValue)
    val isVisible: Boolean get() = currentValue != SheetValue.Hidden
    // hide and show set the value at once and never consult confirmValueChange, which Material 3
    // asks before it changes state.
    suspend fun hide() {
        currentValue = SheetValue.Hidden
    }
    // Goes to Expanded directly; Material 3 stops at PartiallyExpanded when that state exists.
    suspend fun show() {
        currentValue = SheetValue.Expanded
    }
    suspend fun expand() {
        currentValue = SheetValue.Expanded
    }
}

fun rememberModalBottomSheetState(
    skipPartiallyExpanded: Boolean = false,
    confirmValueChange: (SheetValue) -> Boolean = { true },
): SheetState = androidx.compose.runtime.remember { SheetState(SheetValue.Hidden, confirmValueChange) }

fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    shape: Shape? = null,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    dragHandle: (() -> Unit)? = null,
    content: ColumnScope.() -> Unit
) {
    dragHandle?.invoke()
    // The content runs whenever this is called, whatever sheetState holds, and onDismissRequest is
    // never called; Material 3 calls it when the scrim is tapped or the sheet is swiped away.
    ColumnScopeInstance.content()
}

/** Keeps the message of the snackbar last asked for (no snackbar host draws it). */
class SnackbarHostState {
    var currentMessage: String? = null
        private set

    /**
     * Returns at once with no SnackbarResult; Material 3's version suspends until the snackbar is
     * dismissed or its action is taken.
     */
    suspend fun showSnackbar(message: String, actionLabel: String? = null, withDismissAction: Boolean = false) {
        currentMessage = message
    }
}

class TooltipState {
    var isVisible by mutableStateOf(false)
    suspend fun show() {
        // Stays visible until dismiss is called; Material 3 hides a non-persistent tooltip again
        // after a short delay, and isPersistent is ignored here.
        isVisible = true
    }
    fun dismiss() {
        isVisible = false
    }
}

fun rememberTooltipState(initialIsVisible: Boolean = false, isPersistent: Boolean = false): TooltipState =
    androidx.compose.runtime.remember { TooltipState().also { it.isVisible = initialIsVisible } }

class TooltipPositionProvider

object TooltipDefaults {
    fun rememberPlainTooltipPositionProvider(spacingBetweenTooltipAndAnchor: Dp = Dp(4f)): TooltipPositionProvider =
        TooltipPositionProvider()
}

/** The anchor content runs; the tooltip runs only while its state is visible. */
fun TooltipBox(
    positionProvider: TooltipPositionProvider,
    tooltip: () -> Unit,
    state: TooltipState,
    modifier: Modifier = Modifier,
    focusable: Boolean = true,
    enableUserInput: Boolean = true,
    content: () -> Unit
) {
    content()
    if (state.isVisible) tooltip()
}

fun PlainTooltip(
    modifier: Modifier = Modifier,
    contentColor: Color = Color.Unspecified,
    containerColor: Color = Color.Unspecified,
    content: () -> Unit
) = content()

