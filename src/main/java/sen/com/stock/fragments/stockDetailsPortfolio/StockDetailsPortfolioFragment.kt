/*
 * Shows one stock holding's figures: total market value, lot count, average price and unrealized
 * return with its ratio to stock value. newInstance stores the params as a parcelable in the
 * fragment arguments, the lazy property reads them back on first use, and initView fills the views
 * from them once.
 */
package sen.com.stock.fragments.stockDetailsPortfolio

import android.os.Build
import android.os.Bundle
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.toRupiah
import kotlinx.android.synthetic.main.f_stock_details_portfolio.*
import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment
import sen.com.stock.utils.StockUtils

class StockDetailsPortfolioFragment : StockFragment(), StockDetailsPortfolioView {

    companion object {
        const val PORTFOLIO_DATA = "portfolio_data"

        /**
         * Use this factory rather than the constructor, since the screen gets its data only from
         * the arguments bundle under PORTFOLIO_DATA.
         */
        fun newInstance(data: StockDetailsPortfolioViewParams): StockDetailsPortfolioFragment {
            val fragment = StockDetailsPortfolioFragment()
            val bundle = Bundle()
            bundle.putParcelable(PORTFOLIO_DATA, data)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null when there are no arguments or no params of this type under the key; loadData then
     * leaves every view untouched.
     */
    private val bundle by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(PORTFOLIO_DATA, StockDetailsPortfolioViewParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(PORTFOLIO_DATA) as? StockDetailsPortfolioViewParams
            }
        }
    }

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.f_stock_details_portfolio
    }

    override fun initView() {
        loadData()
    }

    private fun loadData() {
        bundle?.let { data ->
            val unrealizedPercent = data.unrealized / data.stockValue
            tvTotalValue.text = data.marketValue.toRupiah()
            tvLot.text = data.lot.format()
            tvAvg.text = data.avg.toRupiah()
            tvReturnValue.text = getString(
                R.string.DISCOVERY_AMOUNT_PATTERN,
                data.unrealized.toRupiah(true),
                unrealizedPercent.toPercent(2)
            )
            tvReturnValue.updateTextColor(StockUtils.getNumberColor(data.unrealized))
        }
    }
}
