/*
 * Lays out every element of one captured ColoredNewsBlock, in list order. It serves as the
 * two-argument content lambda that ContainerBuildersKt.toColoredBlock passes down.
 */
package app.home.builders;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;

import kotlin.Unit;

import com.sylavel.handset.ui.states.HomeView;

import q20.p_2;

import kotlin.jvm.internal.Lambda;

final class ColoredBlockLambda extends Lambda implements p_2 {
    /**
     * Set once in the constructor and read again on every invoke.
     */
    final HomeView.UiBlock.ColoredNewsBlock $coloredBlock;

    ColoredBlockLambda(HomeView.UiBlock.ColoredNewsBlock coloredNewsBlock) {
        super(2);
        this.$coloredBlock = coloredNewsBlock;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        invoke((k_2) composerObject, ((Number) changedObject).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(k_2 composer, int i) {
        if ((i & 11) == 2 && composer.k()) {
            composer.N();
            return;
        }
        if (n_2.H()) {
            n_2.P(1333366643, i, -1, "com.sylavel.handset.ui.screens.home.ToColoredBlock.<anonymous>.<anonymous>.<anonymous> (ContainerBuilders.kt:48)");
        }
        // Each element gets width fraction 1.0f rather than the 0.95f default of the block
        // builders. An empty element list lays out nothing.
        for (HomeView.UiBlock block : this.$coloredBlock.getElements()) {
            HomeScreenLayout.layoutBlock(block, 1.0f, composer, 48, 0);
        }
        if (n_2.H()) {
            n_2.O();
        }
    }
}
