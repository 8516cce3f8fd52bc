// Stand-in for androidx.compose.ui.graphics.painter.Painter under the cut-down package q1 (the
// real-named Painter implements it).
package q1;

public interface Painter extends c_2 {
}
