/*
 * Screen that shows the user's bonus buying-power total, with data driven by the injected
 * PBonusBuyingPower. Loads start from onResume and from swipe-to-refresh, and the presenter
 * answers through showBonusRdnInfo. initView attaches this view to the presenter, which the
 * callback needs before any load can reach it.
 */
package sen.com.bonus.pages.bonusBuyingPower

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import sen.com.bonus.R
import sen.com.bonus.di.BonusActivity
import sen.com.bonus.di.BonusComponent

class ABonusBuyingPower : BonusActivity(), VBonusBuyingPower {

    @Inject
    lateinit var presenter: PBonusBuyingPower

    override fun injectComponent(component: BonusComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.a_bonus_buying_power

    override fun toolbarElevation(): Int? = 4

    override fun showToolbar(): Boolean = true

    override fun tintColor() = R.color.text

    override fun toolbarColor() = R.color.toolbar_color_light


    override fun initView() {
        setTitle(R.string.BONUS_CLAIM_BUYING_POWER_TITLE)
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            // The spinner is cleared at once, not when loading ends, because the view contract
            // offers no completion or failure callback to clear it later.
            findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false

            presenter.onReady()
        }

        findViewById<TextView>(R.id.tvCheckHistory).setOnClickListener {
            openActivity("deposito_history")
        }
    }


    override fun onResume() {
        super.onResume()

        // Every resume reloads, so coming back from the history screen shows a fresh total.
        presenter.onReady()
    }

    override fun showBonusRdnInfo(bonus: Double) {
        // A positive total shows the card and history link and hides the empty label; zero or
        // negative does the reverse, so 0.0 shows only tvNoData.
        ViewUtils.visibleOrGone(bonus > 0, findViewById<CardView>(R.id.vContainer), findViewById<TextView>(R.id.tvCheckHistory))
        ViewUtils.visibleOrGone(bonus <= 0, findViewById<TextView>(R.id.tvNoData))

        // The formatted text is set even when the card is hidden.
        findViewById<AppCompatTextView>(R.id.tvTotalBonus).text = bonus.toRupiah()
    }
}
