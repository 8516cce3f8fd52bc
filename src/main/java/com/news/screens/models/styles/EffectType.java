package com.news.screens.models.styles;

/** How a frame moves while its screen scrolls. */
public enum EffectType {
    PARALLAX,
    FIXED
}
