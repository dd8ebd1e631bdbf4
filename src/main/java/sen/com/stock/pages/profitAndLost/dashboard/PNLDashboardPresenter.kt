/*
 * Drives the profit-and-loss dashboard tabs. checkTabsEligibility decides which tabs to show from
 * a config value and the local KYC summary. The active tab comes either from a caller-given enum
 * name or from the saved tab. Each tab selection is saved, sent to analytics and may open an ODT
 * bottom sheet. onReady caches the ODT status in isODTActive and odtStatus, and onTabSelected
 * fetches it again for a bottom sheet only while ODT is not active.
 */
package sen.com.stock.pages.profitAndLost.dashboard

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.kyc.utils.KYCSummaryType
import id.co.brasaren.core.odt.manager.CoreODTManager
import id.co.brasaren.core.odt.utils.account.CoreODTAccountType
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.utils.StockCommonEnum
import io.reactivex.Single
import javax.inject.Inject

class PNLDashboardPresenter @Inject constructor(
    private val manager: StockManager,
    private val kycManager: KYCManager,
    private val utilsManager: UtilsManager,
    private val configManager: ConfigManager,
    private val analyticManager: StockAnalyticManager,
    private val odtManager: CoreODTManager
) :
    BasePresenter<PNLDashboardView>() {

    /**
     * Starts false, so selecting the ODT tab before the first status fetch completes still
     * triggers a fetch.
     */
    private var isODTActive: Boolean = false
    private var odtStatus: CoreODTAccountType? = null

    // skip show ODT bottom sheet if last active tab is ODT
    private var skipShowOdtBottomSheet: Boolean = false

    override fun onReady() {
        // Shows the realized PNL info only if getSpotlightOnboardPNL emits; errors are swallowed.
        subscribe {
            utilsManager.getSpotlightOnboardPNL()
                .subscribe({
                    v.showRealizedPNLInfo()
                }, {})
        }

        // No bottom sheet here; this only caches the status for later tab selections.
        getODTStatus()
    }

    fun checkTabsEligibility() {
        v.showTabsShimmer()
        subscribe {
            Single
                .just(configManager.getProfitAndLossConfigs())
                .pairWith(kycManager.getKYCSummary(KYCSummaryType.LOCAL))
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    it.apply {
                        val isMTEnabled: Boolean = this.second.mtKYCStatusType == KYCStatusType.VERIFIED
                        // The MT tab appears when the config flag is on or MT KYC is verified. For
                        // example, a null config with verified MT KYC gives showTabs(true, false,
                        // true).
                        val isMTTabDisplayed: Boolean = first?.isMTTabDisplayed.orDefault(false) || isMTEnabled
                        val isDTTabDisplayed: Boolean = first?.isDTTabDisplayed.orDefault(false)

                        v.showTabs(isMTTabDisplayed, isDTTabDisplayed, isMTEnabled)
                        v.hideTabsShimmer()
                    }
                }, {
                    // On any error, showTabs falls back to its defaults, all false.
                    v.showTabs()
                    v.hideTabsShimmer()
                })
        }
    }

    /**
     * Both fields are overwritten on every successful fetch; errors leave the previous values
     * untouched.
     */
    private fun getODTStatus(checkBottomSheet: Boolean = false) {
        subscribe {
            odtManager.getLocalStatus()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    isODTActive = it == CoreODTAccountType.Active
                    odtStatus = it

                    if (checkBottomSheet) {
                        // Active and any other status show no sheet.
                        when (odtStatus) {
                            CoreODTAccountType.Ready,
                            CoreODTAccountType.Inactive,
                            CoreODTAccountType.NotExist -> {
                                v.showOdtIntroBoS()
                            }
                            CoreODTAccountType.InProcess -> {
                                v.showOdtWaitingBoS()
                            }
                            else -> {}
                        }
                    }
                }, {})
        }
    }

    fun onTabSelected(tab: String, pos: Int) {
        saveDashboardTabState(tab)
        trackClickAccountTab(tab, pos)

        if (tab == StockCommonEnum.SubProduct.ODT.tag && !isODTActive) {
            // The flag is read before it is reset, so a skip set by the restore suppresses exactly
            // one sheet.
            getODTStatus(!skipShowOdtBottomSheet)
            skipShowOdtBottomSheet = false
        }
    }

    private fun loadPNLDashboardTabState() {
        subscribe {
            // Marks the skip before setActiveTab, so a selection that follows the restore sees the
            // flag.
            manager.getPNLDashboardTab().subscribe({ tab ->
                if (tab == StockCommonEnum.SubProduct.ODT.tag) {
                    skipShowOdtBottomSheet = true
                }

                v.setActiveTab(tab)
            }, {})
        }
    }

    private fun saveDashboardTabState(tab: String) {
        subscribe {
            manager.savePNLDashboardTab(tab).subscribe({}, {})
        }
    }

    private fun trackClickAccountTab(tab: String, pos: Int) {
        val value: String = mapTabValue(tab)
        // pos is zero-based here and sent one-based, so position 0 is reported as 1.
        analyticManager.trackClickPNLAccountTab(value, 1, pos + 1)
    }

    private fun mapTabValue(tab: String): String {
        // Analytics labels: the ODT tag becomes "DT", the MT tag becomes "margin", and any other
        // tag is sent unchanged.
        return when (tab) {
            StockCommonEnum.SubProduct.ODT.tag -> "DT"
            StockCommonEnum.SubProduct.MT.tag -> "margin"
            else -> {
                tab
            }
        }
    }

    fun setActiveTab(activeTab: String?) {
        // A null or empty value falls back to the persisted tab.
        if (activeTab.isNullOrEmpty()) {
            loadPNLDashboardTabState()
        } else {
            // activeTab must be an exact SubProduct constant name, or valueOf throws
            // IllegalArgumentException; the name is converted to its tag.
            val code: String = StockCommonEnum.SubProduct.valueOf(activeTab).tag
            v.setActiveTab(code)
        }
    }

    fun trackOpenDtActivationInProcessBottomSheet() {
        analyticManager.trackOpenDtActivationInProcessBottomSheet()
    }
}
