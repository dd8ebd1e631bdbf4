/*
 * Display and navigation callbacks that PChallenge calls to show challenge data, guides,
 * completion states, badge modals and mission routes.
 */
package sen.com.bonus.pages.challenge

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.engagement.repository.model.Challenge
import id.co.brasaren.core.engagement.repository.model.ResponseUserChallenge

interface VChallenge : BaseView {

    fun onShowData(data: ResponseUserChallenge)

    fun onShowModal(item: Challenge)

    fun onShowFinishModal()

    fun onShowGuide(items: List<CharSequence>)

    fun showLoading()

    fun showCompleteChallenge()

    fun showIncompleteChallenge()

    /**
     * PChallenge passes either "referral" or "theme_fund_list_v2".
     */
    fun goToMission(route: String)
}
