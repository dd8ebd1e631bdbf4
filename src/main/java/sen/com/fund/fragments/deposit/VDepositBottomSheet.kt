/*
 * Callbacks a deposit sheet implements: validation errors, amount and return display, allocation
 * loading results, submission outcome and the jump to payment selection.
 */
package sen.com.fund.fragments.deposit

import id.co.brasaren.core.fund.model.portfolio.DetailsAllocation

interface VDepositBottomSheet {

    fun errorInvalidFundId()
    fun errorInvalidFundType()
    fun errorInvalidDepositAmount()
    fun errorRequiredCheckInsurance()

    fun showAlert(message: String)
    fun showMinimumAmount(minAmount: Double)
    fun showErrorMinimumAmount(show: Boolean, minAmount: Double)
    fun showReturns(returns: Double, depositAmount: Double)
    fun showDepositAmount(depositAmount: Double)
    fun showDepositHint(defaultAmount: Double)
    fun showListMoney(listMoney: ArrayList<Double>)
    fun showReminder(show: Boolean)

    /**
     * showDetails defaults to true, so callers that omit it get the detailed loading state.
     */
    fun showLoadingAllocation(showDetails: Boolean = true)
    /**
     * showDetails defaults to true here too.
     */
    fun successLoadAllocation(details: List<DetailsAllocation>, showDetails: Boolean = true)
    fun failedLoadAllocation(message: String)

    fun clearSelectedListMoney()

    fun updateAllocation(amount: Double)

    fun showSubmittingDeposit()
    fun openPDF(insurancePDFUrl: String)
    /**
     * A single submission can return several ids; hasPromoCode is false unless passed.
     */
    fun successSubmitDeposit(
        id: List<String>,
        type: String,
        hasPromoCode: Boolean = false
    )

    fun failedSubmitDeposit(message: String)

    /**
     * The fund, bundle and plan ids and the promo code are nullable, so the payment page must
     * handle any of them being absent.
     */
    fun toSelectPaymentPage(
        type: String,
        depositAmount: Double,
        remind: Boolean,
        promoCode: String?,
        fundID: Int?,
        fundBundleId: Int?,
        planID: Int?
    )
}
