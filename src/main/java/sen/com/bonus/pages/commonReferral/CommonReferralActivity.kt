/*
 * Runs the referral screen: it shows the user's referral code, a share action, cards for points,
 * referred friends and rewards, a progress block for bonus tokens that are still maturing, and a
 * list of selling points. The activity is a passive view. initView attaches the presenter, wires
 * the views, records the entry source, tracks the page open and requests the referral config with
 * locally built defaults; the presenter then calls back into the view methods here. The mutable
 * shareText is the shared state: it is set whole, then has its [REFERRAL_CODE] and [LINK]
 * placeholders filled, possibly later from an asynchronous link callback. Nearly every text and
 * destination has a coin variant and a stock variant, chosen by appSettings.isCoinApp().
 */
package sen.com.bonus.pages.commonReferral

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import id.co.brasaren.base.android.copyToClipboard
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.isLargerZero
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.adapters.BulletStringAdapter
import id.co.brasaren.base.android.extentions.updateDrawable
import id.co.brasaren.base.android.utils.Bundler
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.layout.customView.ExpandableLayout
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.platform.custom_view.referralCard.ReferralCard
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.navigation.utils.DynamicLinksUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.engagement.repository.model.referral.CommonReferralContent
import id.co.brasaren.core.engagement.repository.model.referral.CommonReferralUSP
import javax.inject.Inject
import sen.com.bonus.R
import sen.com.bonus.di.BonusActivity
import sen.com.bonus.di.BonusComponent

