/*
 * Shows the stock pick layout and passes each refresh on to its stock pick section view.
 */
package sen.com.discovery.fragments.stockPick

import sen.com.discovery.R
import sen.com.discovery.di.DiscoverySubComponent
import sen.com.discovery.di.InjectionDiscoveryFragment
import sen.com.discovery.fragments.stockPick.section.StockPickSectionView

class StockPickFragment : InjectionDiscoveryFragment() {

    override fun contentView(): Int = R.layout.stock_pick_fragment

    override fun initView() {

    }

    override fun onRefresh() {
        super.onRefresh()
        // Throws if called while no view exists; a layout without the section view is skipped
        // silently.
        view!!.findViewById<StockPickSectionView?>(R.id.stockPickSection)?.onRefresh()
    }

    override fun injectComponent(component: DiscoverySubComponent) {

    }
}
