// Stand-in for the IAB Open Measurement SDK (omsdk-android, a partner-built AAR not served by any registry):
// Owner under its obfuscated name jo.k_2.
package jo;

public enum k_2 {
    NATIVE
}
