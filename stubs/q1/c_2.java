// Stand-in for androidx.compose.ui.graphics.painter.Painter under its obfuscated name q1.c_2 (the
// real-named Painter implements it).
package q1;

public interface c_2 {
}
