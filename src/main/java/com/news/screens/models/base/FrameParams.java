package com.news.screens.models.base;

import com.news.screens.models.styles.Effect;
import com.news.screens.models.styles.Margin;

import java.io.Serializable;

/** What the app JSON says about one frame; {@code type} names the frame factory that builds it. */
public class FrameParams implements Serializable {
    private String type;
    private Margin margin;
    private Effect effect;

    public FrameParams() {
    }

    public FrameParams(FrameParams other) {
        type = other.type;
        margin = other.margin;
        effect = other.effect;
    }

    public String getType() {
        return type;
    }

    public Margin getMargin() {
        return margin;
    }

    public Effect getEffect() {
        return effect;
    }

    public void setEffect(Effect effect) {
        this.effect = effect;
    }
}
