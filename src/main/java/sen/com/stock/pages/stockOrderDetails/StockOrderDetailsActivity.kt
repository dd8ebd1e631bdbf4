/*
 * The activity shows one stock order: the order number comes from the first path segment, and the
 * bonus, margin and SLTP extras come from the intent; all of these go to the injected presenter.
 * The activity then serves as the presenter's view. initView stores these inputs and wires the
 * clicks. Every onResume asks the presenter to load, and its callbacks fill the text views and
 * switch the loader and content panels for order details and stock details. Amend and cancel go
 * through the presenter; an amend result reopens this page for the returned order number. The
 * related-transaction fragment reports back through onOrderRelatedTransactionLoaded, which fills
 * the SLTP summary stub.
 */
package sen.com.stock.pages.stockOrderDetails

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import id.co.brasaren.base.android.alertOrFinish
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.isLargerZero
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.core.bases.BrasarenActivity
import id.co.brasaren.base.layout.fragments.stock_order_related_transaction.StockOrderRelatedTransaction
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.stock.enum_.StockOrderStatusV2
import id.co.brasaren.base.layout.stock.enum_.StockOrderType
import id.co.brasaren.base.layout.stock.extensions.openBottomSheetCancelOrder
import id.co.brasaren.base.layout.stock.helper.OrderRelatedTransactionAction
import id.co.brasaren.base.layout.stock.model.stoploss_takeprofit.StockSLTPRelatedOrderModel
import id.co.brasaren.base.layout.stock.model.stoploss_takeprofit.StockSLTPSummaryModel
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.OrderDisplay
import id.co.brasaren.core.stock.model.OrderDisplayV2
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.stock_order_details_activity.*
import sen.com.stock.R
import sen.com.stock.di.StockSubComponentProvider
import sen.com.stock.fragments.stockTradingTime.StockTradingTimeFragment
import sen.com.stock.utils.StockUtils

class StockOrderDetailsActivity : BrasarenActivity(), StockOrderDetailsView, OrderRelatedTransactionAction {

  @Inject
  lateinit var presenter: StockOrderDetailsPresenter
  @Inject
  lateinit var stockOrderRelatedTransaction: StockOrderRelatedTransaction

  companion object {
    private const val KEY_BONUS = "BONUS"
    private const val KEY_IS_MARGIN = "IS_MARGIN_TRADING"
    private const val KEY_AFTER_TRANSACTION = "AFTER_TRANSACTION"
    private const val KEY_ORDER_NO = "ORDER_NO"
    private const val NO_ACCOUNT_ID = "Empty account ID"
  }

  /**
   * Keeps the inflated badge so that setupBonus inflates vsBadge only on its first call, because a
   * ViewStub can be inflated just once.
   */
  private var vBadge: View? = null

  private var vSummarySLTP: android.view.ViewStub? = null

  /**
   * Acts only on RESULT_OK with an ORDER_NO extra: it opens stock_order_details for that number. A
   * canceled result or a missing order number leaves the page as it is.
   */
  private val amendLauncher = registerForActivityResult { result ->
    if (result.resultCode == RESULT_OK) {
      result.data?.getStringExtra(KEY_ORDER_NO)?.let {
        openActivity(
          "stock_order_details/$it",
          Bundle().apply {
            // The comparison with true turns a null result intent into false rather than a null
            // Boolean.
            putBoolean(KEY_BONUS, result.data?.getBooleanExtra(KEY_BONUS, false) == true)
          },
          StartOptions(true))
      }
    }
  }

  override var pageName: String? = "stock_order_details"

  override fun initInjector() {
    with((application as StockSubComponentProvider)) {
      provideStockSubComponent().inject(this@StockOrderDetailsActivity)
    }
  }

  override fun contentView(): Int = R.layout.stock_order_details_activity

  override fun toolbarColor(): Int = R.color.v3_background_primary

  override fun tintColor(): Int = R.color.text

  /**
   * Only inputs and click handlers are set here; loading itself starts from onResume.
   */
  override fun initView() {
    setTitle(R.string.STOCK_ORDER_DETAILS_TITLE)
    presenter.setLifecycle(lifecycle)
    presenter.attachView(this)
    presenter.setOrderNo(getFirstPathSegment())
    presenter.setBonus(intent.getBooleanExtra(KEY_BONUS, false))
    presenter.setIsMarginTrading(intent.getBooleanExtra(KEY_IS_MARGIN, false))
    // The typed getParcelableExtra overload only exists from API 33 on
    presenter.setSLTPData(
      if (Build.VERSION.SDK_INT >= 33) {
        intent.getParcelableExtra("SLTP_INIT_DATA", StockSLTPRelatedOrderModel::class.java)
      } else {
        intent.getParcelableExtra<Parcelable>("SLTP_INIT_DATA") as? StockSLTPRelatedOrderModel
      })
    btnAmend.onClick { presenter.onAmendClick() }
    btnCancel.onClick { presenter.onCancelOrderClicked() }
    vStockDetails.onClick { presenter.onStockDetailClicked() }
    initFragment()
  }

