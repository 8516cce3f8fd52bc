// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy under its obfuscated name a_2; a is ALL.
package gf;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class a_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;

    private a_2() {
    }
}
