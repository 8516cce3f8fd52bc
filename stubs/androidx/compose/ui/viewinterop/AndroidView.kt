// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt: the view the factory makes
// with the running content's context, once for the composition, is added to the ComposeView (so
// real Android views stay in the view tree) and removed when it leaves the composition; update
// runs on it at each composition. a is the obfuscated AndroidView (factory, modifier, update,
// composer, changed, defaults).
@file:JvmName("AndroidView_androidKt")

package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Forgettable
import androidx.compose.runtime.StandInComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/** A view the composition holds: made once, removed from the ComposeView when it leaves the composition. */
private class Hosted(val view: View) : Forgettable {
    override fun forget() {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T : View> show(composer: StandInComposer, factoryBlock: Any, factory: (Context) -> T, update: (T) -> Unit) {
    val hosted = composer.remembered(factoryBlock.javaClass, null) {
        val view = factory(composer.valueOf(LocalContext))
        (view.parent as? ViewGroup)?.removeView(view)
        (composer.view as? ViewGroup)?.addView(view)
        Hosted(view)
    }
    update(hosted.view as T)
}

fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) =
    show(StandInComposer.current(), factory, factory, update)

@Suppress("UNCHECKED_CAST")
@JvmName("a")
fun <T : View> androidViewObfuscated(factory: Function1<in Context, out T>, modifier: Modifier?, update: Function1<in T, Unit>?,
                                     composer: Composer, changed: Int, defaults: Int) =
    show(composer.standIn(), factory, { factory.invoke(it) }, { update?.invoke(it) })

fun <T : View> AndroidView(factory: Function1<in Context, out T>, modifier: Modifier?, update: Function1<in T, Unit>?, composer: Composer,
                           changed: Int, defaults: Int) = androidViewObfuscated(factory, modifier, update, composer, changed, defaults)
