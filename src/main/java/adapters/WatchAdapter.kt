package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.AbstractContent
import com.sylavel.api.content.model.CollectionType
import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.fragment.SectionFragment
import com.sylavel.handset.videohub.viewmodels.WatchScreenViewModel
import torvitec.utils.ExtensionsKt2
import video.playStory

/**
 * The section video grid's cells: the first video as the hero, a collection as a carousel (its
 * title over the collection's own list, shown by a [SectionFragment] in [fragmentManager]), every
 * other item as a video cell. A video's tap goes to the host, which plays it or asks for a
 * subscription first, with its story's own values (so the section's slug goes unused).
 */
class WatchAdapter(
    private val fragmentManager: FragmentManager,
    private val items: List<Content>,
    slug: String?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when {
        items[position] is CollectionType -> R.layout.holder_carousel
        position == 0 -> R.layout.holder_hero_video_cell
        else -> R.layout.holder_video_cell
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        // Each carousel hosts its list in a container of its own.
        val container: View? = view.findViewById<View>(R.id.carousel_container)?.apply { id = View.generateViewId() }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (val item = items[position]) {
            is CollectionType -> {
                view.findViewById<TextView>(R.id.carousel_title).text = item.title
                val collection = Section().apply {
                    title = item.title
                    this.slug = item.link
                }
                fragmentManager.beginTransaction()
                    .replace((holder as Holder).container!!.id, SectionFragment.newInstance(collection)).commit()
            }
            else -> {
                val story = item as? NewsStory
                val video = story?.primaryVideo
                view.findViewById<TextView>(R.id.video_title).text = (item as? AbstractContent)?.title
                view.findViewById<TextView>(R.id.video_duration).text =
                    video?.let { WatchScreenViewModel.formatDuration(it.duration) }
                video?.thumbnailLink?.let { Glide.with(view).load(it).into(view.findViewById<ImageView>(R.id.video_image)) }
                view.setOnClickListener {
                    val host = ExtensionsKt2.findActivity(view.context) as? SectionFragment.VideoClickListener
                    if (story != null && video != null && host != null) host.playStory(story)
                }
            }
        }
    }
}
