/*
 * Shows a bottom sheet for amending an existing coin buy or sell order. It reads the order data,
 * page name and transaction type from its arguments into the presenter, shows loaders and asks the
 * presenter to load. The presenter answers through onCoinDataLoaded, which fills the header and
 * hosts a trading form child fragment in flCoinBuySelForm. That form reports validity, readiness
 * and fetched buy or sell data back through TransactionFormAmendListener, and the sheet may show a
 * confirmation sheet and a quick-confirm popup before it calls the presenter's amend method.
 * Success or failure shows an alert on the activity's content view and dismisses the sheet.
 */
package id.co.brasaren.coin.feature.transaction.pages.amendOrder

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.android.colorText
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.layout.customView.EmptyState
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.utils.coinValueFormatPrefix
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionBottomSheetFragment
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.pages.amendOrder.listener.CoinTransactionAmendListener
import id.co.brasaren.coin.feature.transaction.pages.tradingFormAmend.CoinTransactionTradingFormAmendFragment
import id.co.brasaren.coin.feature.transaction.pages.tradingFormAmend.listener.TransactionFormAmendListener
import id.co.brasaren.coin.feature.transaction.view.TradingConfirmBottomSheet
import id.co.brasaren.core.coin.model.CoinAdvancedOrderTrackerData
import id.co.brasaren.core.coin.model.CoinBuyData
import id.co.brasaren.core.coin.model.CoinSellBody
import id.co.brasaren.core.coin.model.CoinTradeInfoV4
import id.co.brasaren.core.coin.model.CoinTransactionTrackerData
import id.co.brasaren.core.coin.model.TradingConfirmData
import id.co.brasaren.core.coin.model.build
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.model.coinTrade.CoinAmendOrderInitialData
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionOrderType
import javax.inject.Inject

/**
 * Acts as the presenter's view, getting load and amend results, and as the listener of the child
 * amend form, getting validity, readiness and fetched order data.
 */
