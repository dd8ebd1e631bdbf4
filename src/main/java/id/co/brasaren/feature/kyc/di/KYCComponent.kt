/*
 * Dagger singleton component that joins the core KYC, user, stock, payment, context, config,
 * analytics and app-base modules for the KYC feature. It declares only members-injection methods,
 * one per activity, fragment or view model type that receives @Inject fields. KYCActivity and
 * KYCFragment get the instance from the application through KYCComponentProvider in initInjector.
 * Each subclass's injectComponent then calls the overload that matches its own type. Dagger fills
 * only the members visible on the static type passed in, so a new screen needs its own overload
 * here, or its fields stay uninjected.
 */
package id.co.brasaren.feature.kyc.di

import dagger.Component
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.kyc.di.CoreKYCModule
import id.co.brasaren.core.payment.di.CorePaymentModule
import id.co.brasaren.core.stock.di.CoreStockModule
import id.co.brasaren.core.user.di.CoreUserModule
import id.co.brasaren.feature.kyc.fragments.onBoarding.KYCOnBoardingFragment
import id.co.brasaren.feature.kyc.pages.businessSectorPicker.ABusinessSectorPicker
import id.co.brasaren.feature.kyc.pages.cameraKYC.KYCNewCameraActivity
import id.co.brasaren.feature.kyc.pages.coinOnBoardingKYC.KYCCoinOnBoardingActivity
import id.co.brasaren.feature.kyc.pages.landingKYC.ALandingKYC
import id.co.brasaren.feature.kyc.pages.onBoarding.AOnBoardingKYC
import id.co.brasaren.feature.kyc.pages.photoKTP.KYCCameraActivity
import id.co.brasaren.feature.kyc.pages.resubmitKYC.VMResubmitKYC
import id.co.brasaren.feature.kyc.pages.submitCoinCrossSell.KYCCoinCrossSellSubmitActivity
import id.co.brasaren.feature.kyc.pages.submitKYC.KYCSubmitActivity
import id.co.brasaren.feature.kyc.pages.submitKYC.coin.ACoinKYC
import id.co.brasaren.feature.kyc.pages.submitKYC.general.AGeneralKYC
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.AMTKYCActivation
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.MTActivationViewModel
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.form.MTSlikFormFragment
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.form.MTSlikFormViewModel
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.phone.MTPhoneActivationFragment
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.phone.MTPhoneActivationViewModel
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.tnc.MTTNCActivationFragment
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.tnc.MTTNCActivationViewModel
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.video.MTTNCVideoFragment
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.video.MTTNCVideoViewModel
import id.co.brasaren.feature.kyc.pages.successCoinCrossSell.KYCCoinCrossSellSuccessActivity
import id.co.brasaren.feature.kyc.pages.successKYC.ASuccessKYC
import id.co.brasaren.feature.kyc.pages.switchKYC.ASwitchKYC
import id.co.brasaren.feature.kyc.pages.updateBankAccount.AUpdateBankAccount
import id.co.brasaren.feature.kyc.pages.updateBankAccountTNC.AUpdateBankAccountTNC
import id.co.brasaren.feature.kyc.pages.videoKYC.KYCVideoActivity
import javax.inject.Singleton

/**
 * Singleton-scoped bindings are shared only within one component instance, so sharing across
 * screens depends on the provider returning the same instance.
 */
@Singleton
@Component(
    modules = [
        CoreKYCModule::class,
        CoreUserModule::class,
        CoreStockModule::class,
        CorePaymentModule::class,
        ContextModule::class,
        ConfigModule::class,
        AnalyticsModule::class,
        AppBaseModule::class
    ]
)
/**
 * Overloads are picked at compile time by argument type, so passing a subclass typed as its parent
 * injects only the parent's fields.
 */
interface KYCComponent {
    // Activity
    fun inject(activity: ALandingKYC)
    fun inject(activity: AOnBoardingKYC)
    fun inject(activity: ABusinessSectorPicker)
    fun inject(activity: KYCCameraActivity)
    fun inject(activity: KYCVideoActivity)
    /**
     * Both camera activities need overloads because KYCActivity.cameraClass may launch either one,
     * depending on the flag and the API level.
     */
    fun inject(activity: KYCNewCameraActivity)
    fun inject(activity: KYCSubmitActivity)
    fun inject(activity: ASuccessKYC)
    fun inject(activity: AUpdateBankAccount)
    fun inject(activity: AGeneralKYC)
    fun inject(activity: AUpdateBankAccountTNC)
    fun inject(activity: ASwitchKYC)
    fun inject(activity: KYCCoinOnBoardingActivity)
    fun inject(activity: KYCCoinCrossSellSubmitActivity)
    fun inject(activity: KYCCoinCrossSellSuccessActivity)
    fun inject(activity: ACoinKYC)
    /**
     * The margin-trading activation activity hosts the margin-trading fragments injected below.
     */
    fun inject(activity: AMTKYCActivation)

    // Fragment
    fun inject(fragment: KYCOnBoardingFragment)
    /**
     * These fragments come in through KYCFragment.initInjector, so each one must call its overload
     * from injectComponent.
     */
    fun inject(fragment: MTSlikFormFragment)
    fun inject(fragment: MTPhoneActivationFragment)
    fun inject(fragment: MTTNCActivationFragment)
    fun inject(fragment: MTTNCVideoFragment)

    // View Model
    fun inject(viewModel: VMResubmitKYC)
    /**
     * View models get field injection here rather than constructor injection, so whatever creates
     * them must call inject before their injected fields are used.
     */
    fun inject(viewModel: MTActivationViewModel)
    fun inject(viewModel: MTPhoneActivationViewModel)
    fun inject(viewModel: MTTNCActivationViewModel)
    fun inject(viewModel: MTTNCVideoViewModel)
    fun inject(viewModel: MTSlikFormViewModel)

}
