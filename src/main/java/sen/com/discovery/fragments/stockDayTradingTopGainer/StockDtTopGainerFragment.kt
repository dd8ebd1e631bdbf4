/*
 * Hosts the day-trading top gainer section layout and passes each refresh down to the section view
 * inside it.
 */
package sen.com.discovery.fragments.stockDayTradingTopGainer

import sen.com.discovery.R
import sen.com.discovery.di.DiscoverySubComponent
import sen.com.discovery.di.InjectionDiscoveryFragment
import sen.com.discovery.fragments.stockDayTradingTopGainer.section.StockDtTopGainerView

class StockDtTopGainerFragment : InjectionDiscoveryFragment() {

    override fun contentView(): Int = R.layout.stock_dt_top_gainer_fragment

    override fun injectComponent(component: DiscoverySubComponent) {}

    override fun initView() {}

    override fun onRefresh() {
        super.onRefresh()
        // This throws if it runs while the fragment has no view, and the safe call skips the
        // forward when no view has that id.
        view!!
            .findViewById<StockDtTopGainerView>(R.id.stockDtTopGainerSection)
            ?.onRefresh()
    }
}
