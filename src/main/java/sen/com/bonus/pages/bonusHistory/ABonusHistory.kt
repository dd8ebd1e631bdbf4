/*
 * Shows the user's bonus history as a list. The injected presenter drives the activity through the
 * view callbacks, which switch the adapter between a loader row, an error message and the loaded
 * bonuses. initView attaches the presenter before wiring pull-to-refresh and calling onReady,
 * because both start a load that calls back into the view.
 */
package sen.com.bonus.pages.bonusHistory

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.core.engagement.repository.model.UserBonus
import javax.inject.Inject
import sen.com.bonus.R
import sen.com.bonus.di.BonusActivity
import sen.com.bonus.di.BonusComponent

class ABonusHistory : BonusActivity(), VBonusHistory {

    @Inject lateinit var presenter: PBonusHistory

    private val adapter = AdaBonusHistory()

    override fun injectComponent(component: BonusComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_bonus_history

    override fun initView() {
        setTitle(R.string.USER_BONUS_HISTORY_TITLE)

        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        val rvList = findViewById<RecyclerView>(R.id.rvList)
        setupRecyclerView(rvList, adapter, true)

        findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            // The swipe spinner is cleared at once because the adapter's loader row shows progress
            // instead.
            findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            presenter.loadData()
        }

        presenter.onReady()
    }

    override fun showLoadingBonus() {
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadBonus(bonuses: List<UserBonus>) {
        adapter.hideLoader()

        // An empty result shows a no-bonus message instead of leaving a blank list.
        if (bonuses.isEmpty()) {
            adapter.showError(getString(R.string.USER_BONUS_HISTORY_NO_BONUS))
        } else {
            adapter.addItems(bonuses)
        }
    }

    override fun failedLoadBonus(message: String) {
        adapter.hideLoader()
        adapter.showError(message)
    }

    override fun showToolbar(): Boolean = true
}
