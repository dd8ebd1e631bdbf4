/*
 * Shows the user's recent theme fund searches under a header row, and lets them open or delete an
 * entry. initView attaches the presenter and connects the adapter's click and delete callbacks to
 * it. onResume then asks the presenter to load. The presenter answers through the view methods
 * here, which refill, trim or hide the list or open the details page.
 */
package sen.com.fund.fragments.recentFundSearch

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.core.fund.model.ThemeFund
import javax.inject.Inject
import sen.com.fund.R
import sen.com.fund.adapters.AdaFundSearch
import sen.com.fund.di.FundComponent
import sen.com.fund.di.FundFragment

class FRecentFundSearch : FundFragment(), VRecentFundSearch {

    @Inject
    lateinit var presenter: PRecentFundSearch

    override fun contentView() = R.layout.f_recent_fund_search


    /**
     * Built on first use in initView and reused after that, so later loads refill the same
     * adapter. Setting deletable turns on the delete callback wired below.
     */
    private val adapter by lazy {
        AdaFundSearch(5).apply {
            deletable = true
        }
    }


    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }


    override fun initView() {
        // The view must be attached here, before onResume calls presenter.onReady, because loading
        // calls back into the view straight away.
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        adapter.showHeader(R.layout.cell_header_section_large) {
            findTextView(it, R.id.tvTitle)?.setText(R.string.FUND_SEARCH_SECTION_RECENT)
        }
        adapter.setOnItemClick { item, _ ->
            presenter.onItemClicked(item)
        }
        adapter.onDeleteClick = { item, pos ->
            presenter.onRecentRemoved(item, pos)
        }
        ViewUtils.setupRecyclerView(view!!.findViewById<RecyclerView>(R.id.rvList), adapter)
    }


    override fun onResume() {
        // Runs on every resume, so the list is reloaded each time the screen comes back into view.
        presenter.onReady()
        super.onResume()
    }


    override fun showLoadingData() {

    }


    override fun successLoadData(data: List<ThemeFund>) {
        ViewUtils.visibleOrGone(data.isNotEmpty(), view!!.findViewById<RecyclerView>(R.id.rvList))
        // Clearing first makes each load replace the list rather than append to it. The header set
        // in initView is kept, as the header check in removeRecentSearch relies on.
        adapter.clear()
        adapter.addItems(data)
    }


    override fun failedLoadData(error: Throwable) {
        ViewUtils.gone(view!!.findViewById<RecyclerView>(R.id.rvList))
    }


    override fun removeRecentSearch(pos: Int) {
        toast(R.string.FUND_SEARCH_SECTION_SUCCESS_DELETE_RECENT)
        // pos is the adapter position given by the delete callback, passed back unchanged through
        // the presenter.
        adapter.remove(pos)
        // the header takes up one item of the adapter
        ViewUtils.visibleOrGone(adapter.itemCount > 1, view!!.findViewById<RecyclerView>(R.id.rvList))
    }


    override fun toThemeFundDetailsPage(id: Int) {
        openActivity(
            "theme_fund_details/$id",
            Bundle().apply {
                putString("source", "search")
            }
        )
    }


}
