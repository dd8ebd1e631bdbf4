/*
 * Shows a list of stock discovery results and lets the user open a stock's details or toggle it on
 * the watchlist. After injection, initView wires the adapter's click callbacks to the presenter
 * and then calls onReady, which starts the load; the presenter answers through the view methods
 * below. A watchlist toggle flips the row's flag locally only after the presenter reports success.
 * The same flip happens when the details page returns RESULT_OK for request code 100.
 */
package sen.com.stock.fragments.stockSearchDefault

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.StockSearchResult

import javax.inject.Inject

import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment
import sen.com.stock.pages.stockSearchComplete.StockSearchAdapter

class StockSearchDefaultFragment : StockFragment(),
    StockSearchDefaultView {

    @Inject
    lateinit var presenter: StockSearchDefaultPresenter

    private val adapter = StockSearchAdapter()

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.stock_search_default_fragment

    override fun initView() {
        // Lifecycle and view must be attached before onReady, because loading immediately calls
        // back into the view.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // The presenter's source is only overridden when the argument is non-null; otherwise it
        // falls back to "search discovery" on click.
        arguments?.getString(SOURCE_ORIGIN)?.let {
            presenter.sourceOrigin = it
        }

        // view!! throws if called before the fragment's view exists.
        view!!.findViewById<RecyclerView>(R.id.rvList).let {
            ViewUtils.setupRecyclerView(it, adapter, true)
        }

        adapter.setOnItemClick { item, pos ->
            presenter.onItemClicked(item, pos)
        }

        adapter.onWatchlistClicked = { item, pos ->
            presenter.onWatchlistClicked(item, pos)
        }

        presenter.onReady()
    }

    override fun showLoadingData() {
        // Re-shows the container that showNoData may have hidden, and clears old rows before the
        // loader appears.
        ViewUtils.visible(view!!.findViewById<LinearLayout>(R.id.vParent))
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadData(data: ArrayList<StockSearchResult>) {
        adapter.hideLoader()
        adapter.addItems(data)
    }

    /**
     * The message is not shown, so after a failure the list stays empty, since showLoadingData
     * cleared it.
     */
    override fun failedLoadData(message: String) {
        adapter.hideLoader()
    }

    /**
     * The flag is inverted: show = true hides vParent.
     */
    override fun showNoData(show: Boolean) {
        ViewUtils.visibleOrGone(
            !show,
            view!!.findViewById<LinearLayout>(R.id.vParent)
        )
    }

    /**
     * Request code 100 pairs with onActivityResult, and "POS" lets the returned result identify
     * which row to flip.
     */
    override fun toStockDetailsPage(code: String, pos: Int, source: String) {
        val link = "stock_details/$code"
        val args = Bundle().apply {
            putInt("POS", pos)
            putString("SOURCE", source)
            putString("SECTION", "popular")
        }
        openActivity(
            link,
            args,
            StartOptions(requestCode = 100, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    override fun showUpdatingWatchlist() {
        showFullLoading()
    }

    override fun successUpdateWatchlist(pos: Int) {
        hideFullLoading()
        // hideFullLoading has already run, so a null item ends here silently with no toast.
        val item = adapter.getItem(pos) ?: return
        // A null flag counts as false: null becomes true, true becomes false.
        item.watchlist = !(item.watchlist ?: false)
        adapter.updateItem(item, pos)

        toast(
            getString(
                if (item.watchlist!!) R.string.STOCK_WATCHLIST_SUCCESS_STOCK_ADDED_MESSAGE
                else R.string.STOCK_WATCHLIST_SUCCESS_STOCK_REMOVED_MESSAGE,
                item.code
            )
        )
    }

    override fun failedUpdateWatchlist(message: String) {
        toast(message)
        hideFullLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The details page reports a watchlist change for the item at "POS"
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // A missing intent or extra falls back to position 0.
            val pos = data?.getIntExtra("POS", 0) ?: 0
            val item = adapter.getItem(pos) ?: return
            // The flag is flipped without reading any value from the result, on the assumption
            // that RESULT_OK means the watchlist changed.
            item.watchlist = !(item.watchlist ?: false)
            adapter.updateItem(item, pos)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val SOURCE_ORIGIN = "SOURCE"
        /**
         * The source is stored under "SOURCE" and read back in initView.
         */
        fun newInstance(source: String?) = StockSearchDefaultFragment().also {
            it.arguments = Bundle().apply {
                putString(SOURCE_ORIGIN, source)
            }
        }
    }
}
