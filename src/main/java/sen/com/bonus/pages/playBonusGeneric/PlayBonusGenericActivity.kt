/*
 * Runs a bonus game in which the user picks one of three animated carpets. The activity reads its
 * settings from intent extras and passes them to an injected presenter. It routes carpet and
 * button taps to the presenter. The presenter drives the screen back through the view callbacks:
 * playing the chosen carpet's popup, showing the result, loading and claim states, resetting for
 * another round, or navigating away. When the screen closes with any referred users reported by
 * the presenter, they are returned as an OK result.
 */
package sen.com.bonus.pages.playBonusGeneric

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.alertOrFinish
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.style.utils.LottieUtils
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import sen.com.bonus.R
import sen.com.bonus.di.BonusActivity
import sen.com.bonus.di.BonusComponent

class PlayBonusGenericActivity : BonusActivity(), PlayBonusGenericView {
    enum class Type { MUTUAL_FUND, STOCK, COIN, UNKNOWN };

    /**
     * Not cached, so every call re-reads the "TYPE" extra and repeats the check below. A null,
     * empty or unmatched name such as "coin" becomes null, because valueOf is case-sensitive and
     * its exception is swallowed.
     */
    private fun getType(): Type {
        val type = intent?.getStringExtra("TYPE").takeIf {
            !it.isNullOrEmpty()
        }?.let {
            try {
                Type.valueOf(it)
            } catch (_: IllegalArgumentException) {
                null
            }
        }
        // Only the coin game is supported; any other type closes the screen as cancelled
        if (type != Type.COIN) {
            onMessage("Type was not implement")
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        // A null type from a missing or unmatched extra is reported as UNKNOWN, which the when
        // branches below map to empty text or no change.
        return type ?: Type.UNKNOWN
    }

    /**
     * These extras are read lazily on first use, so the intent must already hold them before
     * initView runs.
     */
    private val entryPoint by lazy { intent.getStringExtra("ENTRY_POINT") }
    /**
     * Int.MIN_VALUE stands for a missing extra and is handed to the presenter unchanged.
     */
    private val referredUserId by lazy { intent.getIntExtra("REFERRED_USER_ID", Int.MIN_VALUE) }
    private val titleExtra by lazy { intent.getStringExtra("TITLE_TOOLBAR") }
    private val titleCTA by lazy { intent.getStringExtra("TITLE_CTA") }
    private val pathCTA by lazy { intent.getStringExtra("PATH_CTA") }

    @Inject
    lateinit var presenter: PlayBonusGenericPresenter

    override fun contentView() =
        R.layout.play_bonus_generic_activity

    override fun toolbarColor(): Int {
        return R.color.transparent
    }

    /**
     * The presenter must receive its view, lifecycle and extras before onReady, or its first
     * callbacks would find no view or settings.
     */
    override fun initView() {
        preparePresenter()
        setupViews()

        presenter.onReady()
    }

    private fun setupViews() {
        setupBackground()
        // A "TITLE_TOOLBAR" extra overrides the type-based title.
        findViewById<TextView?>(R.id.tvTitle)?.text = getTitleToolbar()
        setupCarpet()
        // The CTA label changes only when "TITLE_CTA" was supplied; otherwise the layout's text
        // stays.
        titleCTA?.let { findViewById<MaterialButton?>(R.id.btnSeeBonus)?.text = it }
        findViewById<Button?>(R.id.btnPlayAgain)?.text = getBtnPlayAgainText()
    }

    private fun getBtnPlayAgainText(): CharSequence {
        return when (getType()) {
            Type.COIN -> getString(R.string.REFERRAL_COIN_PLAY_BUTTON_PLAY_AGAIN)
            // MUTUAL_FUND reuses the stock play-again string.
            Type.MUTUAL_FUND -> getString(R.string.REFERRAL_STOCK_PLAY_BUTTON_PLAY_AGAIN)
            Type.STOCK -> getString(R.string.REFERRAL_STOCK_PLAY_BUTTON_PLAY_AGAIN)
            else -> ""
        }
    }

    private fun getTitleToolbar(): String {
        return titleExtra ?: when (getType()) {
            Type.COIN -> getString(R.string.PLAY_BONUS_COIN_TITLE)
            Type.MUTUAL_FUND -> getString(R.string.PLAY_BONUS_TITLE)
            Type.STOCK -> getString(R.string.PLAY_BONUS_STOCK_TITLE)
            else -> ""
        }
    }

    /**
     * STOCK gets a solid colour while COIN and MUTUAL_FUND get gradient drawables; UNKNOWN leaves
     * the layout background as is.
     */
    private fun setupBackground() {
        when (getType()) {
            Type.COIN -> {
                findViewById<RelativeLayout?>(R.id.container)
                    ?.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_gradient_purple_coin)
            }

            Type.MUTUAL_FUND -> {
                findViewById<RelativeLayout?>(R.id.container)
                    ?.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_gradient_blue_reversed)
            }

            Type.STOCK -> {
                findViewById<RelativeLayout?>(R.id.container)
                    ?.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.bluePrimaryDark)
                    )
            }

            else -> {}
        }
    }

    /**
     * Each carpet sends a fixed key string to the presenter; no animation starts here, only
     * through the perform*Animation callbacks.
     */
    private fun setupCarpet() {
        findViewById<LottieAnimationView>(R.id.carpetLeft).onClick {
            presenter.onCarpetSelected("LEFT_CARPET")
        }

        findViewById<LottieAnimationView>(R.id.carpetCenter).onClick {
            presenter.onCarpetSelected("CENTER_CARPET")
        }

        findViewById<LottieAnimationView>(R.id.carpetRight).onClick {
            presenter.onCarpetSelected("RIGHT_CARPET")
        }

        findViewById<Button>(R.id.btnPlayAgain).onClick {
            presenter.onPlayAgainClicked()
        }

        findViewById<MaterialButton>(R.id.btnSeeBonus).onClick {
            presenter.onCheckBonusClicked()
        }
    }

    /**
     * Inside run, `this` is the presenter, so the activity's same-named fields need the qualified
     * this@ form; unqualified, pathCTA would assign the presenter's own property to itself.
     */
    private fun preparePresenter() {
        presenter.run {
            attachView(this@PlayBonusGenericActivity)
            setLifecycle(this@PlayBonusGenericActivity.lifecycle)
            type = getType()
            setReferredUserID(referredUserId)
            this.pathCTA = this@PlayBonusGenericActivity.pathCTA
            this.entryPoint = this@PlayBonusGenericActivity.entryPoint
        }
    }

    override fun injectComponent(component: BonusComponent) {
        component.inject(this)
    }

    /**
     * Dims the screen and freezes the three idle carpets, then shows only the left popup while
     * hiding the chooser and the other popups. The end listener is attached before playback
     * starts, so the presenter hears when the popup finishes. The center and right variants differ
     * only in which popup they show.
     */
    override fun performLeftAnimation() {
        findViewById<RelativeLayout>(R.id.vParent)
            .setBackgroundColor(ContextCompat.getColor(this, R.color.v3_overlay_dark))
        LottieUtils.pauseAnimation(
            findViewById<LottieAnimationView>(R.id.carpetLeft),
            findViewById<LottieAnimationView>(R.id.carpetRight),
            findViewById<LottieAnimationView>(R.id.carpetCenter)
        )
        gone(findViewById<LinearLayout>(R.id.vInfo))
        visible(findViewById<LottieAnimationView?>(R.id.carpetPopupLeft))
        ViewUtils.invisible(
            findViewById<LinearLayout>(R.id.vChooseCarpet),
            findViewById<LottieAnimationView?>(R.id.carpetPopupCenter),
            findViewById<LottieAnimationView?>(R.id.carpetPopupRight)
        )

        LottieUtils.onAnimationEnd(findViewById<LottieAnimationView>(R.id.carpetPopupLeft)) {
            presenter.onPlayAnimationCompleted()
        }
        // Playing the popup starts the reveal; onPlayAnimationCompleted follows when it ends.
        findViewById<LottieAnimationView>(R.id.carpetPopupLeft).playAnimation()
    }

    override fun performCenterAnimation() {
        findViewById<RelativeLayout>(R.id.vParent)
            .setBackgroundColor(ContextCompat.getColor(this, R.color.v3_overlay_dark))
        LottieUtils.pauseAnimation(
            findViewById<LottieAnimationView>(R.id.carpetLeft),
            findViewById<LottieAnimationView>(R.id.carpetRight),
            findViewById<LottieAnimationView>(R.id.carpetCenter)
        )
        gone(findViewById<LinearLayout>(R.id.vInfo))
        visible(findViewById<LottieAnimationView?>(R.id.carpetPopupCenter))
        ViewUtils.invisible(
            findViewById<LinearLayout>(R.id.vChooseCarpet),
            findViewById<LottieAnimationView?>(R.id.carpetPopupLeft),
            findViewById<LottieAnimationView?>(R.id.carpetPopupRight)
        )

        LottieUtils.onAnimationEnd(findViewById<LottieAnimationView>(R.id.carpetPopupCenter)) {
            presenter.onPlayAnimationCompleted()
        }
        findViewById<LottieAnimationView>(R.id.carpetPopupCenter).playAnimation()
    }

    override fun performRightAnimation() {
        findViewById<RelativeLayout>(R.id.vParent)
            .setBackgroundColor(ContextCompat.getColor(this, R.color.v3_overlay_dark))
        LottieUtils.pauseAnimation(
            findViewById<LottieAnimationView>(R.id.carpetLeft),
            findViewById<LottieAnimationView>(R.id.carpetRight),
            findViewById<LottieAnimationView>(R.id.carpetCenter)
        )
        gone(findViewById<LinearLayout>(R.id.vInfo))
        visible(findViewById<LottieAnimationView?>(R.id.carpetPopupRight))
        ViewUtils.invisible(
            findViewById<LinearLayout>(R.id.vChooseCarpet),
            findViewById<LottieAnimationView?>(R.id.carpetPopupLeft),
            findViewById<LottieAnimationView?>(R.id.carpetPopupCenter)
        )

        LottieUtils.onAnimationEnd(findViewById<LottieAnimationView>(R.id.carpetPopupRight)) {
            presenter.onPlayAnimationCompleted()
        }
        findViewById<LottieAnimationView>(R.id.carpetPopupRight).playAnimation()
    }

    /**
     * Undoes the reveal state: removes the overlay, hides the result and buttons and hides every
     * popup. It shows the chooser and info again and blanks the result texts. Play-again stays
     * disabled until the next showBonusResult enables it. The idle carpet animations paused by
     * perform*Animation are restarted.
     */
    override fun resetPlay() {
        findViewById<RelativeLayout>(R.id.vParent)
            .setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        gone(findViewById<LinearLayout>(R.id.vBonusResult), findViewById<LinearLayout>(R.id.vButtons))
        ViewUtils.invisible(
            findViewById<LottieAnimationView?>(R.id.carpetPopupLeft),
            findViewById<LottieAnimationView?>(R.id.carpetPopupCenter),
            findViewById<LottieAnimationView?>(R.id.carpetPopupRight)
        )
        visible(findViewById<LinearLayout>(R.id.vChooseCarpet))
        disable(findViewById<Button?>(R.id.btnPlayAgain))
        visible(findViewById<LinearLayout?>(R.id.vInfo))
        findViewById<TextView>(R.id.tvBonusName).text = ""
        findViewById<TextView>(R.id.tvBonusQuantity).text = ""
        findViewById<LottieAnimationView>(R.id.carpetLeft).playAnimation()
        findViewById<LottieAnimationView>(R.id.carpetCenter).playAnimation()
        findViewById<LottieAnimationView>(R.id.carpetRight).playAnimation()
    }

    /**
     * The quantity text is the N_LOT string formatted with the count, followed by a space and the
     * code; for count 5 and code "ABC" it is the formatted string plus " ABC".
     */
    override fun showBonusResult(
        bonusName: String,
        bonusCode: String,
        bonusQuantity: Int,
        iconUrl: String?,
        canPlay: Boolean
    ) {
        showBonusResult(bonusName, canPlay)
        findViewById<ImageView>(R.id.ivIcon).loadFull(iconUrl)
        findViewById<TextView>(R.id.tvBonusQuantity).text =
            getString(R.string.N_LOT, bonusQuantity) + " " + bonusCode
    }

    /**
     * Renders a numeric amount through toRupiah and loads no icon, so ivIcon keeps whatever it
     * showed before.
     */
    override fun showBonusResult(bonusName: String, bonusQuantity: Double, canPlay: Boolean) {
        showBonusResult(bonusName, canPlay)
        findViewById<TextView>(R.id.tvBonusQuantity).text = bonusQuantity.toRupiah()
    }

    /**
     * The raw quantity string is sent to tracking before anything is drawn, then shown as-is.
     */
    override fun showBonusResult(
        bonusName: String,
        bonusQuantity: String,
        iconUrl: String?,
        canPlay: Boolean
    ) {
        presenter.trackViewGameCarpetResult(bonusQuantity)

        showBonusResult(bonusName, canPlay)
        findViewById<ImageView>(R.id.ivIcon).loadFull(iconUrl)
        findViewById<TextView>(R.id.tvBonusQuantity).text = bonusQuantity
    }

    /**
     * Shared by all result variants: play-again is enabled only when canPlay is true, then the
     * name and the result and button panels are shown.
     */
    fun showBonusResult(bonusName: String, canPlay: Boolean) {
        ViewUtils.enableIf(canPlay, findViewById<Button?>(R.id.btnPlayAgain))
        findViewById<TextView>(R.id.tvBonusName).text = bonusName
        visible(findViewById<LinearLayout?>(R.id.vBonusResult), findViewById<LinearLayout>(R.id.vButtons))
    }

    override fun showLoadingData() {
        showFullLoading()
    }

    override fun successLoadData() {
        hideFullLoading()
    }

    /**
     * A failed load only removes the loading overlay; no message is shown here.
     */
    override fun failedLoadData() {
        hideFullLoading()
    }

    override fun showCarpet() {
        visible(
            findViewById<LottieAnimationView?>(R.id.carpetLeft),
            findViewById<LottieAnimationView?>(R.id.carpetRight),
            findViewById<LottieAnimationView?>(R.id.carpetCenter)
        )
    }

    /**
     * Hides all six carpet views, both the idle carpets and the popups, so no carpet can be
     * tapped.
     */
    override fun showNoPlayingChance() {
        gone(
            findViewById<LottieAnimationView?>(R.id.carpetLeft),
            findViewById<LottieAnimationView?>(R.id.carpetRight),
            findViewById<LottieAnimationView?>(R.id.carpetCenter),
            findViewById<LottieAnimationView?>(R.id.carpetPopupRight),
            findViewById<LottieAnimationView?>(R.id.carpetPopupLeft),
            findViewById<LottieAnimationView?>(R.id.carpetPopupCenter)
        )
    }

    /**
     * Both buttons stay disabled while the claim runs; successClaimBonus and failedClaimBonus
     * re-enable them.
     */
    override fun showClaimingBonus() {
        visible(findViewById<ProgressBar?>(R.id.progressClaim))
        disable(
            findViewById<Button?>(R.id.btnPlayAgain),
            findViewById<MaterialButton?>(R.id.btnSeeBonus)
        )
    }

    override fun successClaimBonus() {
        gone(findViewById<ProgressBar?>(R.id.progressClaim))
        enable(
            findViewById<Button?>(R.id.btnPlayAgain),
            findViewById<MaterialButton?>(R.id.btnSeeBonus)
        )
    }

    /**
     * The TRY_AGAIN action calls the same presenter method as a finished animation, so retrying
     * repeats that path. The buttons are re-enabled right after the alert is requested.
     */
    override fun failedClaimBonus(message: String) {
        gone(findViewById<ProgressBar?>(R.id.progressClaim))
        alertOrFinish(message, R.string.TRY_AGAIN) {
            presenter.onPlayAnimationCompleted()
        }
        enable(
            findViewById<Button?>(R.id.btnPlayAgain),
            findViewById<MaterialButton?>(R.id.btnSeeBonus)
        )
    }

    /**
     * A blank route opens nothing, but the activity still finishes. The second StartOptions value
     * is -1 only when isFinishedActivity is true, and null otherwise.
     */
    override fun toNextPage(navigation: NavigationPayload<Bundle>) {
        navigation.route.takeIf { it.isNotBlank() }?.let {
            openActivity(
                it,
                navigation.payload,
                StartOptions(
                    navigation.isFinishedActivity,
                    (-1).takeIf { navigation.isFinishedActivity }
                )
            )
        }
        finish()
    }

    /**
     * An OK result carrying the referred users is set only when the list is non-empty. Otherwise
     * any earlier result, such as the RESULT_CANCELED from getType, is left in place.
     */
    override fun finish() {
        if (presenter.getReferredUsers().isNotEmpty()) {
            Intent().apply {
                putExtra("ARR_REFERRED_USER", presenter.getReferredUsers())
                setResult(Activity.RESULT_OK, this)
            }
        }
        super.finish()
    }

    /**
     * Sets up the same result as finish before the default back handling runs.
     */
    override fun onBackPressed() {
        if (presenter.getReferredUsers().isNotEmpty()) {
            Intent().apply {
                putExtra("ARR_REFERRED_USER", presenter.getReferredUsers())
                setResult(Activity.RESULT_OK, this)
            }
        }
        super.onBackPressed()
    }

    /**
     * Paired with the transparent toolbarColor, so the toolbar floats over the game background.
     */
    override fun floatingToolbar() = true
    override fun showToolbar() = true
}
