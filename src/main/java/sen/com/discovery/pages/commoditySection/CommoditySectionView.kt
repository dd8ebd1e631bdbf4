package sen.com.discovery.pages.commoditySection

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.layout.adapters.product.AssetItemAdapter
import id.co.brasaren.base.layout.adapters.product.model.AssetInstrumentModel
import id.co.brasaren.base.layout.platform.custom_view.sections.MinimalListSectionView
import id.co.brasaren.base.style.utils.ViewUtils
import sen.com.discovery.R

/**
 * Shows the commodity section as a titled minimal list backed by an AssetItemAdapter. setupSection
 * links the view to a CommodityPresenter and starts loading. The presenter then calls back through
 * CommoditySectionContentView to show placeholders, items or an error row.
 */
class CommoditySectionView : MinimalListSectionView, CommoditySectionContentView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * This stays uninitialised until setupSection runs. onRefresh checks it for that reason.
     */
    private lateinit var commodityPresenter: CommodityPresenter

    private val adapter: AssetItemAdapter by lazy {
        AssetItemAdapter().apply {
            // The five placeholder rows match the presenter's page size of five.
            setLoadingCount(5)
        }
    }

    fun setupSection(commodityPresenter: CommodityPresenter, viewPool: RecyclerView.RecycledViewPool) {
        // The view is attached before onReady so that the presenter's first loading callbacks
        // reach this section.
        setupPresenter(commodityPresenter)
        setupData(viewPool)
        commodityPresenter.onReady()
    }

    override fun onRefresh() {
        if (::commodityPresenter.isInitialized) {
            // Attaching again before refresh makes sure the refreshed results come to this
            // section, not to whichever view was attached last.
            commodityPresenter.attachContentView(this)
            commodityPresenter.refresh()
        }
    }

    private fun setupPresenter(presenter: CommodityPresenter) {
        commodityPresenter = presenter
        commodityPresenter.attachContentView(this)
    }

    fun setupData(viewPool: RecyclerView.RecycledViewPool) {
        setData(
            MinimalListSectionViewModel(
                title = {
                    it.text = it.context.getString(R.string.CURRENCY_COMMODITY_HEADER_COMMODITY_NAME)
                },
                list = {
                    ViewUtils.setupRecyclerView(it, adapter, true)
                    it.setRecycledViewPool(viewPool)
                }
            )
        )
    }

    override fun showLoadingCommodities() {
        // Existing items are removed first, so only placeholders show while loading.
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadCommodities() {
        hideListLoader()
    }

    override fun failedLoadCommodities(throwable: Throwable) {
        hideListLoader()
        // The error row's action calls the presenter's retry. It is reachable only after
        // setupSection has set commodityPresenter.
        adapter.showError(throwable, context.getString(R.string.TRY_AGAIN)) {
            commodityPresenter.retry()
        }
    }

    /**
     * This removes both the placeholders and any existing items, so every success or failure
     * starts from an empty list.
     */
    private fun hideListLoader() {
        adapter.hideLoader()
        adapter.clear()
    }

    override fun showCommodities(commodities: List<AssetInstrumentModel>) {
        // showCommodities clears the list again after successLoadCommodities has already done so.
        // The list then holds exactly the given commodities.
        hideListLoader()
        adapter.addItems(commodities)
    }
}
