// Stand-in for the Firebase crashlytics getter (Firebase.crashlytics) under its obfuscated name a_2.
package en;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class a_2 {
    private a_2() {
    }

    public static FirebaseCrashlytics a(un.a_2 firebase) {
        return FirebaseCrashlytics.getInstance();
    }
}
