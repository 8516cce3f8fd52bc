/*
 * Maps each environment to the int getValue returns, 0 for PROD, 1 for SIT and 2 for UAT; entries
 * is built once from values().
 */
package app.config;

public enum Environment {
    PROD(0),
    SIT(1),
    UAT(2);

    private static final j20.a_2 entries = j20.b_2.a(values());
    private final int value;

    Environment(int value) {
        this.value = value;
    }

    public static j20.a_2 getEntries() {
        return entries;
    }

    public final int getValue() {
        return value;
    }
}
