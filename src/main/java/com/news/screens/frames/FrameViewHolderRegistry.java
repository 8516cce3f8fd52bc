package com.news.screens.frames;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.styles.TextStyleHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/** The view holder factories of the app's frames, by the view types they make holders for. */
public class FrameViewHolderRegistry {

    private final Map<String, FrameViewHolderFactory<?>> factories = new HashMap<>();

    public FrameViewHolderRegistry(FrameViewHolderFactory<?>... factories) {
        for (FrameViewHolderFactory<?> factory : factories) {
            for (String viewType : factory.getViewTypes()) {
                this.factories.put(viewType, factory);
            }
        }
    }

    public FrameViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
        FrameViewHolderFactory<?> factory = factories.get(viewType);
        if (factory == null) {
            throw new IllegalArgumentException("No view holder for frames of view type " + viewType);
        }
        return factory.makeViewHolder(inflater, parent, viewType);
    }

    /** Shows one frame; told when its screen appears, disappears or is destroyed. */
    public static class FrameViewHolder<F extends Frame> extends RecyclerView.ViewHolder {

        private final TextStyleHelper textStyleHelper = new TextStyleHelper();
        private final CompositeDisposable imageRequests = new CompositeDisposable();

        public FrameViewHolder(View itemView) {
            super(itemView);
        }

        /** Binds {@code frame}, cancelling the image loads of the frame bound before. */
        public void bind(F frame) {
            imageRequests.clear();
        }

        protected void addImageRequest(Disposable request) {
            imageRequests.add(request);
        }

        /** Shows {@code text} with its style, or hides the view when there is no text. */
        protected void bindTextView(TextView textView, Text text) {
            if (text == null || text.getText() == null) {
                textView.setVisibility(View.GONE);
                return;
            }
            textView.setVisibility(View.VISIBLE);
            // A holder with a text scale keeps the text following it; without one the text is
            // styled once at scale 1.
            TextScale textScale = getTextScale();
            if (textScale != null) {
                textScale.subscribe(textView, text, getColorStyles());
            } else {
                textStyleHelper.applyToTextView(textView, text, 1f, getColorStyles());
            }
        }

        public void onEvent(Object event) {
        }

        public void onAppear() {
        }

        public void onDisappear() {
        }

        public void onDestroyView() {
            imageRequests.clear();
        }

        /** Told whether the frame is wholly on screen. */
        public void setVisible(boolean visible) {
        }

        /** Told whether any of the frame is on screen. */
        public void setPartiallyVisible(boolean partiallyVisible) {
        }

        /** The text scale the holder's text follows; a plain container gives none. */
        protected TextScale getTextScale() {
            return null;
        }

        /** The screen's colour styles by name, for text that names one; a plain container gives none. */
        protected Map<String, ColorStyle> getColorStyles() {
            return null;
        }

        /** Whether the holder must be told as it comes into and leaves view. */
        public boolean needsVisibleObserver() {
            return false;
        }

        /** The view that moves with the frame's scroll effect, if it has one. */
        public View getParallaxView() {
            return null;
        }
    }
}
