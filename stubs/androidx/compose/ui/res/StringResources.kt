// Stand-in for androidx.compose.ui.res.StringResources_androidKt: strings come from the real
// Android resources of the context whose content runs (a is the obfuscated stringResource).
@file:JvmName("StringResources_androidKt")

package androidx.compose.ui.res

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/**
 * This reads only LocalContext; Compose also reads LocalConfiguration, so that a configuration
 * change reruns the caller.
 */
fun stringResource(id: Int): String = LocalContext.current.getString(id)

fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.getString(id, *formatArgs)

fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    LocalContext.current.resources.getQuantityString(id, count, *formatArgs)

fun stringResource(id: Int, composer: Composer, changed: Int): String = composer.consume(LocalContext).getString(id)

fun stringResource(id: Int, formatArgs: Array<Any?>, composer: Composer, changed: Int): String =
    composer.consume(LocalContext).getString(id, *formatArgs)

@JvmName("a")
fun stringResourceObfuscated(id: Int, composer: Composer, changed: Int): String = stringResource(id, composer, changed)

@JvmName("b")
fun stringResourceObfuscated(id: Int, formatArgs: Array<Any?>, composer: Composer, changed: Int): String = stringResource(id, formatArgs, composer, changed)
