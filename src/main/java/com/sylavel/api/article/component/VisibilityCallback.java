/*
 * Forwards each visibility boolean from the topics carousel to the row's VisibilityListener, which
 * is fetched anew on every call. It does nothing when the row has no listener.
 */
package com.sylavel.api.article.component;

import app.article.VisibilityListener;

final class VisibilityCallback extends kotlin.jvm.internal.Lambda implements q20.l_2 {
    final ExploreTopicsRow row;

    public Object invoke(Object p1) {
        this.invoke(((Boolean) p1).booleanValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(boolean it) {
        VisibilityListener visibilityListener = ExploreTopicsRow.getCallback(row);
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(it);
        }

    }

    /**
     * Arity 1 matches the single Boolean argument of invoke.
     */
    VisibilityCallback(ExploreTopicsRow row) {
        super(1);
        this.row = row;
    }
}
