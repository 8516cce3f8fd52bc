// Stand-in for androidx.compose.foundation.layout.PaddingValues under its obfuscated name w.c0_2
// (the real-named PaddingValues implements it): a is calculateBottomPadding, d calculateTopPadding
// (in dp).
package w;

public interface c0_2 {
    float a();

    float d();
}
