// Stand-in for androidx.compose.material3.TooltipScope under its obfuscated name o0.b3_2 (the
// receiver of a tooltip's content).
package o0;

public interface b3_2 {
    b3_2 INSTANCE = new b3_2() { };
}
