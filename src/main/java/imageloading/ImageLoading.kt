package imageloading

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the image at url into the view. */
fun loadImage(view: ImageView, url: String) {
    Glide.with(view).load(url).into(view)
}
