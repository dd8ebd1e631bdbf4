/*
 * Runs a product picker screen with three lists: the user's portfolio, popular products and search
 * results. Each list has its own adapter and presenter. initView attaches this activity to all
 * three presenters and hands them the lifecycle and picker type. It then wires the search field
 * and the lists, and only after that calls onReady on the portfolio, popular and search presenters
 * in turn. The view callbacks below switch loaders, error retries, titles and section visibility,
 * and showing the search section hides the other two. returnToPreviousPage closes the screen with
 * the picked model serialised to JSON.
 */
package sen.com.discovery.pages.genericProductPicker

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.watchAction
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import sen.com.discovery.R
import sen.com.discovery.di.DiscoveryActivity
import sen.com.discovery.di.DiscoveryComponent
import sen.com.discovery.pages.genericProductPicker.adapter.DiscoveryGenericProductPickerAdapter
import sen.com.discovery.pages.genericProductPicker.adapter.ProductPickerModel
import sen.com.discovery.pages.productPicker.ProductModel

/**
 * One activity implements four view interfaces, so the same instance can be attached to each of
 * the three presenters.
 */
class DiscoveryGenericProductPickerActivity : DiscoveryActivity(),
    DiscoveryGenericProductSearchView, DiscoveryGenericProductPortfolioView,
    DiscoveryGenericProductPopularView,
    DiscoveryGenericProductPickerView {

    @Inject
    lateinit var presenterPopular: DiscoveryGenericProductPopularPresenter

    @Inject
    lateinit var presenterPortfolio: DiscoveryGenericProductPortfolioPresenter

    @Inject
    lateinit var presenterSearch: DiscoveryGenericProductSearchPresenter

    /**
     * Lazy, so pickerType is first read when setupRecyclerView touches the adapter; the search
     * list passes SEARCH_LOADING_COUNT (3) to setLoadingCount.
     */
    private val searchAdapter by lazy {
        DiscoveryGenericProductPickerAdapter(
            pickerType
        ).apply {
            setLoadingCount(
                SEARCH_LOADING_COUNT
            )
        }
    }
    /**
     * Same construction as the search adapter, but with PORTFOLIO_LOADING_COUNT (2).
     */
    private val portfolioAdapter by lazy {
        DiscoveryGenericProductPickerAdapter(
            pickerType
        ).apply {
            setLoadingCount(
                PORTFOLIO_LOADING_COUNT
            )
        }
    }
    /**
     * Same construction again, with POPULAR_LOADING_COUNT (5).
     */
    private val popularAdapter by lazy {
        DiscoveryGenericProductPickerAdapter(
            pickerType
        ).apply {
            setLoadingCount(
                POPULAR_LOADING_COUNT
            )
        }
    }

    // Read from the intent on every access; unsupported types close the page as cancelled.
    private val pickerType: Type
        get() {
            val str = intent?.getStringExtra("TYPE")
            // A missing or empty extra gives null, and Type.valueOf throws
            // IllegalArgumentException for names outside the enum, which is caught and turned into
            // null.
            val result: Type? = if (!str.isNullOrEmpty()) {
                try {
                    Type.valueOf(str)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else null
            // Only MUTUAL_FUND and STOCK pass; for example "COIN" parses to Type.COIN but still
            // takes the else branch, like null and UNKNOWN.
            when (result) {
                Type.MUTUAL_FUND, Type.STOCK -> {}
                else -> {
                    onMessage("Type was not implement")
                    setResult(Activity.RESULT_CANCELED)
                    // finish() does not stop the code that follows, so the getter still returns a
                    // value, and every later access repeats the message and result.
                    finish()
                }
            }
            // Null becomes UNKNOWN, so callers such as setType always receive a non-null Type.
            return result ?: Type.UNKNOWN
        }

    override fun injectComponent(component: DiscoveryComponent) {
        component.inject(this)
    }

    override fun contentView(): Int =
        R.layout.discovery_generic_product_search_activity

    override fun initView() {
        // Presenters must be attached before setupSearch, because the text watcher calls
        // presenterSearch.search on every change.
        preparePresenter()
        findViewById<AppCompatImageView>(R.id.ivBack)?.onClick {
            onBackPressed()
        }
        setupSearch()
        setupRecyclerView()
        // Loading starts only after the adapters and click handlers exist, so results land in
        // configured lists.
        presenterPortfolio.onReady()
        presenterPopular.onReady()
        presenterSearch.onReady()
    }

    private fun setupSearch() {
        findViewById<TextInputEditText>(R.id.etSearch)?.let {
            // On each text change the end icon becomes a close icon when the keyword is non-empty
            // and a search icon when it is empty. The tint is cleared before the drawable is
            // swapped and then reapplied. The raw, untrimmed keyword goes to search.
            it.watchText { keyword ->
                findViewById<TextInputLayout>(R.id.tilSearch).setEndIconTintList(null)
                findViewById<TextInputLayout>(R.id.tilSearch).run {
                    endIconDrawable = ContextCompat.getDrawable(
                        this@DiscoveryGenericProductPickerActivity,
                        if (keyword.isNotEmpty()) {
                            R.drawable.v3_ic_close_outline
                        } else {
                            R.drawable.v3_ic_search_outline
                        }
                    )
                }
                findViewById<TextInputLayout>(R.id.tilSearch).setEndIconTintList(ContextCompat.getColorStateList(
                    this@DiscoveryGenericProductPickerActivity,
                    R.color.text_input_tint_icon
                ))
                presenterSearch.search(keyword)
            }
            // The keyboard's search action hides the keyboard and asks the search presenter to
            // refresh rather than calling search again.
            it.watchAction(intArrayOf(EditorInfo.IME_ACTION_SEARCH)) {
                KeyboardUtils.hide(it)
                presenterSearch.refresh()
            }
        }
        // Tapping the end icon empties the field, which fires the text watcher with an empty
        // keyword and restores the search icon.
        findViewById<TextInputLayout>(R.id.tilSearch)?.setEndIconOnClickListener {
            findViewById<TextInputLayout>(R.id.tilSearch).editText?.setText("")
        }
    }

    private fun setupRecyclerView() {
        ViewUtils.setupRecyclerView(
            findViewById<RecyclerView>(R.id.rvPortfolio),
            portfolioAdapter
        )
        ViewUtils.setupRecyclerView(
            findViewById<RecyclerView>(R.id.rvPopular),
            popularAdapter
        )
        ViewUtils.setupRecyclerView(
            findViewById<RecyclerView>(R.id.rvSearch),
            searchAdapter
        )
        // Each list forwards taps to its own presenter, so the portfolio, popular and search lists
        // stay separate.
        portfolioAdapter.setOnItemClick { data, _ ->
            presenterPortfolio.onProductClicked(data)
        }
        popularAdapter.setOnItemClick { data, _ ->
            presenterPopular.onProductClicked(data)
        }
        searchAdapter.setOnItemClick { data, _ ->
            presenterSearch.onProductClicked(data)
        }
    }

    private fun preparePresenter() {
        presenterPortfolio.apply {
            attachView(this@DiscoveryGenericProductPickerActivity)
        }
        presenterPopular.apply {
            attachView(this@DiscoveryGenericProductPickerActivity)
        }
        presenterSearch.apply {
            attachView(this@DiscoveryGenericProductPickerActivity)
        }

        // Only the popular presenter also receives this activity as a lifecycle owner; all three
        // get the lifecycle itself.
        presenterPopular.setLifecycleOwner(this)
        presenterPortfolio.setLifecycle(lifecycle)
        presenterPopular.setLifecycle(lifecycle)
        presenterSearch.setLifecycle(lifecycle)
        // Each call reads pickerType again through the getter.
        presenterSearch.setType(pickerType)
        presenterPortfolio.setType(pickerType)
        presenterPopular.setType(pickerType)
    }

    override fun showPopularList(list: List<ProductPickerModel>) {
        popularAdapter.addItems(list)
    }

    override fun failedLoadPopular(error: Throwable) {
        // The retry action refreshes the same presenter whose load failed; the portfolio and
        // search lists follow this pattern too.
        popularAdapter.showError(error, getString(R.string.TRY_AGAIN)) {
            presenterPopular.refresh()
        }
    }

    override fun showLoadingPopular() {
        popularAdapter.showLoader()
        visible(findViewById(R.id.loaderPopularSection))
    }

    override fun hideLoadingPopular() {
        popularAdapter.hideLoader()
        gone(findViewById(R.id.loaderPopularSection))
    }

    override fun showSectionPopular() {
        visible(findViewById(R.id.vGroupPopularSection))
    }

    override fun hideSectionPopular() {
        gone(findViewById(R.id.vGroupPopularSection))
    }

    override fun showPortfolioList(list: List<ProductPickerModel>) {
        portfolioAdapter.addItems(list)
    }

    override fun failedLoadPortfolio(error: Throwable) {
        portfolioAdapter.showError(error, getString(R.string.TRY_AGAIN)) {
            presenterPortfolio.refresh()
        }
    }

    override fun showLoadingPortfolio() {
        portfolioAdapter.showLoader()
        visible(findViewById(R.id.loaderPortfolioSection))
    }

    override fun hideLoadingPortfolio() {
        portfolioAdapter.hideLoader()
        gone(findViewById(R.id.loaderPortfolioSection))
    }

    /**
     * The portfolio section becomes visible only if its adapter holds items. For example, with an
     * empty portfolio it stays gone even when hideSectionSearch calls this.
     */
    override fun showSectionPortfolio() {
        ViewUtils.visibleOrGone(
            portfolioAdapter.getAllItems().isNotEmpty(),
            findViewById(R.id.vGroupPortfolioSection)
        )
    }

    override fun hideSectionPortfolio() {
        gone(findViewById(R.id.vGroupPortfolioSection))
    }

    override fun getActualKeyword(): String {
        // Returns the trimmed field text, so "  gold " becomes "gold", unlike the untrimmed
        // keyword passed to search by the watcher.
        return findViewById<TextInputEditText>(R.id.etSearch)?.text
            ?.trim().toString()
    }

    override fun showSearchList(list: List<ProductPickerModel>) {
        searchAdapter.addItems(list)
    }

    override fun clearSearchList() {
        searchAdapter.clear()
    }

    override fun failedLoadSearch(error: Throwable) {
        searchAdapter.showError(error, getString(R.string.TRY_AGAIN)) {
            presenterSearch.refresh()
        }
    }

    /**
     * Each search load first clears the title and any earlier results, so the loader rows never
     * mix with old items.
     */
    override fun showLoadingSearch() {
        setSearchTitleSection("")
        visible(findViewById(R.id.loaderSearchSection))
        clearSearchList()
        searchAdapter.showLoader()
    }

    override fun hideLoadingSearch() {
        gone(findViewById(R.id.loaderSearchSection))
        searchAdapter.hideLoader()
    }

    /**
     * Search results take over the screen by hiding the portfolio and popular sections.
     */
    override fun showSectionSearch() {
        hideSectionPortfolio()
        hideSectionPopular()
        visible(findViewById(R.id.vGroupSearchSection))
    }

    override fun hideSectionSearch() {
        // The search loader is hidden here too, so leaving search during a load leaves no loader
        // showing; portfolio visibility then depends on its item count.
        gone(findViewById(R.id.loaderSearchSection))
        gone(findViewById(R.id.vGroupSearchSection))
        showSectionPortfolio()
        showSectionPopular()
    }

    /**
     * The empty state replaces the search section rather than sitting beside it; hideEmptySearch
     * swaps them back.
     */
    override fun showEmptySearch() {
        gone(findViewById(R.id.vGroupSearchSection))
        visible(findViewById(R.id.vGroupEmptyState))
    }

    override fun hideEmptySearch() {
        gone(findViewById(R.id.vGroupEmptyState))
        visible(findViewById(R.id.vGroupSearchSection))
    }

    override fun setPopularTitleSection(title: String) {
        findViewById<TextView>(R.id.titlePopularSection)?.text = title
    }

    override fun setPortfolioTitleSection(title: String) {
        findViewById<TextView>(R.id.titlePortfolioSection)?.text = title
    }

    override fun setSearchTitleSection(title: String) {
        findViewById<TextView>(R.id.titleSearchSection)?.text = title
    }

    override fun setEmptyStateNote(note: String) {
        findViewById<TextView>(R.id.tvEmptyStateNote)?.text = note
    }

    override fun returnToPreviousPage(model: ProductModel) {
        // Ends the picker with RESULT_OK and the chosen ProductModel as a JSON string under the
        // "RESULT" extra.
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("RESULT", GsonUtils.toJson(model))
            }
        )
        finish()
    }

    /**
     * COIN and UNKNOWN are valid enum names, but pickerType rejects both.
     */
    enum class Type {
        MUTUAL_FUND,
        STOCK,
        COIN,
        UNKNOWN,
    }

    /**
     * Numbers passed to each adapter's setLoadingCount.
     */
    companion object {
        const val SEARCH_LOADING_COUNT = 3
        const val PORTFOLIO_LOADING_COUNT = 2
        const val POPULAR_LOADING_COUNT = 5
    }
}
