/*
 * Supplies the CityPickerActivity class token so the Starter base can launch the city picker.
 */
package sen.com.common.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.common.pages.cityPicker.CityPickerActivity

class CityPickerStarter : Starter<CityPickerActivity>() {
    override fun getClassToken(): Class<CityPickerActivity> {
        return CityPickerActivity::class.java
    }
}
