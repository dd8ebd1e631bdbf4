/*
 * Shows a discovery screener section for one product type. getInstance stores the entry point,
 * event name, detail path and product in the arguments, and lazy properties read them back.
 * initView attaches this fragment to both presenters, hands the product to
 * DiscoveryScreenerPresenter and then calls onReady; that calls back showScreenerSection, which
 * toggles the section and sets up the categories view. Picking a category opens the screener
 * details page, passing the same values along, while onResume and onRefresh forward to the
 * categories view.
 */
package id.co.brasaren.feature.discovery.screener.fragments.discoveryScreener

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.feature.discovery.screener.R
import id.co.brasaren.feature.discovery.screener.di.ScreenerSubComponent
import id.co.brasaren.feature.discovery.screener.di.ScreenerSubFragment
import id.co.brasaren.feature.discovery.screener.fragments.screenerCategories.ScreenerCategoriesPresenter
import id.co.brasaren.feature.discovery.screener.fragments.screenerCategories.ScreenerCategoriesSectionView
import id.co.brasaren.feature.discovery.screener.fragments.screenerCategories.ScreenerCategoriesView
import javax.inject.Inject

class DiscoveryScreenerFragment : ScreenerSubFragment(),
    DiscoveryScreenerView, ScreenerCategoriesView {

    @Inject lateinit var presenter: DiscoveryScreenerPresenter
    @Inject lateinit var screenerCategoriesPresenter: ScreenerCategoriesPresenter

    /**
     * Parsed by constant name from the PRODUCT argument, so callers must pass these exact
     * upper-case strings.
     */
    enum class ProductType{
        MUTUAL_FUND, STOCK, COIN, UNKNOWN
    }

    companion object {
        private const val ENTRY_POINT = "entry_point"
        fun getInstance(
            entryPoint: String? = null,
            eventNameAssetDetail: String,
            pathToAssetDetail: String,
            product: String
        ): DiscoveryScreenerFragment {

            return DiscoveryScreenerFragment().apply {
                arguments = Bundle().apply {
                    // ENTRY_POINT is stored only when given, so entryPoint reads back null
                    // otherwise.
                    entryPoint?.let { putString(ENTRY_POINT, entryPoint) }
                    putString("event_name", eventNameAssetDetail)
                    putString("path_to_detail_page", pathToAssetDetail)
                    putString("PRODUCT", product)
                }
            }

        }
    }

    private val entryPoint: String? by lazy {
        arguments?.getString(ENTRY_POINT)
    }

    private val pathToAssetDetail: String? by lazy {
        arguments?.getString("path_to_detail_page")
    }

    private val eventNameAssetDetail: String? by lazy {
        arguments?.getString("event_name")
    }

    // Unknown or missing product names resolve to null
    private val product: ProductType? by lazy {
        // Matching is case-sensitive: "COIN" gives ProductType.COIN, but "coin" makes enumValueOf
        // throw and so yields null.
        val productName = arguments?.getString("PRODUCT")
        if (productName.isNullOrEmpty()) {
            null
        } else {
            try {
                enumValueOf<ProductType>(productName)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    override fun injectComponent(component: ScreenerSubComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.fragment_discovery_screener
    }

    /**
     * Both presenters must be attached before onReady, because onReady immediately calls
     * showScreenerSection, which hands screenerCategoriesPresenter to the section view.
     */
    override fun initView() {
        presenter.apply {
            setLifecycle(lifecycle)
            attachView(this@DiscoveryScreenerFragment)
            // A null product leaves the presenter's STOCK default in place.
            setProduct(product)
        }

        screenerCategoriesPresenter.apply {
            attachView(this@DiscoveryScreenerFragment)
            setLifecycle(lifecycle)
        }

        presenter.onReady()
    }


    override fun showScreenerSection(show: Boolean, title: String) {
        // view!! throws if this runs while no view exists, so it must only be called between view
        // creation and destruction.
        ViewUtils.visibleOrGone(show, view!!.findViewById<ConstraintLayout>(R.id.vSectionContainer))
        view!!.findViewById<ScreenerCategoriesSectionView>(R.id.vScreenerCategories)?.apply {
            setupSection(
                title = title,
                showSeeAll = isRequireToShowSeeAllButton(),
                presenter = screenerCategoriesPresenter,
                product = product
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the categories list every time the fragment resumes.
        view!!.findViewById<ScreenerCategoriesSectionView>(R.id.vScreenerCategories)?.onRefreshList()
    }

    override fun onCategorySelected(code: String?) {
        // A null product is sent as STOCK, matching the presenter's default; note that the details
        // page receives the entry point under the upper-case ENTRY_POINT key.
        openActivity("screener_details", bundleOf(
            "PRODUCT" to (product ?: ProductType.STOCK).name,
            "SCREENER_ID" to code,
            "ENTRY_POINT" to entryPoint,
            "event_name" to eventNameAssetDetail,
            "path_to_detail_page" to pathToAssetDetail)
        )
    }

    override fun onRefresh() {
        view!!.findViewById<ScreenerCategoriesSectionView>(R.id.vScreenerCategories)?.onRefresh()
    }

    override fun toPresetScreenerLanding() {
        openActivity(
            "preset_screener_landing"
        )
    }

    /**
     * Only STOCK shows see-all, so a null product hides it even though the presenter then uses the
     * stock config.
     */
    private fun isRequireToShowSeeAllButton(): Boolean {
        return product == ProductType.STOCK
    }
}
