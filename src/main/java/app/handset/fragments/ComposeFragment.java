/*
 * Fragment whose whole view is a ComposeView from ComposeBinding. onCreateView gives that view a
 * composition strategy and the content from ComposeScreens.ComposeContent, then returns the
 * binding's root.
 */
package app.handset.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.f4_2;
import androidx.fragment.app.Fragment;

import app.ui.ComposeBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ComposeFragment extends Fragment {
  private ComposeBinding binding;

  @Nullable
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Inflated without a parent; the binding stays in a field for the life of the fragment and is
    // never cleared.
    ComposeBinding inflated = ComposeBinding.inflate(inflater);
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
    binding = inflated;
    // Kotlin-style uninitialised-property guard; right after assignment it cannot fire, because
    // the inflate result was already checked for null.
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
    }

    ComposeView composeView = binding.composeView;
    composeView.setViewCompositionStrategy(f4_2.d_2.b);
    // Each call of onCreateView builds a new ComposeView and therefore a fresh composition with
    // this content.
    composeView.setContent(ComposeScreens.ComposeContent.getContent());
    ComposeBinding current = binding;
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
    }

    ComposeView root = current.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
    return root;
  }
}
