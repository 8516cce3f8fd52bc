// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt: c is graphicsLayer$default
// (scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationX, rotationY,
// rotationZ, cameraDistance, transformOrigin, shape, clip, renderEffect, ambientShadowColor,
// spotShadowColor, compositingStrategy, mask). A drawing modifier: it hands back the modifier.
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

public final class GraphicsLayerModifierKt {
    private GraphicsLayerModifierKt() { }

    public static Modifier c(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, float translationY,
            float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin,
            Object shape, boolean clip, Object renderEffect, long ambientShadowColor, long spotShadowColor, int compositingStrategy,
            int mask, Object marker) {
        return modifier;
    }
}
