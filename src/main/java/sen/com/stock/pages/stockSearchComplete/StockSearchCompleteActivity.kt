/*
 * Runs the stock search screen. Each edit of the search field goes to the presenter, which drives
 * the screen back through the StockSearchCompleteView callbacks: loader, results, no-data, error,
 * watchlist updates and navigation. The MODE extra selects picker mode, which hides watchlist
 * toggles and skips loading the default, category and recent-search fragments. A watchlist change
 * flips the item's flag in the adapter only after the presenter reports success. Returning from
 * the details page under request code 100 flips the flag of the item at the returned POS. initView
 * hands the presenter its lifecycle, view, mode and initial query first, then registers listeners,
 * and calls onReady last.
 */
package sen.com.stock.pages.stockSearchComplete

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.core.stock.model.StockSearchResult
import java.util.ArrayList
import javax.inject.Inject
import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent
import sen.com.stock.fragments.stockCategoryGroup.StockCategoryGroupFragment
import sen.com.stock.fragments.stockRecentSearch.StockRecentSearchFragment
import sen.com.stock.fragments.stockSearchDefault.StockSearchDefaultFragment

class StockSearchCompleteActivity : StockActivity(), StockSearchCompleteView {

    /**
     * lateinit and filled by component.inject in injectComponent; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: StockSearchCompletePresenter

    /**
     * One lazy instance backs the RecyclerView and every callback below, so loader, error and item
     * updates all reach the same list.
     */
    private val adapter by lazy { StockSearchAdapter() }

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.stock_search_complete_activity

    override fun initView() {
        // The presenter receives its lifecycle and this view before mode and query, so it can call
        // back into the screen. getStringExtra returns null when the caller passed no MODE.
        presenter.apply {
            setLifecycle(lifecycle)
            attachView(this@StockSearchCompleteActivity)
            setMode(intent.getStringExtra("MODE"))
            setInitialQuery(getFirstPathSegment())
        }

        findViewById<TextInputEditText>(R.id.etSearch).watchText { presenter.onSearchTextUpdated(it) }

        findViewById<ImageView>(R.id.ivBack).onClick { onBackPressed() }

        // Nested scrolling is turned off so the outer NestedScrollView does the scrolling, and its
        // listener below is what triggers paging.
        ViewCompat.setNestedScrollingEnabled(findViewById<RecyclerView>(R.id.rvResults), false)

        setupRecyclerView(findViewById(R.id.rvResults), adapter)

        adapter.setOnItemClick { item, pos -> presenter.onItemClicked(item, pos) }
        adapter.onWatchlistClicked = { item, pos -> presenter.onWatchlistClicked(item, pos) }

        // Load the next page once the user scrolls down to the load-more view
        findViewById<NestedScrollView>(R.id.nsv).setOnScrollChangeListener { nsv: NestedScrollView, _, scrollY, _, oldScrollY ->
            val bottomView = nsv?.getChildAt(nsv.childCount - 1)
            // With no children, getChildAt gets a negative index and returns null, so
            // nothing loads.
            if (bottomView != null) {
                // Loads once the scroll offset reaches the load-more view's height minus the
                // viewport height, and only while scrolling down. For example, with a 2000px view
                // and an 800px viewport, it loads from scrollY 1200. The last child must
                // be a LinearLayout or the cast throws.
                if (scrollY >= (bottomView as LinearLayout).findViewById<View>(R.id.vLoadMore).measuredHeight - nsv.measuredHeight &&
                    scrollY > oldScrollY
                ) presenter.loadMore()
            }
        }

        // Clears only the text; the watcher above is what tells the presenter. toggleSearchIcon
        // decides whether this icon shows as cancel or search.
        findViewById<TextInputLayout>(R.id.tilSearch).setEndIconOnClickListener {
            findViewById<TextInputLayout>(R.id.tilSearch).editText?.setText("")
        }

        presenter.onReady()
    }

