// Stands in for androidx.databinding.ViewDataBinding (databinding-runtime), served only at 9.0.0, which needs newer AndroidX than this build.
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(View root) {
        this.mRoot = root;
    }

    @NonNull
    public View getRoot() {
        return mRoot;
    }
}
