/*
 * Shows the members of one stock group as a paged list with pull-to-refresh, search, sort, filter
 * and per-row watchlist toggling. The list opens from launch extras, which are read lazily and
 * handed to the injected presenter in initView. initView then wires adapter callbacks and view
 * clicks to presenter methods and finally calls onReady. Results come back through the
 * StockGroupView overrides, all of which act on the single shared adapter. A row's watchlist flag
 * is flipped locally, both after a successful watchlist update and when the details page returns
 * RESULT_OK for request code 1982.
 */
package sen.com.stock.pages.stockGroup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.BrasarenRadioListPopUp
import id.co.brasaren.base.layout.stock.banners.DTTopGainerBanner
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.getDp
import id.co.brasaren.core.stock.model.StockIndexMember
import javax.inject.Inject
import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent

class StockGroupActivity : StockActivity(), StockGroupView {

    @Inject
    lateinit var presenter: StockGroupPresenter

    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    /**
     * Falls back to an empty string when the SOURCE extra is missing; the value is given to the
     * presenter as sourceOrigin.
     */
    private val source: String by lazy {
        intent.getStringExtra("SOURCE") ?: ""
    }

    private val subTitle: String? by lazy {
        intent.getStringExtra("SUBTITLE")
    }

    private val headerImage: String? by lazy {
        intent.getStringExtra("HEADER_IMAGE")
    }

    private val newVersion: Boolean by lazy {
        intent.getBooleanExtra("NEW_VERSION", false)
    }

    /**
     * The showWatchlist = true set here is overwritten in initView by the SHOW_WATCHLIST extra,
     * which defaults to false.
     */
    private val adapter: StockGroupAdapter by lazy {
        StockGroupAdapter().apply {
            showWatchlist = true
        }
    }

    override fun toolbarColor() = R.color.v3_background_primary

    override fun showToolbar() = true

    override fun tintColor(): Int = R.color.v3_text_primary

    override fun subtitleColor(): Int? = R.color.v3_text_tertiary

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_stock_group

