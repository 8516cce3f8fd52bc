// Stand-in for com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions under its
// obfuscated name h_2; l is withCrossFade.
package of;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class h_2 {
    private h_2() {
    }

    public static DrawableTransitionOptions l() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
