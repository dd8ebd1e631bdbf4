/*
 * Callbacks the history presenter makes: loading, the list or a failure message, and the free-fee
 * end date.
 */
package sen.com.bonus.pages.bonusFreeFeeHistory

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.engagement.repository.model.FreeFee

interface VBonusFreeFeeHistory : BaseView {
    fun showLoadingHistory()
    fun successLoadHistory(items: List<FreeFee>?)
    fun failedLoadHistory(message:String)
    fun showFreeFeeEndDate(freeFeeEnd: String?)
}
