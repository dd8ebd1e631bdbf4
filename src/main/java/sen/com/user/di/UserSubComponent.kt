/*
 * Per-feature Dagger subcomponent, made through its no-argument Factory, that injects the home CTA
 * fragment, the profile banner view model and the transaction confirmation activity.
 */
package sen.com.user.di

import dagger.Subcomponent
import id.co.brasaren.base.core.di.PerFeature
import sen.com.user.fragments.homeCTA.FHomeCTA
import sen.com.user.fragments.profileBanner.ProfileBannerViewModel
import sen.com.user.pages.confirmationTransaction.ConfirmationsTransactionActivity

@PerFeature
@Subcomponent
interface UserSubComponent {
    fun inject(ctl: FHomeCTA)
    fun inject(vm: ProfileBannerViewModel)
    fun inject(act: ConfirmationsTransactionActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): UserSubComponent
    }
}
