/*
 * Adapts a possibly null one-argument callback into the no-argument action that
 * renderSectionHeader attaches only when index navigation is on and a section exists. The section
 * is read when the action runs.
 */
package app.home.builders;

import com.sylavel.handset.ui.states.HomeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Passes the header's section to the click callback, if one is set.
final class SectionHeaderClickAction extends Lambda implements Function0 {
    final Function1 onClick;
    final HomeView.UiBlock.SectionHeader block;

    @Override
    public Object invoke() {
        invokeSectionClick();
        return Unit.INSTANCE;
    }

    public final void invokeSectionClick() {
        Function1 onClick = this.onClick;
        if (onClick != null) {
            onClick.invoke(this.block.getSection());
        }
    }

    SectionHeaderClickAction(Function1 function1, HomeView.UiBlock.SectionHeader sectionHeader) {
        // super(0) gives the lambda an arity of zero, as Function0 requires.
        super(0);
        this.onClick = function1;
        this.block = sectionHeader;
    }
}
