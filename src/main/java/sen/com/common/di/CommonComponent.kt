/*
 * Declares the singleton Dagger graph shared by the common screens, built from the context, base,
 * analytics, config and payment modules. Its inject methods fill the @Inject fields of the listed
 * view model and activities, such as the presenter in BankPickerActivity.
 */
package sen.com.common.di

import dagger.Component
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.layout.imagePicker.AImagePicker
import id.co.brasaren.base.layout.platform.generic_onboarding.OnBoardingViewModel
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.payment.di.CorePaymentModule
import sen.com.common.pages.bankPicker.BankPickerActivity
import sen.com.common.pages.cityPicker.CityPickerActivity
import javax.inject.Singleton

@Singleton
@Component(modules = [
    ContextModule::class,
    AppBaseModule::class,
    AnalyticsModule::class,
    ConfigModule::class,
    CorePaymentModule::class
])
interface CommonComponent {

    fun inject(vm: OnBoardingViewModel)

    fun inject(activity: CityPickerActivity)

    /**
     * BankPickerActivity.injectComponent calls this to get its BankPickerPresenter.
     */
    fun inject(activity: BankPickerActivity)

    fun inject(activity: AImagePicker)

}
