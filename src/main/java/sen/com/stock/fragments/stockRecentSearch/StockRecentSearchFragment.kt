/*
 * Shows the user's recent stock searches in a list driven by StockRecentSearchPresenter through
 * the StockRecentSearchView callbacks. initView attaches the presenter, hands it the source
 * argument, routes adapter item and delete clicks to it and sets up the RecyclerView; each
 * onResume then asks the presenter to reload. Loaded results replace the adapter contents, and the
 * list is hidden when there are no results or loading fails. A tap opens the stock details page
 * with the source and a fixed section in a Bundle; newInstance stores the source under the SOURCE
 * key that initView reads.
 */
package sen.com.stock.fragments.stockRecentSearch

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.core.stock.model.StockSearchResult
import javax.inject.Inject
import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment
import sen.com.stock.pages.stockSearchComplete.StockSearchAdapter

class StockRecentSearchFragment : StockFragment(), StockRecentSearchView {

    /**
     * Lazy, so one adapter instance is created on first use in initView and reused by every reload
     * and removal.
     */
    private val adapter: StockSearchAdapter by lazy {
        StockSearchAdapter(false, true)
    }

    @Inject
    lateinit var presenter: StockRecentSearchPresenter

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.f_stock_recent_search

    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)

        // Only overrides the presenter's source when the argument exists; otherwise the presenter
        // falls back to "search discovery" on click.
        arguments?.getString(SOURCE_ORIGIN)?.let {
            presenter.sourceOrigin = it
        }

        adapter.setOnItemClick { item, _ ->
            presenter.onItemClicked(item)
        }
        adapter.onDeleteClicked = { item, pos ->
            presenter.onDeleteClicked(item, pos)
        }

        adapter.showHeader(R.layout.cell_header_section_large) {
            it.findTextView(R.id.tvTitle)?.setText(R.string.FUND_SEARCH_SECTION_RECENT)
        }

        requireView().findViewById<RecyclerView>(R.id.rvList).run {
            ViewUtils.setupRecyclerView(this, this@StockRecentSearchFragment.adapter)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the list every time the fragment resumes, not only on first
        // creation.
        presenter.onReady()
    }

    override fun showLoadingData() {
    }



    override fun successLoadData(data: List<StockSearchResult>) {
        requireView().findViewById<RecyclerView>(R.id.rvList)
            .also {
                ViewUtils.visibleOrGone(data.isNotEmpty(), it)
            }

        // Clearing first keeps repeated resumes from appending duplicate entries.
        adapter.clear()
        adapter.addItems(data)
    }

    /**
     * The error is not shown; the list is simply hidden.
     */
    override fun failedLoadData(error: Throwable) {
        requireView().findViewById<RecyclerView>(R.id.rvList)
            .also {
                ViewUtils.gone(it)
            }
    }

    override fun toStockDetailsPage(code: String, source: String) {
        val uri = "stock_details/${code}"

        val params = Bundle()
        params.putString(SOURCE_ORIGIN, source)
        params.putString("SECTION" , "search history")

        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing details activity in the task and clears
        // activities above it instead of stacking another copy.
        openActivity(uri, params, StartOptions(
            false,
            null,
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        ))
    }

    override fun removeRecentItem(pos: Int) {
        adapter.remove(pos)
        // After removal the list stays visible only while itemCount is above 1, e.g. a drop from 2
        // to 1 hides it.
        ViewUtils.visibleOrGone(adapter.itemCount > 1, requireView().findViewById<RecyclerView>(R.id.rvList))
    }

    companion object {
        private const val SOURCE_ORIGIN = "SOURCE"

        /**
         * Use this instead of the constructor so the source reaches initView through arguments.
         */
        fun newInstance(source: String): StockRecentSearchFragment {
            return StockRecentSearchFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(SOURCE_ORIGIN, source)
                    }
                }
        }
    }
}
