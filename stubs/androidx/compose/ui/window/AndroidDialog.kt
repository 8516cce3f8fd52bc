// Stand-in for androidx.compose.ui.window.AndroidDialog_androidKt (Dialog, DialogProperties): a
// dialog runs its content in the running composition (nothing is shown in a window), so what it
// shows is recorded with the rest; while it shows, only it takes taps and typing, as a window on
// top would. a is the obfuscated Dialog (onDismissRequest, properties, content, composer, changed,
// defaults).
@file:JvmName("AndroidDialog_androidKt")

package androidx.compose.ui.window

import androidx.compose.runtime.Composer
import androidx.compose.runtime.StandInComposer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class DialogProperties(val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true,
                       val usePlatformDefaultWidth: Boolean = true)

fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: () -> Unit) =
    StandInComposer.current().dialog(content)

@JvmName("a")
fun dialogObfuscated(onDismissRequest: Function0<Unit>?, properties: Any?, content: Function2<in Composer, in Int, Unit>,
                     composer: Composer, changed: Int, defaults: Int) {
    composer.standIn().dialog { content.invoke(composer, 0) }
}
