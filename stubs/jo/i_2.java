// Stand-in for the IAB Open Measurement SDK (omsdk-android, a partner-built AAR not served by any registry):
// ImpressionType under its obfuscated name jo.i_2.
package jo;

public enum i_2 {
    VIEWABLE, AUDIBLE
}
