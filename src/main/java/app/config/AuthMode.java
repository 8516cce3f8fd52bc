/*
 * Pairs each auth mode with the string getMode returns; entries is built from values() once, at
 * class initialization.
 */
package app.config;

public enum AuthMode {
    LOGIN("login"),
    SIGN_UP("signUp");

    private static final j20.a_2 entries = j20.b_2.a(values());
    private final String mode;

    AuthMode(String mode) {
        this.mode = mode;
    }

    public static j20.a_2 getEntries() {
        return entries;
    }

    public final String getMode() {
        return mode;
    }
}
