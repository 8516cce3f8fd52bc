// Stand-in for dagger.internal.Preconditions under the name ProvisionChecks; requireProvided hands on
// to checkNotNullFromProvides.
package app.provision;

import dagger.internal.Preconditions;

public final class ProvisionChecks {
    private ProvisionChecks() {
    }

    public static <T> T requireProvided(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
