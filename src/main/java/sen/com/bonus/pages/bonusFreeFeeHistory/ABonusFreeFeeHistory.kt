/*
 * Hosts the free-fee bonus history screen: initView wires the list and hands itself to the
 * presenter, whose callbacks fill the adapter and the end-date label. A load clears the list and
 * shows the adapter's loader; success shows either the items or a no-bonus message; failure offers
 * a retry that restarts the whole load.
 */
package sen.com.bonus.pages.bonusFreeFeeHistory

import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.visible
import id.co.brasaren.core.engagement.repository.model.FreeFee
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import sen.com.bonus.R
import sen.com.bonus.di.BonusActivity
import sen.com.bonus.di.BonusComponent

class ABonusFreeFeeHistory : BonusActivity(), VBonusFreeFeeHistory {

    private val adapter = AdaBonusFreeFeeHistory()
    @Inject
    lateinit var presenter: PBonusFreeFeeHistory

    override fun injectComponent(component: BonusComponent) {
        component.inject(this)
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color
    }

    override fun contentView(): Int {
        return R.layout.a_bonus_free_fee_history
    }

    override fun showToolbar(): Boolean = true

    /**
     * The view is attached before onReady because onReady calls straight back into
     * showLoadingHistory.
     */
    override fun initView() {
        setTitle(R.string.BONUS_HISTORY_TITLE)
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        ViewCompat.setNestedScrollingEnabled(findViewById<RecyclerView>(R.id.rvList), false)

        this.setupRecyclerView(findViewById<RecyclerView>(R.id.rvList), adapter, false)

        presenter.onReady()
    }

    override fun showLoadingHistory() {
        // Clearing first keeps a retry from appending to items already shown.
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadHistory(items: List<FreeFee>?) {
        adapter.hideLoader()
        if (items.isNullOrEmpty()) {
            adapter.showError(getString(R.string.USER_BONUS_HISTORY_NO_BONUS))
        } else {
            adapter.addItems(items)
        }
    }

    override fun failedLoadHistory(message: String) {
        this.alert(message, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun showFreeFeeEndDate(freeFeeEnd: String?) {
        gone(findViewById<ShimmerFrameLayout>(R.id.vLoaderDuration))
        visible(findViewById<TextView>(R.id.tvFreeFeeEndDate))

        // Null or empty input shows the default text. Otherwise the string is parsed as an ISO
        // time in UTC, which throws for an unparseable value, and shifted by seven hours before
        // formatting, so 20:00 UTC shows as the next day.
        findViewById<TextView>(R.id.tvFreeFeeEndDate).text = if (freeFeeEnd.isNullOrEmpty()){
            getString(R.string.USER_BONUS_HISTORY_NO_BONUS_DEFAULT)
        } else {
            DateTime(freeFeeEnd, DateTimeZone.UTC).plusHours(7)
                .toString("dd MMMM YYYY")
        }
    }
}