  override fun loadOrderRelatedTransaction(params: StockSLTPRelatedOrderModel) {
    loadFragment(
      this,
      stockOrderRelatedTransaction.createFragment(
        GsonUtils.toJson(params),
        StockOrderType.REGULAR.key),
      R.id.vContentRelatedTrx)
  }

  /**
   * Inflates the badge stub on the first call and afterwards only toggles the kept view.
   */
  override fun setupBonus(bonus: Boolean) {
    if (vBadge == null) {
      vBadge = vsBadge.inflate()
    }
    ViewUtils.visibleOrGone(bonus, vBadge)
  }

  /**
   * Calls onReady before super.onResume, so the order reloads each time the page returns to the
   * front, for example after stock details.
   */
  override fun onResume() {
    presenter.onReady()
    super.onResume()
  }

  private fun initFragment() {
    val stockTradingTimeFragment = StockTradingTimeFragment()
    loadFragment(this, stockTradingTimeFragment, R.id.flTradingTime)
  }

  override fun showStockDetail(tickerCode: String, name: String) {
    tvCode.text = tickerCode
    tvName.text = name
  }

  /**
   * llAmend is passed here and in showAmendButton, so the shared container's state depends on
   * which of the two calls runs last.
   */
  override fun showCancelButton(isShow: Boolean) {
    ViewUtils.visibleOrGone(isShow, llAmend, btnCancel)
  }

  override fun showAmendButton(isShow: Boolean) {
    ViewUtils.visibleOrGone(isShow, llAmend, btnAmend)
  }

  override fun showCancelConfirmation() {
    openBottomSheetCancelOrder(
      onPositive = { presenter.onCancelConfirmCanceled() },
      onNegative = { presenter.onCancelConfirmAccepted() })
  }

  override fun showCancelingOrder() {
    showFullLoading()
  }

  /**
   * The popup cannot be dismissed by cancel, so its button, which finishes the activity, is the
   * only way to leave it.
   */
  override fun successCancelOrder() {
    BrasarenPopUp(this)
      .isCancelable(false)
      .withDescription(R.string.STOCK_ORDER_DETAILS_POPUP_CANCEL_SUCCESS_DESC)
      .withNegativeButton(
        R.string.OK,
        getString(R.string.STOCK_AUTOMATION_BTN_SUCCESS_WITHDRAW)) { finish() }
      .show()
  }

  /**
   * Hides the full-screen loading that showCancelingOrder shows, then reports the message.
   */
  override fun failedCancelOrder(message: String) {
    hideFullLoading()
    this.toast(message)
  }

  override fun goToStockDetail(code: String) {
    openActivity(
      "stock_details/$code",
      Bundle().apply { putString("SOURCE", "transaction details") })
  }

  /**
   * Bonus orders have no IDX order ID or average price here, so those rows are hidden; the matched
   * fields are filled from done and totalMatched.
   */
  override fun showBonusOrderDetails(order: OrderDisplay) {
    this.gone(vIDXOrderID, vOrderAvgPrice)
    tvType.text = StockUtils.getAction(order.side)
    tvType.updateTextColor(StockUtils.getActionColor(order.side))
    tvStatus.text = StockUtils.getOrderStatus(order.status, order.statusDescription)
    tvTime.text = order.orderTime.formatDate("d MMM YYYY HH:mm")
    tvPrice.text = order.price.toRupiah()
    tvLotOrder.text = order.order.toString()
    tvLotMatched.text = order.done.toString()
    tvAmountOrder.text = order.totalPrice.toRupiah()
    tvOrderType.text = order.type
    tvMatchedTotal.text = order.totalMatched.toRupiah()
  }

  override fun showOrderDetailsV2(order: OrderDisplayV2) {
    // Turns the action label into sentence case, for example "BUY" becomes "Buy".
    tvType.text =
      StockUtils.getAction(order.side).lowercase(Locale.getDefault()).replaceFirstChar { it.uppercase() }
    tvType.updateTextColor(StockUtils.getActionColor(order.side))
    tvIDXOrderID.text = order.idxOrderId
    tvStatus.text = StockUtils.getOrderStatus(order.status)
    tvReason.text = order.reason
    tvOrderType.text = order.orderType.lowercase().replaceFirstChar { it.uppercase() }
    tvTime.text = order.orderTime.formatDate("d MMM YYYY HH:mm")
    tvPeriod.text = StockUtils.StockPeriodType.getPeriodName(order.period?.lowercase())
    // The period row is hidden only when the order type is exactly "MARKET"; any other type shows
    // it.
    ViewUtils.visibleOrGone(order.orderType != "MARKET", vPeriod)
    tvPrice.text = order.orderPrice.toRupiah()
    tvLotOrder.text = getString(R.string.N_LOT, order.lotOrder)
    tvAmountOrder.text = order.totalOrder.toRupiah()

    val statusV2 = StockOrderStatusV2.getByKey(order.status)
    // For statuses in dashStatuses, the average price, matched lots and matched total show "-" and
    // the order's values are not shown.
    if (statusV2 in StockOrderStatusV2.dashStatuses) {
      tvAveragePrice.text = "-"
      tvLotMatched.text = "-"
      tvMatchedTotal.text = "-"
    } else {
      tvAveragePrice.text = order.avgMatchedPrice.toRupiah()
      // If 3 of 10 lots matched, the text uses N_LOT_FROM_TOTAL_LOT with 3 and 10. With 0 or 10
      // matched, it uses N_LOT with just the matched count.
      tvLotMatched.text =
        if (order.matchedLotOrder.isLargerZero() && order.matchedLotOrder < order.lotOrder)
          getString(
            R.string.N_LOT_FROM_TOTAL_LOT,
            order.matchedLotOrder, order.lotOrder)
        else
          getString(R.string.N_LOT, order.matchedLotOrder)
      tvMatchedTotal.text = order.totalMatchedOrder.toRupiah()
    }

    // The stock details panel is also revealed here, apart from successLoadStockDetails.
    this.gone(vLoaderStockDetails)
    this.visible(vContentStockDetails)
  }

