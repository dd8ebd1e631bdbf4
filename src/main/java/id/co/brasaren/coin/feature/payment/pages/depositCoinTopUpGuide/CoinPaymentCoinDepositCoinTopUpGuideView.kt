/*
 * Declares the callbacks the guide presenter uses to report loading, a loaded list of guides, or a
 * failure message.
 */
package id.co.brasaren.coin.feature.payment.pages.depositCoinTopUpGuide

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinTopUpGuide

interface CoinPaymentCoinDepositCoinTopUpGuideView : BaseView {

    fun showLoadingGuide()
    fun successLoadGuide(guides: List<CoinTopUpGuide>)
    fun failedLoadGuide(message: String)
}
