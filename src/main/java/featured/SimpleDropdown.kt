/*
 * Renders a read-only dropdown that shows the label of the selected option next to a trailing
 * icon, and lists every option in a menu beneath it. Selection and open state live in remembered
 * state that the anchor row, the rotation effect and the menu all read and write. Opening turns
 * the icon from 0 to 180 degrees, and closing turns it back. A second overload takes nullable
 * arguments, a long colour and a defaults mask, and forwards them to the composable, substituting
 * each default its mask bit or null check selects.
 */
package featured

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.model.DropdownItemData
import kotlinx.coroutines.launch
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.TextStyle

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SimpleDropdown(
    modifier: Modifier = Modifier,
    options: List<DropdownItemData>,
    listener: @Composable () -> Unit = { Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null) },
    textColor: TextStyle = LocalTextStyle.current,
    contentColor: TextStyle = LocalTextStyle.current,
    label: String? = null,
    borderColor: Color = MaterialTheme.colorScheme.surface,
    onItemSelected: ((item: DropdownItemData) -> Unit)? = null,
) {
    // Starts at the option whose value equals label. For example, label "b" with values ["a","b"]
    // gives 1, while null or no match gives 0. remember has no key, so later changes to label or
    // options do not reset it.
    var selectedIndex by remember { mutableStateOf(options.indexOfOption(label)) }
    // Held as a State object so the local toggle, the dismiss callback, the item clicks and the
    // angle effect all share one holder.
    val expanded = remember { mutableStateOf(false) }

    // Icon rotation in degrees: 0 when closed, 180 when open.
    val animateAngle = remember { Animatable(initialValue = 0f) }
    val coroutineScope = rememberCoroutineScope()
    // Restarts each time expanded flips, then animates toward 180 if now open or 0 if closed over
    // 300 ms, launched into the composition-scoped coroutineScope rather than the effect's own
    // scope.
    LaunchedEffect(key1 = expanded.value) {
        coroutineScope.launch {
            animateAngle.animateTo(
                targetValue = if (expanded.value) 180f else 0f,
                animationSpec = tween(durationMillis = 300),
            )
        }
    }
    // Toggles rather than setting the value, so a tap on the anchor while the menu is open closes
    // it.
    fun expand() {
        expanded.value = !expanded.value
    }
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = {
            expand()
        },
        modifier = modifier,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Shows the label at selectedIndex, or empty text when options is empty. Edits are
            // dropped, so the text changes only through an item click.
            BasicTextField(
                value = options.getOrNull(selectedIndex)?.label ?: "",
                onValueChange = {},
                readOnly = true,
                textStyle = textColor,
            )
            Spacer(modifier = Modifier.width(4.dp))
            // Rotates whatever listener draws, which is the drop-down arrow by default, by the
            // animated angle.
            Box(
                modifier = Modifier
                    .rotate(animateAngle.value),
            ) {
                listener()
            }
        }

        // Dismissal closes the menu and leaves selectedIndex unchanged.
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = {
                expanded.value = false
            },
            modifier = Modifier.background(borderColor),
        ) {
            // Clicking an item looks its index up again by value, so with duplicate values the
            // first match is shown. It then closes the menu before calling onItemSelected with the
            // clicked item.
            options.forEach { item ->
                DropdownMenuItem(onClick = {
                    selectedIndex = options.indexOfOption(item.value)
                    expanded.value = false
                    onItemSelected?.invoke(item)
                }) {
                    // Menu entries use contentColor, while the field above uses textColor.
                    Text(text = item.label, style = contentColor)
                }
            }
        }
    }
}

// Index of the option whose value matches [id], or 0 when none does.
private fun List<DropdownItemData>.indexOfOption(id: String?): Int =
    this.indexOfFirst { it.value == id }.coerceAtLeast(0)

/**
 * [SimpleDropdown] in the compiled form its Java caller uses: the border colour as its ARGB long,
 * then the composer, the change bits and the defaults mask (bit i set: parameter i takes its
 * default).
 */
fun SimpleDropdown(
    modifier: Modifier?, options: List<DropdownItemData>, listener: (() -> Unit)?, textColor: TextStyle?,
    contentColor: TextStyle?, label: String?, borderColor: Long, onItemSelected: ((item: DropdownItemData) -> Unit)?,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = SimpleDropdown(
    modifier = if (defaults and 1 == 0 && modifier != null) modifier else Modifier,
    options = options,
    listener = if (defaults and 4 == 0 && listener != null) listener else {
        { Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null) }
    },
    textColor = if (defaults and 8 == 0 && textColor != null) textColor else LocalTextStyle.current,
    contentColor = if (defaults and 16 == 0 && contentColor != null) contentColor else LocalTextStyle.current,
    label = if (defaults and 32 == 0) label else null,
    borderColor = if (defaults and 64 == 0) Color(borderColor) else MaterialTheme.colorScheme.surface,
    onItemSelected = if (defaults and 128 == 0) onItemSelected else null,
)
