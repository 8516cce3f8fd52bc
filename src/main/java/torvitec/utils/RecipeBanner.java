package torvitec.utils;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.sylavel.torvitec.R;

import kotlin.jvm.functions.Function0;

/**
 * The banner that points readers at the recipes section: a material Snackbar over the anchor (the
 * bottom navigation), with the given margins, that stays until it is tapped or swiped away. A tap
 * opens the recipes; a swipe away or a timeout calls onDismiss.
 */
public final class RecipeBanner {

	private RecipeBanner() {
	}

	public static Snackbar make(View pParent, View pAnchor, int pMarginStart, int pMarginTop, int pMarginEnd, int pMarginBottom, Function0<?> pOnDismiss, Function0<?> pOnOpen) {
		Snackbar snackbar = Snackbar.make(pParent, R.string.recipes, Snackbar.LENGTH_INDEFINITE);
		snackbar.setAnchorView(pAnchor);
		View view = snackbar.getView();
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params instanceof ViewGroup.MarginLayoutParams) {
			((ViewGroup.MarginLayoutParams) params).setMargins(pMarginStart, pMarginTop, pMarginEnd, pMarginBottom);
			view.setLayoutParams(params);
		}
		view.setOnClickListener(v -> {
			snackbar.dismiss();
			pOnOpen.invoke();
		});
		snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
			@Override
			public void onDismissed(Snackbar transientBottomBar, int event) {
				if (event == DISMISS_EVENT_SWIPE || event == DISMISS_EVENT_TIMEOUT) {
					pOnDismiss.invoke();
				}
			}
		});
		return snackbar;
	}
}
