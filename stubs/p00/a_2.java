// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers under its obfuscated name a_2; c is
// mainThread.
package p00;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {
    private a_2() {
    }

    public static Scheduler c() {
        return AndroidSchedulers.mainThread();
    }
}
