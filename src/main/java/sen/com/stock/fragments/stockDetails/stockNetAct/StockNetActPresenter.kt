/*
 * Presents a stock's foreign and domestic net activity as two breakdowns, one by turnover and one
 * by volume. setCode must supply a code before onReady. onReady rejects a null or empty code,
 * publishes the selectable ranges and starts both loads. Turnover ignores the range, while volume
 * is fetched for selectedRange and reloaded when onRangeSelected picks a different one. Each
 * successful response becomes a four-item list in a fixed order and colour, handed to the view.
 */
package sen.com.stock.fragments.stockDetails.stockNetAct

import android.content.Context
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.stockDetails.ForeignActRange
import id.co.brasaren.core.stock.model.stockDetails.StockForeignAct
import id.co.brasaren.core.stock.model.stockDetails.StockForeignActValue
import sen.com.stock.R
import javax.inject.Inject

class StockNetActPresenter @Inject constructor(
    private val context: Context,
    private val manager: StockManager
) : BasePresenter<StockNetActView>() {

    /**
     * Set only through setCode. onReady stops when it is null or empty, and both loaders assert it
     * non-null, so calling a loader before a code is set throws.
     */
    private var stockCode: String? = null
    private var selectedRange: ForeignActRange = ForeignActRange.DAY
    /**
     * ranges and listRange both come from values() in declaration order, so position i in the
     * titles shown to the user maps back to ranges[i].
     */
    private var ranges: Array<ForeignActRange> = ForeignActRange.values()
    private val listRange = ForeignActRange.values().map { it.title }

    /**
     * A null code is ignored, which keeps any earlier code and leaves the view untouched.
     */
    fun setCode(code: String?) {
        if (code != null) {
            stockCode = code
            v.setupCode(code)
        }
    }

    override fun onReady() {
        if (stockCode.isNullOrEmpty()) {
            v.fatalError("Stock Code Required")
            return
        }
        // The selected index is looked up in ranges, and it lines up with listRange because both
        // follow the same enum order.
        v.setupAvailableRange(
            listRange,
            ranges.indexOf(selectedRange)
        )
        loadDataTurnover()
        loadDataVolume()
    }

    // region TURNOVER

    fun loadDataTurnover() {
        // Turnover does not depend on selectedRange, so a range change never reloads it.
        v.showLoadingNetActTurnover()
        subscribe {
            manager.getStockForeignActivityValue(stockCode!!)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    processTurnover(it)

                    // Both the breakdown list and these two net figures come from the same
                    // response, and the list is sent first.
                    v.successLoadNetAct(it.netForeignBuy.orZero(), it.netDomesticBuy.orZero())
                }, {
                    v.failedLoadNetActTurnover(it)
                })
        }
    }

    private fun processTurnover(data: StockForeignActValue) {
        val foreignBuy = NetActItem(
            context.getString(R.string.STOCK_DETAILS_PRICE_NET_ACT_NET_FOREIGN_BUY),
            data.foreignBuyTurnoverPct,
            data.foreignBuyTurnover,
            R.color.blueSecondaryDark
        )
        val foreignSell = NetActItem(
            context.getString(R.string.STOCK_DETAILS_PRICE_NET_ACT_NET_FOREIGN_SELL),
            data.foreignSellTurnoverPct,
            data.foreignSellTurnover,
            R.color.bluePrimary
        )
        val domesticBuy = NetActItem(
            context.getString(R.string.STOCK_DETAILS_PRICE_NET_ACT_NET_DOMESTIC_BUY),
            data.domesticBuyTurnoverPct,
            data.domesticBuyTurnover,
            R.color.yellowPrimary
        )
        val domesticSell = NetActItem(
            context.getString(R.string.STOCK_DETAILS_PRICE_NET_ACT_NET_DOMESTIC_SELL),
            data.domesticSellTurnoverPct,
            data.domesticSellTurnover,
            R.color.yellowPrimaryLight
        )
        // The order is fixed as foreign buy, foreign sell, domestic buy, domestic sell;
        // percentages and values are passed through as received, with no recomputation here.
        val turnoverList = listOf(foreignBuy, foreignSell, domesticBuy, domesticSell)

        v.successLoadNetActTurnover(turnoverList)
    }

    // endregion

    fun loadDataVolume() {
        // indicate loading
        v.showLoadingNetActVolume()

        // start load data
        subscribe {
            // selectedRange is read at call time, so onRangeSelected must store the new range
            // before calling this.
            manager.getStockForeignActivity(stockCode!!, selectedRange)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    processVolume(it)
                }, {
                    v.failedLoadNetActVolume(it)
                })
        }
    }

    private fun processVolume(data: StockForeignAct) {

        val foreignBuy = NetActItem(
            context.getString(R.string.STOCK_DETAILS_PRICE_NET_ACT_NET_FOREIGN_BUY),
            data.foreignBuyVolumePct,
            data.foreignBuyVolume,
            R.color.blueSecondaryDark
        )
        val foreignSell = NetActItem(
            context.getString(R.string.STOCK_DETAILS_PRICE_NET_ACT_NET_FOREIGN_SELL),
            data.foreignSellVolumePct,
            data.foreignSellVolume,
            R.color.bluePrimary
        )
        val domesticBuy = NetActItem(
            context.getString(R.string.STOCK_DETAILS_PRICE_NET_ACT_NET_DOMESTIC_BUY),
            data.domesticBuyVolumePct,
            data.domesticBuyVolume,
            R.color.yellowPrimary
        )
        val domesticSell = NetActItem(
            context.getString(R.string.STOCK_DETAILS_PRICE_NET_ACT_NET_DOMESTIC_SELL),
            data.domesticSellVolumePct,
            data.domesticSellVolume,
            R.color.yellowPrimaryLight
        )
        // Same four-item order and colours as the turnover list, built from the volume fields
        // instead.
        val turnoverList = listOf(foreignBuy, foreignSell, domesticBuy, domesticSell)
        v.successLoadNetActVolume(turnoverList)
    }

    /**
     * pos indexes ranges and must be in bounds, or ranges[pos] throws; the range string is not
     * read. Picking the range already selected returns with no UI update or reload. Otherwise the
     * highlight moves, the selection is stored, and only the volume reloads.
     */
    fun onRangeSelected(pos: Int, range: String) {
        //reselect
        if (ranges[pos] == selectedRange) return

        // setup ui
        v.setupAvailableRange(listRange, pos)

        // select
        selectedRange = ranges[pos]

        // load
        loadDataVolume()
    }
}
