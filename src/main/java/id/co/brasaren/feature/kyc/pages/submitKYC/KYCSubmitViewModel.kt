/*
 * Turns KYCSubmitAction events into KYCSubmitState values, published through a StateFlow that
 * starts at Idle. FirstLoad builds data from the given type model. Each OnBack moves currentIndex
 * back one and emits MoveForm; at index 0 it emits CloseModule with code 0 instead.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.extentions.Factory
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager
import id.co.brasaren.core.kyc.model.KYCSubmitModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class KYCSubmitViewModel @AssistedInject constructor(
    private val kycAnalyticManager: KYCAnalyticManager
) : AbstractViewModel<KYCSubmitAction>() {

    /**
     * Only ever decreased, and only when above 0, so it never goes below 0.
     */
    private var currentIndex: Int = 0

    /**
     * Stays unset until a FirstLoad action arrives; reading it before then throws.
     */
    lateinit var data: KYCSubmitModel

    private val mutableState: MutableStateFlow<KYCSubmitState> = MutableStateFlow(
        KYCSubmitState.Idle
    )

    val state: StateFlow<KYCSubmitState>
        get() = mutableState

    override fun processEvent(action: KYCSubmitAction) {
        when (action) {

            KYCSubmitAction.Idle -> {
                mutableState.value = KYCSubmitState.Idle
            }

            is KYCSubmitAction.FirstLoad -> {
                data = KYCSubmitModel(action.submitTypeModel)
            }

            KYCSubmitAction.OnBack -> {
                toPreviousForm()
            }
        }
    }

    /**
     * Example: with currentIndex at 2, two OnBack actions emit MoveForm(1) and then MoveForm(0); a
     * third emits CloseModule(0) and leaves the index at 0.
     */
    private fun toPreviousForm() {
        if (currentIndex == 0) {
            closeModule(0)
            return
        }
        currentIndex--
        mutableState.value = KYCSubmitState.MoveForm(currentIndex)
    }

    fun closeModule(resultCode: Int) {
        mutableState.value = KYCSubmitState.CloseModule(resultCode)
    }

    @AssistedFactory
    interface FactoryImpl: Factory<KYCSubmitViewModel>
}
