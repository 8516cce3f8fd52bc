// Stand-in for androidx.compose.runtime.ComposerKt (trace calls; no tracing here) and the
// Kotlin `currentComposer`, with the obfuscated names H/P/O of the decompiled files.
@file:JvmName("ComposerKt")

package androidx.compose.runtime

fun isTraceInProgress(): Boolean = false

fun traceEventStart(key: Int, dirty1: Int, dirty2: Int, info: String) {}

fun traceEventEnd() {}

fun H(): Boolean = isTraceInProgress()

fun P(key: Int, dirty1: Int, dirty2: Int, info: String) = traceEventStart(key, dirty1, dirty2, info)

fun O() = traceEventEnd()

fun sourceInformation(composer: Composer, info: String) {}

fun sourceInformationMarkerStart(composer: Composer, key: Int, info: String) {}

fun sourceInformationMarkerEnd(composer: Composer) {}
