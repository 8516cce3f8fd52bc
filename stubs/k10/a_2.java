// Stand-in for io.reactivex.schedulers.Schedulers under its obfuscated name a_2; b is io.
package k10;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    private a_2() {
    }

    public static Scheduler b() {
        return Schedulers.io();
    }
}
