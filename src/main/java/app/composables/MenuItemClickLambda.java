/*
 * Click callback for one explore grid cell. It holds the listener and the cell's zero-based index
 * from GridMenuItemContent, so index 2 is reported as 3.
 */
package app.composables;

import models.MenuData;

final class MenuItemClickLambda extends kotlin.jvm.internal.Lambda implements q20.l_2 {
    final q20.p_2 onItemClick;
    final int index;

    MenuItemClickLambda(q20.p_2 onItemClick, int index) {
        super(1);
        this.onItemClick = onItemClick;
        this.index = index;
    }

    // Reports the clicked item with its one-based position.
    public final void onClick(MenuData menuData) {
        q20.p_2 listener = this.onItemClick;
        if (listener != null) {
            listener.invoke(menuData, this.index + 1);
        }
    }

    @Override
    public Object invoke(Object o) {
        // A null argument passes the cast and reaches the listener; any other non-MenuData value
        // throws ClassCastException.
        onClick((MenuData) o);
        return kotlin.Unit.INSTANCE;
    }
}
