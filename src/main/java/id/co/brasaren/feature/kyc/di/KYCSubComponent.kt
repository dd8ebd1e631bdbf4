/*
 * Per-feature subcomponent whose factory builds a new instance on each call. KYCInjectionView uses
 * it on attach to inject KYCVideoSelfieView.
 */
package id.co.brasaren.feature.kyc.di

import dagger.Subcomponent
import id.co.brasaren.base.core.di.PerFeature
import id.co.brasaren.feature.kyc.view.kycVideoSelfie.KYCVideoSelfieView

@Subcomponent
@PerFeature
interface KYCSubComponent {

    //View
    fun inject(view: KYCVideoSelfieView)

    @Subcomponent.Factory
    interface Factory {
        fun create(): KYCSubComponent
    }
}
