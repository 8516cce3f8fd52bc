/*
 * A zero-argument Lambda that SectionHeader attaches to a clickable header. invoke passes the
 * header block's section to the optional onClick and does nothing when onClick is null.
 */
package app.index.ui;

import com.sylavel.handset.ui.states.IndexView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SectionHeaderClickAction extends Lambda<Unit> implements Function0<Unit> {
    final Function1 $onClick;
    final IndexView.UiBlock.SectionHeader $this_SectionHeader;

    public final void invokeOnClick() {
        Function1 onClick = this.$onClick;
        if (onClick != null) {
            // SectionHeader attaches this action only when getSection() was non-null at
            // composition time; the section is read again at click time.
            onClick.invoke(this.$this_SectionHeader.getSection());
        }
    }

    SectionHeaderClickAction(Function1 onClick, IndexView.UiBlock.SectionHeader sectionHeader) {
        super(0);
        this.$onClick = onClick;
        this.$this_SectionHeader = sectionHeader;
    }

    @Override
    public Unit invoke() {
        invokeOnClick();
        return Unit.INSTANCE;
    }
}
