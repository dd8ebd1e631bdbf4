/*
 * Shows a horizontal list of stock picks and acts as the view for StockPickPresenter. initView
 * connects the list, item clicks and the see-all button to the presenter, then starts loading. The
 * presenter replies through showLoadingData, then successLoadData or failedLoadData. It asks for
 * navigation through the two methods that pass route strings to openActivity.
 */
package sen.com.stock.fragments.stockPick

import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.adapters.stockPick.AdaDiscoveryStockPick
import id.co.brasaren.base.layout.adapters.stockPick.StockPickModel
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment

class StockPickFragment : StockFragment(), StockPickView {

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    @Inject lateinit var presenter: StockPickPresenter

    override fun contentView(): Int = R.layout.stock_pick_fragment

    /**
     * The view and lifecycle are handed to the presenter before onReady, because onReady calls
     * back into the view at once.
     */
    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        ViewUtils.setupHorizontalRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvList), adapter, 4)
        adapter.setOnItemClick { model, _ ->
            presenter.onPickSelected(model)
        }
        requireView().findViewById<Button>(R.id.btnSeeAll).onClick {
            presenter.onClickAnalisisSahamEntryFromDiscovery()
        }
        presenter.onReady()
    }

    private val adapter: AdaDiscoveryStockPick by lazy { AdaDiscoveryStockPick() }

    override fun showLoadingData() {
        hideError()
        ViewUtils.visible(requireView().findViewById<ConstraintLayout>(R.id.vParent))
        // Old items are cleared before the loader is shown, so each reload starts from an empty
        // list.
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadData(data: List<StockPickModel>) {
        // An empty result hides the whole section. data is non-null here, so this is an isEmpty
        // check, and an empty list leaves vParent gone.
        ViewUtils.visibleOrGone(!data.isNullOrEmpty(), requireView().findViewById<ConstraintLayout>(R.id.vParent))
        adapter.hideLoader()
        adapter.addItems(data)
    }

    override fun failedLoadData(error: Throwable) {
        adapter.hideLoader()
        // The action given for the error reruns onReady, which restarts the load from the loading
        // state.
        handleDefaultError(error) { presenter.onReady() }
    }

    override fun toStockPickDetailPage(code: String) {
        openActivity("stock_pick_details/$code")
    }

    override fun onClickAnalisisSaham() {
        openActivity("stock_pick_list")
    }

    override fun onRefresh() {
        presenter.onReady()
    }
}
