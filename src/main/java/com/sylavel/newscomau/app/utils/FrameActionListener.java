package com.sylavel.newscomau.app.utils;

import app.util.PlayerState;

/** A screen that acts on a frame's request, with the frame's player state. */
public interface FrameActionListener {
    <T> void frameAction(T params, PlayerState frameState);
}
