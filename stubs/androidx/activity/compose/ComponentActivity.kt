// Stand-in for activity-compose (androidx.activity.compose: setContent, BackHandler,
// rememberLauncherForActivityResult and its ManagedActivityResultLauncher,
// LocalOnBackPressedDispatcherOwner): setContent puts a ComposeView in the activity's content
// and runs the content in it, so what it shows is read from that view
// (ComposeView.getShownTexts()); BackHandler registers its callback with the activity's
// dispatcher; the launcher registers the contract with the activity's registry.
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

fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val owner = LocalOnBackPressedDispatcherOwner.current ?: return
    val composer = StandInComposer.current()
    val callback = object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() = onBack()
    }
    composer.afterContent {
        owner.onBackPressedDispatcher.addCallback(callback)
        composer.onDispose(object : androidx.compose.runtime.DisposableEffectResult {
            override fun dispose() = callback.remove()
        })
    }
}

fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> {
    val owner = StandInComposer.current().valueOf(LocalContext) as ActivityResultRegistryOwner
    return ManagedActivityResultLauncher(owner.activityResultRegistry.register(UUID.randomUUID().toString(), contract) { onResult(it) }, contract)
}

