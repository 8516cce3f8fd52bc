package hp;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's feature flags by name (experiments are named "exp_…"): a flag is on when it is among
 * the names the provider was built with, and off otherwise.
 */
public class FeatureFlagProvider {

	private final Set<String> mEnabled;

	public FeatureFlagProvider(Set<String> pEnabled) {
		mEnabled = Collections.unmodifiableSet(new HashSet<>(pEnabled));
	}

	public boolean isEnabled(String pName) {
		return mEnabled.contains(pName);
	}

}
