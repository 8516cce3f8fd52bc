// Stand-in for the IAB Open Measurement SDK (omsdk-android, a partner-built AAR not served by any registry):
// AdSessionConfiguration under its obfuscated name jo.c_2 (a createAdSessionConfiguration).
package jo;

public final class c_2 {
    private final f_2 creativeType;
    private final i_2 impressionType;
    private final k_2 impressionOwner;
    private final k_2 mediaEventsOwner;
    private final boolean isolateVerificationScripts;

    private c_2(f_2 creativeType, i_2 impressionType, k_2 impressionOwner, k_2 mediaEventsOwner,
                boolean isolateVerificationScripts) {
        this.creativeType = creativeType;
        this.impressionType = impressionType;
        this.impressionOwner = impressionOwner;
        this.mediaEventsOwner = mediaEventsOwner;
        this.isolateVerificationScripts = isolateVerificationScripts;
    }

    public static c_2 a(f_2 creativeType, i_2 impressionType, k_2 impressionOwner, k_2 mediaEventsOwner,
                        boolean isolateVerificationScripts) {
        return new c_2(creativeType, impressionType, impressionOwner, mediaEventsOwner, isolateVerificationScripts);
    }
}
