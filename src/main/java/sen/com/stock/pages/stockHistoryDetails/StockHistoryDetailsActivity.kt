/*
 * Shows the details of one stock order from the history list. initView copies the order number
 * (the first path segment), the date, the bonus flag and optional stop-loss/take-profit data from
 * the intent into the presenter, then calls onReady. The StockHistoryDetailsView overrides below
 * fill the screen and swap shimmer loaders for content, separately for the order section and the
 * stock section. Related transactions are shown by a fragment placed in vContentRelatedTrx, which
 * reports back through onOrderRelatedTransactionLoaded so the summary stub can be filled.
 */
package sen.com.stock.pages.stockHistoryDetails

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.facebook.shimmer.ShimmerFrameLayout
import id.co.brasaren.base.android.alertOrFinish
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.capitalized
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.core.bases.BrasarenActivity
import id.co.brasaren.base.layout.fragments.stock_order_related_transaction.StockOrderRelatedTransaction
import id.co.brasaren.base.layout.stock.enum_.StockOrderType
import id.co.brasaren.base.layout.stock.helper.OrderRelatedTransactionAction
import id.co.brasaren.base.layout.stock.model.stoploss_takeprofit.StockSLTPRelatedOrderModel
import id.co.brasaren.base.layout.stock.model.stoploss_takeprofit.StockSLTPSummaryModel
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import id.co.brasaren.base.style.utils.ViewUtils
import java.util.Locale
import javax.inject.Inject
import sen.com.stock.R
import sen.com.stock.di.StockSubComponentProvider
import sen.com.stock.utils.StockUtils

