/*
 * Shows the margin-trading terms page in a WebView, and lets the user submit activation only after
 * ticking a checkbox. The fragment attaches itself to its own view model. It reads activation data
 * and a timer value from a view model shared with the host activity. On submit, a request is built
 * from that shared data and handed, with the timer value, to the fragment's view model. Results
 * come back through the MTTNCActivationView callbacks that the fragment implements.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.tnc

import android.content.res.ColorStateList
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.config.utils.TncUrlUtil
import id.co.brasaren.core.kyc.model.request.RequestSubmitMTActivation
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCComponent
import id.co.brasaren.feature.kyc.di.KYCFragment
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.AMTKYCActivation
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.MTActivationViewModel
import kotlinx.android.synthetic.main.f_resubmit_form_tnc_mt.*

class MTTNCActivationFragment : KYCFragment(), MTTNCActivationView {
    private val viewModel: MTTNCActivationViewModel by viewModels()
    private val activityViewModel: MTActivationViewModel by activityViewModels()
    lateinit var client: WebViewClient

    override fun contentView(): Int = R.layout.f_resubmit_form_tnc_mt

    override fun injectComponent(component: KYCComponent) {
        component.inject(this)
        // The view model instance comes from the viewModels delegate. It gets its own injection
        // here, next to the fragment's.
        component.inject(viewModel)
    }

    override fun initView() {
        viewModel.attachView(this)
        viewModel.setLifecycle(this)

        // Because of this guard, the client is created and the page is loaded only on the first
        // initView call for this fragment instance. Later calls skip both steps.
        if (!this::client.isInitialized) {
            client = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Hides the progress bar when the page finishes loading.
                    ViewUtils.gone(progressBar)
                    super.onPageFinished(view, url)
                }
            }

            webView?.webViewClient = client
            webView?.settings?.javaScriptEnabled = true
            webView?.loadUrl(TncUrlUtil.getMarginTradingUrl())
        }

        // setButton runs only when the checkbox changes. Until the first change, the button looks
        // however the layout sets it up.
        checkbox?.setOnCheckedChangeListener { _, isCheck ->
            setButton(isCheck)
        }

        btnSubmit?.onClick {
            // If there is no validated NIK data, generateParam returns null and the click does
            // nothing.
            generateParam()?.let {
                viewModel.submitMTActivation(
                    it,
                    activityViewModel.getTimerTrack().orZero()
                )
            }
        }
    }

    /**
     * Builds the activation request from the validated NIK data, or null when there is none.
     */
    private fun generateParam(): RequestSubmitMTActivation? {
        val data = activityViewModel.kycData
        // The KTP validity flag and the network provider are taken from the same shared KYC data
        // as the NIK data.
        return data.dataValidateNik?.toRequestSubmitMTSlik(
            data.isValidKTP,
            data.networkProvider
        )
    }

    // When checked, the checkbox is tinted with the primary colour and the button is enabled with
    // a primary background and surface-coloured text. When unchecked, both use the inactive colour
    // and the button is disabled.
    private fun setButton(isCheck: Boolean) {
        if (isCheck) {
            checkbox?.buttonTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.brasarenPrimary)
            )

            btnSubmit?.isEnabled = true
            btnSubmit?.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_primary_rounded)
            btnSubmit?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.surface
                )
            )
        } else {
            checkbox?.buttonTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.text_inactive)
            )

            btnSubmit?.isEnabled = false
            btnSubmit?.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray_light_rounded)
            btnSubmit?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_inactive
                )
            )
        }
    }

    override fun showLoadingSubmitKYC() {
        this.showFullLoading()
    }

    override fun hideLoadingSubmitKYC() {
        this.hideFullLoading()
    }

    override fun errorSubmitKYC(message: String) {
        // An error ends the submit, so the full-screen loading is hidden before the alert appears.
        hideLoadingSubmitKYC()
        alert(message)
    }

    // Passes the success route from the KYC bundle to the host activity. The cast throws if the
    // host is not an AMTKYCActivation.
    override fun onFinishSubmit() {
        (this.activity as AMTKYCActivation).openActivityOnFinishSubmit(KYCConfig.kycBundle?.onSuccessRoute.toString())
    }
}
