/*
 * Loads the deposit account details and the deposit guides together once the screen is ready, then
 * hands both to the view. The three public fields keep the last loaded account details so other
 * callers can read them after the load. The copy tracking method is separate and can be called at
 * any time.
 */
package sen.com.payment.pages.depositInstruction

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.payment.manager.PaymentManager
import id.co.brasaren.core.user.manager.UserManager

import javax.inject.Inject

class PDepositInstruction @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val manager: PaymentManager,
    private val userManager: UserManager
) : BasePresenter<VDepositInstruction>() {

    /**
     * These start empty and stay empty until a load succeeds. Null parts of the loaded result are
     * stored as empty strings.
     */
    var bankNameRDN: String = ""
    var bankRDNHolder: String = ""
    var bankRDNAccount: String = ""

    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        // Both loading states are shown before the combined request starts, so the view sees them
        // before any result.
        v.showLoadingBalance()
        v.showLoadingGuides()

        // The balance and guide requests are joined so the success handler gets both results at
        // once. The only error callback is failedLoadBalance, so the guides have no failure path
        // of their own.
        subscribe {
            userManager.getStockRDNBalance()
                .pairWith(manager.getDepositInstructions())
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ (stockRDN, guides) ->
                    bankNameRDN = stockRDN.bankNameRDN ?: ""
                    bankRDNHolder = stockRDN.bankCustomerNameRDN ?: ""
                    bankRDNAccount = stockRDN.bankCustomerAccRDN ?: ""

                    // The bank name is passed as both bankName and bankNameRDN.
                    v.successLoadBalance(
                        bankName = stockRDN.bankNameRDN ?: "",
                        bankAccount = stockRDN.bankCustomerAccRDN ?: "",
                        bankHolder = stockRDN.bankCustomerNameRDN ?: "",
                        bankNameRDN = stockRDN.bankNameRDN ?: ""
                    )
                    v.successLoadGuides(guides)
                }, { v.failedLoadBalance(it) })
        }
    }

    /**
     * Sends one event with a fixed name and one fixed property value.
     */
    fun recordEventTrackerCopy() {
        analyticsManager.recordMixpanelEvent(
            "click_top_up_copy_account_number",
            "entry point",
            "Saldo RDN"
        )
    }

}
