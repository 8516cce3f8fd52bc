// Written by hand in the form the data binding compiler generates: the app's data-bound layouts that
// DataBindingUtil.setContentView is given.
package androidx.databinding;

import android.view.View;

import com.sylavel.adelaideadvertiser.R;

import databinding.ActivityEditMyNewsBinding;
import databinding.ActivityEditMyNewsIntroBinding;

public class DataBinderMapperImpl {

    public ViewDataBinding getDataBinder(View view, int layoutId) {
        if (layoutId == R.layout.activity_edit_mynews) {
            return ActivityEditMyNewsBinding.bind(view);
        }
        if (layoutId == R.layout.activity_edit_mynews_intro) {
            return ActivityEditMyNewsIntroBinding.bind(view);
        }
        throw new IllegalArgumentException("No data binding for layout " + view.getResources().getResourceName(layoutId));
    }
}
