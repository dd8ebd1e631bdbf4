/*
 * Runs an Android screen for a carpet-picking bonus game, driven by an injected presenter that
 * receives the lifecycle, this view and a referred user ID before any click is wired. Taps on the
 * three carpets and the result buttons are forwarded to the presenter, which calls back into the
 * view methods here to animate the chosen carpet, show results, chances and claim progress. When a
 * popup animation ends the presenter is told through onPlayAnimationCompleted, and resetPlay
 * returns the screen to the choosing state. On finishing or going back, any referred users the
 * presenter holds are handed to the caller as the activity result.
 */
package sen.com.bonus.pages.playBonus

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.alertOrFinish
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.LottieUtils
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_play_bonus.*
import sen.com.bonus.R
import sen.com.bonus.di.BonusActivity
import sen.com.bonus.di.BonusComponent

class APlayBonus : BonusActivity(), VPlayBonus {

    @Inject
    lateinit var presenter: PPlayBonus

    /**
     * The presenter is lateinit, so this injection must run before initView reads it, or the first
     * access throws UninitializedPropertyAccessException.
     */
    override fun injectComponent(component: BonusComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.a_play_bonus
    }

    override fun toolbarColor(): Int {
        return R.color.transparent
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun floatingToolbar(): Boolean {
        return true
    }

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // When the extra is absent the presenter receives Int.MIN_VALUE rather than a real ID.
        presenter.setReferredUserID(intent.getIntExtra("REFERRED_USER_ID", Int.MIN_VALUE))

        tvTitle.setText(R.string.PLAY_BONUS_TITLE)

        // The string key tells the presenter which carpet was chosen, and the presenter then calls
        // the matching perform animation method.
        carpetLeft.onClick { presenter.onCarpetSelected("LEFT_CARPET") }
        carpetCenter.onClick { presenter.onCarpetSelected("CENTER_CARPET") }
        carpetRight.onClick { presenter.onCarpetSelected("RIGHT_CARPET") }

        btnPlayAgain.onClick { presenter.onPlayAgainClicked() }
        btnSeeBonus.onClick { presenter.onCheckBonusClicked() }
        // Called last, so every click handler is in place before the presenter starts loading and
        // updating the view.
        presenter.onReady()
    }

