/*
 * Shows an about screen with two swipeable tabs, stop loss then take profit, each backed by a
 * fragment class. initView builds one tab list, gives it to a ViewPager2 adapter, and
 * TabLayoutMediator labels each tab from the same list by position, so the list's order sets both
 * page and label. The first path segment of the launching link picks the starting tab.
 */
package sen.com.stock.pages.stockStopLoss

import com.google.android.material.tabs.TabLayoutMediator
import id.co.brasaren.base.android.adapters.TabAdapter2
import id.co.brasaren.base.android.objects.MyTabItem2
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.core.bases.BrasarenActivity
import id.co.brasaren.base.layout.extentions.onTabSelected
import kotlinx.android.synthetic.main.stock_sl_tp_about_activity.*
import sen.com.stock.R
import sen.com.stock.di.StockSubComponentProvider
import sen.com.stock.fragments.stockSLTPAbout.StockStopLossAboutFragment
import sen.com.stock.fragments.stockSLTPAbout.StockTakeProfitAboutFragment

class StockSLTPAboutActivity : BrasarenActivity() {

    override fun initInjector() {
        (application as StockSubComponentProvider).provideStockSubComponent().inject(this)
    }

    override fun contentView(): Int {
        return R.layout.stock_sl_tp_about_activity
    }

    override fun tintColor(): Int {
        return R.color.text
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color_light
    }

    override fun initView() {
        setTitle(R.string.STOCK_SL_TP_TITLE)

        val tabItems = arrayListOf(
            MyTabItem2(
                getString(R.string.STOCK_STOP_LOSS_LABEL),
                StockStopLossAboutFragment::class.java
            ),
            MyTabItem2(
                getString(R.string.STOCK_TAKE_PROFIT_LABEL),
                StockTakeProfitAboutFragment::class.java
            )
        )

        val adapter = TabAdapter2(this, tabItems)
        vp2.adapter = adapter

        TabLayoutMediator(tabs, vp2, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = tabItems[position].name
        }).attach()

        //auto tab
        val pageNumber = getFirstPathSegment().toIntOrNull().orZero()
        // A missing or non-numeric segment becomes 0, the stop-loss tab, and "1" opens take
        // profit. ViewPager2 clamps larger values to the last page. This call comes after the
        // adapter is set because pages must exist before one can be selected.
        vp2.setCurrentItem(pageNumber, true)

        tabs.onTabSelected { _, _ ->
        }
    }

    override fun showToolbar(): Boolean {
        return true
    }
}
