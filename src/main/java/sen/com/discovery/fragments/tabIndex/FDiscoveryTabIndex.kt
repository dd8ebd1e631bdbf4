/*
 * Hosts the index tab of the discovery screen by loading four child fragments into frame
 * containers: a global index chart, the market index, a five-row lite running-trade list and the
 * global index list. Dependencies come from the application's discovery subcomponent, and the view
 * model is injected there too. The view model handles the see-all action from either the button or
 * the running-trade fragment, then calls back goToRunningTradePage. Swipe-to-refresh reloads all
 * four child fragments.
 */
package sen.com.discovery.fragments.tabIndex

import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.core.bases.BrasarenFragment
import id.co.brasaren.base.layout.fragments.stock_running_trade.DiscoveryStockRunningTrade
import sen.com.discovery.R
import sen.com.discovery.di.DiscoverySubComponentProvider
import sen.com.discovery.fragments.globalIndex.globalIndexChart.FGlobalIndexChart
import sen.com.discovery.fragments.globalIndex.globalIndexList.FGlobalIndexList
import sen.com.discovery.fragments.stockDiscoveryMarketIndex.FStockDiscoveryMarketIndex
import javax.inject.Inject

class FDiscoveryTabIndex @Inject constructor() : BrasarenFragment(), VDiscoveryTabIndex {

    @Inject
    lateinit var discoveryStockRunningTrade: DiscoveryStockRunningTrade

    private val vm: VMDiscoveryTabIndex by viewModels()

    /**
     * The application must implement DiscoverySubComponentProvider or the cast throws. The view
     * model's lateinit fields are filled here, so this must run before any view model call.
     */
    override fun initInjector() {
        requireActivity().application.let {
            val fragmentInjector = (it as DiscoverySubComponentProvider)
                .provideDiscoverySubComponentFactory()
                .create()
            fragmentInjector.inject(this)
            fragmentInjector.inject(vm)
        }
    }

    override fun contentView(): Int = R.layout.f_discovery_tab_index

    /**
     * The view model is given the lifecycle and this view before any handler can reach it.
     */
    override fun initView() {
        vm.setLifecycle(this)
        vm.attachView(this)
        // The spinner is cleared at once, so it never stays visible while the child fragments are
        // recreated.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            initFragment()
            vm.onReady()
        }
        // The overlay above the chart returns false on ACTION_DOWN, so the event is not consumed
        // there. It also asks the NestedScrollView to stop intercepting, so horizontal chart
        // gestures are not taken as scrolls. Every other action returns true.
        requireView().findViewById<RelativeLayout>(R.id.clickInterceptorGraph)
            .setOnTouchListener(View.OnTouchListener { _, event ->
                var action = event.action
                return@OnTouchListener when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Disallow ScrollView to intercept touch events.
                        requireView().findViewById<NestedScrollView>(R.id.nsv).requestDisallowInterceptTouchEvent(true)
                        false
                    }
                    else -> true
                }
            })
        initFragment()
        requireView().findViewById<Button>(R.id.btnSeeAll).onClick {
            vm.onBtnSeeAllRunningTradeClicked()
        }
    }


    override fun goToRunningTradePage() {
        openActivity("stock_running_trade")
    }

    /**
     * Analytics fire on every resume, including returns from the running-trade page, before the
     * superclass resume.
     */
    override fun onResume() {
        vm.onResume()
        vm.onReady()
        super.onResume()
    }

    private fun initFragment() {
        loadFragment(FGlobalIndexChart.getInstance(), R.id.flChart)
        loadFragment(FStockDiscoveryMarketIndex(), R.id.flMarketIndex)
        // No code is passed, so the running-trade fragment is not tied to one stock. Its see-more
        // callback goes through the same handler as btnSeeAll, so both paths record the same
        // events.
        loadFragment(
            discoveryStockRunningTrade.createFragment(
                code = null,
                pageSize = 5,
                title = getString(R.string.STOCK_RUNNING_TRADE_TITLE),
                actionTitle = getString(R.string.STOCK_RUNNING_TRADE_SEE_MORE_LABEL),
                isLiteVersionUsed = true
            ) { vm.onBtnSeeAllRunningTradeClicked() },
            R.id.flRunningTrade
        )
        loadFragment(FGlobalIndexList(), R.id.flGlobalMarketList)
    }
}
