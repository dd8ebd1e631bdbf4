/*
 * Adapts the endless-scroll base listener so that each load-more event posts the given callback to
 * the RecyclerView, which makes it run after the current scroll callback returns. The layout
 * manager must be a LinearLayoutManager, otherwise the cast throws during construction.
 */
package id.co.brasaren.base.android

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener

class LoadMoreScrollListener(
    private val recyclerView: RecyclerView,
    private val onLoadMode: () -> Unit,
    manager: RecyclerView.LayoutManager?
) : EndlessRecyclerViewScrollListener(manager as LinearLayoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        recyclerView.post {
            onLoadMode()
        }
    }
}
