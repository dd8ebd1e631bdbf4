/*
 * Hands the Starter base the EIPOListActivity class object as its class token.
 */
package sen.com.discovery.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.discovery.pages.listEIPO.EIPOListActivity

class EIPOListStarter : Starter<EIPOListActivity>() {
    override fun getClassToken(): Class<EIPOListActivity> {
        return EIPOListActivity::class.java
    }
}