class StockHistoryDetailsActivity :
    BrasarenActivity(),
    StockHistoryDetailsView,
    OrderRelatedTransactionAction {

    /**
     * lateinit, so any access before initInjector has run inject(this) throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: StockHistoryDetailsPresenter

    @Inject
    lateinit var stockOrderRelatedTransaction: StockOrderRelatedTransaction

    /**
     * Caches the inflated badge. A ViewStub can be inflated only once and is removed from the
     * layout afterwards, so showBonus must reuse this reference on later calls.
     */
    private var vBadge: View? = null

    /**
     * Looked up again on each summary callback. After the first inflation the stub is gone from
     * the hierarchy, so later lookups yield null and the safe calls skip the fill.
     */
    private var vSummarySLTP: ViewStub? = null

    override fun initInjector() {
        (application as StockSubComponentProvider)
            .provideStockSubComponent()
            .inject(this)
    }

    override fun contentView(): Int = R.layout.stock_trade_details_activity

    override fun initView() {
        setTitle(R.string.STOCK_TRADE_DETAILS_TITLE)

        // The lifecycle and view are attached and every input is set before onReady, so the load
        // starts with complete parameters.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.setIdxOrderNo(getFirstPathSegment())
        presenter.setDate(intent.getStringExtra("DATE"))
        presenter.setBonus(intent.getBooleanExtra("BONUS", false))
        presenter.setSLTPData(
            // The typed getParcelableExtra overload exists only from API 33
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("SLTP_INIT_DATA", StockSLTPRelatedOrderModel::class.java)
            } else {
                // The untyped overload is used below API 33. The safe cast yields null when the
                // extra is missing or has another type, so the presenter receives null in that
                // case.
                intent.getParcelableExtra<Parcelable>("SLTP_INIT_DATA") as? StockSLTPRelatedOrderModel
            }
        )
        presenter.onReady()
    }

    override fun loadOrderRelatedTransaction(params: StockSLTPRelatedOrderModel) {
        // The fragment gets the related-order data serialized to JSON and the REGULAR order type
        // key.
        loadFragment(
            stockOrderRelatedTransaction.createFragment(
                GsonUtils.toJson(params),
                StockOrderType.REGULAR.key,
                true
            ),
            R.id.vContentRelatedTrx
        )
    }

    override fun showBonus(bonus: Boolean) {
        if (vBadge == null) {
            vBadge = findViewById<ViewStub>(R.id.vsBadge).inflate()
        }

        // The badge is inflated even for non-bonus orders and is then hidden by visibleOrGone when
        // bonus is false.
        hideRightIcon()
        ViewUtils.visibleOrGone(bonus, vBadge)
        setTitle(
            if (bonus) R.string.STOCK_TRADE_DETAILS_BONUS_TITLE
            else R.string.STOCK_TRADE_DETAILS_TITLE
        )
    }

    override fun showOrderDetails(side: String, status: String, statusDescription: String?, orderTime: String, price: Double, fee: Double?, lot: Int, totalPrice: Double, orderType: String?) {
        findViewById<TextView>(R.id.tvType).text = StockUtils.getAction(side)
        findViewById<TextView>(R.id.tvType).updateTextColor(StockUtils.getActionColor(side))
        // The status is lowercased with Locale.ROOT before capitalized is applied, so the result
        // does not depend on the device locale.
        findViewById<TextView>(R.id.tvStatus).text = status.lowercase(Locale.ROOT).capitalized()
        // An empty order time leaves tvTime with its layout text instead of being passed to
        // formatDate.
        if (orderTime.isNotEmpty()) {
            findViewById<TextView>(R.id.tvTime).text = orderTime.formatDate("d MMM YYYY HH:mm")
        }
        findViewById<TextView>(R.id.tvPrice).text = price.toRupiah()
        // A null fee is shown as "-".
        findViewById<TextView>(R.id.tvFee).text = fee?.toRupiah() ?: "-"
        findViewById<TextView>(R.id.tvLot).text = lot.toString()
        findViewById<TextView>(R.id.tvAmountOrder).text = totalPrice.toRupiah()
        // The period always shows the first entry of STOCK_BUY_PERIOD, whatever the order.
        findViewById<TextView>(R.id.tvPeriod).text = resources.getStringArray(R.array.STOCK_BUY_PERIOD)[0] ?: ""

        // A null order type leaves sectionOrderType at its layout visibility.
        orderType?.let { type ->
            visible(findViewById<LinearLayout>(R.id.sectionOrderType))
            findViewById<TextView>(R.id.tvOrderType).text = type
        }
        // For "MARKET" orders the period row is hidden. Any other type, or null, keeps it.
        if (orderType == "MARKET") {
            gone(findViewById<LinearLayout>(R.id.sectionPeriod))
        }
    }

    override fun showOrderIDs(idxID: String) {
        visible(findViewById<LinearLayout>(R.id.vIDXOrderID))
        findViewById<TextView>(R.id.tvIDXOrderID).text = idxID
    }

    override fun showLoadingTradeDetails() {
        gone(findViewById<LinearLayout>(R.id.vContentOrderDetails))
        visible(findViewById<ShimmerFrameLayout>(R.id.vLoaderOrderDetails))
    }

    override fun successLoadTradeDetails() {
        gone(findViewById<ShimmerFrameLayout>(R.id.vLoaderOrderDetails))
        visible(findViewById<LinearLayout>(R.id.vContentOrderDetails))
    }

    override fun failedLoadTradeDetails(message: String) {
        // The retry action calls onReady again, which restarts the load with the inputs set in
        // initView.
        alertOrFinish(message, R.string.TRY_AGAIN) { presenter.onReady() }
    }

    override fun showLoadingStockDetails() {
        visible(findViewById<ShimmerFrameLayout>(R.id.vLoaderStockDetails))
        gone(findViewById<RelativeLayout>(R.id.vContentStockDetails))
    }

    override fun successLoadStockDetails() {
        gone(findViewById<ShimmerFrameLayout>(R.id.vLoaderStockDetails))
        visible(findViewById<RelativeLayout>(R.id.vContentStockDetails))
    }

    override fun failedLoadStockDetails(message: String) {
        // Unlike a trade-details failure, this raises no alert. The whole stock card is hidden.
        gone(findViewById<CardView>(R.id.vStockDetails))
    }

    override fun showStockDetails(code: String, name: String) {
        // The click handler only forwards to the presenter. toStockDetailsPage is what performs
        // the navigation.
        findViewById<CardView>(R.id.vStockDetails).onClick { presenter.onStockDetailsClicked() }
        findViewById<TextView>(R.id.tvCode).text = code
        findViewById<TextView>(R.id.tvName).text = name
    }

    override fun toStockDetailsPage(code: String) {
        // Opens the stock details route for this code and tags the visit with SOURCE "transaction
        // details".
        openActivity(
            "stock_details/$code",
            Bundle().apply {
                putString("SOURCE", "transaction details")
            }
        )
    }

    /**
     * Callback from the related-transaction fragment. The summary's title and amountLabel are
     * passed to getString as resource ids, while price, amount and period are set as given.
     */
    override fun onOrderRelatedTransactionLoaded(summaryData: StockSLTPSummaryModel) {
        vSummarySLTP = v?.findViewById(R.id.vsSLTPSummary)
        vSummarySLTP?.inflate()?.apply {
            this.findViewById<TextView>(R.id.tvTitle)?.text = getString(summaryData.title)
            this.findViewById<TextView>(R.id.tvPriceLabel)?.text =
                getString(R.string.STOCK_ACTIVATION_PRICE_LABEL)
            this.findViewById<TextView>(R.id.tvPriceValue)?.text = summaryData.price
            this.findViewById<TextView>(R.id.tvAmountLabel)?.text =
                getString(summaryData.amountLabel)
            this.findViewById<TextView>(R.id.tvAmountValue)?.text = summaryData.amount
            this.findViewById<TextView>(R.id.tvPeriodeLabel)?.text =
                getString(R.string.STOCK_PERIOD_LABEL)
            this.findViewById<TextView>(R.id.tvPeriodeValue)?.text = summaryData.period
        }
    }

    override fun showToolbar(): Boolean = true
}
