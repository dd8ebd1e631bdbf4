/*
 * Applies a Dukcapil verification response to the presenter's KYC data. A valid response sets the
 * status to VALID, tells the view and moves to the next page. An invalid response sets it to
 * INVALID and shows the mismatch text built from the response.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.general

import id.co.brasaren.core.kyc.model.response.ResponseVerifyDukcapil
import id.co.brasaren.core.kyc.utils.DukcapilStatusKYC

internal class CheckDukcapilResultAction(
    private val response: ResponseVerifyDukcapil,
    private val presenter: PGeneralKYC
) : () -> Unit {
    override fun invoke() {
        val valid = response.valid()
        when {
            valid -> {
                presenter.kyc.dukcapilStatus = DukcapilStatusKYC.VALID
                presenter.v.onVerifyDukcapilSuccess()
                presenter.toNextPage()
            }

            // Because valid is a plain Boolean, this branch acts as the else case.
            !valid -> {
                presenter.kyc.dukcapilStatus = DukcapilStatusKYC.INVALID
                // The true argument is the view's isRecordEvent flag.
                presenter.v.onVerifyDukcapilDataInvalid(
                    response.generateMismatch(presenter.v.currentContext),
                    true
                )
            }
        }
    }
}
