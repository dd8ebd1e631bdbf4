/*
 * Submits the margin trading activation request from the terms page and records analytics around
 * it. `submitMTActivation` sends a submit event and shows loading before the request. On success
 * it hides loading, sends the success event, records time spent and then finishes. On failure it
 * passes the error message on. Time-spent tracking runs in its own subscription, sends an event
 * only when the utils manager emits a value, and ignores its own errors.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.tnc

import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.model.request.RequestSubmitMTActivation
import javax.inject.Inject

class MTTNCActivationViewModel: BaseViewModel<MTTNCActivationView>() {
    @Inject
    lateinit var kycAnalyticManager: KYCAnalyticManager

    @Inject
    lateinit var manager: KYCManager


    @Inject
    lateinit var utilsManager: UtilsManager

    /**
     * `timerTrack` defaults to 0 and is passed unchanged to the time-spent lookup under the key
     * "spent_TnC".
     */
    fun submitMTActivation(params: RequestSubmitMTActivation, timerTrack: Long = 0) {
        v.showLoadingSubmitKYC()
        kycAnalyticManager.sendKYCSubmitTNCMTEvent()
        subscribe {
            manager.submitMTKYC(params)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.hideLoadingSubmitKYC()
                    kycAnalyticManager.sendKYCMarginTradingSuccessEvent()
                    // `isLeave` is false because this call follows a completed submit.
                    trackTimeSpentEvent(false, timerTrack)
                    v.onFinishSubmit()
                }, {
                    // A null localized message is passed on as an empty string.
                    v.errorSubmitKYC(it.localizedMessage ?: "")
                })
        }
    }

    private fun trackTimeSpentEvent(isLeave: Boolean = false, timerTrack: Long) {
        subscribe {
            utilsManager.getCanTrackTimeSpent("spent_TnC", timerTrack)
                .subscribe({
                    // A null duration from the lookup is sent as an empty string via `orEmpty`.
                    kycAnalyticManager.sendKYCTrackMTSpendEvent(
                        isLeave = isLeave,
                        duration = it.orEmpty()
                    )
                }, {
                    // Tracking failures are ignored
                })
        }
    }
}
