/*
 * Shows a feature menu section set up from fragment arguments. createInstance stores the config
 * name, source and bold-title flag; initView reads them back, falls back to fixed defaults for
 * missing values and passes them to the menu view inside finishSettingUp. onRefresh forwards to
 * the same view.
 */
package sen.com.discovery.fragments.quickAction

import androidx.core.os.bundleOf
import id.co.brasaren.base.android.base.BaseFragment
import id.co.brasaren.base.android.orDefault
import sen.com.discovery.R
import sen.com.discovery.pages.featuresMenu.FeatureMenuSectionView
import sen.com.stock.di.InjectionStockFragment
import sen.com.stock.di.StockSubComponent

internal class QuickActionFragment : InjectionStockFragment() {

    companion object {
        fun createInstance(
            menuConfig: String,
            source: String,
            boldTitle: Boolean = false
        ): BaseFragment {
            return QuickActionFragment().apply {
                // These keys must match the ones read by getConfigName, getSource and initView; if
                // they differ, the defaults are used without any error.
                arguments = bundleOf(
                    "CONFIG_NAME" to menuConfig,
                    "SOURCE" to source,
                    "BOLD_TITLE" to boldTitle
                )
            }
        }
    }

    override fun contentView(): Int = R.layout.feature_menu_fragment

    override fun initView() {
        // view!! throws if this runs before the fragment has a view, while a layout without
        // featureMenu only skips setup because of the safe call.
        view!!.findViewById<FeatureMenuSectionView>(R.id.featureMenu)
            ?.apply {
                finishSettingUp {
                    setData(
                        FeatureMenuSectionView.DataModel(
                            menuConfigName = getConfigName(),
                            source = getSource(),
                            style = FeatureMenuSectionView.DataModel.Style(
                                boldTitle = arguments?.getBoolean("BOLD_TITLE").orDefault(false)
                            )
                        )
                    )
                }
            }
    }

    private fun getConfigName(): String = arguments?.getString("CONFIG_NAME")
        ?: "PLATFORM_QUICK_ACTION_MENU_MARKET_STOCK"

    private fun getSource(): String = arguments?.getString("SOURCE")
        ?: "discovery page"

    override fun injectComponent(component: StockSubComponent) {
    }

    override fun onRefresh() {
        // Like initView, this throws if it is called while the fragment has no view.
        view!!.findViewById<FeatureMenuSectionView>(R.id.featureMenu)?.onRefresh()
    }
}
