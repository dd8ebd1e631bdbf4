/*
 * A fragment that shows global market indexes in a grid backed by AdaGlobalIndexList. initView
 * attaches the view model, sets up the RecyclerView and observes globalMarketIndexes. It maps
 * LOADING to the loader, SUCCESS to the list, and ERROR to hiding the loader. onReady is called in
 * initView and onResume, but the view model's onReady is empty, so the request comes only from the
 * observed LiveData.
 */
package sen.com.discovery.fragments.globalIndex.globalIndexList

import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.discovery.model.globalMarket.GlobalMarketIndex
import sen.com.discovery.R
import sen.com.discovery.di.DiscoveryComponent
import sen.com.discovery.di.DiscoveryFragment

class FGlobalIndexList : DiscoveryFragment(), VGlobalIndexList {

    private val vm : VMGlobalIndexList by viewModels()
    private val adapter = AdaGlobalIndexList()
    override fun injectComponent(component: DiscoveryComponent) {
        component.inject(vm)
    }

    override fun contentView() = R.layout.f_global_index_list

    override fun initView() {
        vm.setLifecycle(this)
        vm.attachView(this)
        requireView().findViewById<RecyclerView>(R.id.rvList).also {
            ViewUtils.setupGridRecyclerView(it, adapter, 3, 4)
        }
        vm.onReady()
        loadData()
    }

    private fun loadData() {
        // Each read of globalMarketIndexes calls the manager again, so this single observe follows
        // one request.
        vm.globalMarketIndexes.observe(this, {
            when (it.status) {
                Status.SUCCESS -> successLoadData(it.data?.results.orEmpty())
                Status.ERROR -> failedLoadData(it.error?.localizedMessage.orEmpty())
                Status.LOADING -> showLoadingData()
                else -> {}
            }
        })
    }

    override fun onResume() {
        vm.onReady()
        super.onResume()
    }

    /**
     * Passing true hides vParent; false shows it.
     */
    override fun showNoData(show: Boolean) {
        ViewUtils.visibleOrGone(!show, requireView().findViewById<LinearLayout>(R.id.vParent))
    }

    override fun showLoadingData() {
        ViewUtils.visible(requireView().findViewById<LinearLayout>(R.id.vParent))
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadData(data: List<GlobalMarketIndex>) {
        val rv = requireView().findViewById<RecyclerView>(R.id.rvList)
        // Posting queues hiding the loader, clearing and adding the items as one step on the
        // view's message queue.
        rv.post {
            adapter.hideLoader()
            adapter.clear()
            adapter.addItems(data)
        }
    }

    /**
     * The message is not shown, and the list stays as showLoadingData left it.
     */
    override fun failedLoadData(message: String) {
        adapter.hideLoader()
    }
}
