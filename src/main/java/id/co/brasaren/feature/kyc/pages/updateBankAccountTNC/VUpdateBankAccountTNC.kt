/*
 * Callbacks the bank-account update presenter uses for signature, loading, result and picker
 * steps.
 */
package id.co.brasaren.feature.kyc.pages.updateBankAccountTNC

import id.co.brasaren.base.android.base.BaseView

interface VUpdateBankAccountTNC : BaseView {
    fun updateSignature()
    fun showLoadingSubmitUpdateBank()
    fun successSubmitUpdateBank()
    fun failedSubmitUpdateBank(error: Throwable)
    fun launchPickSignature()
}
