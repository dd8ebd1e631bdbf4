/*
 * Fragment that shows a stock's net foreign and domestic activity as two signed summary figures
 * and two horizontal charts, one for volume and one for turnover. initView attaches the view to
 * the injected presenter, binds each RecyclerView to its own adapter, passes stockCode and then
 * calls onReady, so stockCode must be set before the view is created. The presenter then drives
 * the screen through the StockNetActView callbacks: loading, success and failure for each series,
 * plus the range picker setup. The turnover callbacks also switch the shimmer placeholders of the
 * net summary, while the volume callbacks only touch their own adapter.
 */
package sen.com.stock.fragments.stockDetails.stockNetAct

import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout

import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.formatMBT
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.BrasarenPopUpMenu
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu
import id.co.brasaren.base.style.utils.ViewUtils

import javax.inject.Inject

import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment
import sen.com.stock.utils.StockUtils

class StockNetActFragment : StockFragment(), StockNetActView {
  /**
   * Read once in initView and handed to the presenter; setting it later has no effect on the
   * loaded data.
   */
  var stockCode: String? = null

  @Inject
  lateinit var presenter: StockNetActPresenter

  private val adapterVolume by lazy { AdaStockNetAct() }
  private val adapterTurnover by lazy { AdaStockNetAct() }

  override fun injectComponent(component: StockComponent) {
    component.inject(this)
  }

  override fun contentView(): Int {
    return R.layout.stock_net_act_fragment
  }

  override fun initView() {
    presenter.attachView(this)
    presenter.setLifecycle(lifecycle)

    // Each chart has its own adapter instance, so loading or error states of one series never
    // disturb the other.
    ViewUtils.setupSpanningHorizontalRecyclerView(view!!.findViewById<RecyclerView>(R.id.rvGraphVolume), adapterVolume, reverseLayout = false)
    ViewUtils.setupSpanningHorizontalRecyclerView(view!!.findViewById<RecyclerView>(R.id.rvGraphTurnOver), adapterTurnover, reverseLayout = false)

    // The code is set before onReady so the first load already uses it; a null code is passed
    // through unchanged.
    presenter.setCode(stockCode)
    presenter.onReady()
  }

  override fun setupAvailableRange(range: List<String>, selected: Int) {
    // An out-of-range selection, such as -1 or range.size, shows the hint text instead of
    // throwing.
    view!!.findViewById<TextView>(R.id.tvRange).text = if (selected in range.indices) range[selected] else getString(R.string.STOCK_DETAILS_PRICE_RANGE_HINT)

    // Menu ids are the list indices, so the presenter receives the position in range, e.g. id 2
    // for the third entry.
    view!!.findViewById<RelativeLayout>(R.id.vRange).onClick {
      BrasarenPopUpMenu(view!!.findViewById<RelativeLayout>(R.id.vRange))
        .withMenus(range.mapIndexed { index, rangeItem -> PopUpMenu(id = index, title = rangeItem) })
        .withSelectedId(selected)
        .onItemClick {
          presenter.onRangeSelected(it.id, it.title)
          view!!.findViewById<TextView>(R.id.tvRange).text = it.title
        }
        .show()
    }
  }

  override fun setupCode(code: String) {

  }

