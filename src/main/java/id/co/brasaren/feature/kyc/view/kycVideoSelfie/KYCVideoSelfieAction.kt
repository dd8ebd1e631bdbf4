/*
 * Closed set of actions for the KYC video selfie flow. OnVideoTaken carries the recorded file and
 * FirstLoad carries the initial model. The other four actions are data-free singletons.
 */
package id.co.brasaren.feature.kyc.view.kycVideoSelfie

import id.co.brasaren.core.kyc.model.KYCVideoSelfieModel
import java.io.File

sealed class KYCVideoSelfieAction {

    object Idle : KYCVideoSelfieAction()

    object OnTakeVideo : KYCVideoSelfieAction()

    data class OnVideoTaken(
        val videoFile: File
    ) : KYCVideoSelfieAction()

    object ValidateVideo : KYCVideoSelfieAction()

    data class FirstLoad(
        val data: KYCVideoSelfieModel
    ): KYCVideoSelfieAction()

    object OnVideoFileUpdated : KYCVideoSelfieAction()

}
