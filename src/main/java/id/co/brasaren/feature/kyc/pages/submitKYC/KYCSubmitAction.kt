/*
 * Defines the actions the submit screen sends to its view model: reset to idle, first load, or
 * back.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC

import id.co.brasaren.core.kyc.model.KYCSubmitTypeModel

sealed class KYCSubmitAction {
    object Idle : KYCSubmitAction()

    data class FirstLoad(val submitTypeModel: KYCSubmitTypeModel) :
        KYCSubmitAction()

    object OnBack : KYCSubmitAction()
}
