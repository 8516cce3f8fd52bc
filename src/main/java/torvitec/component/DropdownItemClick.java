/*
 * Zero-argument callback made for one menu option: invoking it hands that option and its position
 * to the caller's two-argument callback, then sets the shared expanded state to false through
 * DropdownMenuKt.access$setExpanded.
 */
package torvitec.component;

import androidx.compose.runtime.p1_2;

import kotlin.Unit;

import model.DropdownOption;

final class DropdownItemClick extends kotlin.jvm.internal.Lambda implements q20.a_2 {
    final q20.p_2 $onDropDownOptionChange;
    final DropdownOption $item;
    final int $index;
    final p1_2 $expanded$delegate;

    /**
     * Runs invoke_2 and returns Unit.INSTANCE, which satisfies the interface method's Object
     * return type.
     */
    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        $onDropDownOptionChange.invoke($item, $index);
        DropdownMenuKt.access$setExpanded($expanded$delegate, false);
    }

    DropdownItemClick(q20.p_2 onDropDownOptionChange, DropdownOption item, int index, p1_2 expanded$delegate) {
        super(0);
        $onDropDownOptionChange = onDropDownOptionChange;
        $item = item;
        $index = index;
        $expanded$delegate = expanded$delegate;
    }
}
