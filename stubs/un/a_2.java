// Stand-in for com.google.firebase.Firebase under its obfuscated name a_2 (a is INSTANCE), the receiver
// of the analytics and crashlytics getters mm.a_2 and en.a_2.
package un;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }
}
