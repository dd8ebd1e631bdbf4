/*
 * Drives the coin cross-sell KYC submit screen by turning actions into states. processEvent routes
 * each action. CheckVideoSelfie collects the video selfie availability flow, and an approved
 * result starts submitForm, which collects the submission flow; any other outcome asks for a
 * video. Each emitted Resource becomes a ResourceState or ShouldTakeVideo through setState, and a
 * successful submission also sends an analytics event.
 */
package id.co.brasaren.feature.kyc.pages.submitCoinCrossSell

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import id.co.brasaren.base.android.extentions.Factory
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.feature.kyc.di.KYCViewModel

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class KYCCoinCrossSellSubmitViewModel @AssistedInject constructor(
    private val kycManager: KYCManager,
    private val analyticManager: KYCAnalyticManager,
) : KYCViewModel<KYCCoinCrossSellSubmitAction, KYCCoinCrossSellSubmitState>(
    KYCCoinCrossSellSubmitState.Idle
) {

    override fun processEvent(action: KYCCoinCrossSellSubmitAction) {
        when (action) {
            KYCCoinCrossSellSubmitAction.Idle -> setState(KYCCoinCrossSellSubmitState.Idle)
            KYCCoinCrossSellSubmitAction.CheckVideoSelfie -> checkVideoSelfieAvailability()
            KYCCoinCrossSellSubmitAction.SubmitForm -> submitForm()
            KYCCoinCrossSellSubmitAction.SendOnStartEvent -> {
                analyticManager.sendOpenKYCCoinCrossSellInstantEvent()
            }
        }
    }

    private fun checkVideoSelfieAvailability() {
        observe {
            // stateIn with Eagerly starts collecting at once in the scope that observe provides;
            // the null initial value never reaches the handler, which runs only inside mapLatest.
            kycManager.getVideoSelfieAvailability().mapLatest {
                onHandleCheckVideoResource(it)
            }.stateIn(this, SharingStarted.Eagerly, null)
        }
    }

    internal fun onHandleCheckVideoResource(resource: Resource<Boolean>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // Success with null data counts as not approved, so the user is sent to take a
                // video.
                val isApproved = resource.data == true
                if (isApproved) {
                    submitForm()
                } else {
                    setState(KYCCoinCrossSellSubmitState.ShouldTakeVideo)
                }
            }

            // A failed availability check also falls back to asking for a video instead of showing
            // the error.
            Status.ERROR -> {
                setState(KYCCoinCrossSellSubmitState.ShouldTakeVideo)
            }

            Status.LOADING -> setState(KYCCoinCrossSellSubmitState.ResourceState(Resource.loading()))
            else -> {}
        }
    }

    private fun submitForm() {
        observe {
            kycManager.submitCoinCrossSellKYCForm().mapLatest {
                onHandleSubmitResource(it)
            }.stateIn(this, SharingStarted.Eagerly, null)
        }
    }

    internal fun onHandleSubmitResource(resource: Resource<Boolean>) {
        when (resource.status) {
            Status.SUCCESS -> {
                analyticManager.sendKYCCoinCrossSellInstantSuccessEvent()
                // Comparing data with true turns null into false, so the success state always
                // carries a non-null boolean.
                setState(KYCCoinCrossSellSubmitState.ResourceState(Resource.success(resource.data == true)))
            }

            Status.ERROR -> {
                setState(KYCCoinCrossSellSubmitState.ResourceState(Resource.error(error = resource.error)))
            }

            Status.LOADING -> {
                setState(KYCCoinCrossSellSubmitState.ResourceState(Resource.loading()))
            }

            else -> {}
        }
    }

    /**
     * Assisted factory through which dependency injection creates this view model.
     */
    @AssistedFactory
    interface FactoryImpl : Factory<KYCCoinCrossSellSubmitViewModel>
}
