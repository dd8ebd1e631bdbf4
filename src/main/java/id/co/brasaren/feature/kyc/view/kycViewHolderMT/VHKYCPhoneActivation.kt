/*
 * Collects the phone number for an activation step. Each text change writes into
 * dataMT.phoneNumber, runs validatePhone and enables or disables the action button. The button
 * itself forwards to onActionClick without checking. A result stored in dataMT.phoneNumberIsValid
 * is shown on the next bind: false puts an activation-failure error on the field after a short
 * delay.
 */
package id.co.brasaren.feature.kyc.view.kycViewHolderMT

import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import id.co.brasaren.base.android.isValidPhone
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.customView.majestyEditText.observe
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.core.kyc.utils.Page
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.view.kycViewHolder.BaseKYCViewHolder

@Deprecated("use fragment instead")
class VHKYCPhoneActivation(v: View) : BaseKYCViewHolder(v) {
    override val page: Page
        get() = Page.MT_PHONE_NUMBER_FORM

    private val webView = v.findViewById<WebView?>(R.id.webView)
    private val btnAction = v.findViewById<Button?>(R.id.btnAction)
    private val etPhone = v.findViewById<MajestyEditText?>(R.id.etPhone)

    companion object {
        // The upper limit is checked after isValidPhone; the lower limit is passed into
        // isValidPhone.
        private const val MAX_PHONE_CHAR = 15
        private const val MIN_PHONE_CHAR = 7
    }

    override fun bind(mode: ModeKYC, pos: Int) {
        etPhone?.setText(dataMT?.phoneNumber)
        etPhone?.observe(
            {
                dataMT?.phoneNumber = it
                validatePhone()
            },
            {

            }
        )

        btnAction?.onClick {
            onActionClick?.invoke(pos, page)
        }

        // Clears any old error before the delayed failure error may be applied.
        etPhone?.clearError()
        // Runs only when a result exists; a null value skips the check.
        dataMT?.phoneNumberIsValid?.let {
            validateOnSubmitPhone()
        }
    }

    private fun validateOnSubmitPhone() {
        if (dataMT?.phoneNumberIsValid == false) {
            // Posted to the main thread 300 ms later. The button is re-enabled so a corrected
            // number can be sent again, and any exception is printed, not thrown.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    etPhone?.setError(R.string.KYC_VIDA_MT_ACTIVATION_FAILED_PHONE)
                    btnAction?.isEnabled = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 300)
        }
    }

    private fun validatePhone(): Boolean {
        val errorMsg = arrayListOf<String>()
        val phoneNumber = dataMT?.phoneNumber ?: ""
        // Checks stop at the first failure, so at most one message is shown. For example, a
        // 16-digit number that passes isValidPhone gets only the max-length error.
        if (phoneNumber.isEmpty()) {
            errorMsg.add(getString(R.string.KYC_VIDA_MT_ACTIVATION_ERROR_EMPTY_PHONE))
        } else if (!phoneNumber.isValidPhone(MIN_PHONE_CHAR)) {
            errorMsg.add(getString(R.string.KYC_STOCK_OFFICE_ERROR_INVALID_PHONE))
        } else if (phoneNumber.length > MAX_PHONE_CHAR) {
            errorMsg.add(getString(R.string.KYC_STOCK_OFFICE_ERROR_MAX_CHAR_PHONE, MAX_PHONE_CHAR))
        }

        // An empty list is passed when the number passes, and the button is enabled only in that
        // case.
        etPhone?.setError(errorMsg)
        btnAction?.isEnabled = errorMsg.isEmpty()
        return errorMsg.isEmpty()
    }

    override fun validate(mode: ModeKYC): Boolean {
        return false
    }
}
