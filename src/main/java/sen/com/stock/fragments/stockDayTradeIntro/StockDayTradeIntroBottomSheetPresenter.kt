/*
 * Runs the day-trade intro bottom sheet. On ready, it starts two independent requests: one fetches
 * a multiplier to build the two intro pages, and one checks the account status so a pending or
 * active account is sent elsewhere. registerODTAccount registers the account, then refreshes the
 * status before reporting success. Whichever call shows the loading indicator expects a later
 * callback in the chain to hide it.
 */
package sen.com.stock.fragments.stockDayTradeIntro

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.odt.manager.CoreODTManager
import id.co.brasaren.core.odt.utils.account.CoreODTAccountType
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import sen.com.stock.R
import javax.inject.Inject

class StockDayTradeIntroBottomSheetPresenter @Inject constructor(
    private val coreODTManager: CoreODTManager,
    private val stockAnalyticManager: StockAnalyticManager
) : BasePresenter<StockDayTradeIntroBottomSheetView>() {

    /**
     * Fallback put into the first description when the multiplier request fails or yields a null
     * value.
     */
    private val defaultMultiplier = "7"

    /**
     * The two requests are not chained, so the pages may be set up before or after the status
     * redirect fires.
     */
    override fun onReady() {
        getDTMultiplier()
        checkODTStatus()
    }

    private fun getDTMultiplier() {
        subscribe {
            coreODTManager.getDefaultDTMultiplier()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    setupODTIntro(it.value)
                }, {
                    // Errors still build both pages with the fallback, so the pager is never left
                    // unset.
                    setupODTIntro(null)
                })
        }
    }

    private fun checkODTStatus() {
        v.showLoading()
        subscribe {
            coreODTManager.getAccountStatus()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ data ->
                    v.hideLoading()
                    val odtStatus = CoreODTAccountType.findByKey(data.odtStatus)
                    // Any other status leaves the intro visible so the user can register.
                    if (odtStatus == CoreODTAccountType.InProcess) {
                        v.showODTWaitingBottomSheet()
                    } else if (odtStatus == CoreODTAccountType.Active) {
                        v.navigateToODTLanding()
                    }
                }, {
                    v.hideLoading()
                    // orEmpty passes an empty string when the throwable has no message.
                    v.onFailedLoadData(it.localizedMessage.orEmpty())
                })
        }
    }

    private fun setupODTIntro(value : String?) {
        val listData = arrayListOf(
            StockBottomSheetViewPagerItem(
                R.drawable.img_stock_day_trade_intro_1,
                getString(R.string.ODT_BOTTOM_SHEET_INTRO_TITLE_1),
                getString(R.string.ODT_BOTTOM_SHEET_INTRO_DESC_1,value ?: defaultMultiplier)
            ),
            StockBottomSheetViewPagerItem(
                R.drawable.img_stock_day_trade_intro_2,
                getString(R.string.ODT_BOTTOM_SHEET_INTRO_TITLE_2),
                getString(R.string.ODT_BOTTOM_SHEET_INTRO_DESC_2)
            )
        )

        v.setupViewPager(listData)
    }

    fun registerODTAccount(){
        v.showLoading()

        subscribe {
            coreODTManager.registerAccountOnDemand(0.0)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // Loading stays visible here; updateOdtStatus hides it after the status
                    // refresh.
                    updateOdtStatus()
                }, {
                    v.hideLoading()
                    v.onFailedLoadData(it.localizedMessage.orEmpty())
                })
        }
    }

    // Registration already succeeded here, so a failed status refresh still reports success.
    private fun updateOdtStatus(){
        subscribe {
            coreODTManager.getAccountStatus()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.hideLoading()
                    v.onSuccessRegister()
                }, {
                    v.hideLoading()
                    v.onSuccessRegister()
                })
        }
    }

    /**
     * These track methods forward to analytics only and touch no presenter state.
     */
    fun trackOpenDtIntroBottomSheet(){
        stockAnalyticManager.trackOpenDtIntroBottomSheet()
    }

    fun trackUserConfirmToActivateDayTrade(){
        stockAnalyticManager.trackUserConfirmToActivateDayTrade()
    }

    fun trackOpenDtActivationInProcessBottomSheet(){
        stockAnalyticManager.trackOpenDtActivationInProcessBottomSheet()
    }
}
