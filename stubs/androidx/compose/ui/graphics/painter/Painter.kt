// Stand-in for androidx.compose.ui.graphics.painter.Painter: what an image would draw; the one
// kind here holds the Android Drawable read from the resources (nothing is drawn).
package androidx.compose.ui.graphics.painter

import android.graphics.drawable.Drawable

abstract class Painter : q1.Painter

class DrawablePainter(val drawable: Drawable?, val resId: Int) : Painter()
