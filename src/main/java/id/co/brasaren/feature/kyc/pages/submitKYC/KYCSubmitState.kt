/*
 * States the submit screen reacts to: idle, show the form at an index, or close with a result
 * code.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC

sealed class KYCSubmitState {
    object Idle : KYCSubmitState()

    data class MoveForm(val index: Int) : KYCSubmitState()
    data class CloseModule(val resultCode: Int) : KYCSubmitState()
}
