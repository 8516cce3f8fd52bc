package com.news.screens.models.styles;

import java.io.Serializable;

/** A frame's scroll effect; with {@code delay} it starts only once the frame reaches the top. */
public class Effect implements Serializable {
    private EffectType type;
    private boolean delay;

    public Effect(EffectType type) {
        this.type = type;
    }

    public EffectType getType() {
        return type;
    }

    public boolean getDelay() {
        return delay;
    }
}
