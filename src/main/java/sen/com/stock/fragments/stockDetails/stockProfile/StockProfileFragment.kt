/*
 * Shows a stock's company profile tab: name, IPO and listing dates, background, shareholders,
 * business summary, directors, commissioners and history, plus a nested categories fragment. The
 * fragment passes its view model the stock code from its arguments and attaches itself as the
 * view. It then calls onReady, and the StockProfileView methods below are the callbacks that fill
 * the screen. Loading swaps loader placeholders in and content views out, and success reverses
 * that. Each show method fills one section or hides it when its data is empty. setCode runs before
 * onReady in initView, so the request is made with the code.
 */
package sen.com.stock.fragments.stockDetails.stockProfile

import android.view.Gravity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import id.co.brasaren.base.android.adapters.KeyValueAdapter
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockDetails.StockCommissioner
import id.co.brasaren.core.stock.model.stockDetails.StockDirector
import id.co.brasaren.core.stock.model.stockDetails.StockShareholder
import kotlinx.android.synthetic.main.stock_profile_fragment.*
import sen.com.stock.R
import sen.com.stock.di.StockSubComponent
import sen.com.stock.fragments.baseStockDetailsTab.BaseStockDetailsTabFragment
import sen.com.stock.fragments.stockDetails.stockCategories.StockCategoriesFragment

class StockProfileFragment : BaseStockDetailsTabFragment(), StockProfileView {

    override fun injectComponent(component: StockSubComponent) {
        // The component injects the view model, not the fragment itself.
        component.inject(vm)
    }

    override fun setContentView() = R.layout.stock_profile_fragment

    override fun notKYCImage() = R.drawable.img_blur_stock_profile

    private val vm: StockProfileViewModel by viewModels()
    private val shareHolderAdapter: KeyValueAdapter by lazy { KeyValueAdapter(false, Gravity.END) }
    private val directorAdapter: KeyValueAdapter by lazy { KeyValueAdapter(false, Gravity.END) }
    private val commissionerAdapter: KeyValueAdapter by lazy { KeyValueAdapter(false, Gravity.END) }
    /**
     * This is null when arguments are absent or lack "CODE"; it is passed on unchanged to the view
     * model and the categories fragment.
     */
    private val code by lazy { arguments?.getString("CODE") }

    override fun initView() {
        super.initView()

        ViewUtils.disableNestedScroll(
            rvShareHolders, rvDirector, rvCommissioner
        )

        vm.setLifecycle(this)
        vm.attachView(this)
        vm.setCode(code)

        ViewUtils.setupRecyclerView(rvShareHolders, shareHolderAdapter, false, false)
        ViewUtils.setupRecyclerView(rvDirector, directorAdapter, false, false)
        ViewUtils.setupRecyclerView(rvCommissioner, commissionerAdapter, false, false)

        // A new categories fragment is built with the same code, and reload repeats this so that
        // the nested section refreshes along with the profile.
        loadFragment(StockCategoriesFragment().apply { setCode(code) }, R.id.flStockCategories)

        vm.onReady()
    }

    override fun reload() {
        super.reload()

        loadFragment(StockCategoriesFragment().apply { setCode(code) }, R.id.flStockCategories)
        vm.onReady()
    }

    /**
     * Section containers stay visible while their loader placeholders replace the text and list
     * views. The shareholder list is not hidden; its adapter shows its own loader instead.
     */
    override fun showLoadingProfile() {
        ViewUtils.visible(
            vTitle,
            vIPODate,
            vListingDate,
            vBackground,
            vCompanyProfile,
            vDirectors,
            vCommissioners,
            vHistory
        )

        ViewUtils.visible(
            vLoaderTitle,
            vLoaderIPODate,
            vLoaderListingDate,
            vLoaderBackground,
            vLoaderCompanyProfile,
            vLoaderDirectors,
            vLoaderCommissioners,
            vLoaderHistory
        )

        ViewUtils.gone(
            tvTitle,
            tvIPODate,
            tvListingDate,
            tvBackground,
            tvCompanyProfile,
            rvCommissioner,
            rvDirector,
            tvHistory
        )

        shareHolderAdapter.showLoader()
    }

