/*
 * Writes one boolean preference when the coin onboarding page closes: setShowPageFlag stores true
 * under IS_HIDE_KYC_ONBOARD whatever result the page returns.
 */
package id.co.brasaren.feature.kyc.pages.coinOnBoardingKYC

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.storage.models.BrasarenPreference
import javax.inject.Inject

class KYCCoinOnBoardingPresenter @Inject constructor(
    private val preference: BrasarenPreference
) : BasePresenter<KYCCoinOnBoardingView>() {

    fun setShowPageFlag() {
        preference.putData("IS_HIDE_KYC_ONBOARD", true)
    }

}
