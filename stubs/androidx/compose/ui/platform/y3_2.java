// Stand-in for androidx.compose.ui.platform.TestTagKt under its obfuscated name y3_2: a is
// Modifier.testTag (modifier, tag), which hands back the modifier (no semantics tree is built).
package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;
import androidx.compose.ui.e_2;

public final class y3_2 {
    private y3_2() { }

    public static e_2 a(Modifier modifier, String tag) {
        return c_2.asObfuscated(modifier);
    }
}
