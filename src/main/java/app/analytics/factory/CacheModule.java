/*
 * Static entry point that takes the CacheStore from AnalyticsModule.instance.provideCache, passes
 * it through b_2.c and casts it back to CacheStore.
 */
package app.analytics.factory;

import android.content.Context;

import cache.CacheStore;

import cz.b_2;
import cz.c_2;

public abstract class CacheModule
implements c_2 {

    public static CacheStore provideCache(Context context) {
        return (CacheStore) b_2.c(AnalyticsModule.instance.provideCache(context));
    }
}
