// Stand-in for androidx.activity's Kotlin enableEdgeToEdge (activity 1.8; this build has 1.3.1):
// the extension form of EdgeToEdge.enable.
package androidx.activity

fun ComponentActivity.enableEdgeToEdge() = EdgeToEdge.enable(this)
