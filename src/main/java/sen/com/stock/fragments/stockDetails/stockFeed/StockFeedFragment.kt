/*
 * Shows the community feed tab for one stock. Its layout comes from the injected
 * CommunityFeedLayout. After the base view setup, the fragment finds the feed component by its tag
 * and gives it a data model built from the CODE argument and the "stock_details/{:code}" route.
 */
package sen.com.stock.fragments.stockDetails.stockFeed

import android.view.View

import id.co.brasaren.base.layout.component.ComponentViewSelfInit
import id.co.brasaren.base.layout.customView.community_feed.CommunityFeedDataModel
import id.co.brasaren.base.layout.customView.community_feed.CommunityFeedLayout

import javax.inject.Inject

import sen.com.stock.di.StockSubComponent
import sen.com.stock.fragments.baseStockDetailsTab.BaseStockDetailsTabFragment

class StockFeedFragment : BaseStockDetailsTabFragment() {

    @Inject
    lateinit var communityFeedLayout: CommunityFeedLayout

    companion object {
        const val CONFIG_KEY_FEED_SDP_ENABLED = "PLATFORM_FEED_SDP_ENABLED"
    }

    override fun injectComponent(component: StockSubComponent) = component.inject(this)

    /**
     * The layout id is read from the injected field, so injectComponent must run before this
     * method.
     */
    override fun setContentView(): Int = communityFeedLayout.layout

    override fun initView() {
        super.initView()
        // If no view has this tag, or the view is not a ComponentViewSelfInit, the as? cast gives
        // null and no data is set.
        val componentView =
            v?.findViewWithTag<View>("community_feed_list_view") as? ComponentViewSelfInit
        // setData is handed over as the finishSettingUp callback instead of being called directly,
        // so the component decides when it runs.
        componentView?.finishSettingUp {
            componentView.setData(
                CommunityFeedDataModel(
                    arguments?.getString("CODE"),
                    "stock_details/{:code}",
                    false
                )
            )
        }
    }

}
