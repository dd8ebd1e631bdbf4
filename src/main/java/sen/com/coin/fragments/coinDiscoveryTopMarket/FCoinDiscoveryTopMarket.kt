/*
 * Shows at most three top-market coins in a grid and opens a coin's details when one is tapped,
 * serving as the view that the view model calls back. initView binds the view model to this
 * fragment before onReady, because onReady starts a load that at once calls showLoadingLoadData.
 * Each load clears the adapter and shows a loader; the result hides it and adds items or shows an
 * error whose retry reruns onReady.
 */
package sen.com.coin.fragments.coinDiscoveryTopMarket

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.coin.model.CoinDiscoveryTopMarket
import sen.com.coin.R
import sen.com.coin.di.CoinComponent
import sen.com.coin.di.CoinFragment

class FCoinDiscoveryTopMarket : CoinFragment(), VCoinDiscoveryTopMarket {

    private val vm: VMCoinDiscoveryTopMarket by viewModels()
    private val adapter: AdaCoinDiscoveryTopMarket by lazy { AdaCoinDiscoveryTopMarket() }

    override fun injectComponent(component: CoinComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int {
        return R.layout.f_coin_discovery_top_market
    }

    override fun initView() {
        vm.setLifecycle(this)
        vm.attachView(this)
        ViewUtils.setupGridRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvList), adapter, 3, 4)
        adapter.setOnItemClick { item, _ ->
            vm.onItemClicked(item)
        }

        vm.onReady()
    }

    override fun showLoadingLoadData() {
        adapter.clear()
        adapter.showLoader()
    }

    override fun loadDataSuccess(data: MutableList<CoinDiscoveryTopMarket>) {
        adapter.hideLoader()
        // Only the first three entries are kept: with five results, entries 0 to 2 are shown,
        // while three or fewer pass through whole.
        val subData = if (data.size > 3) data.subList(0, 3) else data
        adapter.addItems(subData)
        ViewUtils.visible(requireView().findViewById<RecyclerView>(R.id.rvList))
    }

    override fun failedLoadDataSuccess(error: Throwable) {
        adapter.hideLoader()
        ViewUtils.visible(requireView().findViewById<RecyclerView>(R.id.rvList))
        adapter.showError(error.message, getString(R.string.TRY_AGAIN)) {
            vm.onReady()
        }
    }

    override fun gotoCoinDetailsPage(code: String, quoteCurrency: String) {
        // Either route segment can be empty, since the view model turns a missing asset id or
        // quote currency into "".
        openActivity("coin_details/$code/$quoteCurrency", Bundle().apply {
            putString("SOURCE", "crypto_discovery_top_coin")
        })
    }
}
