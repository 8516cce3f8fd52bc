// Stand-in for kotlin.jvm.internal.TypeIntrinsics under the obfuscated package r20; hands each call on.
package r20;

import java.util.Map;

public final class TypeIntrinsics {
    private TypeIntrinsics() {
    }

    public static Map d(Object map) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableMap(map);
    }
}
