package com.news.screens.models.frames;

import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Text;

/** Params of a body frame: its multiline text. */
public class BodyFrameParams extends FrameParams {
    private Text body;

    public Text getBody() {
        return body;
    }
}
