/*
 * An Android screen for claiming bonuses. It shows the user's coin balance and lets them tap bonus
 * cards, with the logic delegated to the injected PBonusClaim presenter. The activity is the
 * presenter's view: the presenter loads data and answers through callbacks. Loading goes
 * showLoadingBonus, then successLoadBonus or failedLoadBonus. A claim goes showLoadingClaimBonus,
 * then successClaimBonus or failedClaimBonus, and a successful claim starts a new load. On the
 * presenter's request it also shows KYC popups, a confirmation bottom sheet, and web view or game
 * screens opened by route name.
 */
package sen.com.bonus.pages.bonusClaim

import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.shimmer.ShimmerFrameLayout

import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.utils.Bundler
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.removeOnClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.core.engagement.repository.model.FreeFeeBonusInquiry
import id.co.brasaren.core.engagement.repository.model.UserBonus

import javax.inject.Inject

import sen.com.bonus.R
import sen.com.bonus.di.BonusActivity
import sen.com.bonus.di.BonusComponent

class ABonusClaim : BonusActivity(), VBonusClaim {

    @Inject
    lateinit var presenter: PBonusClaim

    override fun injectComponent(component: BonusComponent) {
        component.inject(this)
    }

    override fun tintColor(): Int {
        return R.color.text
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color_light
    }

    override fun contentView(): Int {
        return R.layout.a_bonus_claim
    }

    override fun initView() {
        setTitle(R.string.BONUS_CLAIM_TITLE)
        // The presenter gets the lifecycle and this view before any listener set up below can call
        // into it.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            // The refresh spinner is turned off at once, and presenter.onReady does the reload.
            findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            presenter.onReady()
        }
        findViewById<TextView>(R.id.tvHowToGet).onClick {
            presenter.onHowToGetClicked()
        }
        findViewById<TextView>(R.id.tvTerm).onClick {
            presenter.onTNCClicked()
        }

        // These two cards start hidden. Nothing in this class makes them visible again, even
        // though successLoadBonus gives them click handlers.
        gone(findViewById<CardView>(R.id.vMutualFund), findViewById<CardView>(R.id.vStockFee))
    }

    override fun onResume() {
        super.onResume()
        // This reloads on every resume, so coming back from a game or web view screen refreshes
        // the balance.
        presenter.onReady()
    }

    override fun showStockKYCError() {
        BrasarenPopUp(this)
            .withDescription(R.string.GENERAL_MESSAGE_KYC_SERVER_ERROR)
            .withPositiveButton("Mengerti")
            .show()
    }

    override fun showUserNotStockKYC() {
        BrasarenPopUp(this)
            .withTitle(R.string.GENERAL_TITLE_KYC_NOT_VERIFIED)
            .withDescription("Silakan membuka akun saham terlebih dahulu sebelum menukarkan koin")
            .withPositiveButton("Mengerti")
            .show()
    }

    override fun showUserVerifyingKYC() {
        BrasarenPopUp(this)
            .withTitle("Registrasi Dalam Proses")
            .withDescription("Registrasi sedang dalam proses, kamu bisa melakukan penukaran setelah proses registrasi kamu selesai")
            .withPositiveButton("Mengerti")
            .show()
    }

    override fun showUserFailedKYC() {
        BrasarenPopUp(this)
            .withTitle("Registrasi Gagal")
            .withDescription(R.string.GENERAL_MESSAGE_KYC_REJECTED)
            .withPositiveButton("Mengerti")
            .show()
    }

    override fun showLoadingBonus() {
        visible(findViewById<ShimmerFrameLayout>(R.id.vLoader))
        gone(findViewById<TextView>(R.id.tvPoints))
        // The cards lose their click handlers while loading, so they can't be tapped until
        // successLoadBonus sets the handlers again.
        findViewById<CardView>(R.id.vStock).removeOnClick()
        findViewById<CardView>(R.id.vMutualFund).removeOnClick()
    }

    override fun successLoadBonus(freeFeeBonusInquiry: FreeFeeBonusInquiry) {
        gone(findViewById<ShimmerFrameLayout>(R.id.vLoader))
        visible(findViewById<TextView>(R.id.tvPoints))
        // A null coinLeft is shown as 0 through orZero.
        findViewById<TextView>(R.id.tvPoints).text = getString(R.string.BONUS_CLAIM_POINT, freeFeeBonusInquiry.coinLeft.orZero())

        // If the quota left is 2, tapping the card goes to presenter.onFreeStockFeeClicked. If it
        // is 0 or null, tapping only shows the quota-maximum alert.
        if (freeFeeBonusInquiry.freeFeeQuotaLeft.orZero() > 0) {
            findViewById<CardView>(R.id.vStockFee).onClick {
                presenter.onFreeStockFeeClicked()
            }
        } else {
            findViewById<CardView>(R.id.vStockFee).onClick {
                alert(getString(R.string.REFERRAL_PLAY_QUOTA_MAX))
            }
        }

        // If coinLeft is 0, the cards keep no handlers and an alert is shown whose action closes
        // this screen. If it is 5, both cards become tappable.
        if (freeFeeBonusInquiry.coinLeft > 0) {
            findViewById<CardView>(R.id.vStock).onClick {
                presenter.onStockClicked()
            }
            findViewById<CardView>(R.id.vMutualFund).onClick {
                this@ABonusClaim.openActivity("game_carpet")
            }
        } else {
            alert(
                getString(R.string.REFERRAL_PLAY_INFO_HAS_NO_PLAY_CHANCE),
                null
            ) {
                finish()
            }
        }
    }

    override fun failedLoadBonus(message: String) {
        // The alert's try-again action runs onReady, which repeats the whole load.
        alert(message, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun showLoadingClaimBonus() {
        showFullLoading()
    }

    override fun successClaimBonus(userBonus: UserBonus?) {
        hideFullLoading()
        // After a claim the balance and card handlers are reloaded from the presenter.
        presenter.onReady()
        toast("Success Claim")
    }

    override fun failedClaimBonus(message: String) {
        hideFullLoading()
        alert(message)
    }

    override fun toStockCarpetPage() {
        openActivity("game_stock_carpet")
    }

    override fun showClaimFreeFeeBottomSheet() {
        // The sheet uses a custom layout whose close icon dismisses it. The positive button passes
        // the confirmation to presenter.onFreeFreeClaimed.
        BrasarenBottomSheet(this)
            .withCustomView(R.layout.popup_confirm_bonus_claim) { view, dialog ->
                view.findViewById<ImageView>(R.id.ivClose).onClick {
                    dialog?.dismiss()
                }
            }.isCancelable(true)
            .withPositiveButton(R.string.BONUS_CLAIM_BOTTOMSHEET_BUTTON) {
                presenter.onFreeFreeClaimed()
            }.show()
    }

    override fun showHowToGet(howToGetLink: String) {
        // The link is passed to the web_view route under the "URL" key. showTNC below uses the
        // same key.
        openActivity(
            "web_view",
            Bundler()
                .putString("URL", howToGetLink)
                .create()
        )
    }

    override fun showTNC(tncLink: String) {
        openActivity(
            "web_view",
            Bundler()
                .putString("URL", tncLink)
                .create()
        )
    }

    override fun showToolbar(): Boolean {
        return true
    }
}
