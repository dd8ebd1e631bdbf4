/*
 * Screen-level callbacks for opening the preset screener landing and for a selected category's
 * code, which may be null.
 */
package id.co.brasaren.feature.discovery.screener.fragments.screenerCategories

import id.co.brasaren.base.android.base.BaseView

interface ScreenerCategoriesView : BaseView {
    fun toPresetScreenerLanding()

    fun onCategorySelected(code: String?)
}
