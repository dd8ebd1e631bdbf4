/*
 * Runs a coin search screen with four lists: search results, history, watchlist and popular coins.
 * The activity is a passive view. Each list click, icon click and debounced query goes to the
 * injected presenter, and the presenter calls back the HomeSearchView methods to fill adapters and
 * show or hide sections. The presenter must be injected before initView, because initView attaches
 * the view and passes the intent's source and transaction type to it. onReady then runs on every
 * resume, not only on first launch. Each section owns its own adapter instance, so clearing or
 * refilling one list leaves the others untouched.
 */
package id.co.brasaren.feature.coinSearch.pages.homeSearch

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.error.BaseErrorStrategy
import id.co.brasaren.base.android.extentions.debounce
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.adapters.CoinSearchAdapter
import id.co.brasaren.base.layout.coin.model.CoinSearchModel
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.coin.model.coinTrade.CoinTradePayload
import id.co.brasaren.feature.coin.R
import id.co.brasaren.feature.coinSearch.di.CoinSearchActivity
import id.co.brasaren.feature.coinSearch.di.CoinSearchComponent

import javax.inject.Inject

import retrofit2.HttpException

class HomeSearchActivity : CoinSearchActivity(), HomeSearchView {

    companion object{
        /**
         * Intent extra key that holds a serializable CoinTransactionType, read in initView and
         * later sent on to the trade screen.
         */
        const val TRANSACTION_TYPE = "TRANSACTION_TYPE"
    }

    @Inject
    lateinit var presenter: HomeSearchPresenter

    /**
     * Row clicks and icon clicks go to separate presenter handlers, each with the item and its
     * adapter position; the lazy delegate builds the adapter on first access in setupViews.
     */
    private val adapterSearch: CoinSearchAdapter by lazy {
        CoinSearchAdapter().apply {
            setOnItemClick { item: CoinSearchModel, pos: Int ->
                presenter.onSearchItemClicked(item, pos)
            }
            onIconActionItemClick = { item, pos ->
                presenter.onSearchItemLogoClicked(item, pos)
            }
        }
    }

    /**
     * Same wiring as the search adapter, but each click reaches the history handlers, so the
     * presenter can tell which list the position belongs to.
     */
    private val adapterHistory: CoinSearchAdapter by lazy {
        CoinSearchAdapter().apply {
            setOnItemClick { item: CoinSearchModel, pos: Int ->
                presenter.onHistoryItemClicked(item, pos)
            }
            onIconActionItemClick = { item, pos ->
                presenter.onHistoryItemLogoClicked(item, pos)
            }
        }
    }

    private val adapterWatchlist: CoinSearchAdapter by lazy {
        CoinSearchAdapter().apply {
            setOnItemClick { item: CoinSearchModel, pos: Int ->
                presenter.onWatchlistItemClicked(item, pos)
            }
            onIconActionItemClick = { item, pos ->
                presenter.onWatchlistItemLogoClicked(item, pos)
            }
        }
    }

    private val adapterPopular: CoinSearchAdapter by lazy {
        CoinSearchAdapter().apply {
            setOnItemClick { item: CoinSearchModel, pos: Int ->
                presenter.onPopularItemClicked(item, pos)
            }
            onIconActionItemClick = { item, pos ->
                presenter.onPopularItemLogoClicked(item, pos)
            }
        }
    }

    // Search queries are debounced by one second before reaching the presenter
    private val queryInput: MutableLiveData<String> = MutableLiveData<String>()
    private val queryObservable: MediatorLiveData<String> = queryInput.debounce(1000)

    /**
     * The presenter is lateinit, so any access before this injection throws
     * UninitializedPropertyAccessException.
     */
    override fun injectComponent(component: CoinSearchComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.coin_search_activity
    }

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // A missing "source" extra becomes an empty string rather than null.
        presenter.source = intent.getStringExtra("source") ?: ""

