/*
 * Hosts the transaction order tabs in a ViewPager2: open orders and matched orders always, plus a
 * withdraw/deposit tab only when the view model reports that product enabled. Tab titles come from
 * the same list as the pages and are what the view model receives on each selection. An optional
 * selectedTab, set before initView runs, picks the starting page.
 */
package id.co.brasaren.coin.feature.transaction.pages.coinOrder

import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

import com.google.android.material.tabs.TabLayoutMediator

import id.co.brasaren.base.android.adapters.TabAdapter2
import id.co.brasaren.base.android.objects.MyTabItem2
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.CoinTransactionOrderListType
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionFragment
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.pages.orderList.CoinTransactionOrdersListFragment
import id.co.brasaren.coin.feature.transaction.pages.sendAndReceiveOrder.CoinTransactionSendAndReceiveOrderFragment
import kotlinx.android.synthetic.main.coin_transaction_coin_order_fragment.*
import kotlin.math.min

class CoinTransactionCoinOrderFragment: BaseTransactionFragment(), CoinTransactionCoinOrderView {
    /**
     * Index of the tab to open first; null keeps the pager's default page. With send-and-receive
     * enabled, 0 is open orders, 1 matched and 2 withdraw/deposit.
     */
    var selectedTab: Int? = null

    private val vm: CoinTransactionCoinOrderViewModel by viewModels()

    override fun injectComponent(component: CoinTransactionComponent) {
       component.inject(vm)
    }

    override fun contentView(): Int {
        return R.layout.coin_transaction_coin_order_fragment
    }

    override fun initView() {
        // View and lifecycle are attached before the view model is queried for the tab set, and
        // onReady runs last, after the pager is fully wired.
        vm.attachView(this)
        vm.setLifecycle(this)

        var tabItems: MutableList<MyTabItem2> = mutableListOf(
            MyTabItem2(
                name = getString(R.string.COIN_TRANSACTION_TAB_OPEN_ORDER),
                f = CoinTransactionOrdersListFragment.newInstance(CoinTransactionOrderListType.OPEN_ORDER.value)
            ),
            MyTabItem2(
                name = getString(R.string.COIN_TRANSACTION_TAB_MATCHED_ORDER),
                f = CoinTransactionOrdersListFragment.newInstance(CoinTransactionOrderListType.COMPLETE_ORDER.value)
            ),
        )
        if(vm.checkProductSendAndReceiveEnabled()){
            tabItems.add(
                MyTabItem2(
                    name = getString(R.string.COIN_TRANSACTION_TAB_WITHDRAW_DEPOSIT),
                    f = CoinTransactionSendAndReceiveOrderFragment()
                ),
            )
        }


        vpTransaction.adapter = TabAdapter2(this, tabItems)

        vpTransaction.offscreenPageLimit = 1
        // Each tab is labelled by position from tabItems, so titles match pages only while the
        // adapter is given this same list.
        TabLayoutMediator(tabs, vpTransaction){
                tab, position ->
            tab.text = tabItems[position].name
        }.attach()

        vpTransaction.registerOnPageChangeCallback(object: OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The view model gets the page's localized tab title, not its index.
                vm.onTabSelected(tabItems[position].name)
            }
        })
        selectedTab?.let {
            vpTransaction.setCurrentItem(min(it, tabItems.size))
            // Reads currentItem back rather than using selectedTab, so the reported title is that
            // of the page the pager actually shows.
            vm.onTabDefaultSelected(tabItems[vpTransaction.currentItem].name)
        }

         vm.onReady()
    }
}
