// Stand-in for the IAB Open Measurement SDK (omsdk-android, a partner-built AAR not served by any registry):
// MediaEvents under its obfuscated name ko.b_2 (g createMediaEvents, n start, h firstQuartile,
// i midpoint, o thirdQuartile, d complete, j pause, l resume, c bufferStart, b bufferFinish,
// m skipped, p volumeChange, k playerStateChange, a adUserInteraction). Nothing is measured, so each
// event is dropped.
package ko;

public final class b_2 {
    private final jo.b_2 adSession;

    private b_2(jo.b_2 adSession) {
        this.adSession = adSession;
    }

    public static b_2 g(jo.b_2 adSession) {
        return new b_2(adSession);
    }

    public void n(float duration, float mediaPlayerVolume) {
    }

    public void h() {
    }

    public void i() {
    }

    public void o() {
    }

    public void d() {
    }

    public void j() {
    }

    public void l() {
    }

    public void c() {
    }

    public void b() {
    }

    public void m() {
    }

    public void p(float mediaPlayerVolume) {
    }

    public void k(c_2 playerState) {
    }

    public void a(a_2 interactionType) {
    }
}