        // From API 33 the typed overload is used; older versions use the deprecated untyped call
        // with a safe cast, so a value of the wrong type yields null instead of throwing.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(TRANSACTION_TYPE, BaseLayoutCoinUtils.CoinTransactionType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(TRANSACTION_TYPE) as? BaseLayoutCoinUtils.CoinTransactionType
        }
        // When the extra is absent or of the wrong type, the presenter's current transactionType
        // is kept, and toCoinTrade may then send null.
        type?.let { presenter.transactionType = it }

        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so whatever onReady does runs again each time the user comes
        // back to this screen.
        presenter.onReady()
    }

    private fun setupViews() {
        setupRecyclerView(this, findViewById(R.id.searchList), adapterSearch)
        setupRecyclerView(this, findViewById(R.id.historyList), adapterHistory)
        setupRecyclerView(this, findViewById(R.id.rvWatchlist), adapterWatchlist)
        setupRecyclerView(this, findViewById(R.id.rvPopular), adapterPopular)

        findViewById<ImageView>(R.id.ivBack).onClick {
            onBackPressed()
        }
        // On every text change, the end icon becomes a close icon for non-empty text and a search
        // icon for empty text. The tint is cleared before the drawable is swapped and reapplied
        // afterwards. The text, empty included, then goes into queryInput, so clearing the field
        // also reaches the presenter after the debounce.
        findViewById<TextInputEditText>(R.id.etSearch).apply {
            watchText {
                this@HomeSearchActivity.findViewById<TextInputLayout>(R.id.tilSearch).setEndIconTintList(null)
                this@HomeSearchActivity.findViewById<TextInputLayout>(R.id.tilSearch).endIconDrawable = ContextCompat.getDrawable(
                    this@HomeSearchActivity,
                    if (it.isNotEmpty()) R.drawable.v3_ic_close_outline else R.drawable.v3_ic_search_outline
                )
                this@HomeSearchActivity.findViewById<TextInputLayout>(R.id.tilSearch).setEndIconTintList(ContextCompat.getColorStateList(this@HomeSearchActivity, R.color.text_input_tint_icon))
                queryInput.value = it
            }
            // Focuses the search field as soon as the screen opens.
            requestFocus()
        }
        // Setting the text to empty fires watchText again, which restores the search icon and
        // pushes an empty query.
        findViewById<TextInputLayout>(R.id.tilSearch).setEndIconOnClickListener {
            findViewById<TextInputLayout>(R.id.tilSearch).editText?.setText("")
        }
        // Observing with the activity as owner ties delivery to its lifecycle, so queries arrive
        // only while the screen is active.
        queryObservable.observe(this) { query ->
            presenter.onCoinSearchQueryUpdated(query)
        }
        // The safe call skips the listener when the layout has no view with this id.
        findViewById<TextView>(R.id.historyAction)?.onClick {
            presenter.onClearHistoryClicked()
        }
    }

    /**
     * Old results and any error row are removed first, so the loader is the only row shown.
     */
    override fun showLoadingSearchCoin() {
        visible(findViewById<RecyclerView>(R.id.searchList))
        gone(findViewById<Group>(R.id.searchState))

       adapterSearch.clear()
       adapterSearch.hideError()
       adapterSearch.showLoader()
    }


    /**
     * Replaces the history wholesale; the section is hidden when the list is empty.
     */
    override fun onSuccessGetCoinHistoryList(list: List<CoinSearchModel>) {
        adapterHistory.clear()
        adapterHistory.addItems(list)
        updateHistorySection()
    }

    /**
     * pos must be a valid index in the history adapter; the section collapses once the last item
     * is removed.
     */
    override fun successDeleteHistoryItem(pos: Int) {
        adapterHistory.remove(pos)
        adapterHistory.notifyItemRemoved(pos)
        updateHistorySection()
    }

    private fun updateHistorySection() {
        // The section is visible when the adapter holds at least one item and gone otherwise.
        ViewUtils.visibleOrGone(!adapterHistory.isEmpty(), findViewById<ConstraintLayout>(R.id.historySection))

    }

    override fun failedDeleteHistoryItem(error: Throwable?) {
        toast(error?.localizedMessage ?: getString(R.string.ERROR_COMMON))
    }

    /**
     * Clearing everything empties the adapter, which hides the whole history section.
     */
    override fun successDeleteSearchHistory() {
        adapterHistory.clear()
        updateHistorySection()
    }

    override fun failedDeleteSearchHistory(error: Throwable?) {
        toast(error?.localizedMessage ?: getString(R.string.ERROR_COMMON))
    }

    /**
     * The branch depends on size, not list.size. When size is 0 the section is hidden, but the
     * adapter keeps its previous items and loader state.
     */
    override fun onSuccessWatchlistCoinSection(list: List<CoinSearchModel>, size: Int) {
        if(size > 0){
            visible(findViewById<ConstraintLayout>(R.id.watchlistSection))
            adapterWatchlist.hideLoader()
            adapterWatchlist.clear()
            adapterWatchlist.addItems(list)
        }else{
            gone(findViewById<ConstraintLayout>(R.id.watchlistSection))
        }
    }

    /**
     * On failure the section is hidden and its adapter is emptied and stops loading.
     */
    override fun onFailedLoadWatchlist(errorMessage: String) {
        gone(findViewById<ConstraintLayout>(R.id.watchlistSection))
        adapterWatchlist.hideLoader()
        adapterWatchlist.clear()
    }

    /**
     * Same rule as the watchlist: a size of 0 only hides the section and leaves the adapter as it
     * was.
     */
    override fun onSuccessPopularCoinSection(list: List<CoinSearchModel>, size: Int) {
        if(size > 0){
            visible(findViewById<ConstraintLayout>(R.id.popularSection))
            adapterPopular.hideLoader()
            adapterPopular.clear()
            adapterPopular.addItems(list)
        }else{
            gone(findViewById<ConstraintLayout>(R.id.popularSection))
        }
    }

    override fun onFailedLoadPopular(errorMessage: String) {
        gone(findViewById<ConstraintLayout>(R.id.popularSection))
        adapterPopular.hideLoader()
        adapterPopular.clear()
    }

    /**
     * Opens the "main/trade" route with a CoinTradePayload under the "params" key.
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing trade activity in the task forward and closes the
     * activities above it.
     */
    override fun toCoinTrade(assetId: String, quoteCurrency: String) {
        openActivity(
            direction = "main/trade",
            params = Bundle().apply {
                putSerializable(
                    "params",
                    CoinTradePayload(
                        assetId = assetId,
                        quoteCurrency = quoteCurrency,
                        transactionType = presenter.transactionType?.value,
                        source = "coin search page"
                    )
                )
            },
            startOptions = StartOptions(
                flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        )
    }

    /**
     * The full-screen loader stays up until one of the update handlers below hides it.
     */
    override fun showLoadingUpdateWatchlist() {
        showFullLoading()
    }

    override fun onSuccessUpdateWatchlistItem(
        listSearch: List<CoinSearchModel>,
        listWatchlist: List<CoinSearchModel>,
        listPopular: List<CoinSearchModel>,
        isAddWatchlist: Boolean,
        coinAsset: String
    ) {
        // The loader is hidden first. Then the search, watchlist and popular lists are replaced
        // with the presenter's lists, while history is left as is. The message names coinAsset and
        // depends on whether it was added or removed.
        hideFullLoading()
        val message = if (isAddWatchlist) getString(
            R.string.STOCK_WATCHLIST_SUCCESS_STOCK_ADDED_MESSAGE,
            coinAsset
        ) else getString(
            R.string.STOCK_WATCHLIST_SUCCESS_STOCK_REMOVED_MESSAGE,
            coinAsset
        )
        adapterSearch.clear()
        adapterWatchlist.clear()
        adapterPopular.clear()
        adapterSearch.addItems(listSearch)
        adapterWatchlist.addItems(listWatchlist)
        adapterPopular.addItems(listPopular)
        // The alert is attached to the window's content view and shows for 10000 ms, which is ten
        // seconds.
        Alert(window.decorView.findViewById(android.R.id.content)).withMessage(message)
            .withDuration(10000)
            .withType(AlertSnackbarType.SUCCESS)
            .show()
    }

    override fun onFailedUpdateWatchlistItem(error: Throwable?, pos: Int) {
        // The API error message is extracted when the error is an HttpException. The common
        // error string is the fallback otherwise or when that message is null.
        val httpException = error as? HttpException
        val apiError = httpException?.let { BaseErrorStrategy().extract(it) }
        toast(apiError?.localizedMessage ?: getString(R.string.ERROR_COMMON))
        // The loader is hidden even when no message could be extracted, so the screen never stays
        // blocked after a failure.
        hideFullLoading()
    }

    /**
     * With results, the title is formatted with size, so 3 matches gives the result title filled
     * with 3. With no results, the shared state group shows the not-found image and the empty
     * texts.
     */
    override fun onSuccessSearchCoin(list: List<CoinSearchModel>, size: Int) {
        if(size > 0){
            visible(findViewById<Group>(R.id.searchData))
            gone(findViewById<Group>(R.id.searchState))
            findViewById<TextView>(R.id.searchTitle)?.text = getString(R.string.COIN_SEARCH_RESULT_TITLE, size)
            adapterSearch.hideLoader()
            adapterSearch.clear()
            adapterSearch.addItems(list)
        }else{
            visible(findViewById<Group>(R.id.searchState))
            gone(findViewById<Group>(R.id.searchData))

            findViewById<ImageView>(R.id.ivActionImage)?.load(R.drawable.ic_not_found)
            findViewById<TextView>(R.id.tvAction)?.text =
                getString(R.string.COIN_SEARCH_RESULT_EMPTY_TITLE)
            findViewById<TextView>(R.id.tvActionDesc)?.text =
                getString(R.string.COIN_SEARCH_RESULT_EMPTY_DESC)
        }
    }

    /**
     * Uses the same state group as an empty result, but with the maintenance image and the error
     * texts.
     */
    override fun onFailedSearchCoin(error: Throwable?) {
        visible(findViewById<Group>(R.id.searchState))
        gone(findViewById<Group>(R.id.searchData))

        findViewById<ImageView>(R.id.ivActionImage)?.load(R.drawable.img_system_maintenance)
        findViewById<TextView>(R.id.tvAction)?.text =
            getString(R.string.COIN_SEARCH_RESULT_ERROR_TITLE)
        findViewById<TextView>(R.id.tvActionDesc)?.text =
            getString(R.string.COIN_SEARCH_RESULT_ERROR_DESC)
    }

    /**
     * Hides both the result list and the empty or error state, leaving neither visible.
     */
    override fun hideSearchData() {
        gone(findViewById<Group>(R.id.searchData), findViewById<Group>(R.id.searchState))
    }

    override fun onBackPressed() {
        // The default back handling runs first and the presenter is notified after it.
        super.onBackPressed()
        presenter.onBackPressed()
    }


}
