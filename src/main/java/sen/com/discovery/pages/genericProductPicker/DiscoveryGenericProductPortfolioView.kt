/*
 * Callbacks the portfolio presenter uses to toggle the portfolio section, its loading state, title
 * and list, and to report load errors.
 */
package sen.com.discovery.pages.genericProductPicker

import id.co.brasaren.base.android.base.BaseView
import sen.com.discovery.pages.genericProductPicker.adapter.ProductPickerModel

interface DiscoveryGenericProductPortfolioView : BaseView, DiscoveryGenericProductPickerView {
    fun showPortfolioList(list: List<ProductPickerModel>)

    fun showSectionPortfolio()

    fun hideSectionPortfolio()

    fun showLoadingPortfolio()

    fun hideLoadingPortfolio()

    fun failedLoadPortfolio(error: Throwable)

    fun setPortfolioTitleSection(title: String)
}