    override fun initView() {
        title = ""
        subTitle?.let { setSubTitle(it) }
        headerImage?.let { setCompanyLogo(it, getDp(40), getDp(40)) }
        // Every presenter property is set before onReady runs at the end of initView. If there is
        // no SIZE extra, size keeps whatever value the presenter already holds.
        presenter.run {
            lifecycle = this@StockGroupActivity.lifecycle
            this.attachView(this@StockGroupActivity)
            code = getFirstPathSegment()
            sourceOrigin = source
            context = this@StockGroupActivity
            size = intent.getIntExtra("SIZE", size)
        }

        findViewById<SwipeRefreshLayout>(R.id.srl).apply {
            // The spinner is dismissed at once, so progress shows only through the adapter. The
            // list is emptied and given a loading count of 10 before the presenter refreshes;
            // pages added later use 5.
            setOnRefreshListener {
                isRefreshing = false
                adapter.setLoadingCount(10)
                adapter.clear()
                presenter.refresh()
            }
        }

        adapter.run {
            // Replaces the value set in the lazy initializer.
            showWatchlist = intent.getBooleanExtra("SHOW_WATCHLIST", false)
            // The non-null assertion throws if a clicked row has a null code.
            setOnItemClick { data, position ->
                presenter.onItemClicked(data.code!!, position)
            }
            onBuyClick = { code, _ ->
                presenter.onBuyClicked(code)
            }
            onWatchlistClicked = { data, position ->
                presenter.onWatchlistClicked(data, position)
            }
        }

        val rvList = findViewById<RecyclerView>(R.id.rvList).apply {
            // With no item animator, rows redrawn by updateItem change without animation.
            itemAnimator = null
        }

        // The listener wraps whatever ViewUtils.setupRecyclerView returns after it attaches the
        // adapter to rvList.
        scrollListener = object : EndlessRecyclerViewScrollListener(
            ViewUtils.setupRecyclerView(rvList, adapter, false)
        ) {
            // The scroll-to-top button appears on upward scrolling and hides on downward
            // scrolling; the isShown checks skip redundant show and hide calls.
            override fun onScrolledUp() {
                findViewById<FloatingActionButton>(R.id.fabUp).run {
                    if (!isShown) show()
                }
            }

            override fun onScrolledDown() {
                findViewById<FloatingActionButton>(R.id.fabUp).run {
                    if (isShown) hide()
                }
            }

            // The page and count arguments are ignored, so the presenter tracks paging itself.
            // Posting to the RecyclerView defers loadMore until after the current scroll callback
            // has returned.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                findViewById<RecyclerView>(R.id.rvList).post {
                    presenter.loadMore()
                }
            }
        }

        rvList.addOnScrollListener(scrollListener)

        findViewById<FloatingActionButton>(R.id.fabUp).onClick {
            findViewById<RecyclerView>(R.id.rvList).smoothScrollToPosition(0)
        }

        findViewById<ImageView>(R.id.ivFilter).onClick {
            presenter.onFilterClicked()
        }

        findViewById<ImageView>(R.id.ivSort).onClick {
            presenter.onSortClicked()
        }

        findViewById<EditText>(R.id.etSearch).watchText {
            presenter.onKeywordUpdated(it)
        }
        // Called last, so every callback and listener above is in place before the presenter
        // starts sending results.
        presenter.onReady()
    }

    /**
     * A non-empty TITLE extra always wins. Without one, DAY_TRADING_TOP_GAINER maps to its string
     * resource and any other code is shown as is; for example, code "ABC" with no TITLE shows
     * "ABC".
     */
    override fun showCode(code: String) {
        setTitle(
            intent.getStringExtra("TITLE").takeIf { it.isNullOrEmpty().not() } ?: when (code) {
                "DAY_TRADING_TOP_GAINER" -> getString(R.string.STOCK_DISCOVERY_SECTION_DT_TOP_GAINER)
                else -> code
            }
        )

        // The safe call covers a layout that has no banner view; the banner is visible only for
        // the day-trading top-gainer code.
        findViewById<DTTopGainerBanner>(R.id.vDtTopGainerBanner)?.let {
            ViewUtils.visibleOrGone(code == "DAY_TRADING_TOP_GAINER", it)
        }
    }

    /**
     * A false value does nothing, so an error row already shown is not removed here.
     */
    override fun showNoData(show: Boolean) {
        if (show) {
            adapter.showError(getString(R.string.ERROR_NO_DATA_FOUND), getString(R.string.TRY_AGAIN)) {
                presenter.retry()
            }
        }
    }

    override fun showLoadingGroupMembers() {
        adapter.showLoader()
    }

    override fun isRefreshing(refreshing: Boolean) {

    }

    override fun failedGroupMembers(message: String) {
        adapter.hideLoader()
        adapter.showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.retry()
        }
    }

    /**
     * Each loaded page is appended to the existing rows. Loading count 5 is used from here on,
     * compared with 10 after a refresh.
     */
    override fun successGroupMembers(members: ArrayList<StockIndexMember>) {
        adapter.run {
            hideLoader()
            setLoadingCount(5)
            addItems(members)
        }
    }

    override fun setupSortMode(active: Boolean) {
        findViewById<ImageView>(R.id.ivSort).updateTint(if (active) R.color.colorPrimary else R.color.text_secondary)
    }

    override fun showSortOptions(options: Array<String>, selectedPos: Int) {
        BrasarenRadioListPopUp(this)
            .withTitle(R.string.STOCK_GROUP_SORT_TITLE)
            .withData(ArrayList(options.asList()))
            .withPositiveButton(stringRes = R.string.SELECT) {
                presenter.onSortOptionSelected(it)
            }
            .withNegativeButton(stringRes = R.string.RESET) {
                presenter.onSortSortOptionReset()
            }
            .withSelectedData(selectedPos)
            .show()
    }

    override fun setupSearchMode(active: Boolean) {
        findViewById<ImageView>(R.id.ivSearch).run {
            ViewUtils.enableIf(active, this)
            setImageDrawable(
                ContextCompat.getDrawable(
                    this@StockGroupActivity,
                    if (active) R.drawable.ic_cancel else R.drawable.v3_ic_search_outline
                )
            )

            // The clear-search click handler is installed only while search is active; it empties
            // the field and then notifies the presenter.
            if (active) onClick {
                this@StockGroupActivity.findViewById<EditText>(R.id.etSearch).setText("")
                presenter.onClearSearchClicked()
            }
        }
    }

    override fun showUpdatingWatchlist() {
        showFullLoading()
    }

    /**
     * The flag is toggled locally instead of being reloaded, with null treated as false, so the
     * first success on a null row sets it to true. If no item exists at pos, the method returns
     * after the overlay has already been hidden.
     */
    override fun successUpdateWatchlist(pos: Int) {
        hideFullLoading()
        adapter.run {
            val item = getItem(pos) ?: return
            item.watchlist = !(item.watchlist ?: false)
            updateItem(item, pos)
            toast(
                if (item.watchlist!!) getString(R.string.STOCK_WATCHLIST_SUCCESS_STOCK_ADDED_MESSAGE, item.code) else getString(
                    R.string.STOCK_WATCHLIST_SUCCESS_STOCK_REMOVED_MESSAGE,
                    item.code
                )
            )
        }
    }

    override fun failedUpdateWatchlist(message: String) {
        toast(message)
        hideFullLoading()
    }

    /**
     * Request code 1982 is the one onActivityResult matches. POS is passed so the returned result
     * can name the row to update.
     */
    override fun toStockDetailsPage(code: String, pos: Int, source: String) {
        openActivity("stock_details/${code}", Bundle().apply {
            putInt("POS", pos)
            putString("SOURCE", source)
            putString("SECTION", "category detail")
        }, StartOptions(requestCode = 1982, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    override fun toStockBuyPage(code: String) {
        openActivity("stock_trading/buy/regular/${code}")
    }

    /**
     * On RESULT_OK the watchlist flag of the returned POS is flipped. If the result has no POS, or
     * no data at all, row 0 is flipped. Any other request or result goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1982 && resultCode == Activity.RESULT_OK) {
            val pos = data?.getIntExtra("POS", 0) ?: 0
            val item = adapter.getItem(pos) ?: return
            item.watchlist = !(item.watchlist ?: false)
            adapter.updateItem(item, pos)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
