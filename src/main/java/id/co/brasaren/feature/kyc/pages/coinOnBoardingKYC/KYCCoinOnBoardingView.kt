/*
 * Declares no members of its own and only serves as the view type of KYCCoinOnBoardingPresenter.
 */
package id.co.brasaren.feature.kyc.pages.coinOnBoardingKYC

import id.co.brasaren.base.android.base.BaseView

interface KYCCoinOnBoardingView : BaseView
