/*
 * Callbacks the city picker presenter uses to show loading, a load error, or city results.
 */
package sen.com.common.pages.cityPicker

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.config.model.City

interface CityPickerView : BaseView {
    fun showLoadingCity()
    fun failedLoadCity(error: String)
    fun successLoadCity(dataCity: List<City>, query: String = "")
}
