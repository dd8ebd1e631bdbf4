/*
 * Hosts a ViewPager2 whose pages come from the TabAdapter2 in a WithData state, with a TabLayout
 * whose tabs follow the pager. Each WithData state sets the adapter, turns off swiping and
 * rebuilds the tab mediator; error and other states change nothing.
 */
package id.co.brasaren.base.layout.platform.custom_view.portfolioSubProductTabView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import id.co.brasaren.base.android.adapters.TabAdapter2
import id.co.brasaren.base.layout.component.BrasarenNavigationComponentView
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.layout.platform.R

open class PortfolioSubProductTabView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : BrasarenNavigationComponentView(context, attr) {

    data class DataModel(
        val adapter: TabAdapter2
    )

    /**
     * Kept only so the next WithData state can detach the old mediator before a new one is
     * attached.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun viewLayout(): Int = R.layout.portfolio_sub_product_tab_view

    /**
     * Nothing is bound here; both views are looked up again on each data state.
     */
    override fun onViewInflated(rootView: View) {}

    override fun onViewStateChanged(state: ViewState) {
        when (state) {
            is ViewState.WithData<*> -> {
                val data = state.data as DataModel
                val viewPager = findViewById<ViewPager2>(R.id.vpSubProduct)
                // The tab layout is searched for in the whole card.
                val tabLayout = findViewById<TabLayout>(R.id.tabsSubProduct)

                viewPager.adapter = data.adapter

                // Swiping is turned off, so the page changes only when a tab is selected.
                viewPager.isUserInputEnabled = false
                // This is ViewPager2's own default, which leaves offscreen page caching to the
                // inner RecyclerView.
                viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

                // Each tab takes its label and tag from the adapter item at the same position;
                // every WithData state replaces the previous mediator with a new one.
                tabLayoutMediator?.detach()
                // Attaching builds the tabs at once, calling this block once for each adapter
                // position; for example, three items give three tabs, each reading its item twice.
                tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    tab.text = data.adapter.getItem(position).name
                    tab.tag = data.adapter.getItem(position).tag
                }.also { it.attach() }
            }

            is ViewState.WithError<*> -> { }
            else -> {}
        }
    }
}
