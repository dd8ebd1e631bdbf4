/*
 * Shows a bottom sheet of actions for one stock in the running trade list: close, sell, buy or
 * view details. newInstance puts the stock code and optional portfolio into the arguments and sets
 * the listener on the instance. initView hands both values to the injected presenter, then
 * setupView calls onReady and binds the clicks. The presenter calls back through the view methods
 * to set the header, toggle the sell row or its shimmer, pass portfolio data to the listener, or
 * open a route, after which the sheet dismisses itself.
 */
package sen.com.discovery.fragments.stockRunningTrade.bottomSheetOptions

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.navigation.base.BrasarenNavigationFragmentBottomSheet
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import javax.inject.Inject
import sen.com.discovery.R
import sen.com.discovery.di.DiscoverySubComponentProvider

class StockRunningTradeOptionsFragment :
    BrasarenNavigationFragmentBottomSheet(),
    StockRunningTradeOptionsView {

    /**
     * Filled by initInjector; initView and every click handler use it, so injection must come
     * first.
     */
    @Inject
    lateinit var presenter: StockRunningTradeOptionsPresenter

    /**
     * Read from the arguments once, on first access; it becomes an empty string when the arguments
     * or the key are missing.
     */
    private val stockCode: String by lazy {
        arguments?.getString(STOCK_CODE_EXTRAS).orEmpty()
    }

    /**
     * Set only through newInstance and kept outside the arguments bundle; when it is null,
     * updatePortfolioData drops the data.
     */
    private var listener: ((StockRunningTradeOptionsModel) -> Unit)? = null

    override fun contentView(): Int {
        return R.layout.stock_running_trade_options_fragment
    }

    /**
     * Throws a ClassCastException if the application does not implement
     * DiscoverySubComponentProvider.
     */
    override fun initInjector() {
        (context?.applicationContext as DiscoverySubComponentProvider)
            .provideDiscoverySubComponentFactory()
            .create().inject(this)
    }

    override fun initView() {
        presenter.attachView(this)
        // The presenter fields are set only when arguments exist, and a missing or wrongly typed
        // portfolio becomes an empty model, so a portfolio set here is never null.
        arguments?.let {
            presenter.stockCode = stockCode
            presenter.portfolio = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        PORTFOLIO_CACHE,
                        StockRunningTradeOptionsModel::class.java
                    ) ?: StockRunningTradeOptionsModel()
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(PORTFOLIO_CACHE) as? StockRunningTradeOptionsModel
                        ?: StockRunningTradeOptionsModel()
                }
            )
        }
        // Runs after the presenter fields are set, so onReady sees the stock code and portfolio.
        setupView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.TransparentBackgroundSheetDialog).also { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Applied when the dialog shows, after the content view is in place; if the root
            // container is missing, this step is skipped.
            dialog.setOnShowListener {
                dialog.findViewById<LinearLayout>(R.id.root_container)
                    ?.updateBackgroundDrawable(R.drawable.bg_top_rounded_bottom_sheet_12)
            }
        }

    private fun setupView() {
        presenter.onReady()
        requireView().findViewById<AppCompatImageView>(R.id.ivClose).onClick {
            dismiss()
        }
        requireView().findViewById<LinearLayout>(R.id.vStockSell).onClick {
            presenter.onSellClicked()
        }
        requireView().findViewById<LinearLayout>(R.id.vStockBuy).onClick {
            presenter.onBuyClicked()
        }
        requireView().findViewById<LinearLayout>(R.id.vStockDetail).onClick {
            presenter.onStockDetailClicked()
        }
    }

    override fun setHeader(title: String) {
        requireView().findViewById<TextView>(R.id.tvStockCode).text = title
    }

    /**
     * Builds the route from the code, e.g. BBCA gives stock_details/BBCA, tags the source, then
     * closes the sheet.
     */
    override fun openStockDetailPage(stockCode: String) {
        openActivity(
            "$DETAIL_PAGE$stockCode",
            bundleOf(
                Pair(SOURCE, RUNNING_TRADE),
            ),
        )
        dismiss()
    }

    /**
     * Same pattern as the detail page, e.g. stock_trading/buy/regular/BBCA, but passes the entry
     * point instead of the source.
     */
    override fun openBuyPage(stockCode: String) {
        openActivity(
            "$BUY_PAGE$stockCode",
            bundleOf(
                Pair(ENTRY_POINT_KEY, RUNNING_TRADE),
            ),
        )
        dismiss()
    }

    /**
     * The whole route comes from the caller, and both the source and the entry point are passed.
     */
    override fun openSellPage(sellDirectionPage: String) {
        openActivity(
            sellDirectionPage,
            bundleOf(
                Pair(SOURCE, RUNNING_TRADE),
                Pair(ENTRY_POINT_KEY, RUNNING_TRADE),
            ),
        )
        dismiss()
    }

    /**
     * Swaps the sell row for its shimmer placeholder; hideSellLoading reverses the swap.
     */
    override fun showSellLoading() {
        ViewUtils.gone(requireView().findViewById<LinearLayout>(R.id.vStockSell))
        ViewUtils.visible(requireView().findViewById<ShimmerFrameLayout>(R.id.vStockSellShimmer))
    }

    override fun hideSellLoading() {
        ViewUtils.visible(requireView().findViewById<LinearLayout>(R.id.vStockSell))
        ViewUtils.gone(requireView().findViewById<ShimmerFrameLayout>(R.id.vStockSellShimmer))
    }

    /**
     * Detaches before super, so the presenter stops calling into a view that is being torn down.
     */
    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun updatePortfolioData(data: StockRunningTradeOptionsModel) {
        listener?.invoke(data)
    }

    override fun showSellButton(stockCode: String) {
        ViewUtils.visible(requireView().findViewById<LinearLayout>(R.id.vStockSell))
    }

    override fun hideSellButton() {
        ViewUtils.gone(requireView().findViewById<LinearLayout>(R.id.vStockSell))
    }

    companion object {

        private const val STOCK_CODE_EXTRAS = "STOCK_CODE"
        private const val PORTFOLIO_CACHE = "PORTFOLIO_CACHE"
        private const val SOURCE = "SOURCE"
        private const val ENTRY_POINT_KEY = "ENTRY_POINT"
        private const val RUNNING_TRADE = "running_trade"
        private const val DETAIL_PAGE = "stock_details/"
        private const val BUY_PAGE = "stock_trading/buy/regular/"

        /**
         * The stock code and portfolio go into the arguments for initView to read; the listener is
         * assigned directly to the new instance.
         */
        fun newInstance(
            stockCode: String,
            portfolioCache: StockRunningTradeOptionsModel?,
            listener: ((StockRunningTradeOptionsModel) -> Unit)?
        ) = StockRunningTradeOptionsFragment()
            .also {
                it.listener = listener
                it.arguments = bundleOf(
                    Pair(STOCK_CODE_EXTRAS, stockCode),
                    Pair(PORTFOLIO_CACHE, portfolioCache),
                )
            }
    }
}
