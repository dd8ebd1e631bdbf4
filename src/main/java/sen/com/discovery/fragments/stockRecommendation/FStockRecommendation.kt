/*
 * Hosts the horizontal list of stock recommendations and acts as the view that
 * PStockRecommendation drives. initView connects the presenter, sends chip taps from the adapter
 * to the presenter, sets up the list and then starts loading. The presenter's callbacks then show
 * or hide the content section and add pages to the adapter, which keeps every page loaded so far.
 */
package sen.com.discovery.fragments.stockRecommendation

import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.discovery.model.StockRecommendation
import javax.inject.Inject
import sen.com.discovery.R
import sen.com.discovery.di.DiscoveryComponent
import sen.com.discovery.di.DiscoveryFragment

class FStockRecommendation : DiscoveryFragment(), VStockRecommendation {

    @Inject
    lateinit var presenter: PStockRecommendation

    private val adapter: AdaStockRecommendation by lazy {
        AdaStockRecommendation()
    }

    override fun injectComponent(component: DiscoveryComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.f_stock_recommendation

    override fun initView() {
        // The lifecycle and the view are attached before onReady, because onReady at once calls
        // back into showLoadingData on this fragment.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        adapter.onStockClicked = {
            presenter.onStockClicked(it)
        }
        ViewUtils.setupHorizontalRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvList), adapter, 2)

        presenter.onReady()
    }

    /**
     * The presenter passes true when the response count is zero. That hides both the content
     * section and the list.
     */
    override fun showNoData(show: Boolean) {
        ViewUtils.visibleOrGone(
            !show,
            requireView().findViewById<LinearLayout>(R.id.vContent),
            requireView().findViewById<RecyclerView>(R.id.rvList)
        )
    }

    override fun showLoadingData() {
        ViewUtils.visible(requireView().findViewById<LinearLayout>(R.id.vContent))
        adapter.showLoader()
    }

    override fun successLoadData(data: ArrayList<StockRecommendation>) {
        adapter.hideLoader()
        // This is checked before addItems, so isEmpty still reflects earlier pages. An empty later
        // page therefore does not hide rows that are already loaded.
        ViewUtils.visibleOrGone(
            data.isNotEmpty() || !adapter.isEmpty(),
            requireView().findViewById<LinearLayout>(R.id.vContent)
        )
        adapter.addItems(data)
    }

    /**
     * The error itself is not shown. The section is hidden only if no earlier page loaded any
     * rows.
     */
    override fun failedLoadData(error: Throwable) {
        adapter.hideLoader()
        ViewUtils.visibleOrGone(
            !adapter.isEmpty(),
            requireView().findViewById<LinearLayout>(R.id.vContent)
        )
    }

    override fun toStockDetailsPage(code: String) {
        openActivity(
            "stock_details/$code",
            Bundle().apply {
                // Tells the details screen that it was opened from discovery.
                putString("SOURCE", "discovery")
            }
        )
    }
}
