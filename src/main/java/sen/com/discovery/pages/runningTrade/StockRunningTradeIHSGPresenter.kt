/*
 * Loads the KYC summary and passes its stock KYC status to exactly one view callback. If the
 * request fails, it reports the error message to the view instead.
 */
package sen.com.discovery.pages.runningTrade

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCStatusType

import javax.inject.Inject

class StockRunningTradeIHSGPresenter @Inject constructor(
  private val kycManager: KYCManager
) : BasePresenter<StockRunningTradeIHSGView>() {

  override fun onReady() {
    loadUserStatus()
  }

  private fun loadUserStatus() = subscribe {
    kycManager.getKYCSummary()
      .mapDefaultThreading()
      .mapNetworkErrors()
      .subscribe({
        // VERIFIED does nothing, and any status not listed here gets the same handling as
        // REJECTED.
        when (it.stockKYCStatusType) {
          KYCStatusType.ERROR -> v.showKYCError()
          KYCStatusType.REJECTED -> v.showContactCS()
          KYCStatusType.IN_ACTIVE -> v.showUserNotKYC()
          KYCStatusType.VERIFYING -> v.showUserKYCVerifying()
          // Verified users may stay on the screen
          KYCStatusType.VERIFIED -> Unit
          else -> v.showContactCS()
        }
      }, {
        // A throwable with no message gives an empty string.
        v.failedLoadData(it.localizedMessage ?: "")
      })
  }

}
