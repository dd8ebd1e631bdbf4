/*
 * Loads the expert update list and handles like and share actions for the list screen. The fetched
 * items are kept in `data`, and the screen passes row positions that index into it. A like sends a
 * request for the item at that position. It then reports the result back to the view by that same
 * position. `v` must be attached before any method here runs.
 */
package sen.com.learn.pages.listExpertUpdate

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.education.manager.EducationManager
import id.co.brasaren.core.education.repository.model.ExpertUpdate
import javax.inject.Inject

class ListExpertUpdatePresenter @Inject constructor(
    private val manager: EducationManager,
    private val configManager: ConfigManager
) : BasePresenter<ListExpertUpdateView>() {

    /**
     * Holds the last fetched list. A position passed to `onLikeClicked` or `onShareClicked` must
     * point into it, or `data[pos]` throws.
     */
    internal val data: ArrayList<ExpertUpdate> = arrayListOf()
    /**
     * This is also the path for pull-to-refresh and for the error row's retry, so each call shows
     * the loader and fetches again.
     */
    override fun onReady() {
        v.showLoadingExpertUpdate()
        subscribe {
            manager.getListExpertUpdate()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // Results replace the stored list, so the adapter must be cleared before reloading for
                    // indexes to stay aligned.
                    data.clear()
                    data.addAll(it)
                    v.successLoadExpertUpdate(it)
                }, {
                    v.failedLoadExpertUpdate(it)
                })
        }
    }

    /**
     * The view is told first, which marks the row as in flight before the request starts.
     */
    fun onLikeClicked(pos: Int) {
        v.showLoadingLike(pos)
        subscribe {
            manager.likeExpertUpdate(data[pos].id)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // The new count is worked out from the stored item rather than read from the
                    // server. For example, 12 likes becomes 13.
                    v.successLikeExpertUpdate(pos, data[pos].totalLikes + 1)
                }, {
                    v.failedLikeExpertUpdate(pos, it)
                })
        }
    }

    /**
     * The config values are passed through as they are. The view swaps any null for a default
     * text.
     */
    fun onShareClicked(pos: Int) {
        v.shareExpertUpdate(
            configManager.getSavedConfig().shareHashTag,
            data[pos].content,
            configManager.getSavedConfig().shareExtra,
            configManager.getSavedConfig().shareLink
        )
    }

    fun onRefresh() {
        onReady()
    }
}
