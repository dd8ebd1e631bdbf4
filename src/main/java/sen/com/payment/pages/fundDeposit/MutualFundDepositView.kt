/*
 * Contract for the mutual fund deposit screen. It covers fund and page loading, amount entry and
 * validation, payment method and promo code, KYC states, deposit submission and auto-buy. The
 * presenter also queries it: isAutoBuySwitchEnabled and getBottomNote return values it reads.
 */
package sen.com.payment.pages.fundDeposit

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.platform.model.auto_buy_mf.AutoBuyMutualFundConfirmationModel
import id.co.brasaren.base.layout.platform.model.payment.PaymentChannelModel
import id.co.brasaren.core.education.repository.model.faq.FAQItem

interface MutualFundDepositView : BaseView {
    fun showLoadingFundData()
    fun successLoadFundData(
        themeName: String,
        fundType: String,
        imageName: String?,
        isPocketPlus: Boolean?,
        minimumAmount: Double
    )

    /**
     * The throwable is nullable, so implementations must handle a failure with no cause.
     */
    fun failedLoadFundData(throwable: Throwable?)

    fun showLoadingData()
    fun successLoadData()
    fun failedLoadData(throwable: Throwable?)

    fun showListMoney(listMoney: List<String>)
    fun updateValidation(isValid: Boolean)
    fun updatePaymentMethod(paymentChannelModel: PaymentChannelModel)

    fun showErrorPromoCode(message: String)

    // Validation Handle
    fun isAutoBuySwitchEnabled(): Boolean
    fun getBottomNote(): String
    fun showSubmittingDeposit()
    fun failedSubmitDeposit(message: String)
    /**
     * promoCodeApplied defaults to false, so callers without a promo can omit it. orderID may be
     * null.
     */
    fun successSubmitDeposit(transactionID: String, fundType: String, promoCodeApplied: Boolean = false, cashBackAmount: Double, orderID: String?, paymentMethod: String)
    fun toSelectPaymentPage(preSelectPaymentMethod: PaymentChannelModel?, fundId: Int?)
    fun onOpenFAQPage(faqItem: FAQItem)
    fun showMustKYC()
    fun showKYCVerifying()
    fun showRejectedKYC()

    fun showDepositAmount(depositAmount: Double)
    /**
     * The show flag both shows and hides this error through the same call. The same applies to
     * showErrorValidMultipleValue.
     */
    fun showErrorMinimumAmount(show: Boolean, minAmount: Double)
    fun errorInvalidDepositAmount()
    fun showErrorValidMultipleValue(show: Boolean)
    fun clearSelectedListMoney()
    fun clearPromoCode()
    /**
     * paymentChannelName may be null, so implementations must handle a missing channel name.
     */
    fun showAvailableCashSufficient(sufficient: Boolean, paymentChannelName: String?)
    fun submitAutoBuy(autoBuyMutualFundConfirmationModel: AutoBuyMutualFundConfirmationModel)
    fun showAutoBuyFirstTimeGuidance()

    @Deprecated("unused because change flow")
    fun showConfirmDeposit(fee: Double, depositAmount: Double, themeName: String?, paymentChannel: PaymentChannelModel?)
}
