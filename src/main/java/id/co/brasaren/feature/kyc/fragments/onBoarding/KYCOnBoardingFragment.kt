/*
 * Shows one step of the identity-verification (KYC) onboarding flow, chosen from register, in
 * progress, resubmit, rejected, verified and verify email, and routes the user onward. initView
 * attaches the fragment as KYCOnBoardingView to the injected presenter and then calls onReady, and
 * the show, navigation and email-result methods here are that view's callbacks. Dismiss, deposit
 * and verified callbacks come from getInstance and are kept in the companion object rather than on
 * the instance. Each show method makes only its own section visible, so hideAllView is what clears
 * the other sections.
 */
package id.co.brasaren.feature.kyc.fragments.onBoarding

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.startActivityByLink
import id.co.brasaren.base.android.base.BaseActivity
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateDrawable
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.utils.ImageUtils
import id.co.brasaren.base.navigation.extensions.navigateFirstCoinTransaction
import id.co.brasaren.base.navigation.extensions.navigateToKYCCoinOnBoard
import id.co.brasaren.base.navigation.extensions.navigateToReSubmitKYC
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.config.utils.AuditConfigUtils
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCComponent
import id.co.brasaren.feature.kyc.di.KYCFragment
import id.co.brasaren.feature.kyc.utils.KYCFormUtils
import javax.inject.Inject

class KYCOnBoardingFragment : KYCFragment(), KYCOnBoardingView {

    @Inject
    lateinit var presenter: KYCOnBoardingPresenter

    companion object {
        // Actions are shared by all instances and replaced on every getInstance call
        private var onDismissFragmentAction: () -> Unit = {}
        private var onDepositAction: () -> Unit = {}
        private var onKYCVerifiedAction: () -> Unit = {}

        /**
         * Stores the callbacks and then returns a new fragment. Any fragment already showing will
         * run the callbacks from the latest call. A fragment built without this method runs
         * whatever callbacks were stored last, or the empty defaults.
         */
        fun getInstance(
            onDismissFragmentAction: () -> Unit,
            onDepositAction: () -> Unit,
            onKYCVerifiedAction: () -> Unit = {},
        ): KYCOnBoardingFragment {
            this.onDismissFragmentAction = onDismissFragmentAction
            this.onDepositAction = onDepositAction
            this.onKYCVerifiedAction = onKYCVerifiedAction
            return KYCOnBoardingFragment()
        }
    }

    override fun injectComponent(component: KYCComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.kyc_onboarding_fragment
    }

