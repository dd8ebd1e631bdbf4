/*
 * Names ConnectedDevicesActivity as the Starter's target via its Class token, leaving intent
 * building to the base.
 */
package sen.com.auth.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.auth.pages.connectedDevices.ConnectedDevicesActivity

class ConnectedDevicesStarter : Starter<ConnectedDevicesActivity>() {
    override fun getClassToken(): Class<ConnectedDevicesActivity> =
        ConnectedDevicesActivity::class.java
}
