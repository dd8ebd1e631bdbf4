/*
 * Lists the callbacks through which the presenter drives the screen: list load progress,
 * per-position like state and sharing.
 */
package sen.com.learn.pages.listExpertUpdate

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.education.repository.model.ExpertUpdate

interface ListExpertUpdateView: BaseView {
    fun showLoadingExpertUpdate()
    fun successLoadExpertUpdate(expertUpdates: List<ExpertUpdate>)
    fun failedLoadExpertUpdate(error: Throwable)

    fun showLoadingLike(pos: Int)
    fun successLikeExpertUpdate(pos: Int, totalLikes: Int)
    fun failedLikeExpertUpdate(pos: Int, err: Throwable)

    /**
     * Any of the three config-backed values can be null.
     */
    fun shareExpertUpdate(hashTag: String?, content: String, shareExtra: String?, link: String?)
}
