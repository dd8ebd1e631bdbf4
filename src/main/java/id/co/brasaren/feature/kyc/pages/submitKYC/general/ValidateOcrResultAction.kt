/*
 * Applies an OCR result to the presenter's KYC data. A valid result sets the Dukcapil status to
 * VALID and refreshes the view. Otherwise it sets the status to INVALID and shows the mismatch.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.general

import id.co.brasaren.core.kyc.model.response.ResponseOCRResult
import id.co.brasaren.core.kyc.utils.DukcapilStatusKYC

internal class ValidateOcrResultAction(
    private val result: ResponseOCRResult,
    private val presenter: PGeneralKYC
) : () -> Unit {
    override fun invoke() {
        // A missing ocrResult fails this check, so it is treated as invalid.
        if (result.ocrResult?.isValid() == true) {
            presenter.kyc.dukcapilStatus = DukcapilStatusKYC.VALID
            presenter.v.notifyDataUpdate()
        } else {
            presenter.kyc.dukcapilStatus = DukcapilStatusKYC.INVALID
            presenter.v.onVerifyDukcapilDataInvalid(
                result.ocrResult?.generateMismatch(presenter.v.currentContext) ?: "",
                true
            )
        }
    }
}
