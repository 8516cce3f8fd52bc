package com.sylavel.api.article.component

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list scrolls down to within [visibleItemCount] rows of its end.
 * It asks once until [setLoaded] says that load has finished.
 */
abstract class EndlessScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val visibleItemCount: Int
) : RecyclerView.OnScrollListener() {
    private var loading = false

    abstract fun onLoadMore()

    fun setLoaded() {
        loading = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || loading) return
        if (layoutManager.findLastVisibleItemPosition() + visibleItemCount >= layoutManager.itemCount) {
            loading = true
            onLoadMore()
        }
    }
}