    /**
     * All three perform methods follow the same steps: tint the background, pause the idle
     * carpets, show only the chosen popup and hide the chooser.
     */
    override fun performLeftAnimation() {
        vParent.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent_blue))

        LottieUtils.pauseAnimation(carpetLeft, carpetRight, carpetCenter)

        gone(vInfo)
        visible(carpetPopupLeft)
        ViewUtils.invisible(vChooseCarpet, carpetPopupCenter, carpetPopupRight)

        // The end listener is registered before playAnimation so the completion callback to the
        // presenter cannot be missed.
        LottieUtils.onAnimationEnd(carpetPopupLeft) { presenter.onPlayAnimationCompleted() }

        carpetPopupLeft.playAnimation()
    }

    override fun performCenterAnimation() {
        vParent.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent_blue))

        LottieUtils.pauseAnimation(carpetLeft, carpetRight, carpetCenter)

        gone(vInfo)
        visible(carpetPopupCenter)
        ViewUtils.invisible(vChooseCarpet, carpetPopupLeft, carpetPopupRight)

        LottieUtils.onAnimationEnd(carpetPopupCenter) { presenter.onPlayAnimationCompleted() }

        carpetPopupCenter.playAnimation()
    }

    override fun performRightAnimation() {
        vParent.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent_blue))

        LottieUtils.pauseAnimation(carpetLeft, carpetRight, carpetCenter)

        gone(vInfo)
        visible(carpetPopupRight)
        ViewUtils.invisible(vChooseCarpet, carpetPopupLeft, carpetPopupCenter)

        LottieUtils.onAnimationEnd(carpetPopupRight) { presenter.onPlayAnimationCompleted() }

        carpetPopupRight.playAnimation()
    }

    /**
     * Undoes a round: hides result and buttons, restores the chooser and info, clears the result
     * texts and restarts the idle carpet animations paused by the perform methods.
     */
    override fun resetPlay() {
        vParent.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))

        gone(vBonusResult, vButtons)

        ViewUtils.invisible(carpetPopupLeft, carpetPopupCenter, carpetPopupRight)
        visible(vChooseCarpet)

        // Play again stays disabled until showBonusResult enables it, and only when canPlay is
        // true.
        disable(btnPlayAgain)
        visible(vInfo)

        tvBonusName.text = ""
        tvBonusQuantity.text = ""

        carpetLeft.playAnimation()
        carpetCenter.playAnimation()
        carpetRight.playAnimation()
    }

    override fun showBonusResult(bonusName: String, bonusQuantity: Double, canPlay: Boolean) {
        ViewUtils.enableIf(canPlay, btnPlayAgain)

        tvBonusName.text = bonusName
        tvBonusQuantity.text = bonusQuantity.toRupiah()

        visible(vBonusResult, vButtons)
    }

    override fun showLoadingData() {
        showFullLoading()
    }

    override fun successLoadData() {
        hideFullLoading()
    }

    override fun failedLoadData() {
        hideFullLoading()
    }

    override fun showChance(chance: Int) {
        tvPlayChanceInfo.text = getString(R.string.PLAY_BONUS_CHANCE_TO_PLAY, chance)

        visible(carpetLeft, carpetRight, carpetCenter)
    }

    override fun showUserName(userName: String?) {
        // A null name falls back to the default user name string.
        val name = userName ?: getString(R.string.DEFAULT_USER_NAME)
        tvPlayChanceFor.text = getString(R.string.PLAY_BONUS_CHANCE_FOR, name)
    }

    /**
     * Hides the idle carpets and the popups; showChance makes only the idle carpets visible again.
     */
    override fun showNoPlayingChance() {
        gone(
            carpetLeft,
            carpetRight,
            carpetCenter,
            carpetPopupRight,
            carpetPopupLeft,
            carpetPopupCenter
        )
    }

    /**
     * All three buttons stay disabled while the claim progress is shown, and both the success and
     * failure paths enable them again.
     */
    override fun showClaimingBonus() {
        visible(progressClaim)

        disable(
            btnPlayAgain,
            btnPlayGame,
            btnSeeBonus
        )
    }

    override fun successClaimBonus() {
        gone(progressClaim)

        enable(
            btnPlayAgain,
            btnPlayGame,
            btnSeeBonus
        )
    }

    override fun failedClaimBonus(message: String) {
        gone(progressClaim)

        // The retry action calls onPlayAnimationCompleted again, the same presenter call made when
        // a carpet animation ends.
        alertOrFinish(message, R.string.TRY_AGAIN) {
            presenter.onPlayAnimationCompleted()
        }

        enable(
            btnPlayAgain,
            btnPlayGame,
            btnSeeBonus
        )
    }

    override fun toUserBonusPage(data: String) {
        val bundle = Bundle().apply {
            putString("DATA", data)
        }
        // Calling finish right after opening the details screen also runs the override below, so
        // referred users are still returned.
        this.openActivity("user_bonus_details", bundle)
        finish()
    }

    override fun finish() {
        // The result is only set when the list is non-empty; otherwise the caller gets the default
        // result.
        if (presenter.getReferredUsers().isNotEmpty()) {
            val intent = Intent()
            intent.putExtra("ARR_REFERRED_USER", presenter.getReferredUsers())
            setResult(Activity.RESULT_OK, intent)
        }

        super.finish()
    }

    override fun onBackPressed() {
        // Repeats the result setup from finish so the referred users are also returned when
        // leaving with the back button.
        if (presenter.getReferredUsers().isNotEmpty()) {
            val intent = Intent()
            intent.putExtra("ARR_REFERRED_USER", presenter.getReferredUsers())
            setResult(Activity.RESULT_OK, intent)
        }

        super.onBackPressed()
    }
}
