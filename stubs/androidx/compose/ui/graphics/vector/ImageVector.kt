// Stand-in for androidx.compose.ui.graphics.vector.ImageVector: a named vector icon (nothing is
// drawn).
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String) : r1.d_2 {
    override fun toString(): String = name
}
