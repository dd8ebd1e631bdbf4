/*
 * Hosts the stock calendar layout and does no injection or view setup of its own. Its only
 * behaviour is to pass a refresh on to the embedded calendar section view when that view is
 * present.
 */
package sen.com.discovery.fragments.stockCalendar

import sen.com.discovery.R
import sen.com.discovery.di.DiscoverySubComponent
import sen.com.discovery.di.InjectionDiscoveryFragment
import sen.com.discovery.fragments.stockCalendar.section.StockCalendarSectionView

class StockCalendarFragment : InjectionDiscoveryFragment() {
    override fun injectComponent(component: DiscoverySubComponent) {
    }

    override fun initView() {
    }

    override fun contentView(): Int = R.layout.stock_calendar_fragment
    override fun onRefresh() {
        super.onRefresh()

        // The nullable lookup with a safe call skips the refresh when the layout has no such view.
        requireView().findViewById<StockCalendarSectionView?>(R.id.stockCalendarSection)?.onRefresh()
    }
}
