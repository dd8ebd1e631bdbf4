/*
 * Presenter for the deposit instruction details screen. Its only action records an analytics event
 * for copying the account number, with entry point "Saldo RDN".
 */
package sen.com.payment.fragments.depositInstructionDetails

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import javax.inject.Inject

class PDepositInstructionDetails @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) : BasePresenter<VDepositInstructionDetails>() {

    fun recordEventTrackerCopy() {
        analyticsManager.recordMixpanelEvent(
            "click_top_up_copy_account_number",
            "entry point",
            "Saldo RDN"
        )
    }
}
