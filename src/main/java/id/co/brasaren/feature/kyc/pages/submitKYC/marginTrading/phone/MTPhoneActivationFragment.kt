/*
 * Collects a phone number for margin-trading activation, validates it on every edit and submits it
 * through MTPhoneActivationViewModel. Edits update phoneNumber and rerun validatePhone, which sets
 * the field error and enables the button only when no error remains. A button click submits only
 * if the field reports an empty error. The view model then calls back through
 * MTPhoneActivationView for loading, rejection, failure alerts or navigation to the terms page.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.phone

import android.widget.Button
import androidx.fragment.app.viewModels
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.isValidPhone
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.customView.majestyEditText.observe
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCComponent
import id.co.brasaren.feature.kyc.di.KYCFragment

class MTPhoneActivationFragment : KYCFragment(), MTPhoneActivationView {
       
    /**
     * Kept on the fragment so initView can refill the field when the view is rebuilt. An empty
     * value passes null to setText instead.
     */
    private var phoneNumber: String = ""

    companion object {
        private const val MIN_PHONE_CHAR = 7
        private const val MAX_PHONE_CHAR = 15
    }

    private val viewModel: MTPhoneActivationViewModel by viewModels()

    /**
     * Injects the view model as well as the fragment, because the view model is created here by
     * viewModels() rather than by the component.
     */
    override fun injectComponent(component: KYCComponent) {
        component.inject(this)
        component.inject(viewModel)
    }

    override fun contentView(): Int {
        return R.layout.f_resubmit_form_phone_mt
    }

    override fun initView() {
        // The view is attached before any listener can call submitKYCPhoneNumber, so the view
        // model's callbacks have a target.
        viewModel.attachView(this)
        viewModel.setLifecycle(this)
        requireView().findViewById<MajestyEditText>(R.id.etPhone)?.setText(phoneNumber.takeIf { it.isNotEmpty() })
        requireView().findViewById<MajestyEditText>(R.id.etPhone)?.observe({
            phoneNumber = it
            validatePhone()
        }, {})
        requireView().findViewById<Button>(R.id.btnAction)?.onClick {
            onActionClick()
        }

        requireView().findViewById<MajestyEditText>(R.id.etPhone)?.clearError()
    }

    /**
     * Re-enables the button so the user can edit the number and try again after a server
     * rejection.
     */
    override fun phoneNumberNotValid() {
        requireView().findViewById<MajestyEditText>(R.id.etPhone)?.setError(R.string.KYC_VIDA_MT_ACTIVATION_FAILED_PHONE)
        requireView().findViewById<Button>(R.id.btnAction)?.isEnabled = true
    }

    private fun onActionClick() {
        val etPhone = requireView().findViewById<MajestyEditText>(R.id.etPhone)
        // A null error also blocks submission, since null?.isEmpty() is not equal to true.
        if (etPhone.getError()?.isEmpty() == true) {
            viewModel.submitKYCPhoneNumber(
                phoneNumber
            )
        }
    }

    /**
     * The checks run in order and only the first failure is reported. For example, a 16-character
     * number that passes isValidPhone with a minimum of 7 gets the max-length message.
     */
    private fun validatePhone(): Boolean {
        val errorMessage = mutableListOf<String>()
        if (phoneNumber.isEmpty()) {
            errorMessage.add(
                getString(R.string.KYC_VIDA_MT_ACTIVATION_ERROR_EMPTY_PHONE)
            )
        } else if (!isValidPhone(phoneNumber, MIN_PHONE_CHAR)) {
            errorMessage.add(
                getString(R.string.KYC_STOCK_OFFICE_ERROR_INVALID_PHONE)
            )
        } else if (phoneNumber.length > MAX_PHONE_CHAR) {
            errorMessage.add(
                getString(
                    R.string.KYC_STOCK_OFFICE_ERROR_MAX_CHAR_PHONE,
                    MAX_PHONE_CHAR
                )
            )
        }

        requireView().findViewById<MajestyEditText>(R.id.etPhone)?.setError(errorMessage)
        requireView().findViewById<Button>(R.id.btnAction)?.isEnabled = errorMessage.isEmpty()

        return errorMessage.isEmpty()
    }

    override fun showLoadingSubmitKYC() {
        showFullLoading()
    }

    override fun hideLoadingSubmitKYC() {
        hideFullLoading()
    }

    /**
     * Loading is hidden first so the alert is not covered by the full-screen loader.
     */
    override fun errorSubmitKYC(message: String) {
        hideLoadingSubmitKYC()
        alert(message)
    }

    override fun toNextPage() {
        navigateTo(R.id.phone_to_tnc)
    }

}
