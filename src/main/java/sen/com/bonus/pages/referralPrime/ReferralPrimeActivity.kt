/*
 * Shows the user's referral code and a shareable link, and wires the share, poster and copy
 * buttons to the presenter. initView attaches the presenter. Loading starts on every resume, on
 * swipe-to-refresh and on error retry, and ends in successLoadReferralCode or failedLoadData. When
 * no stored link comes back, a dynamic link is requested. On success that link is saved through
 * the presenter and successLoadReferralCode runs again with it, rebinding the buttons. The share
 * button stays disabled while the request is pending.
 */
package sen.com.bonus.pages.referralPrime

import androidx.appcompat.widget.AppCompatTextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.alertOrFinish
import id.co.brasaren.base.android.copyToClipboard
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.navigation.utils.DynamicLinksUtils
import id.co.brasaren.base.style.utils.ViewUtils
import sen.com.bonus.R
import sen.com.bonus.di.BonusActivity
import sen.com.bonus.di.BonusComponent
import javax.inject.Inject

class ReferralPrimeActivity : BonusActivity(), ReferralPrimeView {

    @Inject
    lateinit var presenter: ReferralPrimePresenter

    override fun injectComponent(component: BonusComponent) = component.inject(this)

    override fun contentView() = R.layout.referral_prime_activity

    override fun tintColor() = R.color.text_color

    override fun toolbarColor() = R.color.toolbar_color_light

    override fun toolbarElevation(): Int? = 4

    /**
     * attachView has to come before any onReady call, because load results are delivered to the
     * attached view.
     */
    override fun initView() {
        presenter.apply {
            attachView(this@ReferralPrimeActivity)
            setLifecycle(lifecycle)
        }

        setTitle(R.string.REFERRAL_PRIME_TITLE)

        findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            // The spinner is cleared at once, not when the reload finishes, so a failure shows
            // only through failedLoadData.
            findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            presenter.onReady()
        }
    }

    override fun onResume() {
        // This runs on every resume, so coming back from the poster page reloads the data and
        // records the visit event again.
        presenter.onReady()
        super.onResume()
    }

    override fun showToolbar() = true

    override fun successLoadReferralCode(referralCode: String, referralLink: String?) {
        ViewUtils.enable(findViewById<AppCompatTextView>(R.id.btnCopy))
        findViewById<AppCompatTextView>(R.id.tvReferral).text = referralCode

        // A null or empty link from preferences leads to a dynamic link request; any other value
        // is used as it is.
        val shareSocmedText = if (referralLink.isNullOrEmpty()) {
            getString(R.string.REFERRAL_PRIME_SHARE_SOCMED_TEXT, generateReferralLink(referralCode))
        } else {
            getString(R.string.REFERRAL_PRIME_SHARE_SOCMED_TEXT, referralLink)
        }
        // Each call replaces the click listeners, so the latest link and share text are the ones
        // used. The presenter gets "" when referralLink is null.
        findViewById<MaterialButton>(R.id.btnShareLink).onClick {
            presenter.onShareWhatsapp(referralLink ?: "")
            IntentUtils.share(this, shareSocmedText)
        }
        findViewById<MaterialButton>(R.id.btnSharePoster).onClick { presenter.onReferralPosterClicked() }
        findViewById<AppCompatTextView>(R.id.btnCopy).onClick { presenter.onCopyClicked() }
    }

    override fun failedLoadData(error: Throwable) {
        val msg = getString(R.string.REFERRAL_PAGE_ERROR_MESSAGE)
        // Retry goes through onReady, so it reloads the data and records the visit event again.
        alertOrFinish(msg, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    /**
     * Disables sharing until the link request succeeds or fails. On success,
     * successLoadReferralCode is called again with a non-null link. That call takes the
     * stored-link branch, so no second request is made.
     */
    private fun generateReferralLink(referralCode: String): String? {
        ViewUtils.disable(findViewById<MaterialButton>(R.id.btnShareLink))

        var referralLink: String? = null
        DynamicLinksUtils()
            .withSocialMediaMetaTag(
                getString(R.string.REFERRAL_SHARE_SOCMED_DYNAMIC_LINK_TITLE),
                getString(R.string.REFERRAL_SHARE_SOCMED_DYNAMIC_LINK_DESCRIPTION)
            )
            .createReferralDynamicLink(
                referralCode = referralCode,
                onSuccess = {
                    presenter.saveReferralLink(it)
                    referralLink = it
                    ViewUtils.enable(findViewById<MaterialButton>(R.id.btnShareLink))
                    successLoadReferralCode(referralCode, it)
                },
                onFailed = {
                    ViewUtils.enable(findViewById<MaterialButton>(R.id.btnShareLink))
                }
            )

        // referralLink is assigned only inside onSuccess, so this returns whatever it holds once
        // createReferralDynamicLink returns.
        return referralLink
    }

    override fun copyReferralCode(referralCode: String) {
        copyToClipboard(referralCode)
        snackbar(getString(R.string.REFERRAL_SHARE_COPY_BUTTON_CLICK_FEEDBACK))
    }

    override fun toReferralPosterPage() {
        // Both navigation methods open screens by route name through openActivity.
        openActivity("referral_poster")
    }

    override fun toClaimPage() {
        openActivity("user_bonus_claim")
    }
}
