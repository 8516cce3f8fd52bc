// Stand-in for the IAB Open Measurement SDK (omsdk-android, a partner-built AAR not served by any registry):
// VerificationScriptResource under its obfuscated name jo.m_2.
package jo;

public final class m_2 {
}
