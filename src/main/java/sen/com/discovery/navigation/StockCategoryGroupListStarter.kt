/*
 * Hands the Starter base the StockCategoryGroupListViewActivity class object as its class token,
 * with nothing else overridden.
 */
package sen.com.discovery.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.discovery.pages.stockCategoryGroupList.StockCategoryGroupListViewActivity

class StockCategoryGroupListStarter : Starter<StockCategoryGroupListViewActivity>() {
    override fun getClassToken(): Class<StockCategoryGroupListViewActivity> {
        return StockCategoryGroupListViewActivity::class.java
    }
}
