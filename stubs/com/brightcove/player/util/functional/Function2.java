// Stand-in for the Brightcove Player SDK (com.brightcove.player, a vendor SDK not served by any registry):
// util.functional.Function2.
package com.brightcove.player.util.functional;

public interface Function2<T1, T2, R> {
    R apply(T1 arg1, T2 arg2);
}
