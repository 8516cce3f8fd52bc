// Stand-in for androidx.compose.ui.layout.ContentScale: named scales (nothing is drawn).
package androidx.compose.ui.layout

/**
 * This holds only a name; Compose's ContentScale computes a scale factor from sizes.
 */
class ContentScale private constructor(private val name: String) : b2.h_2 {
    override fun toString(): String = name

    companion object {
        val Crop = ContentScale("Crop")
        val Fit = ContentScale("Fit")
        val FillBounds = ContentScale("FillBounds")
        val FillWidth = ContentScale("FillWidth")
        val FillHeight = ContentScale("FillHeight")
        val Inside = ContentScale("Inside")
        val None = ContentScale("None")
    }
}
