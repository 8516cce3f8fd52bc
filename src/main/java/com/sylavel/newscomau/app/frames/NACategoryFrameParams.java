/*
 * Serializable holder for the four values that drive a category tile, on top of whatever
 * FrameParams carries. The copy constructor hands the source to the superclass, then builds new
 * String, Image and Text objects from the source's values. Null fields stay null, so a copy shares
 * none of these four references with its source.
 */
package com.sylavel.newscomau.app.frames;

import com.annimon.stream.Optional;
import com.news.screens.models.Image;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Text;

import java.io.Serializable;

public class NACategoryFrameParams extends FrameParams implements Serializable {
    private String categoryId;
    private String categoryColor;
    private Image image;
    private Text title;

    public NACategoryFrameParams() {
    }

    public NACategoryFrameParams(NACategoryFrameParams params) {
        super(params);
        // String::new yields a distinct String instance; when the field is null, map is skipped
        // and orElse returns null.
        categoryId = Optional.ofNullable(params.categoryId).map(String::new).orElse(null);
        categoryColor = Optional.ofNullable(params.categoryColor).map(String::new).orElse(null);
        image = Optional.ofNullable(params.image).map(Image::new).orElse(null);
        title = Optional.ofNullable(params.title).map(Text::new).orElse(null);
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryColor() {
        return categoryColor;
    }

    public void setCategoryColor(String categoryColor) {
        this.categoryColor = categoryColor;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public Text getTitle() {
        return title;
    }

    public void setTitle(Text title) {
        this.title = title;
    }
}
