// Stand-in for the Firebase analytics getter (Firebase.analytics) under its obfuscated name a_2.
package mm;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    private a_2() {
    }

    public static FirebaseAnalytics a(un.a_2 firebase) {
        return FirebaseAnalytics.getInstance();
    }
}
