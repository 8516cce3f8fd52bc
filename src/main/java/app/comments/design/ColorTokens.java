/*
 * Holds a fixed set of packed color values, each computed once through q1_2.d from a literal.
 * Public getters expose them, and neutral700WhenDarkElseNeutral500 picks between two of them
 * during composition. A getter's letter does not match the letter of the field it returns, so
 * check the field each getter reads before reusing one.
 */
package app.comments.design;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import l1.q1_2;

import q.o_2;

public abstract class ColorTokens {
    /**
     * Several fields are built from the same literal. toneB, toneC, toneE and toneQ share one,
     * toneJ, toneO, toneP and toneT share another, and toneM and toneR share a third.
     */
    private static final long toneA = q1_2.d(4280515995L);
    private static final long toneB = q1_2.d(4284507753L);
    private static final long toneC = q1_2.d(4284507753L);
    private static final long toneD = q1_2.d(4292927970L);
    private static final long toneE = q1_2.d(4284507753L);
    private static final long toneF = q1_2.d(4290953922L);
    private static final long toneG = q1_2.d(4294375158L);
    private static final long toneH = q1_2.d(4293744707L);
    private static final long toneI = q1_2.d(4292979115L);
    private static final long toneJ = q1_2.d(4280295971L);
    private static final long toneK = q1_2.d(4278213055L);
    private static final long toneL = q1_2.d(4278204794L);
    private static final long toneM = q1_2.d(4294967295L);
    private static final long toneN = q1_2.d(4294309365L);
    private static final long toneO = q1_2.d(4280295971L);
    private static final long toneP = q1_2.d(4280295971L);
    private static final long toneQ = q1_2.d(4284507753L);
    private static final long toneR = q1_2.d(4294967295L);
    private static final long toneS = q1_2.d(4278190080L);
    private static final long toneT = q1_2.d(4280295971L);

    /**
     * Returns toneS, not toneA. Every getter in this class is offset like this.
     */
    public static final long getToneA() {
        return toneS;
    }

    public static final long getToneB() {
        return toneP;
    }

    public static final long getToneC() {
        return toneQ;
    }

    public static final long getToneD() {
        return toneK;
    }

    public static final long getToneE() {
        return toneL;
    }

    public static final long getToneF() {
        return toneJ;
    }

    public static final long getToneG() {
        return toneB;
    }

    public static final long getToneH() {
        return toneG;
    }

    public static final long getToneI() {
        return toneF;
    }

    public static final long getToneJ() {
        return toneE;
    }

    // Picks the darker tone in dark theme, the lighter one otherwise.
    public static final long neutral700WhenDarkElseNeutral500(Composer composer, int changed) {
        // Opens a composer group with this key, and the R call at the end closes it. Both calls
        // must run on the single path through the method to keep them balanced.
        composer.X(505529781);
        // Tracing runs only when ComposerKt.H() is true. The O call below ends that trace under
        // the same condition.
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(505529781, changed, -1, "com.sylavel.comments.design.color.<get-neutral700WhenDarkElseNeutral500> (Colors.kt:36)");
        }
        // Returns toneE when o_2.a(composer, 0) is true and toneF otherwise. Changing o_2.a's
        // result therefore changes which tone is shown.
        long color = o_2.a(composer, 0) ? toneE : toneF;
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
        composer.R();
        return color;
    }

    public static final long getToneL() {
        return toneN;
    }

    public static final long getToneM() {
        return toneO;
    }

    public static final long getToneN() {
        return toneD;
    }

    public static final long getToneO() {
        return toneT;
    }

    public static final long getToneP() {
        return toneH;
    }

    public static final long getToneQ() {
        return toneI;
    }

    public static final long getToneR() {
        return toneC;
    }

    public static final long getToneS() {
        return toneM;
    }

    public static final long getToneT() {
        return toneA;
    }

    public static final long getToneU() {
        return toneR;
    }
}