    /**
     * The lifecycle and the view are given to the presenter before onReady, so the presenter
     * already holds both when it starts working.
     */
    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.onReady()
    }

    /**
     * Hides all six step sections. In coin mode it also tints the main background with the coin
     * toolbar color.
     */
    override fun hideAllView() {
        if (KYCConfig.config.isKYCCoin) {
            requireView().findViewById<ImageView>(R.id.bg_main)
                .setColorFilter(ContextCompat.getColor(requireContext(), R.color.toolbar_color_coin), PorterDuff.Mode.SRC_IN)
        }
        ViewUtils.gone(
            requireView().findViewById(R.id.v_verify),
            requireView().findViewById(R.id.v_register),
            requireView().findViewById(R.id.v_rejected),
            requireView().findViewById(R.id.v_resubmit),
            requireView().findViewById(R.id.v_verified),
            requireView().findViewById(R.id.v_verify_email),
        )
    }

    override fun showLoading() {
        showFullLoading()
    }

    override fun hideLoading() {
        hideFullLoading()
    }

    override fun showVerifyEmailKYC(email: String?) {
        ViewUtils.visible(requireView().findViewById(R.id.v_verify_email))
        requireView().findViewById<TextView>(R.id.tvVerifyEmail).text = email
        // The config image source comes first and the config illustration second. A Drawable
        // result is set directly, and any other result is passed to load.
        val imageDrawable = ImageUtils.getImageFromConfig(
            requireContext(),
            presenter.getCoinZeroFeeConfig().imageSourceKycVerifyEmail,
            KYCConfig.config.KYCVerifyEmailViewIllustration
        )
        if (imageDrawable is Drawable) {
            requireView().findViewById<ImageView>(R.id.ivVerifyEmail).updateDrawable(imageDrawable)
        } else {
            requireView().findViewById<ImageView>(R.id.ivVerifyEmail).load(imageDrawable)
        }

        // Records the click event before handing off to the email app.
        requireView().findViewById<MaterialButton>(R.id.btnOpenEmail).onClick {
            presenter.sendClickEmailSubmit()
            IntentUtils.openEmail(this, "Email")
        }

        requireView().findViewById<MaterialButton>(R.id.btnResendEmail).onClick {
            // A null email is resent as an empty string.
            presenter.resendEmail(email.orEmpty())
        }
    }

    override fun showVerifiedKYC() {
        ViewUtils.visible(requireView().findViewById(R.id.v_verified))

        // The coin deep-link button is shown only when the coin cross-sell active banner flag is
        // false.
        ViewUtils.visibleOrGone(
            !AuditConfigUtils.getCoinCrossSellKycActiveBanner(),
            requireView().findViewById<RelativeLayout>(R.id.btnCoinDeepLink)
        )
        // Clears the presenter's verified-without-deposit state and then runs the dismiss callback
        // stored by getInstance.
        requireView().findViewById<ImageView>(R.id.ivVerifiedClose).onClick {
            presenter.hideKYCVerifiedNoDeposit()
            onDismissFragmentAction()
        }
        requireView().findViewById<MaterialButton>(R.id.btnDeposit).onClick {
            onDepositAction()
        }
        requireView().findViewById<RelativeLayout>(R.id.btnCoinDeepLink).onClick {
            presenter.validateCoinKYCStatus()
        }

        // Runs on every call, after the click listeners are set, so the callback sees the verified
        // section already visible.
        onKYCVerifiedAction()
    }

    override fun showVerifyKYC() {
        ViewUtils.visible(requireView().findViewById(R.id.v_verify))
        requireView().findViewById<TextView>(R.id.tvTitleVerifyDeposit).text =
            getString(KYCConfig.config.KYCInProgressViewTitle)
        // Coin mode always uses the in-progress resource. Stock mode prefers the SLA config text
        // and falls back to the same resource when that text is null.
        requireView().findViewById<TextView>(R.id.tvDescVerifyDeposit).text =
            when (KYCConfig.config.isKYCCoin) {
                true -> getString(KYCConfig.config.KYCInProgressViewDesc)
                false -> KYCConfig.slaInformationConfig.stockInProgressOnboard
                    ?: getString(KYCConfig.config.KYCInProgressViewDesc)
            }
        requireView().findViewById<ConstraintLayout>(R.id.vVerifyDepositInformation1).onClick {
            openActivity("learn_home_page", Bundle().apply {
                putString("SOURCE", "onboarding")
            })
        }
        // finishAffinity runs after the new screen starts, so the onboarding activity and the
        // activities below it in the task are closed. The community event is sent in between.
        requireView().findViewById<ConstraintLayout>(R.id.vVerifyDepositInformation2).onClick {
            startActivity("main/4")
            presenter.sendClickCommunityEvent()
            activity?.finishAffinity()
        }
        // Same pattern as the previous card, but the stock event is sent after the screen opens.
        requireView().findViewById<ConstraintLayout>(R.id.vVerifyDepositInformation3).onClick {
            openActivity("main/1/STOCK")
            presenter.sendClickStockEvent()
            activity?.finishAffinity()
        }

        // Runs once. The flag is cleared before the action, so showing this step again will not
        // repeat it. When the USP web view config is on, the flag is left set and nothing runs.
        if (KYCConfig.isFreezeAndNavigate && !AuditConfigUtils.getCoinCrossSellKycBannerUspWebView()) {
            KYCConfig.isFreezeAndNavigate = false
            KYCConfig.onFreezeAndNavigateAction()
        }
    }

    override fun showResubmitKYC() {
        ViewUtils.visible(requireView().findViewById(R.id.v_resubmit))
        requireView().findViewById<MaterialButton>(R.id.btnResubmitKYC).onClick {
            toReSubmitKYCPage()
        }
    }

    override fun showRejectedKYC() {
        ViewUtils.visible(requireView().findViewById(R.id.v_rejected))
    }

    override fun showSubmitKYC(pageSource: String, isKYCStockSubmitted: Boolean) {
        ViewUtils.visible(requireView().findViewById(R.id.v_register))

        // Simplified KYC uses the longer description with up to two lines. Otherwise the text is
        // forced to a single line.
        requireView().findViewById<TextView>(R.id.tvVerifyIdentityDesc4)?.apply {
            if (KYCFormUtils.enableSimplifyKYC) {
                isSingleLine = false
                maxLines = 2
                text = getString(KYCConfig.config.getKYCRegisterViewDesc(true))
            } else {
                isSingleLine = true
                maxLines = 1
                text = getString(KYCConfig.config.getKYCRegisterViewDesc(false))
            }
        }
        requireView().findViewById<TextView>(R.id.tvVerifyIdentityStatus3).text =
            getString(KYCConfig.config.KYCRegisterViewTimeDesc)

        // A submitted stock KYC selects the free-coin submission image, and any other case selects
        // the standard one. Both come from the presenter's coin zero-fee config.
        val imageSource = when {
            isKYCStockSubmitted -> presenter.getCoinZeroFeeConfig().imageSourceKycSubmissionFreeCoin
            else -> presenter.getCoinZeroFeeConfig().imageSourceKycSubmission
        }
        val imageDrawable = ImageUtils.getImageFromConfig(
            requireContext(),
            imageSource,
            KYCConfig.config.KYCRegisterViewIllustration
        )
        if (imageDrawable is Drawable) {
            requireView().findViewById<ImageView>(R.id.ivVerifyIdentity).updateDrawable(imageDrawable)
        } else {
            requireView().findViewById<ImageView>(R.id.ivVerifyIdentity).load(imageDrawable)
        }

        // The label is set before the click listener. The listener forwards pageSource unchanged
        // to toSubmitKYCPage.
        requireView().findViewById<MaterialButton>(R.id.btnVerifyIdentity).also {
            it.text = getString(KYCConfig.config.KYCRegisterButtonDesc)
        }.onClick {
            toSubmitKYCPage(pageSource)
        }
    }

    override fun toSubmitKYCPage(pageSource: String) {
        navigateToSubmitKYC(pageSource)
    }

    override fun toKYCCoinOnBoardPage(pageSource: String) {
        navigateToKYCCoinOnBoard(pageSource)
    }

    override fun toReSubmitKYCPage() {
        navigateToReSubmitKYC()
    }

    override fun toCoinCrossSellNavigation(data: NavigationPayload<Any>?) {
        // A non-null payload starts the first coin transaction with a fixed source label. A null
        // payload opens the coin app link from resources instead.
        data?.let {
            navigateFirstCoinTransaction("KYC stock active banner", data = it)
        } ?: kotlin.run {
            startActivityByLink(getString(R.string.COIN_APP_ONELINK))
        }
    }

    override fun showErrorResendEmailToFast(minutes: Int) {
        // The minute count sits between the two alert strings. For example, minutes = 5 gives the
        // first string, then " 5 ", then the second.
        alert("${getString(R.string.HOME_DASHBOARD_ALERT_EMAIL)} $minutes ${getString(R.string.HOME_DASHBOARD_ALERT_EMAIL_PART)}")
    }

    override fun successSendEmailVerification() {
        // Hides loading through this fragment's own hideLoading before showing the sent
        // confirmation.
        hideLoading()
        snackbar(getString(R.string.VERIFICATION_EMAIL_SENT))
    }

    override fun failedSendEmailVerification(message: String) {
        // Here loading is hidden through the host activity, and only when that activity is a
        // BaseActivity. The message snackbar is shown in either case.
        if (activity is BaseActivity) {
            (activity as BaseActivity).hideFullLoading()
        }
        snackbar(message)
    }
}
