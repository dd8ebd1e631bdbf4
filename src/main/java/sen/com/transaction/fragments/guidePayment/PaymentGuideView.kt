/*
 * Callbacks the payment guide presenter uses to report loading, a loaded guide list, or a failure
 * message.
 */
package sen.com.transaction.fragments.guidePayment

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.investmentPlan.PaymentGuide

interface PaymentGuideView : BaseView {

    fun showLoadingGuides()

    fun successLoadGuides(guides: List<PaymentGuide>)

    fun failedLoadGuides(message: String)
}
