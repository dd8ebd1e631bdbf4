/*
 * Android screen that shows the user's referral code, share and copy actions, referral points, the
 * referred-user count and a progress bar for maturing referred coins. The activity stays passive:
 * initView attaches the presenter and routes every click to a presenter callback, and the
 * presenter answers through the show, success, failed and to methods. Loading restarts on each
 * resume, on swipe-refresh and on error retry, all through presenter.onReady. The share flow
 * shares shareText, which is set on load, replaced later if a dynamic link is generated, and read
 * when the share button is clicked.
 */
package sen.com.bonus.pages.referral

import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import id.co.brasaren.base.android.alertOrFinish
import id.co.brasaren.base.android.copyToClipboard
import id.co.brasaren.base.android.isLargerZero
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.android.adapters.BulletStringAdapter
import id.co.brasaren.base.android.utils.Bundler
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.BrasarenListPopUp
import id.co.brasaren.base.navigation.utils.DynamicLinksUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundColor
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_referral.*
import sen.com.bonus.R
import sen.com.bonus.di.BonusActivity
import sen.com.bonus.di.BonusComponent

class AReferral : BonusActivity(), VReferral {

    /**
     * Filled by injectComponent; as a lateinit field it must be set before initView or onResume
     * use it.
     */
    @Inject
    lateinit var presenter: PReferral

    /**
     * Text handed to the share intent; empty until a referral code loads, then rewritten by
     * successLoadReferralCode and by the link-generation success callback, so a click sends
     * whichever value was set last.
     */
    private var shareText = ""

    /**
     * Built on first use in showReferred and then reused, which is why showReferred clears it
     * before adding the terms again.
     */
    private val referredAdapter: BulletStringAdapter by lazy {
        BulletStringAdapter().apply {
            isBullet = true
            textColor = R.color.text_secondary
        }
    }

    override fun injectComponent(component: BonusComponent) {
        component.inject(this)
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun contentView(): Int = R.layout.a_referral

    override fun tintColor(): Int = R.color.text_color

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun toolbarElevation(): Int? = 4

    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        // The extra may be absent, in which case null is passed on.
        presenter.setSource(intent.getStringExtra("SOURCE"))
        setTitle(R.string.REFERRAL_PLAY_TITLE)

        // The spinner is stopped at once instead of after loading; the reload itself uses the same
        // path as onResume.
        srl.setOnRefreshListener {
            srl.isRefreshing = false
            presenter.onReady()
        }

        tvTitle.text = getString(R.string.REFERRAL_PLAY_HEADER_TITLE)
        vReferralTracker.onClick {
            presenter.onReferralTrackerClicked()
        }
        vRewards.onClick {
            presenter.onRewardClicked()
        }
        tvTerm.onClick {
            presenter.onTNCClicked()
        }
    }

    /**
     * Because this runs on every resume, data reloads when the user returns from the tracker,
     * poster or reward pages.
     */
    override fun onResume() {
        presenter.onReady()
        super.onResume()
    }

    /**
     * Each section is shown again separately: showReferralCount reveals the tracker and rewards,
     * showPointInfo reveals points and rewards, and each hides the loader.
     */
    override fun showLoadingBonusInfo() {
        ViewUtils.visible(vLoader)
        ViewUtils.gone(vPoints, vReferralTracker, vRewards)
    }

    override fun showLoadingReferralCode() { }

    /**
     * Click listeners are set again on every successful load and replace the earlier ones.
     */
    override fun successLoadReferralCode(referralCode: String, referralLink: String?) {
        ViewUtils.enable(btnCopy)
        tvReferral.text = referralCode

        shareText = getString(R.string.REFERRAL_SHARE_SOCMED_TEXT_DEFAULT, referralCode)
        // A missing link is generated asynchronously; the share text is updated once it arrives
        val referralDynamicLink = if (referralLink.isNullOrEmpty()) {
            generateReferralLink(referralCode)
            ""
        } else referralLink

        if (referralDynamicLink.isNotEmpty()) {
            shareText = getString(
                R.string.REFERRAL_SHARE_SOCMED_TEXT,
                referralCode,
                referralDynamicLink
            )
        }

        // referralDynamicLink is captured here, so for a generated link onShare still gets the
        // empty string, while shareText is read at click time and can already hold the new link.
        btnShareLink.onClick {
            presenter.onShare(referralDynamicLink)
            IntentUtils.share(this, shareText)
        }

        btnSharePoster.onClick {
            presenter.onReferralPosterClicked()
        }

        btnCopy.onClick {
            presenter.onCopyClicked()
        }
    }

    /**
     * The retry action runs the full load again through onReady.
     */
    override fun failedLoadData(error: Throwable) {
        alertOrFinish(
            getString(R.string.REFERRAL_PAGE_ERROR_MESSAGE),
            getString(R.string.TRY_AGAIN)
        ) {
            presenter.onReady()
        }
    }

    /**
     * The share button stays disabled while the link is built, and both callbacks enable it again.
     * On failure shareText keeps the default text without a link; on success the link goes to the
     * presenter and into shareText.
     */
    private fun generateReferralLink(referralCode: String) {
        ViewUtils.disable(btnShareLink)

        DynamicLinksUtils()
            .withSocialMediaMetaTag(
                getString(R.string.REFERRAL_SHARE_SOCMED_DYNAMIC_LINK_TITLE),
                getString(R.string.REFERRAL_SHARE_SOCMED_DYNAMIC_LINK_DESCRIPTION)
            )
            .createReferralDynamicLink(
                referralCode = referralCode,
                onSuccess = {
                    presenter.saveReferralLink(it)
                    shareText = getString(
                        R.string.REFERRAL_SHARE_SOCMED_TEXT,
                        referralCode,
                        it
                    )
                    ViewUtils.enable(btnShareLink)
                },
                onFailed = {
                    ViewUtils.enable(btnShareLink)
                }
            )
    }

