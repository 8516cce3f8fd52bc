// Stand-in for androidx.compose.ui.input.key (KeyEvent, Key, onKeyEvent): a key event wraps the
// Android one; the modifier keeps its handler (no key reaches the stand-in's content).
@file:JvmName("KeyInputModifierKt")

package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

@JvmInline
value class KeyEvent(val nativeKeyEvent: android.view.KeyEvent)

@JvmInline
value class Key(val keyCode: Long)

val KeyEvent.key: Key get() = Key(nativeKeyEvent.keyCode.toLong() shl 32)

val Key.nativeKeyCode: Int get() = (keyCode ushr 32).toInt()

class KeyEventHandler(val onKeyEvent: (KeyEvent) -> Boolean) : Modifier.Element

fun Modifier.onKeyEvent(onKeyEvent: (KeyEvent) -> Boolean): Modifier = then(KeyEventHandler(onKeyEvent))
