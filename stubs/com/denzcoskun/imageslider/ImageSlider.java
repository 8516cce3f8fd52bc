// Stand-in for the ImageSlider library's view (com.denzcoskun:imageslider, served only by JitPack):
// it holds the slides and the click listener it is given and draws nothing.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {
    private final List<kg.a_2> images = new ArrayList<>();
    private jg.b_2 itemClickListener;

    public ImageSlider(Context context) {
        super(context);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageList(List<kg.a_2> list) {
        images.clear();
        images.addAll(list);
    }

    public void setItemClickListener(jg.b_2 listener) {
        itemClickListener = listener;
    }
}
