package sen.com.user.fragments.homeCTA

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.user.model.CTA

/**
 * Callbacks the presenter uses to drive the carousel: loading, showing, failing, navigating and
 * removing cards.
 */
interface VHomeCTA : BaseView {
    fun showCTA(sliders: List<CTA>)
    fun failedLoadData(error: Throwable)
    fun toActionPage(action: String)
    fun closeCTA(pos: Int)
    fun showLoading()
}
