/*
 * Callbacks the presenter uses to switch the home challenge screen between loading, list, failure
 * and first-time states, open history, show popups, hide.
 */
package sen.com.bonus.fragments.homeChallenge

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.engagement.repository.model.ResponseUserChallenge

interface VHomeChallenge: BaseView {
    fun showLoadingData()
    fun successLoadData(data: ResponseUserChallenge)
    fun failedLoadData(message: String)
    fun onSeeChallenge(data: ResponseUserChallenge)
    fun onShowModal()
    fun showFirstChallenge()
    fun onShowNoChallengeModal()
    fun hideFragment()
}
