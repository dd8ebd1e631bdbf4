/*
 * Presenter for the KYC onboarding screen; sendKYCEvent forwards to
 * KYCAnalyticManager.sendKYCUspProductEvent and keeps no state of its own.
 */
package id.co.brasaren.feature.kyc.pages.onBoarding

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager
import javax.inject.Inject

class POnBoardingKYC @Inject constructor(
    private val kycAnalyticManager: KYCAnalyticManager
) : BasePresenter<VOnBoardingKYC>() {

    fun sendKYCEvent() {
        kycAnalyticManager.sendKYCUspProductEvent()
    }
}
