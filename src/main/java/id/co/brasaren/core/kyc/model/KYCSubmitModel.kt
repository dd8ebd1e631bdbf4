/*
 * Holds the video selfie submission data, built from the given submit type.
 */
package id.co.brasaren.core.kyc.model

class KYCSubmitModel(submitTypeModel: KYCSubmitTypeModel) {

    var videoSelfieData: KYCVideoSelfieModel = KYCVideoSelfieModel(submitTypeModel)
}
