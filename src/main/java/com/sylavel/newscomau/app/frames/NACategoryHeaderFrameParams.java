package com.sylavel.newscomau.app.frames;

import com.news.screens.models.Image;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Text;

/**
 * Params for NACategoryHeaderFrame: the header's title and image, and the id ({@code value}) and
 * domain the follow toggle stores.
 */
public class NACategoryHeaderFrameParams extends FrameParams {
    private Text title;
    private Image image;
    private String value;
    private String domain;

    public Text getTitle() {
        return title;
    }

    public Image getImage() {
        return image;
    }

    public String getValue() {
        return value;
    }

    public String getDomain() {
        return domain;
    }
}