  override fun successLoadNetAct(netForeignSell: Double, netDomesticSell: Double) {
    ViewUtils.gone(
      view!!.findViewById<ShimmerFrameLayout>(R.id.vLoaderNetDomestic),
      view!!.findViewById<ShimmerFrameLayout>(R.id.vLoaderNetForeign)
    )
    ViewUtils.visible(
      view!!.findViewById<TextView>(R.id.tvNetForeign),
      view!!.findViewById<TextView>(R.id.tvNetDomestic),
      view!!.findViewById<TextView>(R.id.tvNetDomesticLabel),
      view!!.findViewById<TextView>(R.id.tvNetForeignLabel)
    )
    // Zero counts as a buy; only a strictly negative value selects the sell label.
    view!!.findViewById<TextView>(R.id.tvNetForeignLabel).text =
      if (netForeignSell >= 0) getString(R.string.STOCK_DETAILS_PRICE_NET_ACT_NET_FOREIGN_BUY_LABEL) else getString(R.string.STOCK_DETAILS_PRICE_NET_ACT_NET_FOREIGN_SELL_LABEL)
    view!!.findViewById<TextView>(R.id.tvNetDomesticLabel).text =
      if (netDomesticSell >= 0) getString(R.string.STOCK_DETAILS_PRICE_NET_ACT_NET_DOMESTIC_BUY_LABEL) else getString(R.string.STOCK_DETAILS_PRICE_NET_ACT_NET_DOMESTIC_SELL_LABEL)
    // The minus sign is removed because the label already states the direction, e.g. a value of -5
    // shows the sell label with an unsigned amount.
    view!!.findViewById<TextView>(R.id.tvNetForeign).text = netForeignSell.formatMBT(2).removePrefix("-")
    view!!.findViewById<TextView>(R.id.tvNetDomestic).text = netDomesticSell.formatMBT(2).removePrefix("-")
    // Colour is still chosen from the signed value, so direction shows in both label and colour.
    view!!.findViewById<TextView>(R.id.tvNetForeign).updateTextColor(StockUtils.getNumberColor(netForeignSell))
    view!!.findViewById<TextView>(R.id.tvNetDomestic).updateTextColor(StockUtils.getNumberColor(netDomesticSell))
  }

  override fun showLoadingNetActTurnover() {
    ViewUtils.visible(
      view!!.findViewById<ShimmerFrameLayout>(R.id.vLoaderNetDomestic),
      view!!.findViewById<ShimmerFrameLayout>(R.id.vLoaderNetForeign)
    )
    ViewUtils.gone(
      view!!.findViewById<TextView>(R.id.tvNetForeign),
      view!!.findViewById<TextView>(R.id.tvNetForeignLabel),
      view!!.findViewById<TextView>(R.id.tvNetDomestic),
      view!!.findViewById<TextView>(R.id.tvNetDomesticLabel)
    )
    // The summary text stays hidden until successLoadNetAct makes it and its labels visible again.
    adapterTurnover.showLoader()
  }

  override fun failedLoadNetActTurnover(error: Throwable) {
    adapterTurnover.hideLoader()
    adapterTurnover.clear()
    // Retry reloads only the turnover series.
    adapterTurnover.showError(error, getString(R.string.TRY_AGAIN)) {
      presenter.loadDataTurnover()
    }
  }

  override fun successLoadNetActTurnover(turnoverList: List<NetActItem>) {
    adapterTurnover.hideLoader()
    // Labels are not shown here; that is left to successLoadNetAct.
    ViewUtils.gone(
      view!!.findViewById<ShimmerFrameLayout>(R.id.vLoaderTurnover),
      view!!.findViewById<ShimmerFrameLayout>(R.id.vLoaderNetDomestic),
      view!!.findViewById<ShimmerFrameLayout>(R.id.vLoaderNetForeign)
    )
    ViewUtils.visible(
      view!!.findViewById<RecyclerView>(R.id.rvGraphTurnOver),
      view!!.findViewById<TextView>(R.id.tvNetForeign),
      view!!.findViewById<TextView>(R.id.tvNetDomestic)
    )
    // Clearing first makes a reload replace the list instead of appending to it.
    adapterTurnover.clear()
    adapterTurnover.addItems(turnoverList)
  }

  override fun showLoadingNetActVolume() {
    adapterVolume.showLoader()
  }

  override fun successLoadNetActVolume(volumeList: List<NetActItem>) {
    adapterVolume.hideLoader()
    adapterVolume.clear()
    adapterVolume.addItems(volumeList)
  }

  override fun failedLoadNetActVolume(error: Throwable) {
    adapterVolume.hideLoader()
    adapterVolume.clear()
    // Retry reloads only the volume series.
    adapterVolume.showError(error, getString(R.string.TRY_AGAIN)) {
      presenter.loadDataVolume()
    }
  }
}
