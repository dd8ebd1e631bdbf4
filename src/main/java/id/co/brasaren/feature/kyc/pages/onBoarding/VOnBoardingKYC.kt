/*
 * View contract for the onboarding screen, adding nothing to BaseView.
 */
package id.co.brasaren.feature.kyc.pages.onBoarding

import id.co.brasaren.base.android.base.BaseView

interface VOnBoardingKYC : BaseView {
}
