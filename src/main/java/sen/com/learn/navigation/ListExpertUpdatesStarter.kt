/*
 * Names ListExpertUpdatesActivity as the class token for the generic Starter base, so this starter
 * targets that list screen.
 */
package sen.com.learn.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.learn.pages.listExpertUpdate.ListExpertUpdatesActivity

class ListExpertUpdatesStarter : Starter<ListExpertUpdatesActivity>() {
    override fun getClassToken(): Class<ListExpertUpdatesActivity> {
        return ListExpertUpdatesActivity::class.java
    }
}
