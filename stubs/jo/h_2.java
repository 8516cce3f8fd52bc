// Stand-in for the IAB Open Measurement SDK (omsdk-android, a partner-built AAR not served by any registry):
// FriendlyObstructionPurpose under its obfuscated name jo.h_2 (no value is named by the callers).
package jo;

public enum h_2 {
}
