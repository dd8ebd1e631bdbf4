/*
 * Menu screen that lists bonus reward kinds as tappable cards and forwards each tap to
 * PBonusSwitch. The presenter logs analytics for some taps and then calls one of the to… methods,
 * which opens the matching route with openActivity. initView attaches the presenter before
 * setSource, so the visit event is recorded with the SOURCE intent extra, which may be null,
 * before onReady starts loadData. The referred-coin card's visibility is set later from the
 * presenter's bonus info result. The mutual fund row follows appSettings.showMf alone.
 */
package sen.com.bonus.pages.bonusSwitch

import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils

import javax.inject.Inject

import sen.com.bonus.R
import sen.com.bonus.di.BonusActivity
import sen.com.bonus.di.BonusComponent

class ABonusSwitch : BonusActivity(), VBonusSwitch {

    @Inject
    lateinit var presenter: PBonusSwitch

    override fun injectComponent(component: BonusComponent) {
        component.inject(this)
    }

    override fun tintColor(): Int = R.color.text
    override fun toolbarColor(): Int = R.color.toolbar_color_light
    override fun toolbarElevation(): Int? = 4

    override fun contentView(): Int = R.layout.a_bonus_switch

    override fun initView() {
        setTitle(R.string.BONUS_SWITCH_TITLE)
        findViewById<TextView>(R.id.tvDisclaimer).text = getString(R.string.BONUS_SWITCH_DISCLAIMER)
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.setSource(intent.getStringExtra("SOURCE"))

        findViewById<LinearLayout>(R.id.vMutualFund) onClick {
            presenter.onMutualFundClicked()
        }
        findViewById<CardView>(R.id.vStockFee) onClick {
            presenter.onStockFeeClicked()
        }
        findViewById<CardView>(R.id.vStock) onClick {
            presenter.onStockClicked()
        }
        findViewById<CardView>(R.id.vReferredCoin) onClick {
            presenter.onReferredCoinClicked()
        }
        findViewById<CardView>(R.id.vBonusBuyingPower) onClick {
            presenter.onBonusBuyingPowerClicked()
        }

        // When this row is hidden it can't be tapped, so no mutual fund event is recorded.
        ViewUtils.visibleOrGone(appSettings.showMf, findViewById<LinearLayout>(R.id.vMutualFund))

        presenter.onReady()
    }

    /**
     * Called once bonus info loads. If that request fails, the card keeps the visibility it has in
     * the layout.
     */
    override fun showReferredCoin(show: Boolean) {
        ViewUtils.visibleOrGone(show, findViewById<CardView>(R.id.vReferredCoin))
    }

    override fun toBonusHistory() {
        openActivity("user_bonus_list")
    }

    override fun toFreeFeeBonusHistory() {
        openActivity("user_bonus_free_fee_history")
    }

    override fun toBonusStockHistory() {
        openActivity("user_bonus_stock_list")
    }

    override fun toBonusReferredCoin() {
        openActivity("user_bonus_referred_coin")
    }

    override fun toBonusBuyingPower() {
        openActivity("bonus_buying_power")
    }

    override fun showToolbar(): Boolean = true
}
