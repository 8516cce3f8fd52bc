/*
 * A single shared holder for the latest preference event. It starts at PreferenceIdle.INSTANCE and
 * is replaced by each setPreference call. The same object is exposed read-side through
 * getPreferenceFlow.
 */
package app.preference;

import f30.l0_2;
import f30.n0_2;
import f30.x_2;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore {
    public static final PreferenceStore INSTANCE = new PreferenceStore();

    /**
     * Created once from PreferenceIdle.INSTANCE, and only setPreference writes to it afterward.
     */
    private static final x_2 preferenceState = n0_2.a(PreferenceIdle.INSTANCE);

    /**
     * The same object as preferenceState, exposed only under the l0_2 type, so callers cannot
     * reach setValue through the getter.
     */
    private static final l0_2 preferenceFlow = preferenceState;

    private PreferenceStore() {
    }

    public final l0_2<PreferenceEvent> getPreferenceFlow() {
        return preferenceFlow;
    }

    public final void setPreference(PreferenceChange preference) {
        Intrinsics.checkNotNullParameter(preference, "preference");
        // Replaces the held value with this change, and the change is then visible through
        // getPreferenceFlow.
        preferenceState.setValue(preference);
    }
}
