// Stand-in for an ExoPlayer 2 class under its obfuscated name g2_2. The code names it only as the
// return type of a method that always returns null, so which class it is cannot be told; nothing of
// it is used.
package com.google.android.exoplayer2;

public final class g2_2 {
    private g2_2() {
    }
}
