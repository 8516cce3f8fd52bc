// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt under its obfuscated name a1.b_2
// (c is rememberSaveable: inputs, saver, key, init, composer, changed, defaults); remembered as
// remember is (nothing is saved across recreation).
package a1;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class b_2 {
    private b_2() { }

    public static Object c(Object[] inputs, Object saver, String key, Function0<?> init, Composer composer, int changed, int defaults) {
        return androidx.compose.runtime.ComposablesKt.remembering(init, inputs, init);
    }
}
