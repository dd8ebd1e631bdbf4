/*
 * Shows stock discovery categories as chips. initView attaches the fragment to its presenter,
 * passes on the optional source from the arguments and starts loading. The presenter answers
 * through the three load callbacks, and a chip tap comes back as toStockListPage, which opens a
 * route built from the category code.
 */
package sen.com.stock.fragments.stockCategoryGroup

import android.os.Bundle
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.addBrasarenChip
import id.co.brasaren.core.stock.model.StockIndex
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.android.synthetic.main.stock_category_group_fragment.*
import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment

class StockCategoryGroupFragment : StockFragment(), StockCategoryGroupView {

    @Inject lateinit var presenter: StockCategoryGroupPresenter

    companion object {
        private const val SOURCE_ORIGIN = "SOURCE"
        private const val SHOW_WATCHLIST = "SHOW_WATCHLIST"
        /**
         * Stores the source and the watchlist flag in the arguments; a null source leaves the
         * presenter's sourceOrigin unset.
         */
        fun newInstance(source: String?, isWatchlistShowed: Boolean): StockCategoryGroupFragment {
            return StockCategoryGroupFragment().apply {
                arguments = Bundle().apply {
                    putString(SOURCE_ORIGIN, source)
                    putBoolean(SHOW_WATCHLIST, isWatchlistShowed)
                }
            }
        }
    }

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.stock_category_group_fragment

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        arguments?.getString(SOURCE_ORIGIN)?.let {
            presenter.sourceOrigin = it
        }

        // Runs after attachView and after sourceOrigin is set, so the load and any later taps use
        // this fragment and that source.
        presenter.onReady()
    }

    override fun showLoadingCategories() {
        ViewUtils.visible(loader)
        ViewUtils.gone(cgCategories)
        // Clearing the chips here stops a reload from adding a second copy of each one, because
        // successLoadCategories only appends chips.
        cgCategories.removeAllViewsInLayout()
    }

    override fun successLoadCategories(groups: ArrayList<StockIndex>) {
        ViewUtils.gone(loader)
        ViewUtils.visible(cgCategories)
        groups.forEach {
            cgCategories.addBrasarenChip(it.name ?: "", it.code) {
                presenter.onCategoryClicked(it.code, it.name)
            }
        }
    }

    override fun failedLoadCategories(error: Throwable) {
        ViewUtils.gone(loader, cgCategories)
        // The retry action reruns onReady, which passes through showLoadingCategories again and
        // clears the old chips.
        handleDefaultError(error) {
            presenter.onReady()
        }
    }

    override fun toStockListPage(code: String, name: String?, source: String) {
        // For example, code DAY_TRADING opens odt_landing_stock_list/DAY_TRADING, and code ABC
        // opens stock_group/ABC.
        val url = if (code == "DAY_TRADING") {
            "odt_landing_stock_list"
        } else {
            "stock_group"
        }
        openActivity("$url/$code", Bundle().apply {
            putString("TITLE", name ?: "")
            putString("KEY_ORIGIN_ROUTE", "super_search")
            putString("SOURCE", source)
        })
    }
}
