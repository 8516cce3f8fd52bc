/*
 * Supplies a ViewPager2 with one VerticalVideoFragment per entry of videoList, passing a
 * VerticalVideo's fields to the fragment's factory. FragmentStateAdapter owns the fragments'
 * lifecycles. This class only builds the fragments and stops their video when a page's view leaves
 * the window or the adapter leaves its RecyclerView. Both stop paths share fragmentFor, which
 * finds a page's fragment by matching the parent of the fragment's view to the holder's item view.
 */
package com.sylavel.videos.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.sylavel.videos.ui.fragment.VerticalVideoFragment
import com.sylavel.videos.ui.models.VerticalVideo
import n50.a_2
import kotlin.properties.Delegates

/**
 * Pager fragment adapter for vertical swipe feed
 * */
internal class VideoPagerFragmentAdapter(
    val fragmentManager: FragmentManager,
    val lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The change callback is empty, so assigning a new list does not refresh the pager by itself.
     * getItemCount and createFragment read whatever list is current.
     */
    var videoList: List<Any> by Delegates.observable(emptyList()) { _, _, _ -> }

    override fun onViewDetachedFromWindow(holder: FragmentViewHolder) {
        super.onViewDetachedFromWindow(holder)

        a_2.a.j("VerticalVideoFragment").a("detached from window: $holder")
        // The fragment is looked up by the holder's container view; other fragment types are skipped.
        fragmentFor(holder)?.videoView?.stopPlayback()
    }

    /**
     * Matching uses identity against the holder's item view. It returns null when no fragment's
     * view sits in that container or when the match is not a VerticalVideoFragment.
     */
    private fun fragmentFor(holder: FragmentViewHolder): VerticalVideoFragment? =
        fragmentManager.fragments.firstOrNull { it.view?.parent === holder.itemView } as? VerticalVideoFragment


    override fun createFragment(position: Int): Fragment {
        // The position must be within videoList. Any entry that is not a VerticalVideo still gets
        // a page, built from ten empty strings.
        return when (val video = videoList[position]) {
            is VerticalVideo -> {
                VerticalVideoFragment.newInstance(
                    video.videoId,
                    video.videoTitle,
                    video.videoDescription,
                    video.link,
                    video.originalSource,
                    video.creditedSource,
                    video.contentType,
                    video.mediaFormat,
                    video.contentKeyword,
                    video.capiId
                )
            }
            else -> VerticalVideoFragment.newInstance(
                "", "", "", "", "", "", "", "","",""
            )
        }
    }

    override fun getItemCount(): Int = videoList.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        a_2.a.j("VerticalVideoFragment").a("detached from window: $recyclerView")
        (0 until recyclerView.childCount).forEach { index ->
            (recyclerView.getChildViewHolder(recyclerView.getChildAt(index)) as? FragmentViewHolder)?.let {
                fragmentFor(it)?.videoView?.stopPlayback()
            }
        }
    }
}
