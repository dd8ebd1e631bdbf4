/*
 * Lists the four actions that the coin cross-sell submit view model accepts through processEvent.
 */
package id.co.brasaren.feature.kyc.pages.submitCoinCrossSell

sealed class KYCCoinCrossSellSubmitAction {
    object Idle : KYCCoinCrossSellSubmitAction()
    object SendOnStartEvent : KYCCoinCrossSellSubmitAction()
    object CheckVideoSelfie : KYCCoinCrossSellSubmitAction()
    object SubmitForm : KYCCoinCrossSellSubmitAction()
}
