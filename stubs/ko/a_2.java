// Stand-in for the IAB Open Measurement SDK (omsdk-android, a partner-built AAR not served by any registry):
// InteractionType under its obfuscated name ko.a_2.
package ko;

public enum a_2 {
    CLICK
}
