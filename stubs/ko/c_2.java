// Stand-in for the IAB Open Measurement SDK (omsdk-android, a partner-built AAR not served by any registry):
// PlayerState under its obfuscated name ko.c_2.
package ko;

public enum c_2 {
    NORMAL, FULLSCREEN
}
