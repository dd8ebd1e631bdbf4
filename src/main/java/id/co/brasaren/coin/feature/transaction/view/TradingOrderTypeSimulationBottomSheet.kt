/*
 * Shows a bottom sheet with three tabs, market, limit and trailing stop, and each tab is a
 * CoinTransactionOrderBookSimulationFragment made for that order type. The pages sit in a
 * ViewPager2 whose adapter is owned by the given host fragment. show() sets the title and close
 * button, then its view callback builds the tab list, attaches TabAdapter2, links the TabLayout
 * through TabLayoutMediator and registers a page callback. Whenever paging settles, that callback
 * measures the shown page's order guide container and resizes the pager to match it, so the
 * sheet's height follows the current page.
 */
package id.co.brasaren.coin.feature.transaction.view

import android.content.Context
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import id.co.brasaren.base.android.adapters.TabAdapter2
import id.co.brasaren.base.android.objects.MyTabItem2
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.pages.orderBookSimulation.CoinTransactionOrderBookSimulationFragment

class TradingOrderTypeSimulationBottomSheet(
    private val context: Context,
    private val fragment: Fragment
) : BottomSheetPlain(context) {

    /**
     * Empty until title() is called, and show() passes it to withTitle as is, so title() must come
     * before show().
     */
    private var titleText = ""

    /**
     * apply returns the sheet itself, so this call can be chained.
     */
    fun title(title: String) = apply {
        titleText = title
    }

    // Resizes the pager to the measured height of the given child view
    fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        // The width is fixed at the view's current width so that text wraps as it is laid out, and
        // the unspecified height lets the view report its full content height.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // Assigning layoutParams requests a new layout, so this check skips that pass when the
        // height already matches.
        if (pager.layoutParams.height != view.measuredHeight) {
            pager.layoutParams = (pager.layoutParams)
                .also { lp -> lp.height = view.measuredHeight }
        }
    }

    override fun show(): BottomSheetDialog {
        withTitle(title = titleText)
        withCloseButton()

        withCustomView(R.layout.coin_transaction_trading_order_type_simulation_layout) { view, _ ->
            val tabItems = ArrayList<MyTabItem2>()

            var tabTitleOrder = context.getString(BaseLayoutCoinUtils.TypeOrder.MARKET.typeLabel)
            var fragmentPage = CoinTransactionOrderBookSimulationFragment.newInstance(BaseLayoutCoinUtils.TypeOrder.MARKET.value)
            tabItems.add(MyTabItem2(tabTitleOrder, fragmentPage))

            tabTitleOrder = context.getString(BaseLayoutCoinUtils.TypeOrder.LIMIT.typeLabel)
            fragmentPage = CoinTransactionOrderBookSimulationFragment.newInstance(BaseLayoutCoinUtils.TypeOrder.LIMIT.value)
            tabItems.add(MyTabItem2(tabTitleOrder, fragmentPage))

            tabTitleOrder = context.getString(BaseLayoutCoinUtils.TypeOrder.TRAILING_STOP.typeLabel)
            fragmentPage = CoinTransactionOrderBookSimulationFragment.newInstance(BaseLayoutCoinUtils.TypeOrder.TRAILING_STOP.value)
            tabItems.add(MyTabItem2(tabTitleOrder, fragmentPage))

            // The layout must provide both IDs, because the calls below dereference the results
            // without a null check.
            val vpOrderTypeSimulationV = view.findViewById<ViewPager2>(R.id.vpOrderTypeSimulation)
            val tlOrderTypeSimulationV = view.findViewById<TabLayout>(R.id.tlOrderTypeSimulation)
            vpOrderTypeSimulationV.isUserInputEnabled = true

            // The pages belong to the host fragment passed to the constructor, not to the dialog.
            vpOrderTypeSimulationV.adapter =
                TabAdapter2(
                    fragment = fragment,
                    myTabs = tabItems
                )

            // Keeps one neighbouring page on each side alive.
            vpOrderTypeSimulationV.offscreenPageLimit = 1
            vpOrderTypeSimulationV.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    // A page fills its texts when the adapter resumes it, once the pager rests on it: fit then
                    if (state != ViewPager2.SCROLL_STATE_IDLE) return
                    val position = vpOrderTypeSimulationV.currentItem
                    val currentTab = tabItems[position]
                    val currentTabName = currentTab.name

                    // Fit the pager to the shown page's order guide container (the tab's own page: the host's
                    // child fragments hold others too, so their index is not the page's)
                    val vcOrderGuide = currentTab.fragment.view?.findViewById<LinearLayoutCompat>(R.id.vContainerOrderGuide)
                    // While the page's view does not exist yet, fragment.view is null and the
                    // pager keeps its current height.
                    vcOrderGuide?.let {
                        updatePagerHeightForChild(vcOrderGuide, vpOrderTypeSimulationV)
                    }
                }
            })

            // The mediator labels each tab with the name of the item at that position. attach()
            // reads the adapter, so it must come after the adapter is set.
            TabLayoutMediator(
                tlOrderTypeSimulationV,
                vpOrderTypeSimulationV,
                TabLayoutMediator.TabConfigurationStrategy { tabItem, pos ->
                    tabItem.text = tabItems[pos].name
                }
            ).attach()
        }

        // The view callback is registered before the base show() is called.
        return super.show()
    }
}
