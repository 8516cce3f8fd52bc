// Stand-in for the Firebase analytics ParametersBuilder under its obfuscated name b_2: b is
// param(String, String), a is the bundle built.
package km;

import android.os.Bundle;

public final class b_2 {
    private final Bundle bundle = new Bundle();

    public b_2() {
    }

    public void b(String key, String value) {
        bundle.putString(key, value);
    }

    public Bundle a() {
        return bundle;
    }
}
