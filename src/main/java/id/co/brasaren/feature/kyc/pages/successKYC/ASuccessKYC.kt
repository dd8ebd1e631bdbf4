/*
 * KYC success screen with an optional referral-code field, whose referral logic lives in
 * PSuccessKYC and comes back through the VSuccessKYC callbacks. initView fills the texts, then
 * gives the presenter the lifecycle and attaches this view before onReady, so callbacks such as
 * showReferral or setReferralCode reach an attached view. The action button either submits a
 * non-empty code or, with an empty one, logs the event and finishes directly. A successful
 * submission and the empty-code path both end in onFinished, which closes the module with
 * RESULT_OK.
 */
package id.co.brasaren.feature.kyc.pages.successKYC

import android.app.Activity
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.customView.majestyEditText.observe
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCActivity
import id.co.brasaren.feature.kyc.di.KYCComponent
import javax.inject.Inject

class ASuccessKYC : KYCActivity(), VSuccessKYC {

    @Inject
    lateinit var presenter: PSuccessKYC

    override fun tintColor() = R.color.text_color

    override fun showLeftIcon() = false

    override fun showToolbar() = true

    override fun toolbarColor() = R.color.toolbar_color_light

    override fun contentView() = R.layout.a_success_kyc

    override fun titleSize() = 20

    override fun injectComponent(component: KYCComponent) {
        component.inject(this)
    }

    override fun initView() {
        title = ""
        // The coin flow always uses the config description, while the stock flow prefers the SLA
        // in-progress text and falls back to the config text only when that text is null.
        findViewById<TextView>(R.id.tvSuccessDescription).text = if (KYCConfig.config.isKYCCoin) {
            getString(KYCConfig.config.KYCSuccessDesc)
        } else {
            KYCConfig.slaInformationConfig.stockInProgressSubmission ?:
            getString(KYCConfig.config.KYCSuccessDesc)
        }
        findViewById<TextView>(R.id.tvReferralDescription).text = getString(KYCConfig.config.KYCReferralDesc)

        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.onReady()

        // Any edit clears an error set earlier by onSubmitReferralInvalid.
        findViewById<MajestyEditText>(R.id.etReferral)?.observe({
            findViewById<MajestyEditText>(R.id.etReferral)?.clearError()
        }, {})

        findViewById<MaterialButton>(R.id.btnAction).onClick {
            hideKeyboard()
            findViewById<MajestyEditText>(R.id.etReferral)?.clearFocus()
            val referralCode = findViewById<MajestyEditText>(R.id.etReferral)?.getValue().toString()
            if (referralCode.isNotEmpty()) {
                presenter.submitReferral(referralCode)
            } else {
                // Here referralCode is empty, so the event is sent with false and a Throwable with
                // an empty message.
                presenter.sendKYCSuccessSubmitEvent(referralCode.isNotEmpty(),Throwable(""))
                onFinished()
            }

        }
    }

    override fun showLoading() {
        showFullLoading()
    }

    override fun hideLoading() {
        hideFullLoading()
    }

    override fun setReferralCode(referralCode: String) {
        findViewById<MajestyEditText>(R.id.etReferral)?.setText(referralCode)
    }

    override fun showReferral(isShow: Boolean) {
        // One button serves both modes: it shows the submit label when the referral section is
        // visible and UNDERSTAND when it is hidden.
        findViewById<MaterialButton>(R.id.btnAction).text = getString(if (isShow) R.string.SUCCESS_KYC_BUTTON else R.string.UNDERSTAND)
        ViewUtils.visibleOrGone(
            isShow,
            findViewById<TextView>(R.id.tvReferralTitle),
            findViewById<MajestyEditText>(R.id.etReferral),
            findViewById<TextView>(R.id.tvReferralDescription)
        )
    }

    override fun onSubmitReferralSuccess() {
        onFinished()
    }

    override fun onSubmitReferralError(message: String?) {
        // The retry action reads the field again, so it resubmits whatever code is there at that
        // moment.
        alert(message.toString(), getString(R.string.BACK), getString(R.string.TRY_AGAIN)) {
            presenter.submitReferral(findViewById<MajestyEditText>(R.id.etReferral)?.getValue().toString())
        }
    }

    override fun onSubmitReferralInvalid(message: String?) {
        findViewById<MajestyEditText>(R.id.etReferral)?.setError(message)
    }

    private fun onFinished() {
        // The flag becomes true only for the "STOCK" form type and false for any other type, and
        // it is set just before the module closes.
        KYCConfig.isFreezeAndNavigate = KYCConfig.kycFormType == "STOCK"
        closeModule(Activity.RESULT_OK)
    }

    /**
     * Back presses are ignored, so the user must leave through the action button.
     */
    override fun onBackPressed() {
        //do nothing
    }
}
