package com.sylavel.api.content.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A story made of pictures: the story fields plus the gallery's images in order.
 */
public class ImageGallery extends NewsStory {

    @SerializedName("galleryImages")
    protected List<Image> galleryImages;

    public ImageGallery() {
        contentType = ContentType.IMAGE_GALLERY;
    }

    public List<Image> getGalleryImages() {
        return galleryImages;
    }
}