    override fun copyReferralCode(referralCode: String) {
        copyToClipboard(referralCode)
        snackbar(getString(R.string.REFERRAL_SHARE_COPY_BUTTON_CLICK_FEEDBACK))
    }

    override fun toReferralPosterPage() {
        openActivity("referral_poster")
    }

    override fun toReferralTrackerPage() {
        openActivity("referral_tracker")
    }

    override fun showTNC(tncLink: String) {
        openActivity(
            "web_view",
            Bundler().putString("URL", tncLink).create()
        )
    }

    /**
     * A null count is shown as 0.
     */
    override fun showReferralCount(referredUserCount: Int?) {
        ViewUtils.gone(vLoader)
        ViewUtils.visible(vReferralTracker, vRewards)
        tvReferralCount.text =
            getString(R.string.REFERRAL_PLAY_COUNT, referredUserCount.orZero())
    }

    /**
     * Example: 0 points and 5 referred coins show the claim label but leave vPoints disabled; a
     * null or 0 expiring amount hides the expiring text.
     */
    override fun showPointInfo(referralPoints: Int, coinExpiring: Int?, referredUserCoin: Int?) {
        ViewUtils.gone(vLoader)
        ViewUtils.visible(vPoints, vRewards)
        tvPoints.text = getString(R.string.REFERRAL_PLAY_POINT, referralPoints.orZero())
        ViewUtils.visibleOrGone(coinExpiring.isLargerZero(), tvExpiringPoints)
        val enableClaim = referralPoints.isLargerZero() || referredUserCoin.isLargerZero()
        ViewUtils.visibleOrGone(enableClaim, tvClaim)
        ViewUtils.enableIf(referralPoints.isLargerZero(), vPoints)
        tvExpiringPoints.text =
            getString(R.string.REFERRAL_PLAY_EXPIRING_POINT, coinExpiring.orZero())
        vPoints.onClick {
            presenter.onPointsClicked()
        }
    }

    override fun showReferred(coinGranted: Int, matureIn: Int, matureProgress: Int) {
        // With coinGranted of 0 or less these views are hidden and nothing below runs.
        ViewUtils.visibleOrGone(coinGranted > 0, vReferredCoin, vProgress, tvCountDown)
        if (coinGranted <= 0) return

        ViewUtils.setupRecyclerView(rvListReferredDescription, referredAdapter, false)

        ivInfoReferredCount.onClick {
            presenter.onReferredInfoClicked()
        }
        referredAdapter.clear()
        referredAdapter.addItems(resources.getStringArray(R.array.REFERRED_COIN_TERMS).toList())
        // Hands the description list to the section so the section controls that list.
        sectionReferredDescription.toggledView = rvListReferredDescription

        vReferredCoin.onClick {
            presenter.onReferredClicked()
        }

        // Progress
        vMatureProgress.updateBackgroundColor(R.color.yellowPrimary)
        vMatureRest.updateBackgroundColor(R.color.greyPrimarySoft)
        // Example: matureIn 7 and matureProgress 3 give weightSum 7, a filled weight of 3, a
        // remaining weight of 4, and a countdown showing 4.
        val matureRest = matureIn - matureProgress
        vStatusProgress.weightSum = matureIn.toFloat()
        vMatureProgress.layoutParams =
            LinearLayout.LayoutParams(0, MATCH_PARENT, matureProgress.toFloat())
        vMatureRest.layoutParams =
            LinearLayout.LayoutParams(0, MATCH_PARENT, matureRest.toFloat())
        tvCountDown.text = getString(R.string.BONUS_REFERRED_COIN_MATURED_COUNTDOWN, matureRest)
    }

    override fun toClaimPage() {
        openActivity("user_bonus_claim")
    }

    /**
     * Tells the reward page it was opened from here.
     */
    override fun toRewardPage() {
        openActivity(
            "user_bonus_switch",
            Bundle()
                .apply {
                    putString("SOURCE", "referral page")
                }
        )
    }

    override fun toBonusReferredCoin() {
        openActivity("user_bonus_referred_coin")
    }

    override fun showInfo() {
        // A single-line info popup whose item clicks do nothing.
        BrasarenListPopUp(this)
            .withTitle(R.string.REFERRAL_PLAY_POPUP_INFO_TITLE, true)
            .withAlternateList(false)
            .withData(
                arrayListOf(
                    getString(R.string.REFERRAL_PLAY_POPUP_INFO_DESC)
                )
            ) { _, _ -> }
            .show()
    }

    override fun showReferredInfo() {
        // Same popup layout as showInfo, but it explains referred-coin maturing.
        BrasarenListPopUp(this)
            .withTitle(R.string.BONUS_REFERRED_COIN_MATURED_POPUP_TITLE, true)
            .withAlternateList(false)
            .withData(
                arrayListOf(
                    getString(R.string.BONUS_REFERRED_COIN_MATURED_POPUP_DESC)
                )
            ) { _, _ -> }
            .show()
    }
}
