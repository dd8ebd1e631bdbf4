/*
 * Runs a carpet-picking bonus game screen that passes every tap to an injected presenter and
 * redraws itself when the presenter calls its view methods. initView binds the presenter to the
 * lifecycle and attaches this view, then wires the three carpets and two buttons, and only then
 * calls onReady. Each perform*Animation method plays one carpet's popup and reports its end
 * through onPlayAnimationCompleted. resetPlay undoes that state, and the claim methods lock and
 * unlock the buttons around a bonus claim.
 */
package sen.com.bonus.pages.playStockBonus

import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.alertOrFinish
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.LottieUtils
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_play_stock_bonus.*
import sen.com.bonus.R
import sen.com.bonus.di.BonusActivity
import sen.com.bonus.di.BonusComponent

class APlayStockBonus : BonusActivity(), VPlayStockBonus {
    /**
     * Set through injectComponent; if initView reads it before injection, the lateinit access
     * throws.
     */
    @Inject lateinit var presenter: PPlayStockBonus

    override fun injectComponent(component: BonusComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_play_stock_bonus

    override fun toolbarColor(): Int = R.color.transparent

    override fun floatingToolbar(): Boolean = true

    override fun showToolbar(): Boolean = true

    override fun initView() {
        // Lifecycle and view are set before any click is wired or onReady is called, so presenter
        // callbacks always have a view to reach.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        tvTitle.setText(R.string.PLAY_BONUS_STOCK_TITLE)
        // The presenter receives only these three literal keys, so changing one here changes what
        // it is asked to match.
        carpetLeft.onClick { presenter.onCarpetSelected("LEFT_CARPET") }
        carpetCenter.onClick { presenter.onCarpetSelected("CENTER_CARPET") }
        carpetRight.onClick { presenter.onCarpetSelected("RIGHT_CARPET") }
        btnPlayAgain.onClick { presenter.onPlayAgainClicked() }
        btnSeeBonus.onClick { presenter.onCheckBonusClicked() }
        presenter.onReady()
    }

    /**
     * Tints the background, freezes the idle carpets and hides the info and chooser. Only the left
     * popup stays visible.
     */
    override fun performLeftAnimation() {
        vParent.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent_blue))
        LottieUtils.pauseAnimation(
            arrayOf(
                carpetLeft,
                carpetRight,
                carpetCenter
            )
        )
        ViewUtils.gone(vInfo)
        ViewUtils.visible(carpetPopupLeft)
        ViewUtils.invisible(
            vChooseCarpet, carpetPopupCenter, carpetPopupRight
        )
        // The end listener is registered before playAnimation starts, so the completion callback
        // cannot be missed.
        LottieUtils.onAnimationEnd(carpetPopupLeft) { presenter.onPlayAnimationCompleted() }
        carpetPopupLeft.playAnimation()
    }

    /**
     * Same sequence as performLeftAnimation, but it shows the center popup.
     */
    override fun performCenterAnimation() {
        vParent.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent_blue))
        LottieUtils.pauseAnimation(
            arrayOf(
                carpetLeft,
                carpetRight,
                carpetCenter
            )
        )
        ViewUtils.gone(vInfo)
        ViewUtils.visible(carpetPopupCenter)
        ViewUtils.invisible(
            vChooseCarpet, carpetPopupLeft, carpetPopupRight
        )
        LottieUtils.onAnimationEnd(carpetPopupCenter) { presenter.onPlayAnimationCompleted() }
        carpetPopupCenter.playAnimation()
    }

    /**
     * Same sequence as performLeftAnimation, but it shows the right popup.
     */
    override fun performRightAnimation() {
        vParent.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent_blue))
        LottieUtils.pauseAnimation(
            arrayOf(
                carpetLeft,
                carpetRight,
                carpetCenter
            )
        )
        ViewUtils.gone(vInfo)
        ViewUtils.visible(carpetPopupRight)
        ViewUtils.invisible(
            vChooseCarpet, carpetPopupLeft, carpetPopupCenter
        )
        LottieUtils.onAnimationEnd(carpetPopupRight) { presenter.onPlayAnimationCompleted() }
        carpetPopupRight.playAnimation()
    }


    /**
     * Reverses the perform*Animation state and resumes the carpet animations that were paused
     * there.
     */
    override fun resetPlay() {
        vParent.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        ViewUtils.gone(vBonusResult, vButtons)
        ViewUtils.invisible(
            carpetPopupLeft,
            carpetPopupCenter,
            carpetPopupRight
        )
        ViewUtils.visible(vChooseCarpet)
        // Play Again stays disabled until showBonusResult enables it with canPlay true.
        ViewUtils.disable(btnPlayAgain)
        ViewUtils.visible(vInfo)
        tvBonusName.text = ""
        tvBonusQuantity.text = ""
        carpetLeft.playAnimation()
        carpetCenter.playAnimation()
        carpetRight.playAnimation()
    }

    override fun showLoadingData() {
        showFullLoading()
    }

    override fun successLoadData() {
        hideFullLoading()
    }

    /**
     * Hides the loader exactly like success; no failure message is shown here.
     */
    override fun failedLoadData() {
        hideFullLoading()
    }

    override fun showChance(chance: Int) {
        tvPlayChanceInfo.text = getString(R.string.PLAY_BONUS_STOCK_CHANCE_TO_PLAY, chance)
        // Makes the carpets visible again after showNoPlayingChance hid them.
        ViewUtils.visible(carpetLeft, carpetRight, carpetCenter)
    }

    override fun showUserName(userName: String?) {
        // A null name falls back to the DEFAULT_USER_NAME string.
        val name = userName ?: getString(R.string.DEFAULT_USER_NAME)
        tvPlayChanceFor.text = getString(R.string.PLAY_BONUS_STOCK_CHANCE_FOR, name)
    }

    /**
     * Hides all six carpet views, so no carpet is left to tap.
     */
    override fun showNoPlayingChance() {
        ViewUtils.gone(
            carpetLeft, carpetRight, carpetCenter,
            carpetPopupRight, carpetPopupLeft, carpetPopupCenter
        )
    }

    override fun showBonusResult(
        bonusName: String,
        bonusCode: String,
        bonusQuantity: Int,
        iconUrl: String?,
        canPlay: Boolean
    ) {
        ViewUtils.enableIf(canPlay, btnPlayAgain)
        tvBonusName.text = bonusName
        ivIcon.loadFull(iconUrl)
        // For example, quantity 5 and code "ABC" give the N_LOT text formatted with 5, followed by
        // " ABC".
        tvBonusQuantity.text = getString(R.string.N_LOT, bonusQuantity) + " $bonusCode"
        ViewUtils.visible(vBonusResult, vButtons)
    }

    override fun showClaimingBonus() {
        ViewUtils.visible(progressClaim)
        // All three buttons are locked while a claim runs; both successClaimBonus and
        // failedClaimBonus unlock them and hide the progress.
        ViewUtils.disable(btnPlayAgain, btnPlayGame, btnSeeBonus)
    }

    override fun successClaimBonus() {
        ViewUtils.gone(progressClaim)
        ViewUtils.enable(btnPlayAgain, btnPlayGame, btnSeeBonus)
    }

    override fun failedClaimBonus(message: String) {
        ViewUtils.gone(progressClaim)
        // The retry action calls onPlayAnimationCompleted again, repeating the step after an
        // animation. The buttons are re-enabled right away, without waiting for the alert.
        alertOrFinish(message, R.string.TRY_AGAIN) { presenter.onPlayAnimationCompleted() }
        ViewUtils.enable(btnPlayAgain, btnPlayGame, btnSeeBonus)
    }

    override fun toUserBonusStockList() {
        // The target screen is chosen by this route string.
        openActivity("main/portfolio")
    }
}
