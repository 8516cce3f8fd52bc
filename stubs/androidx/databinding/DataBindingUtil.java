// Stands in for androidx.databinding.DataBindingUtil (databinding-runtime), served only at 9.0.0, which needs newer AndroidX than this build.
package androidx.databinding;

import android.app.Activity;
import android.view.View;

public class DataBindingUtil {

    private DataBindingUtil() {
    }

    /** Inflates the layout as the activity's content and binds it through the app's mapper. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        View root = activity.getLayoutInflater().inflate(layoutId, null, false);
        activity.setContentView(root);
        return (T) new DataBinderMapperImpl().getDataBinder(root, layoutId);
    }
}
