// Stand-in for the Nielsen App SDK's IAppNotifier (obfuscated name k_2): the SDK event callback.
package com.nielsen.app.sdk;

public interface k_2 {
    void a(long timestamp, int code, String description);
}