class CommonReferralActivity :
    BonusActivity(),
    CommonReferralView {

    @Inject
    lateinit var presenter: CommonReferralPresenter

    /**
     * Holds the selling-point rows; showLoadingContent clears it and shows a loader, and
     * setUSPPointList hides the loader and appends the rows.
     */
    private val adapter: CommonReferralContentAdapter by lazy { CommonReferralContentAdapter() }

    /**
     * Starts empty and only gets real content from setWhatsappShareText; placeholders are
     * substituted in place afterwards, so a later setWhatsappShareText discards any code or link
     * already filled in.
     */
    private var shareText = ""

    override fun injectComponent(component: BonusComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.common_referral_activity

    override fun tintColor(): Int = R.color.v3_text_primary

    override fun toolbarColor(): Int = R.color.v3_background_primary

    /**
     * attachView runs first so the presenter has a view before any later presenter call can call
     * back into it.
     */
    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        setViewComponent()
        // The spinner is dismissed at once rather than when loading ends; the screen's own loaders
        // (showLoadingContent, loadingCardInfo) are the only loading feedback after a pull.
        findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            presenter.getReferralConfig(generateDefaultConfig())
            presenter.refresh()
        }
        // A missing SOURCE extra is passed on as an empty string.
        presenter.setSources(intent.getStringExtra(SOURCE).orEmpty())
        presenter.trackPageOpened()
        presenter.getReferralConfig(generateDefaultConfig())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground; failedLoadData's retry also calls onReady, so
        // resume and retry share one entry point.
        presenter.onReady()
    }

    /**
     * Builds fallback content from string resources only: exactly three selling points per
     * variant, plus the matching share text and header, so the screen can show something before
     * any remote config is applied.
     */
    private fun generateDefaultConfig(): CommonReferralContent {
        val defaultUSPLists =
            if (appSettings.isCoinApp()) {
                arrayListOf(
                    CommonReferralUSP(
                        getString(R.string.REFERRAL_PLAY_COIN_INFO_TITLE_1),
                        getString(R.string.REFERRAL_PLAY_COIN_INFO_SUBTITLE_1)
                    ),
                    CommonReferralUSP(
                        getString(R.string.REFERRAL_PLAY_COIN_INFO_TITLE_2),
                        getString(R.string.REFERRAL_PLAY_COIN_INFO_SUBTITLE_2)
                    ),
                    CommonReferralUSP(
                        getString(R.string.REFERRAL_PLAY_COIN_INFO_TITLE_3),
                        getString(R.string.REFERRAL_PLAY_COIN_INFO_SUBTITLE_3)
                    )
                )
            } else {
                arrayListOf(
                    CommonReferralUSP(
                        getString(R.string.REFERRAL_PLAY_HINT1),
                        getString(R.string.REFERRAL_PLAY_HINT_DESC_1)
                    ),
                    CommonReferralUSP(
                        getString(R.string.REFERRAL_PLAY_HINT2),
                        getString(R.string.REFERRAL_PLAY_HINT_DESC_2)
                    ),
                    CommonReferralUSP(
                        getString(R.string.REFERRAL_PLAY_HINT3),
                        getString(R.string.REFERRAL_PLAY_HINT_DESC_3)
                    )
                )
            }

        // Both branches reuse the same list built above; only the share text and header strings
        // differ.
        return if (appSettings.isCoinApp()) {
            CommonReferralContent(
                whatsappShareText = getString(R.string.REFERRAL_SHARE_COIN_SOCMED_TEXT_DEFAULT),
                headerText = getString(R.string.REFERRAL_PLAY_COIN_HEADER_TITLE),
                uspPointList = defaultUSPLists
            )
        } else {
            CommonReferralContent(
                whatsappShareText = getString(R.string.REFERRAL_SHARE_SOCMED_TEXT_DEFAULT),
                headerText = getString(R.string.REFERRAL_PLAY_HEADER_TITLE),
                uspPointList = defaultUSPLists
            )
        }
    }

    private fun setViewComponent() {
        // The title follows the same coin or stock switch as the rest of the screen.
        setTitle(if (appSettings.isCoinApp()) R.string.REFERRAL_SEE_BONUS_TITLE else R.string.REFERRAL_PLAY_TITLE)
        findViewById<TextView>(R.id.tvTerm).onClick {
            presenter.onTNCClicked()
        }
        ViewUtils.setupRecyclerView(findViewById<RecyclerView>(R.id.rvContentList), adapter)
        setupCard()
    }

    /**
     * Card clicks only notify the presenter; the actual navigation lives in the to...Page methods
     * that the view exposes. The reward card is bound once here because its content never changes.
     */
    private fun setupCard() {
        findViewById<ReferralCard>(R.id.cardAvailableToken)?.onClick {
            presenter.onPointsClicked()
        }
        findViewById<ReferralCard>(R.id.cardFriendList)?.onClick {
            presenter.onReferralTrackerClicked()
        }
        showRewardInfo()
    }

    override fun loadingCardInfo() {
        findViewById<ReferralCard>(R.id.cardAvailableToken)?.setLoading()
        findViewById<ReferralCard>(R.id.cardFriendList)?.setLoading()
    }

    /**
     * Shows the pending-token block only when tokenGranted is positive, and returns early
     * otherwise so nothing inside it is bound. Example: matureIn 30 and matureProgress 12 set the
     * bar's max to 30 with an animated progress of 12, and the countdown text receives 18.
     */
    override fun showReferredToken(
        tokenGranted: Int,
        matureIn: Int,
        matureProgress: Int
    ) {
        ViewUtils.visibleOrGone(tokenGranted > 0, findViewById<MaterialCardView>(R.id.cvWaitingToken))

        if (tokenGranted <= 0) return

        findViewById<AppCompatTextView>(R.id.tvWaitingChip).text =
            if (appSettings.isCoinApp()) {
                resources.getString(R.string.REFERRAL_TOKEN_COIN_WAITING, tokenGranted)
            } else {
                resources.getString(R.string.REFERRAL_TOKEN_STOCK_WAITING, tokenGranted)
            }

        // The click listener is replaced on each call, so repeated calls do not stack listeners.
        findViewById<AppCompatImageView>(R.id.infoWaitingChip)?.onClick {
            openTimeLimitBottomSheet()
        }

        val restOfPeriod = matureIn - matureProgress
        findViewById<LinearProgressIndicator>(R.id.progressWaitingChip)
            .apply {
                max = matureIn
                setProgressCompat(matureProgress, true)
            }

        findViewById<AppCompatTextView>(R.id.tvRestOfPeriod).apply {
            text = getString(R.string.BONUS_REFERRED_COIN_MATURED_COUNTDOWN, restOfPeriod)
        }

        findViewById<AppCompatTextView>(R.id.tvExchangeChipTerms).text =
            if (appSettings.isCoinApp()) {
                resources.getString(R.string.REFERRAL_PLAY_REFERRED_COIN_REQUIREMENT_TITLE)
            } else {
                resources.getString(R.string.REFERRAL_PLAY_REFERRED_REQUIREMENT_TITLE)
            }

        // The body is collapsed on every call. The header toggles it, and once an animation
        // reports isExpanding false the chevron is redrawn from the body's visibility: up when the
        // body is visible, down otherwise.
        findViewById<ExpandableLayout>(R.id.elExchangeTokenTerms).apply {
            this.setBodyVisibility(false)
            onHeaderClickListener = {
                this@CommonReferralActivity.findViewById<ExpandableLayout>(R.id.elExchangeTokenTerms)?.toggle()
            }
            onAnim = { isExpanding ->
                if (!isExpanding) {
                    this@CommonReferralActivity.findViewById<ImageView>(R.id.ivAvailableChipChevron).updateDrawable(
                        if (this.body.visibility == View.VISIBLE) {
                            R.drawable.v3_ic_chevron_up_outline
                        } else {
                            R.drawable.v3_ic_chevron_down_outline
                        }
                    )
                }
            }
        }

        // The adapter is cleared before the terms are added, so repeated calls do not duplicate
        // the bullet rows.
        setupRecyclerView(findViewById<RecyclerView>(R.id.rvExchangeChipTerms), termsBulletAdapter)
        termsBulletAdapter.apply {
            clear()
            addItems(termsExchangeToken)
        }
    }

    /**
     * Builds the points card texts. In the stock variant the subtitle is the call-to-action only
     * when isLargerZero holds for the points, so 0 points gives an empty subtitle and 5 points
     * shows the action text. The coin variant always shows its description.
     */
    override fun showPointInfo(referralPoints: Int) {
        val pointsTitle = if (appSettings.isCoinApp()) {
            getString(R.string.REFERRAL_PLAY_POINT_COIN, referralPoints.orZero())
        } else {
            getString(R.string.REFERRAL_PLAY_POINT, referralPoints.orZero())
        }
        val pointsSubtitle = if (appSettings.isCoinApp()) {
            getString(R.string.REFERRAL_PLAY_POINT_DESC_COIN)
        } else {
            if (referralPoints.isLargerZero()) {
                getString(R.string.REFERRAL_PLAY_POINT_ACTION)
            } else {
                ""
            }
        }

        // The lazily created model is mutated in place and passed again, so every call reuses one
        // DataModel instance.
        findViewById<ReferralCard>(R.id.cardAvailableToken).apply {
            cardAvailableTokenModel.apply {
                title = pointsTitle
                subtitle = pointsSubtitle
            }
            setData(cardAvailableTokenModel)
        }
    }

    override fun toGamePage() {
        if (appSettings.isCoinApp()) {
            // The coin variant opens the game screen with TYPE and ENTRY_POINT extras; the stock
            // variant opens the claim screen without extras.
            openActivity(
                "game_carpet_general",
                bundleOf(
                    "TYPE" to if (appSettings.isCoinApp()) "COIN" else "STOCK",
                    "ENTRY_POINT" to "Referral"
                )
            )
        } else {
            openActivity("user_bonus_claim")
        }
    }

    /**
     * A null count is shown as 0 through orZero.
     */
    override fun showReferralCount(referredUserCount: Int?) {
        findViewById<ReferralCard>(R.id.cardFriendList).apply {
            cardReferralListModel.apply {
                title = getString(R.string.REFERRAL_PLAY_COUNT, referredUserCount.orZero())
                subtitle = getString(R.string.REFERRAL_PLAY_COUNT_DESC)
            }
            setData(cardReferralListModel)
        }
    }

    override fun toReferralTrackerPage() {
        // Destination route strings differ per variant.
        if (appSettings.isCoinApp()) {
            openActivity("friend_list_referral")
        } else {
            openActivity("referral_tracker")
        }
    }

    /**
     * Binds the fixed reward texts from cardAvailableRewardModel; that model is built once, on
     * first access.
     */
    private fun showRewardInfo() {
        findViewById<ReferralCard>(R.id.cardAvailableReward).apply {
            setData(cardAvailableRewardModel)
            onClick {
                presenter.onRewardClicked()
            }
        }
    }

    override fun toRewardPage() {
        if (appSettings.isCoinApp()) {
            openActivity("coin_bonus_history")
        } else {
            openActivity("user_bonus_switch")
        }
    }

    /**
     * Fills the [LINK] placeholder, or returns the text unchanged when it already contains the
     * link. Example: "Join [LINK]" with link abc becomes "Join abc", and a second call with abc
     * returns it as is. Text without the placeholder is also returned unchanged.
     */
    private fun generateFullShareText(refLink: String) = if (shareText.contains(refLink)) {
        shareText
    } else {
        shareText.replace("[LINK]", refLink)
    }

    /**
     * Explains the maturing period; opened from the info icon in showReferredToken. The
     * description text follows the coin or stock switch.
     */
    private fun openTimeLimitBottomSheet() {
        BottomSheetPlain(this).apply {
            withTitle(R.string.REFERRAL_BONUS_MATURED_POPUP_TITLE)
            withCloseButton()
            withPeekView()
            withCustomView(R.layout.bottom_sheet_default_content_v3) { view, _ ->
                view.findViewById<TextView>(R.id.tvDefaultText)
                    ?.setText(
                        getString(
                            if (appSettings.isCoinApp()) {
                                R.string.BONUS_REFERRED_COIN_MATURED_POPUP_DESC
                            } else {
                                R.string.REFERRAL_BONUS_MATURED_POPUP_DESC
                            }
                        )
                    )
            }
            withSingleActionButton(stringRes = R.string.UNDERSTAND)
        }
            .show()
    }

    private fun openReminderSentBottomSheet() {
        BrasarenBottomSheet(
            this,
            R.layout.bottom_sheet_brasaren_v3
        ).roundingTopCorner()
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withTitle(R.string.REFERRAL_TRACKER_REMIND_TITLE)
            .withDescription(R.string.REFERRAL_TRACKER_REMIND_DESC_2)
            .withPositiveButton(R.string.UNDERSTAND)
            .withImage(R.drawable.img_send_success)
            .isCancelable(true)
            .show()
    }

    /**
     * Shows the code and fills [REFERRAL_CODE] right away. Without a stored link, link is set to
     * "", so the synchronous [LINK] substitution is skipped and the generator's success callback
     * fills it later. With a stored link it is substituted at once.
     */
    override fun successLoadReferralCode(refCode: String, referralLink: String?) {
        enable(findViewById<AppCompatTextView>(R.id.btnCopy))
        findViewById<AppCompatTextView>(R.id.tvReferral).text = refCode
        shareText =
            shareText.replace("[REFERRAL_CODE]", refCode)

        // Without a stored link a new one is generated; the share text is then updated asynchronously
        val link = if (referralLink.isNullOrEmpty()) {
            if (appSettings.isCoinApp()) {
                generateCoinReferralLink(refCode)
            } else {
                generateStockReferralLink(refCode)
            }
            ""
        } else {
            referralLink
        }
        if (link.isNotEmpty()) {
            shareText = generateFullShareText(link)
        }

        // shareText is read when the button is clicked, not when the listener is set, so text
        // filled in later by the link callback is the text that gets shared.
        findViewById<MaterialButton>(R.id.btnShareLink).onClick {
            presenter.onShare()
            IntentUtils.share(this, shareText)
        }

        // Copying goes through the presenter, which chooses between copyReferralCode and
        // showWarningTokenEmpty.
        findViewById<AppCompatTextView>(R.id.btnCopy).onClick {
            presenter.onCopyClicked()
        }
    }

    override fun failedLoadData(error: Throwable) {
        // The retry action calls presenter.onReady, the same call onResume makes.
        handleDefaultError(error, getString(R.string.TRY_AGAIN)) { presenter.onReady() }
    }

    /**
     * Copies first, then confirms with a success alert shown for 2000 ms.
     */
    override fun copyReferralCode(referralCode: String) {
        copyToClipboard(referralCode)
        Alert(findViewById<CoordinatorLayout>(R.id.parentView))
            .withMessage(
                getString(
                    if (appSettings.isCoinApp()) {
                        R.string.REFERRAL_SHARE_COIN_COPY_BUTTON_CLICK_FEEDBACK
                    } else {
                        R.string.REFERRAL_SHARE_COPY_BUTTON_CLICK_FEEDBACK
                    }
                )
            )
            .withDuration(2000)
            .withType(AlertSnackbarType.SUCCESS)
            .show()
    }

    /**
     * Warning alert shown for 3000 ms, using the variant's wording.
     */
    override fun showWarningTokenEmpty() {
        Alert(findViewById<CoordinatorLayout>(R.id.parentView))
            .withMessage(
                getString(
                    if (appSettings.isCoinApp()) {
                        R.string.REFERRAL_EMPTY_TOKEN_COIN_COPY_FEEDBACK
                    } else {
                        R.string.REFERRAL_EMPTY_TOKEN_STOCK_COPY_FEEDBACK
                    }
                )
            )
            .withDuration(3000)
            .withType(AlertSnackbarType.WARNING)
            .show()
    }

    override fun showTNC(tncLink: String) {
        // The terms page opens in the web_view route, with the link passed under the URL key.
        openActivity(
            "web_view",
            Bundler().putString("URL", tncLink).create()
        )
    }

    override fun setHeaderTitle(headerText: String) {
        findViewById<TextView>(R.id.tvRefTitle).text = headerText
    }

    override fun setWhatsappShareText(shareText: String) {
        // Replaces the whole text, including any code or link filled in earlier.
        this.shareText = shareText
    }

    override fun setUSPPointList(uspPointList: List<CommonReferralUSP>) {
        // The loader is hidden before the rows are added, and the rows are appended rather than
        // replacing existing ones.
        adapter.hideLoader()
        adapter.addItems(uspPointList)
    }

    override fun showLoadingContent() {
        adapter.clear()
        adapter.showLoader()
    }

    /**
     * Disables sharing while the coin dynamic link is created. On success the link is saved
     * through the presenter and substituted into shareText. On failure only the button is
     * re-enabled, so shareText keeps its [LINK] placeholder.
     */
    private fun generateCoinReferralLink(referralCode: String) {
        ViewUtils.disable(findViewById<MaterialButton>(R.id.btnShareLink))
        DynamicLinksUtils()
            .withCoinApplication()
            .withSocialMediaMetaTag(
                getString(R.string.REFERRAL_SHARE_COIN_SOCMED_DYNAMIC_LINK_TITLE),
                getString(R.string.REFERRAL_SHARE_COIN_SOCMED_DYNAMIC_LINK_DESCRIPTION)
            )
            .createReferralDynamicLink(
                referralCode = referralCode,
                onSuccess = {
                    presenter.saveReferralLink(it)
                    shareText = generateFullShareText(it)
                    ViewUtils.enable(findViewById<MaterialButton>(R.id.btnShareLink))
                },
                onFailed = {
                    ViewUtils.enable(findViewById<MaterialButton>(R.id.btnShareLink))
                }
            )
    }

    /**
     * Same flow as generateCoinReferralLink, without withCoinApplication and with the stock
     * social-media title and description.
     */
    private fun generateStockReferralLink(referralCode: String) {
        ViewUtils.disable(findViewById<MaterialButton>(R.id.btnShareLink))
        DynamicLinksUtils()
            .withSocialMediaMetaTag(
                getString(R.string.REFERRAL_SHARE_SOCMED_DYNAMIC_LINK_TITLE),
                getString(R.string.REFERRAL_SHARE_SOCMED_DYNAMIC_LINK_DESCRIPTION)
            )
            .createReferralDynamicLink(
                referralCode = referralCode,
                onSuccess = {
                    presenter.saveReferralLink(it)
                    shareText = generateFullShareText(it)
                    ViewUtils.enable(findViewById<MaterialButton>(R.id.btnShareLink))
                },
                onFailed = {
                    ViewUtils.enable(findViewById<MaterialButton>(R.id.btnShareLink))
                }
            )
    }

    /**
     * The KYC pop-ups below differ only in their title and description; each one closes with a
     * single UNDERSTAND button.
     */
    override fun showUserKYCError() {
        BrasarenPopUp(this)
            .withDescription(R.string.GENERAL_MESSAGE_KYC_SERVER_ERROR)
            .withPositiveButton(getString(R.string.UNDERSTAND))
            .show()
    }

    override fun showUserFailedKYC() {
        BrasarenPopUp(this)
            .withTitle(getString(R.string.REGISTRATION_FAILED))
            .withDescription(R.string.GENERAL_MESSAGE_KYC_REJECTED)
            .withPositiveButton(getString(R.string.UNDERSTAND))
            .show()
    }

    override fun showUserVerifyingKYC() {
        BrasarenPopUp(this)
            .withTitle(getString(R.string.REGISTRATION_ON_PROCESS))
            .withDescription(getString(R.string.REGISTRATION_ON_PROCESS_DESC))
            .withPositiveButton(getString(R.string.UNDERSTAND))
            .show()
    }

    override fun showUserNotCoinKYC() {
        BrasarenPopUp(this)
            .withTitle(R.string.GENERAL_TITLE_KYC_NOT_VERIFIED)
            .withDescription(getString(R.string.REGISTRATION_NOT_REGISTER_YET_DESC))
            .withPositiveButton(getString(R.string.UNDERSTAND))
            .show()
    }

    /**
     * These card models are created once and then reused; showPointInfo and showReferralCount
     * overwrite their title and subtitle on every update.
     */
    private val cardAvailableTokenModel by lazy {
        ReferralCard.DataModel(
            icon = R.drawable.ic_coin_new
        )
    }
    private val cardReferralListModel by lazy {
        ReferralCard.DataModel(
            icon = R.drawable.ic_friend
        )
    }
    /**
     * Title and subtitle are fixed at first access, and showRewardInfo binds this model from
     * setupCard.
     */
    private val cardAvailableRewardModel by lazy {
        ReferralCard.DataModel(
            icon = R.drawable.ic_rewards,
            title = if (appSettings.isCoinApp()) {
                getString(R.string.REFERRAL_PLAY_PRICE_TITLE)
            } else {
                getString(R.string.REFERRAL_PLAY_REWARD_TITLE)
            },
            subtitle = if (appSettings.isCoinApp()) {
                getString(R.string.REFERRAL_SEE_BONUS_TITLE)
            } else {
                getString(R.string.REFERRAL_PLAY_REWARD_BUTTON_CHECK)
            }
        )
    }

    /**
     * Shared by every showReferredToken call; it is set to show bullets in the primary text
     * colour.
     */
    private val termsBulletAdapter by lazy {
        BulletStringAdapter(R.layout.simple_string_bullet_list_item_with_padding_vertical)
            .apply {
                isBullet = true
                textColor = R.color.v3_text_primary
            }
    }

    /**
     * The terms array is chosen by variant and read from resources only once, on first access.
     */
    private val termsExchangeToken: MutableList<String> by lazy {
        val terms = mutableListOf<String>()

        terms += if (appSettings.isCoinApp()) {
            resources.getStringArray(R.array.EXCHANGE_TOKEN_COIN_TERMS)
        } else {
            resources.getStringArray(R.array.REFERRED_COIN_TERMS)
        }

        terms
    }

    override fun showToolbar(): Boolean = true

    companion object {
        /**
         * Intent extra key whose value initView passes to presenter.setSources.
         */
        const val SOURCE = "SOURCE"
    }
}
