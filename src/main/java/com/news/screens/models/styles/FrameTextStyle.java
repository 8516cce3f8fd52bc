package com.news.screens.models.styles;

/** A text style the app JSON names, which a frame's texts refer to by that name. */
public class FrameTextStyle extends TextStyle {
}
