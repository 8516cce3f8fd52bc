// Stand-in for androidx.navigation.ui.AppBarConfiguration under its obfuscated name b_2, holding the
// real one; a_2 is its Builder (b is setFallbackOnNavigateUpListener, a is build).
package s6;

import androidx.navigation.ui.AppBarConfiguration;

public final class b_2 {
    final AppBarConfiguration configuration;

    b_2(AppBarConfiguration configuration) {
        this.configuration = configuration;
    }

    public static final class a_2 {
        private final AppBarConfiguration.Builder builder;

        public a_2(int... topLevelDestinationIds) {
            this.builder = new AppBarConfiguration.Builder(topLevelDestinationIds);
        }

        public a_2 b(AppBarConfiguration.OnNavigateUpListener fallbackOnNavigateUpListener) {
            builder.setFallbackOnNavigateUpListener(fallbackOnNavigateUpListener);
            return this;
        }

        public b_2 a() {
            return new b_2(builder.build());
        }
    }
}
