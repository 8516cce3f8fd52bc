// Stand-in for androidx.compose.ui.res.StringResources_androidKt under its obfuscated name i2.h_2.
package i2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Hands a and b on to the matching stringResource overloads.
 */
public final class h_2 {
    private h_2() { }

    public static String a(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }

    public static String b(int id, Object[] formatArgs, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, changed);
    }
}
