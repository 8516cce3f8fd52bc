// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope, with the obfuscated static form
// the decompiled files call: r0 is drawRect$default (brush, topLeft, size, alpha, style,
// colorFilter, blendMode, mask). Nothing is drawn: no draw scope is ever made by the stand-in.
package androidx.compose.ui.graphics.drawscope;

import androidx.compose.ui.graphics.Brush;

public interface DrawScope {
    void drawRect(Brush brush, long topLeft, long size, float alpha, Object style, Object colorFilter, int blendMode);

    static void r0(DrawScope scope, Brush brush, long topLeft, long size, float alpha, Object style, Object colorFilter, int blendMode,
            int mask, Object marker) {
        scope.drawRect(brush, topLeft, size, (mask & 8) != 0 ? 1f : alpha, style, colorFilter, (mask & 64) != 0 ? 3 : blendMode);
    }
}