    /**
     * Mirrors showLoadingProfile: loaders go away and the content views come back, and the
     * shareholder adapter drops its loader.
     */
    override fun successLoadProfile() {
        ViewUtils.visible(
            vTitle,
            vIPODate,
            vListingDate,
            vBackground,
            vCompanyProfile,
            vDirectors,
            vCommissioners,
            vHistory
        )

        ViewUtils.gone(
            vLoaderTitle,
            vLoaderIPODate,
            vLoaderListingDate,
            vLoaderBackground,
            vLoaderCompanyProfile,
            vLoaderDirectors,
            vLoaderCommissioners,
            vLoaderHistory
        )

        ViewUtils.visible(
            tvTitle,
            tvIPODate,
            tvListingDate,
            tvBackground,
            tvCompanyProfile,
            rvCommissioner,
            rvDirector,
            tvHistory
        )

        shareHolderAdapter.hideLoader()
    }

    override fun failedLoadProfile(message: String) {
        // The retry action only calls onReady again, so unlike reload it does not rebuild the
        // categories fragment.
        showError(message) {
            vm.onReady()
        }
    }

    override fun showCompanyName(name: String?) {
        ViewUtils.visibleOrGone(!name.isNullOrEmpty(), vTitle)
        // A null name becomes empty text, and any HTML markup in the name is rendered rather than
        // shown literally.
        tvTitle.text = HtmlCompat.fromHtml(name ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun showImportantDate(dateIPO: String?, dateListing: String?) {
        ViewUtils.visibleOrGone(!dateIPO.isNullOrEmpty(), vIPODate)
        // A missing date leaves the text null and the row hidden; the pattern gives a two-digit
        // day, full month name and four-digit year.
        tvIPODate.text = dateIPO?.formatDate("dd MMMM yyyy")

        ViewUtils.visibleOrGone(!dateListing.isNullOrEmpty(), vListingDate)
        tvListingDate.text = dateListing?.formatDate("dd MMMM yyyy")
    }

    override fun showCompanyBackground(background: String?) {
        ViewUtils.visibleOrGone(!background.isNullOrEmpty(), vBackground)
        tvBackground.text = HtmlCompat.fromHtml(background ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun showShareHolders(shareholders: List<StockShareholder>) {
        // The adapter is still cleared when the list is empty, so rows from an earlier load do not
        // linger in the hidden section.
        ViewUtils.visibleOrGone(shareholders.isNotEmpty(), vShareHolders)

        shareHolderAdapter.clear()
        // Each row shows the holder's name as the key and the share percentage as the value.
        shareHolderAdapter.addItems(
            shareholders.map { shareHolder ->
                shareHolder.name to shareHolder.sharePct.toPercent(2, 2)
            }
        )
    }

    override fun showBusinessCPProduct(businessCPProduct: String?) {
        ViewUtils.visibleOrGone(!businessCPProduct.isNullOrEmpty(), vCompanyProfile)
        tvCompanyProfile.text = HtmlCompat.fromHtml(businessCPProduct ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun showCompanyDirectors(directors: List<StockDirector>) {
        // Entries with a null or empty name or position are dropped first, so the !! operators
        // cannot throw. Pairs are position to name, so the position is the key column. A list made
        // only of such entries hides the section.
        val collect = directors.filter { !it.name.isNullOrEmpty() && !it.position.isNullOrEmpty() }.map { it.position!! to it.name!! }
        ViewUtils.visibleOrGone(collect.isNotEmpty(), vDirectors)

        directorAdapter.clear()
        directorAdapter.addItems(collect)
    }

    override fun showCompanyCommissioners(commissioners: List<StockCommissioner>) {
        // Uses the same filtering and position-to-name order as showCompanyDirectors.
        val collect = commissioners.filter { !it.name.isNullOrEmpty() && !it.position.isNullOrEmpty() }.map { it.position!! to it.name!! }
        ViewUtils.visibleOrGone(collect.isNotEmpty(), vCommissioners)

        commissionerAdapter.clear()
        commissionerAdapter.addItems(collect)
    }

    override fun showCompanyHistory(history: String?) {
        ViewUtils.visibleOrGone(!history.isNullOrEmpty(), vHistory)
        // As with the other HTML fields, null shows as empty text while the container is hidden.
        tvHistory.text = HtmlCompat.fromHtml(history ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
