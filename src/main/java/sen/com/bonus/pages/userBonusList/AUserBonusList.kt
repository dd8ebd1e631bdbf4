/*
 * Screen that lists the user's bonuses and, when the launching intent carries a total, shows a
 * totals panel. Decisions are left to PUserBonusList. initView wires clicks, refresh and the
 * adapter's item click to presenter calls, then calls onReady. The presenter answers through the
 * VUserBonusList callbacks below, which move the adapter between loader, item and error states.
 * Navigation leaves by route name through openActivity.
 */
package sen.com.bonus.pages.userBonusList

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import id.co.brasaren.core.engagement.repository.model.UserBonus
import javax.inject.Inject
import sen.com.bonus.R
import sen.com.bonus.di.BonusActivity
import sen.com.bonus.di.BonusComponent

class AUserBonusList : BonusActivity(), VUserBonusList {
    @Inject
    lateinit var presenter: PUserBonusList

    override fun injectComponent(component: BonusComponent) = component.inject(this)

    private val adapter = AdaUserBonusList()


    override fun contentView(): Int  = R.layout.a_user_bonus_list

    override fun resRightIcon(): Int = R.drawable.ic_past_bonus

    override fun initView() {
        setTitle(R.string.USER_BONUS_LIST_TITLE)

        // set lifecycle
        presenter.setLifecycle(lifecycle);
        // The view must be attached before any later presenter call, because onReady and the click
        // handlers call straight back into it.
        presenter.attachView(this)

        onRightIconClicked { presenter.onViewHistoryClicked() }
        // Both extras fall back to Double.MIN_VALUE when absent, and the presenter treats that
        // value as no total and skips the totals panel. They must be set before onReady below.
        presenter.setBonusTotal(intent.getDoubleExtra("TOTAL_BONUS", Double.MIN_VALUE))
        presenter.setBonusReturns(intent.getDoubleExtra("BONUS_RETURNS", Double.MIN_VALUE))

        findViewById<Button>(R.id.btnAddBonus).onClick { presenter.onAddBonusClicked() }

        adapter.onItemClick =  { bonus, _ -> presenter.onBonusClicked(bonus) }
        setupRecyclerView(findViewById<RecyclerView>(R.id.rvList), adapter)
        // Pull-to-refresh reloads through the same onReady path as the first load, so the totals
        // and list are redrawn together.
        onRefreshListener = { presenter.onReady() }

        presenter.onReady()
    }

    override fun showLoadingBonus() {
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadBonus(bonus: List<UserBonus>) {
        adapter.hideLoader()
        adapter.addItems(bonus)
    }

    override fun failedLoadBonus(error: Throwable) {
        adapter.hideLoader()
        // Retry reruns onReady, which clears the list again through showLoadingBonus before
        // requesting.
        adapter.showError(error.localizedMessage, getString(R.string.TRY_AGAIN)) { presenter.onReady() }
    }

    override fun showBonusTotal(total: Double, returns: Double) {
        visible(findViewById<LinearLayout>(R.id.vTotals))
        findViewById<TextView>(R.id.tvTotal).text = total.toRupiah()
    }

    override fun toReferralPage() = openActivity("referral", Bundle().apply {
        putString("SOURCE", "Bonus List")
    })
    override fun scrollingToolbar(): Boolean = true

    override fun showRightIcon(): Boolean = true

    override fun showToolbar(): Boolean = true

    override fun toBonusHistoryPage() = openActivity("user_bonus_history")

    override fun toBonusDetailsPage(data: String) =
        openActivity("user_bonus_details", Bundle().apply {
            putString("DATA", data)
        })
}
