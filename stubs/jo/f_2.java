// Stand-in for the IAB Open Measurement SDK (omsdk-android, a partner-built AAR not served by any registry):
// CreativeType under its obfuscated name jo.f_2.
package jo;

public enum f_2 {
    VIDEO, AUDIO
}
