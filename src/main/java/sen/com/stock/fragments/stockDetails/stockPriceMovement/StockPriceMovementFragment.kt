/*
 * Shows a stock's price movements in a list, with a shimmer loader while loading and an error
 * prompt whose retry reloads the data. The host must assign stockCode before initView runs.
 * initView attaches this fragment to the injected presenter, binds the adapter to the list, hands
 * over the code and then calls onReady to start loading.
 */
package sen.com.stock.fragments.stockDetails.stockPriceMovement

import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockDetails.StockPriceMovement
import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment
import javax.inject.Inject

class StockPriceMovementFragment : StockFragment(), StockPriceMovementView {

    @Inject lateinit var presenter: StockPriceMovementPresenter

    /**
     * The presenter ignores a null value, and its onReady then reports the code as missing.
     */
    var stockCode: String? = null

    private val adapter by lazy {
        StockPriceMovementAdapter()
    }

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.stock_price_movement_fragment

    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        ViewUtils.setupRecyclerView(view!!.findViewById<RecyclerView>(R.id.rvList), adapter, false, false)
        presenter.setCode(stockCode)
        presenter.onReady()
    }

    override fun showLoadingPriceMovement() {
        ViewUtils.visible(view!!.findViewById<ShimmerFrameLayout>(R.id.vLoader))
        ViewUtils.gone(view!!.findViewById<RecyclerView>(R.id.rvList))
    }

    override fun failedLoadPriceMovement(error: Throwable) {
        ViewUtils.gone(view!!.findViewById<ShimmerFrameLayout>(R.id.vLoader))
        showError(error.localizedMessage) {
            presenter.onReady()
        }
    }

    override fun successLoadPriceMovement(list: List<StockPriceMovement>) {
        ViewUtils.visible(view!!.findViewById<RecyclerView>(R.id.rvList))
        ViewUtils.gone(view!!.findViewById<ShimmerFrameLayout>(R.id.vLoader))
        // Appends to any rows already in the list and can widen the adapter's bar scale.
        adapter.addItems(list)
    }

    override fun setupCode(code: String) {

    }
}
