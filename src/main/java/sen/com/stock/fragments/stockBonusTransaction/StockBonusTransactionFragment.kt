/*
 * Shows bonus stock transactions as two tabs, Order and History, in a view pager linked to the tab
 * layout, with each tab holding its own list fragment.
 */
package sen.com.stock.fragments.stockBonusTransaction

import id.co.brasaren.base.android.adapters.TabAdapter
import id.co.brasaren.base.android.objects.MyTabItem
import kotlinx.android.synthetic.main.stock_bonus_transaction_fragment.*
import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment
import sen.com.stock.fragments.stockTransactionBonusHistoryList.StockTransactionBonusHistoryListFragment
import sen.com.stock.fragments.stockTransactionBonusList.StockTransactionBonusListFragment
import kotlin.math.min

class StockBonusTransactionFragment : StockFragment() {

    /**
     * Set before initView runs to open a chosen tab; if it is left null, the pager stays on its
     * first tab.
     */
    var selectedTab : Int? = null

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.stock_bonus_transaction_fragment

    override fun initView() {
        val historyFragment = StockTransactionBonusHistoryListFragment()

        val listOfTabs = listOf(
            MyTabItem("Order", 0, StockTransactionBonusListFragment()),
            MyTabItem("History", 0, historyFragment)
        )

        vpTransaction.adapter =
            TabAdapter(childFragmentManager, listOfTabs)

        // The adapter is set first so that setupWithViewPager has pages to build the tabs from.
        tabsBonus.setupWithViewPager(vpTransaction)
        selectedTab?.apply {
            vpTransaction.setCurrentItem(min(this, listOfTabs.size))
        }
    }
}
