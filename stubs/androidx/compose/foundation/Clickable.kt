// Stand-in for androidx.compose.foundation.ClickableKt (clickable, combinedClickable): the modifier
// keeps its click callbacks in a Clickable element of the chain (nothing is laid out, so nothing
// dispatches clicks; the composer ties them to the texts and content descriptions shown inside,
// which ComposeView.clickText taps). f, j and l are the obfuscated default-mask forms the
// decompiled files call.
@file:JvmName("ClickableKt")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2

/** The click callbacks of a clickable modifier, kept in order on the composer whose content makes it. */
class Clickable(val enabled: Boolean, val onClick: () -> Unit, val onLongClick: (() -> Unit)? = null) : Modifier.Element, e_2 {
    init {
        androidx.compose.runtime.StandInComposer.running()?.clickables?.add(this)
    }
}

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, onClick: () -> Unit): Modifier =
    then(Clickable(enabled, onClick))

fun Modifier.clickable(interactionSource: Any?, indication: Any?, enabled: Boolean = true, onClickLabel: String? = null,
                       role: Any? = null, onClick: () -> Unit): Modifier = then(Clickable(enabled, onClick))

fun Modifier.combinedClickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null,
                               onLongClickLabel: String? = null, onLongClick: (() -> Unit)? = null,
                               onDoubleClick: (() -> Unit)? = null, onClick: () -> Unit): Modifier =
    then(Clickable(enabled, onClick, onLongClick))

private fun clickable(modifier: Modifier, enabled: Boolean, onClick: Function0<Unit>?, onLongClick: Function0<Unit>?): e_2 =
    androidx.compose.ui.c_2.asObfuscated(modifier.then(Clickable(enabled, { onClick?.invoke() }, onLongClick?.let { { it.invoke() } })))

/** clickable$default: (modifier, enabled, onClickLabel, role, onClick, mask, marker). */
@JvmName("f")
fun clickableObfuscated(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Unit>?,
                        mask: Int, marker: Any?): e_2 = clickable(modifier, if (mask and 1 != 0) true else enabled, onClick, null)

/** combinedClickable$default: (modifier, enabled, onClickLabel, role, onLongClickLabel, onLongClick,
 * onDoubleClick, onClick, mask, marker). */
@JvmName("j")
fun combinedClickableObfuscated(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onLongClickLabel: String?,
                                onLongClick: Function0<Unit>?, onDoubleClick: Function0<Unit>?, onClick: Function0<Unit>?,
                                mask: Int, marker: Any?): e_2 =
    clickable(modifier, if (mask and 1 != 0) true else enabled, onClick, onLongClick)

/** combinedClickable$default with hapticFeedbackEnabled: (modifier, enabled, onClickLabel, role,
 * onLongClickLabel, onLongClick, onDoubleClick, hapticFeedbackEnabled, onClick, mask, marker). */
@JvmName("l")
fun combinedClickableObfuscated(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onLongClickLabel: String?,
                                onLongClick: Function0<Unit>?, onDoubleClick: Function0<Unit>?, haptic: Boolean,
                                onClick: Function0<Unit>?, mask: Int, marker: Any?): e_2 =
    clickable(modifier, if (mask and 1 != 0) true else enabled, onClick, onLongClick)
