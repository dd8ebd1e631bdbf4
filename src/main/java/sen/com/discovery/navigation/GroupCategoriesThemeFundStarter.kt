/*
 * Hands the Starter base the GroupCategoriesThemeFundActivity class object as its class token,
 * with nothing else overridden.
 */
package sen.com.discovery.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.discovery.pages.groupCategoriesThemeFund.GroupCategoriesThemeFundActivity

class GroupCategoriesThemeFundStarter : Starter<GroupCategoriesThemeFundActivity>() {
    override fun getClassToken(): Class<GroupCategoriesThemeFundActivity> {
        return GroupCategoriesThemeFundActivity::class.java
    }
}
