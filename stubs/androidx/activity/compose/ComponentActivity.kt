// Stand-in for activity-compose (androidx.activity.compose: setContent, BackHandler,
// rememberLauncherForActivityResult and its ManagedActivityResultLauncher,
// LocalOnBackPressedDispatcherOwner): setContent puts a ComposeView in the activity's content
// and runs the content in it, so what it shows is read from that view
// (ComposeView.getShownTexts()); BackHandler registers its callback with the activity's
// dispatcher and the launcher the contract with the activity's registry, once for the composition.
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import android.view.ViewGroup
import android.app.Activity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Forgettable
import androidx.compose.runtime.StandInComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import java.util.UUID

private fun contentView(activity: Activity): ComposeView {
    val root = activity.findViewById<ViewGroup>(android.R.id.content)
    val existing = root?.getChildAt(0) as? ComposeView
    return existing ?: ComposeView(activity).also { activity.setContentView(it) }
}

fun Activity.setContent(parent: Any? = null, content: () -> Unit) {
    contentView(this).setContent(content)
}

fun setContent(activity: Activity, parent: Any?, content: Function2<in Composer, in Int, Unit>) {
    contentView(activity).setJavaContent(content)
}

fun `setContent$default`(activity: Activity, parent: Any?, content: Function2<in Composer, in Int, Unit>, mask: Int,
                         marker: Any?) = setContent(activity, parent, content)

object LocalOnBackPressedDispatcherOwner {
    val current: OnBackPressedDispatcherOwner?
        get() = StandInComposer.current().valueOf(LocalContext) as? OnBackPressedDispatcherOwner

    fun c(composer: Composer, changed: Int): OnBackPressedDispatcherOwner? =
        composer.consume(LocalContext) as? OnBackPressedDispatcherOwner

    /** The changed flags that the decompiled callers pass to [a]. */
    @JvmField val c: Int = 0

    fun a(composer: Composer, changed: Int): OnBackPressedDispatcherOwner? = c(composer, changed)
}

/** A back handler's callback: registered once, it calls the newest onBack while enabled, and is removed when it leaves the composition. */
private class BackCallback(enabled: Boolean) : OnBackPressedCallback(enabled), Forgettable {
    var onBack: () -> Unit = {}

    override fun handleOnBackPressed() = onBack()

    override fun forget() = remove()
}

fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val owner = LocalOnBackPressedDispatcherOwner.current ?: return
    val composer = StandInComposer.current()
    val callback = composer.remembered(BackCallback::class.java, arrayOf(owner)) {
        BackCallback(enabled).also { composer.afterContent { owner.onBackPressedDispatcher.addCallback(it) } }
    }
    callback.onBack = onBack
    callback.isEnabled = enabled
}

/** A launcher registered once for the composition (unregistered when it leaves it), answering to the newest onResult. */
private class Registered<I, O>(val launcher: ManagedActivityResultLauncher<I, O>) : Forgettable {
    var onResult: (O) -> Unit = {}

    override fun forget() = launcher.unregister()
}

@Suppress("UNCHECKED_CAST")
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> {
    val composer = StandInComposer.current()
    val owner = composer.valueOf(LocalContext) as ActivityResultRegistryOwner
    val registered = composer.remembered(Registered::class.java, arrayOf(contract)) {
        lateinit var made: Registered<I, O>
        made = Registered(ManagedActivityResultLauncher(
            owner.activityResultRegistry.register(UUID.randomUUID().toString(), contract) { made.onResult(it) }, contract))
        made
    } as Registered<I, O>
    registered.onResult = onResult
    return registered.launcher
}
