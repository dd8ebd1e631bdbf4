/*
 * Shows the highlighted theme fund list as the view for PHighlightThemeFund. initView attaches
 * itself to the presenter and wires the list and both click handlers. Only after that does it call
 * onReady, so load results reach an adapter that is already set up. The load callbacks move the
 * adapter between loader, items and error states. Navigation opens string routes.
 */
package sen.com.fund.fragments.highlightThemeFund

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.ThemeFund
import javax.inject.Inject
import sen.com.fund.R
import sen.com.fund.di.FundComponent
import sen.com.fund.di.FundFragment

class FHighlightThemeFund : FundFragment(), VHighlightThemeFund{

    @Inject lateinit var presenter: PHighlightThemeFund
    private val adapter = AdaHighlightThemeFund()

    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.f_highlight_theme_fund

    override fun initView() {
        // Must run before presenter.onReady, whose callbacks go to the attached view.
        presenter.attachView(this)

        requireView().findViewById<RecyclerView>(R.id.rvList).apply {
            ViewUtils.setupHorizontalRecyclerView(this, adapter)
        }

        adapter.onItemClick = { item, pos ->
            presenter.onThemeFundSelected(item, pos)
        }

        requireView().findViewById<Button>(R.id.btnSeeMore).apply {
            onClick { presenter.onSeeAllClicked() }
        }

        presenter.onReady()
    }

    override fun showLoadingThemeFund() {
       adapter.showLoader()
    }

    override fun successLoadThemeFund(funds: ArrayList<ThemeFund>) {
        // The loader is hidden before the fetched funds are added.
        adapter.hideLoader()
        adapter.addItems(funds)
    }

    override fun failedLoadThemeFund(it: Throwable) {
        adapter.hideLoader()
        // The error's localized message is passed to the adapter, which then shows it.
        adapter.showError(it.localizedMessage)
    }

    override fun toThemeFundDetailsPage(id: Int) {
        // The fund id becomes the last path segment, so id 12 opens theme_fund_details/12.
        openActivity("theme_fund_details/$id")
    }

    override fun toThemeFundListPage() {
        openActivity("theme_fund_list_v2")
    }
}
