// Stand-in for androidx.compose.material3.windowsizeclass.WindowSizeClass under its obfuscated name r0.c_2.
package r0;

public interface c_2 {
    int b();
}
