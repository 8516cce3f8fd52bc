// Written by hand in the form view binding generates for res/layout/tab_item.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.sylavel.adelaideadvertiser.R;

public final class TabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView label;

  private TabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView text1, @NonNull TextView title, @NonNull TextView label) {
    super(rootView);
    this.text1 = text1;
    this.title = title;
    this.label = label;
  }

  /** The tab's text takes its selected colour and style from the root's selected state. */
  public void setIsSelected(boolean isSelected) {
    getRoot().setSelected(isSelected);
  }

  /** The tab's text takes its selected colour and style from the root's selected state. */
  public void setSelected(boolean selected) {
    getRoot().setSelected(selected);
  }

  /** The tab's text takes its selected colour and style from the root's selected state. */
  public void setSelectedState(boolean selectedState) {
    getRoot().setSelected(selectedState);
  }

  /** A marked tab shows its label. */
  public void setMarked(boolean marked) {
    label.setVisibility(marked ? View.VISIBLE : View.GONE);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = android.R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new TabItemBinding((LinearLayout) rootView, text1, title, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
