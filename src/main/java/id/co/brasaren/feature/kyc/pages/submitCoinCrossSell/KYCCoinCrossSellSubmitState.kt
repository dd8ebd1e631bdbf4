/*
 * Models the submit screen as idle, asking for a video selfie, or carrying a boolean Resource;
 * loading() builds that resource variant in its loading status.
 */
package id.co.brasaren.feature.kyc.pages.submitCoinCrossSell

import id.co.brasaren.base.network.objects.Resource

sealed class KYCCoinCrossSellSubmitState {
    object Idle : KYCCoinCrossSellSubmitState()
    object ShouldTakeVideo : KYCCoinCrossSellSubmitState()
    data class ResourceState(val resource: Resource<Boolean>) : KYCCoinCrossSellSubmitState()

    companion object {
        fun loading(): KYCCoinCrossSellSubmitState {
            return ResourceState(Resource.loading())
        }
    }
}
