package snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * A material Snackbar that can be shown again: it keeps its anchor, message, duration and action,
 * and reset() builds a fresh one from them. Without animation, dismiss() hides the bar at once.
 */
public class Snackbar2 {

	private final View mView;
	private final int mTextRes;
	private final int mDuration;
	private int mActionTextRes;
	private View.OnClickListener mActionListener;
	private boolean mAnimated = true;
	private Snackbar mSnackbar;

	private Snackbar2(View pView, int pTextRes, int pDuration) {
		mView = pView;
		mTextRes = pTextRes;
		mDuration = pDuration;
		mSnackbar = Snackbar.make(pView, pTextRes, pDuration);
	}

	/** The duration is one of Snackbar's LENGTH_ values or a time in milliseconds. */
	public static Snackbar2 make(View pView, int pTextRes, long pDuration) {
		return new Snackbar2(pView, pTextRes, (int) pDuration);
	}

	public Snackbar2 setAction(int pTextRes, View.OnClickListener pListener) {
		mActionTextRes = pTextRes;
		mActionListener = pListener;
		mSnackbar.setAction(pTextRes, pListener);
		return this;
	}

	public Snackbar2 setAnimated(boolean pAnimated) {
		mAnimated = pAnimated;
		return this;
	}

	public Snackbar2 withAnimation(boolean pAnimated) {
		return setAnimated(pAnimated);
	}

	public boolean isShown() {
		return mSnackbar.isShown();
	}

	public boolean isQueued() {
		return mSnackbar.isShownOrQueued() && !mSnackbar.isShown();
	}

	public void show() {
		mSnackbar.show();
	}

	public void dismiss() {
		if (!mAnimated) {
			mSnackbar.getView().setVisibility(View.GONE);
		}
		mSnackbar.dismiss();
	}

	public void hide() {
		dismiss();
	}

	/** Drops the current bar and builds a fresh one with the same message and action. */
	public void reset() {
		mSnackbar.dismiss();
		mSnackbar = Snackbar.make(mView, mTextRes, mDuration);
		if (mActionListener != null) {
			mSnackbar.setAction(mActionTextRes, mActionListener);
		}
	}

}
