// Stand-in for the IAB Open Measurement SDK (omsdk-android, a partner-built AAR not served by any registry):
// AdSessionContext under its obfuscated name jo.d_2 (a createNativeAdSessionContext).
package jo;

import java.util.List;

public final class d_2 {
    private final l_2 partner;
    private final String omidJs;
    private final List<m_2> verificationScriptResources;
    private final String contentUrl;
    private final String customReferenceData;

    private d_2(l_2 partner, String omidJs, List<m_2> verificationScriptResources, String contentUrl,
                String customReferenceData) {
        this.partner = partner;
        this.omidJs = omidJs;
        this.verificationScriptResources = verificationScriptResources;
        this.contentUrl = contentUrl;
        this.customReferenceData = customReferenceData;
    }

    public static d_2 a(l_2 partner, String omidJs, List<m_2> verificationScriptResources, String contentUrl,
                        String customReferenceData) {
        return new d_2(partner, omidJs, verificationScriptResources, contentUrl, customReferenceData);
    }
}
