/*
 * Hands the Starter base the DiscoveryGenericProductPickerActivity class object as its class
 * token, with nothing else overridden.
 */
package sen.com.discovery.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.discovery.pages.genericProductPicker.DiscoveryGenericProductPickerActivity

class DiscoveryGenericProductPickerStarter : Starter<DiscoveryGenericProductPickerActivity>() {
    override fun getClassToken(): Class<DiscoveryGenericProductPickerActivity> {
        return DiscoveryGenericProductPickerActivity::class.java
    }
}