class CoinTransactionAmendOrderFragment :
    BaseTransactionBottomSheetFragment(),
    CoinTransactionAmendOrderView,
    TransactionFormAmendListener {
    /**
     * Filled by injectComponent. initView reads it, so injection must happen first, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var presenter: CoinTransactionAmendOrderPresenter

    /**
     * Cached reference to the child form, filled on first successful lookup in
     * getCoinTransactionTradingFormFragment. It stays null until the form is attached to
     * flCoinBuySelForm.
     */
    private var coinTransactionTradingFormFragment: CoinTransactionTradingFormAmendFragment? = null
    /**
     * Set only by newInstance and not stored in the arguments bundle. A fragment rebuilt from its
     * arguments alone has this as null, and showSuccessAmend then skips the success callback.
     */
    private var onTransactionFormAmendListener: CoinTransactionAmendListener? = null

    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.coin_transaction_amend_order_fragment
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The rounded top background is applied in the show listener, when the dialog's content
        // with root_container can be looked up. If the container is not found, the ?. call skips
        // it.
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.TransparentBackgroundSheetDialog)
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog.setOnShowListener {
            bottomSheetDialog.findViewById<LinearLayout>(R.id.root_container)?.apply {
                this.updateBackgroundDrawable(R.drawable.bg_top_rounded_bottom_sheet_12)
            }
        }
        return bottomSheetDialog
    }

    /**
     * Arguments go into the presenter first, so initData, pageName and txnType are set before
     * onReady starts loading. The lifecycle and this view are attached before onReady so its
     * callbacks can reach the fragment. Loaders are shown before the load starts.
     */
    override fun initView() {
        initFragmentArguments()
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.startPerformanceTracer()
        context?.run {
            setTitle(this.getString(R.string.COIN_TRANSACTION_AMEND_ORDER_TITLE))
        }
        showLoadData()
        initListener()
        presenter.onReady()
    }

    /**
     * Stops the tracer started in initView. Resuming after a pause does not start it again, since
     * initView is not run on resume.
     */
    override fun onPause() {
        super.onPause()
        presenter.stopPerformanceTracer()
    }

    /**
     * On API 33 and up the typed getParcelable is used. Older versions cast with as?, so a value
     * of another type gives null and initData is skipped. Without arguments, pageName and txnType
     * become empty strings through orEmpty.
     */
    private fun initFragmentArguments() {
        arguments?.let {
            val itemObj =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(INIT_FORM_DATA, CoinAmendOrderInitialData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(INIT_FORM_DATA) as? CoinAmendOrderInitialData
                }
            itemObj?.let { item ->
                presenter.initData(item)
            }
        }

        presenter.pageName = arguments?.getString(PAGE_NAME_DATA).orEmpty()
        presenter.txnType = arguments?.getString(TXN_TYPE_DATA).orEmpty()
    }

    /**
     * The amend button does not amend directly. It asks the child form to fetch its data, and the
     * result comes back through onBuyAmendDataFetched or onSellAmendDataFetched. A transactionType
     * other than BUY or SELL, or a form not yet attached, makes the click do nothing.
     */
    private fun initListener() {
        requireView().findViewById<Button>(R.id.btnAmend).onClick {
            if (presenter.transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) {
                getCoinTransactionTradingFormFragment()?.run {
                    onRequestRemoveInputFocus()
                    onRequestFetchDataBuy()
                }
            } else if (presenter.transactionType == BaseLayoutCoinUtils.CoinTransactionType.SELL) {
                getCoinTransactionTradingFormFragment()?.run {
                    onRequestRemoveInputFocus()
                    onRequestFetchDataSell()
                }
            }
        }
        // Retry repeats the initial load: loaders shown again, then onReady.
        requireView().findViewById<EmptyState>(R.id.vErrorView)?.onActionButtonClicked {
            showLoadData()
            presenter.onReady()
        }
    }

    /**
     * Does nothing when the fragment has no context. A null price gives empty labels, leaving only
     * the spaces and the parentheses.
     */
    private fun showHeaderAmendData(
        initialAmendData: CoinAmendOrderInitialData,
        coinInfo: CoinTradeInfoV4
    ) {
        context?.let { ctx ->
            val currentPrice = "${coinInfo.price?.valueLabel.orEmpty()} "
            val changeRate24hPercentageLabel = coinInfo.price?.changeRate24hPercentageLabel.orEmpty()
            val changeRatePrice = "(${changeRate24hPercentageLabel.coinValueFormatPrefix()}%) "

            // Example: valueLabel "100" gives currentPrice "100 " of length 4. With a formatted
            // change of "(x%) ", the header is "100 (x%) " of length 9. The colored range is
            // therefore 4 to 8, ending at the trailing space. The color comes from the raw change
            // label, not the formatted one.
            val header = currentPrice.plus(changeRatePrice)
            requireView().findViewById<AppCompatTextView>(R.id.tvAmendHeaderTitle).text =
                "${initialAmendData.initialAssetCode} / ${initialAmendData.initialQuoteCurrency}"
            // Colors the change rate part, parentheses included
            requireView().findViewById<AppCompatTextView>(R.id.tvAmendHeaderSubtitle).text =
                header.colorText(
                    currentPrice.length,
                    header.length - 1,
                    holderColor =
                        ContextCompat.getColor(
                            ctx,
                            BaseLayoutCoinUtils.getNumberColorV2(changeRate24hPercentageLabel)
                        )
                )
        }
    }

    /**
     * Hides the header texts, the amend button and the error view while loading, so a retry clears
     * an earlier error.
     */
    private fun showLoadData() {
        ViewUtils.visible(
            requireView().findViewById(R.id.vFormLoading),
            requireView().findViewById(R.id.vHeaderLoader)
        )
        ViewUtils.gone(
            requireView().findViewById(R.id.tvAmendHeaderTitle),
            requireView().findViewById(R.id.tvAmendHeaderSubtitle),
            requireView().findViewById(R.id.btnAmend),
            requireView().findViewById(R.id.vErrorView)
        )
    }

    /**
     * Always hides the loaders. The header and button are shown again only on success. The error
     * view is shown separately by failedLoadData.
     */
    private fun hideLoadData(isSuccess: Boolean = true) {
        ViewUtils.gone(
            requireView().findViewById(R.id.vFormLoading),
            requireView().findViewById(R.id.vHeaderLoader)
        )
        if (isSuccess) {
            ViewUtils.visible(
                requireView().findViewById(R.id.tvAmendHeaderTitle),
                requireView().findViewById(R.id.tvAmendHeaderSubtitle),
                requireView().findViewById(R.id.btnAmend)
            )
        }
    }

    /**
     * The header text is set here but stays hidden, and the loaders stay up, until the form calls
     * onViewLoaded. All load results are passed unchanged to the form, with this fragment as its
     * listener.
     */
    override fun onCoinDataLoaded(
        initialAmendData: CoinAmendOrderInitialData,
        coinInfo: CoinTradeInfoV4,
        balance: Double,
        transactionType: BaseLayoutCoinUtils.CoinTransactionType,
        transactionOrderType: TransactionOrderType,
        isPortfolioEmpty: Boolean,
        isTransactionHalt: Boolean,
        categoryType: String,
        coinOrderTypeList: CoinTransactionOrderType
    ) {
        showHeaderAmendData(initialAmendData, coinInfo)
        loadFragment(
            this,
            CoinTransactionTradingFormAmendFragment.newInstance(
                coinAmendOrderInitialData = initialAmendData,
                coinInfo = coinInfo,
                balance = balance,
                transactionType = transactionType,
                transactionOrderType = transactionOrderType,
                isPortfolioEmpty = isPortfolioEmpty,
                isTransactionHalted = isTransactionHalt,
                categoryType = categoryType,
                coinOrderTypeList = coinOrderTypeList,
                onTransactionFormAmendListener = this
            ),
            R.id.flCoinBuySelForm
        )
    }

    /**
     * Full loader for the amend request. It is cleared by showSuccessAmend or showFailedAmend.
     */
    override fun showLoadAmend() {
        showFullLoading()
    }

    /**
     * The alert is attached to the activity's content view, not the sheet, since the sheet is
     * dismissed right after. If the activity or view is missing, no alert shows, but the listener
     * is still notified and the sheet still dismissed.
     */
    override fun showSuccessAmend() {
        hideFullLoading()
        activity?.window?.decorView?.findViewById<View?>(android.R.id.content)?.let {
            Alert(it)
                .withMessage(getString(R.string.COIN_TRANSACTION_AMEND_ORDER_SUCCESS))
                .withDuration(10_000)
                .withType(AlertSnackbarType.SUCCESS)
                .show()
        }
        onTransactionFormAmendListener?.onTransactionAmendSuccess()
        dismiss()
    }

    /**
     * The error text is not shown. Only the error view with its retry button appears, and the
     * header and button stay hidden.
     */
    override fun failedLoadData(error: String) {
        hideLoadData(isSuccess = false)
        ViewUtils.visible(requireView().findViewById(R.id.vErrorView))
    }

    /**
     * Unlike success, failure dismisses without calling the amend listener.
     */
    override fun showFailedAmend(error: String) {
        hideFullLoading()
        activity?.window?.decorView?.findViewById<View?>(android.R.id.content)?.let {
            Alert(it)
                .withMessage(getString(R.string.COIN_TRANSACTION_AMEND_ORDER_FAILED))
                .withDuration(10_000)
                .withType(AlertSnackbarType.ERROR)
                .show()
        }
        dismiss()
    }

    /**
     * Returns null while the fragment is not added. A lookup that finds nothing is not cached, so
     * later calls try again. A non-null fragment of another type in the container would make the
     * cast throw.
     */
    private fun getCoinTransactionTradingFormFragment(): CoinTransactionTradingFormAmendFragment? {
        if (!isAdded) return null
        if (coinTransactionTradingFormFragment == null) {
            coinTransactionTradingFormFragment =
                childFragmentManager.findFragmentById(R.id.flCoinBuySelForm) as
                    CoinTransactionTradingFormAmendFragment?
        }
        return coinTransactionTradingFormFragment
    }

    /**
     * The form's validation result directly gates the amend button.
     */
    override fun onDataValidated(isValid: Boolean) {
        requireView().findViewById<Button>(R.id.btnAmend).isEnabled = isValid
    }

    /**
     * Called by the form once it is ready. It reveals the header and button with the default
     * isSuccess of true.
     */
    override fun onViewLoaded() {
        hideLoadData()
    }

    /**
     * With showConfirmBoS off, the amend is sent right away. With it on, the confirmation sheet
     * shows first, and nothing happens if there is no context. Pressing its button either amends
     * at once or, when isSkipPageConfirmation is set, first shows the quick-confirm popup.
     * doTrading closes the confirmation sheet before sending the amend.
     */
    override fun onBuyAmendDataFetched(
        coinBuyData: CoinBuyData,
        coinTransactionTrackerData: CoinTransactionTrackerData,
        coinAdvancedOrderTrackerData: CoinAdvancedOrderTrackerData
    ) {
        if (presenter.showConfirmBoS) {
            context?.let {
                val bottomSheet = TradingConfirmBottomSheet(it)
                bottomSheet
                    .withData(
                        TradingConfirmData().build(
                            coinBuyData,
                            presenter.coinInfo
                        )
                    )
                    .withTrackerData(
                        coinTransactionTrackerData,
                        coinAdvancedOrderTrackerData
                    )
                    .title(getString(R.string.COIN_TRANSACTION_TRADING_BUY_CONFIRM_TITLE))
                    .withPriceTitle(getString(R.string.COIN_TRANSACTION_TRADING_BUY_CONFIRM_PRICE_TITLE))
                    .withButton(getString(R.string.BUY)) { isSkipPageConfirmation->
                        fun doTrading() {
                            bottomSheet.dismiss()
                            doTradingBuy(coinBuyData)
                        }
                        if (isSkipPageConfirmation) {
                            showQuickConfirmationTrading(
                                listener = { doTrading() }
                            )
                        } else {
                            doTrading()
                        }
                    }
                    .withButtonColor(R.color.button_color_state)
                    .withContainerContentDescription(getString(R.string.COIN_AUTOMATION_BTS_CONFIRMATION))
                    .show()
            }
        } else {
            doTradingBuy(coinBuyData)
        }
    }

    /**
     * Follows the same confirm flow as the buy path, with only the transaction tracker data and
     * the red button colors.
     */
    override fun onSellAmendDataFetched(
        coinSellBody: CoinSellBody,
        coinTransactionTrackerData: CoinTransactionTrackerData
    ) {
        if (presenter.showConfirmBoS) {
            context?.let {
                val bottomSheet = TradingConfirmBottomSheet(it)
                bottomSheet
                    .withData(
                        TradingConfirmData().build(
                            coinSellBody,
                            presenter.coinInfo
                        )
                    )
                    .withTrackerData(coinTransactionTrackerData)
                    .title(getString(R.string.COIN_TRANSACTION_TRADING_SELL_CONFIRM_TITLE))
                    .withPriceTitle(getString(R.string.COIN_TRANSACTION_TRADING_SELL_CONFIRM_PRICE_TITLE))
                    .withButton(getString(R.string.SELL)) { isSkipPageConfirmation->
                        fun doTrading() {
                            bottomSheet.dismiss()
                            doTradingSell(coinSellBody)
                        }
                        if (isSkipPageConfirmation) {
                            showQuickConfirmationTrading(
                                listener = { doTrading() }
                            )
                        } else {
                            doTrading()
                        }
                    }
                    .withButtonColor(R.color.button_red_color_state)
                    .withContainerContentDescription(getString(R.string.COIN_AUTOMATION_BTS_CONFIRMATION))
                    .show()
            }
        } else {
            doTradingSell(coinSellBody)
        }
    }

    /**
     * Thin wrapper so both the confirmation path and the direct path reach the presenter the same
     * way.
     */
    private fun doTradingBuy(
        coinBuyData: CoinBuyData
    ) {
        presenter.doAmendBuy(coinBuyData)
    }

    /**
     * Sell counterpart of doTradingBuy.
     */
    private fun doTradingSell(
        coinSellBody: CoinSellBody
    ) {
        presenter.doAmendSell(coinSellBody)
    }

    /**
     * Not cancelable, so the user must choose a button. Skip records the choice, sets the
     * confirmation state to true and then runs the amend. Cancel only records the choice, so the
     * confirmation sheet stays open, since doTrading is not run.
     */
    private fun showQuickConfirmationTrading(listener: () -> Unit) {
        context?.let {
            BrasarenPopUp(it)
                .withTitle(getString(R.string.COIN_TRANSACTION_TRADING_QUICK_CONFIRM_TITLE))
                .withDescription(getString(R.string.COIN_TRANSACTION_TRADING_QUICK_CONFIRM_DESC))
                .withPositiveButton(getString(R.string.COIN_TRANSACTION_TRADING_QUICK_CONFIRM_SKIP)) {
                    presenter.onTrackSkipPageConfirmation("Skip")
                    presenter.updateConfirmationState(true)
                    listener.invoke()
                }
                .isCancelable(false)
                .withNegativeButton(getString(R.string.CANCEL)) {
                    presenter.onTrackSkipPageConfirmation("Cancel")
                }
                .withContainerContentDescription(getString(R.string.COIN_AUTOMATION_POPUP_SKIP_CONFIRMATION))
                .show()
        }
    }

    companion object {
        private const val INIT_FORM_DATA = "INIT_FORM_DATA"
        private const val PAGE_NAME_DATA = "PAGE_NAME_DATA"
        private const val TXN_TYPE_DATA = "TXN_TYPE_DATA"

        /**
         * pageName and txnType default to empty strings, the same as a missing argument. The
         * listener is set on the instance only, not in the bundle.
         */
        fun newInstance(
            initialData: CoinAmendOrderInitialData,
            pageName: String = "",
            txnType: String = "",
            onTransactionFormAmendListener: CoinTransactionAmendListener? = null
        ): CoinTransactionAmendOrderFragment {
            val fragment = CoinTransactionAmendOrderFragment()
            val args = Bundle()
            args.putParcelable(INIT_FORM_DATA, initialData)
            args.putString(PAGE_NAME_DATA, pageName)
            args.putString(TXN_TYPE_DATA, txnType)
            fragment.arguments = args
            fragment.onTransactionFormAmendListener = onTransactionFormAmendListener
            return fragment
        }
    }

    override fun showClose(): Boolean {
        return true
    }
}