    /**
     * active is picker mode: watchlist buttons are hidden and none of the three extra fragments
     * are loaded. Outside it, the category group gets SHOW_WATCHLIST = true.
     */
    override fun setupPickerMode(active: Boolean) {
        adapter.showWatchlist = !active
        if (!active) {
            loadFragment(StockSearchDefaultFragment(), R.id.flDefaultSearch)
            loadFragment(StockCategoryGroupFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("SHOW_WATCHLIST", true)
                }
            }, R.id.flStockCategoryGroup)
            loadFragment(StockRecentSearchFragment(), R.id.flRecentSearch)
        }

    }

    override fun setDefaultQuery(query: String) {
        findViewById<TextInputEditText>(R.id.etSearch).setText(query)
    }

    /**
     * With a query the icon becomes the cancel drawable and is activated; with none it returns to
     * the search outline.
     */
    override fun toggleSearchIcon(hasQuery: Boolean) {
        findViewById<TextInputLayout>(R.id.tilSearch).apply {
            this.setEndIconDrawable(
                ContextCompat.getDrawable(
                    this@StockSearchCompleteActivity,
                    if (hasQuery) R.drawable.ic_cancel else R.drawable.v3_ic_search_outline
                )
            )
            this.setEndIconActivated(hasQuery)
        }
    }

    override fun clearResult() {
        adapter.clear()
    }

    /**
     * Hides the header, the list and the no-data view together, for a state where no section
     * applies.
     */
    override fun hideResult() {
        gone(findViewById<TextView>(R.id.tvSectionResults),
            findViewById<RecyclerView>(R.id.rvResults),
            findViewById<LinearLayout>(R.id.vNoData))
    }

    override fun showNoData() {
        visible(findViewById<LinearLayout>(R.id.vNoData))
        gone(findViewById<RecyclerView>(R.id.rvResults),
            findViewById<TextView>(R.id.tvSectionResults))
    }

    override fun showResultsCount(count: Int) {
        findViewById<TextView>(R.id.tvSectionResults).apply {
            text = getString(R.string.STOCK_SEARCH_SECTION_RESULTS, count)
        }
    }

    /**
     * The loader is a row inside the adapter, while the header switches to the searching text and
     * the no-data view is hidden.
     */
    override fun showLoadingSearchStocks() {
        adapter.showLoader()
        findViewById<TextView>(R.id.tvSectionResults).apply {
            text = getString(R.string.STOCK_SEARCH_SECTION_SEARCH)
        }
        gone(findViewById<LinearLayout>(R.id.vNoData))
        visible(findViewById<RecyclerView>(R.id.rvResults),
            findViewById<TextView>(R.id.tvSectionResults))
    }

    /**
     * The list and header are shown again in case showNoData hid them, and the loader row is
     * removed before the new items are added.
     */
    override fun successLoadSearchStocks(results: ArrayList<StockSearchResult>) {
        visible(findViewById<RecyclerView>(R.id.rvResults),
            findViewById<TextView>(R.id.tvSectionResults))
        adapter.hideLoader()
        adapter.addItems(results)
    }

    override fun failedLoadSearchStocks(message: String) {
        adapter.hideLoader()
        // The error row replaces the loader and its TRY_AGAIN action calls presenter.retry.
        adapter.showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.retry()
        }
    }

    override fun showUpdatingWatchlist() {
        showFullLoading()
    }

    override fun successUpdateWatchlist(pos: Int) {
        hideFullLoading()

        // A null watchlist counts as false, so null or false becomes true and true becomes false.
        // The !! below reads the value just assigned, so it is never null. If pos has no item,
        // nothing changes, though the full loading is already hidden.
        adapter.getItem(pos)?.let {
            it.watchlist = !(it.watchlist ?: false)
            adapter.updateItem(it, pos)
            toast(
                if (it.watchlist!!) {
                    getString(R.string.STOCK_WATCHLIST_SUCCESS_STOCK_ADDED_MESSAGE, it.code)
                } else {
                    getString(R.string.STOCK_WATCHLIST_SUCCESS_STOCK_REMOVED_MESSAGE, it.code)
                }
            )
        }
    }

    override fun failedUpdateWatchlist(error: Throwable) {
        // An error with no localized message shows an empty toast.
        toast(error.localizedMessage ?: "")
        hideFullLoading()
    }

    override fun toStockDetailsPage(code: String, pos: Int) {
        // Request code 100 and POS tie the result back to this row in onActivityResult.
        openActivity(
            "stock_details/$code",
            params = Bundle().apply {
                putInt("POS", pos)
                putString("SOURCE", "portfolio")
            },
            startOptions = StartOptions(requestCode = 100)
        )
    }

    override fun toPreviousPage(code: String, name: String?) {
        // Returns RESULT_OK with CODE and NAME (NAME may be null) to the caller and closes this
        // screen.
        Intent().apply {
            putExtra("CODE", code)
            putExtra("NAME", name)
        }.also {
            setResult(RESULT_OK, it)
            finish()
        }
    }

    // Returning from the stock details page: the watchlist state of that item was changed there
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Without data or a POS extra, pos is 0, so the first item is the one flipped.
            val pos = data?.getIntExtra("POS", 0) ?: 0
            adapter.getItem(pos)?.let {
                it.watchlist = !(it.watchlist ?: false)
                adapter.updateItem(it, pos)
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }

}
