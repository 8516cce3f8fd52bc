package hp;

import android.content.Context;

import com.sylavel.api.config.ConfigManager;
import com.sylavel.handset.config.AppConfig;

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

	/** The flags the app config turns on (its "featureFlags"); none before a config has loaded. */
	public static FeatureFlagProvider fromConfig(Context pContext) {
		AppConfig config = ConfigManager.getInstance(pContext).get(AppConfig.class);
		return new FeatureFlagProvider(config == null || config.featureFlags == null
				? Collections.emptySet() : new HashSet<>(config.featureFlags));
	}

	public boolean isEnabled(String pName) {
		return mEnabled.contains(pName);
	}

}