  /**
   * Opens the amend route through amendLauncher so that its result reaches the callback above; the
   * bonus flag goes along in the bundle.
   */
  override fun toAmendPage(code: String, orderNo: String, bonus: Boolean, isMargin: Boolean) {
    openActivityWithLauncher(
      "stock_amend/$code/$orderNo",
      amendLauncher,
      Bundle().apply { putBoolean(KEY_BONUS, bonus) })
  }

  override fun showOrderIDs(orderNo: String?, idxID: String?) {
    this.visible(vIDXOrderID)
    tvIDXOrderID.text = idxID
  }

  override fun showRejectReason(reason: String) {
    this.visible(vReason)
    tvReason.text = reason
  }

  override fun showLoadingOrderDetails() {
    this.visible(vLoaderOrderDetails)
    this.gone(vContentOrderDetails)
  }

  override fun successLoadOrderDetails() {
    this.gone(vLoaderOrderDetails, vLoaderStockDetails)
    this.visible(vContentOrderDetails)
  }

  /**
   * Clears both loader and content before the alert; the retry action calls onReady again and
   * reloads from the start.
   */
  override fun failedLoadOrderDetails(message: String) {
    this.gone(vLoaderOrderDetails, vContentOrderDetails)
    this.alertOrFinish(message, R.string.TRY_AGAIN) {
      presenter.onReady()
    }
  }

  /**
   * An empty result is handled like a failure, with a fixed empty-order message and the same retry
   * through onReady.
   */
  override fun emptyOrderDetails() {
    this.gone(vLoaderOrderDetails, vContentOrderDetails)
    this.alertOrFinish(
      getString(R.string.STOCK_ORDER_DETAILS_TEXT_EMPTY),
      R.string.TRY_AGAIN,
    ) {
      presenter.onReady()
    }
  }

  override fun showLoadingStockDetails() {
    this.visible(vLoaderStockDetails)
    this.gone(vContentStockDetails)
  }

  override fun successLoadStockDetails() {
    this.gone(vLoaderStockDetails)
    this.visible(vContentStockDetails)
  }

  /**
   * A stock details failure hides the whole vStockDetails block; the message is not shown.
   */
  override fun failedLoadStockDetails(message: String) {
    this.gone(vStockDetails)
  }

  override fun onBackPressed() {
    // Only the presence of the extra counts, not its value: after a transaction, back opens main/3
    // instead of returning to the previous screen.
    if (intent.hasExtra(KEY_AFTER_TRANSACTION)) {
      openActivity(
        "main/3",
        startOptions = StartOptions(true))
    } else {
      super.onBackPressed()
    }
  }

  override fun onOrderRelatedTransactionLoaded(summaryData: StockSLTPSummaryModel) {
    // A ViewStub leaves the hierarchy once inflated, so on a later call this lookup normally finds
    // nothing and the summary keeps its first contents.
    val stub = v?.findViewById<android.view.ViewStub>(R.id.vsSLTPSummary)
    vSummarySLTP = stub
    val inflatedView = vSummarySLTP?.inflate()
    inflatedView?.run {
      // title and amountLabel in the summary are string resource ids resolved with getString,
      // while price, amount and period are shown as given.
      findViewById<android.widget.TextView>(R.id.tvTitle)?.text =
        getString(summaryData.title)
      findViewById<android.widget.TextView>(R.id.tvPriceLabel)?.text =
        getString(R.string.STOCK_ACTIVATION_PRICE_LABEL)
      findViewById<android.widget.TextView>(R.id.tvPriceValue)?.text =
        summaryData.price
      findViewById<android.widget.TextView>(R.id.tvAmountLabel)?.text =
        getString(summaryData.amountLabel)
      findViewById<android.widget.TextView>(R.id.tvAmountValue)?.text =
        summaryData.amount
      findViewById<android.widget.TextView>(R.id.tvPeriodeLabel)?.text =
        getString(R.string.STOCK_PERIOD_LABEL)
      findViewById<android.widget.TextView>(R.id.tvPeriodeValue)?.text =
        summaryData.period
    }
  }

  override fun showToolbar(): Boolean = true
}
