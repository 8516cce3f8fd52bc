package images

import com.sylavel.api.article.R

/** The drawables the config names by resource name (a utility's image). */
object ImageResources {
    /** The drawable named name, else defaultId. */
    fun getDrawableId(name: String?, defaultId: Int): Int =
        if (name.isNullOrEmpty()) defaultId
        else runCatching { R.drawable::class.java.getField(name).getInt(null) }.getOrDefault(defaultId)
}
