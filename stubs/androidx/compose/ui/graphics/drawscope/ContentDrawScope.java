// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope: P1 is drawContent.
package androidx.compose.ui.graphics.drawscope;

public interface ContentDrawScope extends DrawScope {
    void P1();
}
