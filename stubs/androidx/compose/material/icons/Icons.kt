// Stand-in for androidx.compose.material.icons (Icons.Filled/Default and the icons called): each is
// a named ImageVector (nothing is drawn).
package androidx.compose.material.icons

object Icons {
    object Filled
    val Default: Filled get() = Filled
}
