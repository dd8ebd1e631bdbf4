/*
 * Shows the user's holding of one coin asset: totals, return, profit and loss by period, its
 * trading pairs and its order history, with buttons that open buy, sell, send, receive and share
 * pages. initView connects the view model, picks the layout for the category type and calls
 * vm.onReady(); the view model then reports back through the VCoinDetailPortfolio callbacks, one
 * show/success/failed set for the portfolio and one for orders. successLoadCoinDetailPortfolio
 * fills pairsPopupAdapter, and showBottomSheet later reads it, so buy and sell depend on the last
 * successful load. The REWARD category hides buy and profit and loss, shows bonus info, ignores
 * order taps and can disable sell.
 */
package sen.com.coin.pages.coinDetailPortfolio

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.onRefresh
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.toIdr
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.coin.utils.coinValueFormatPrefixWithIdr
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.utils.coinValueFormatPrefix
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.coin.model.CoinOrder
import id.co.brasaren.core.coin.model.PortfolioCoinLabels
import id.co.brasaren.core.coin.model.PortfolioDetailProfitAndLossDetail
import id.co.brasaren.core.coin.model.UserCoinPortfolioDetail
import id.co.brasaren.core.coin.model.coinTrade.CoinTradePayload
import kotlinx.android.synthetic.main.a_coin_detail_portfolio.*
import kotlinx.android.synthetic.main.coin_portfolio_bonus_information_layout.*
import sen.com.coin.R
import sen.com.coin.di.CoinActivity
import sen.com.coin.di.CoinComponent

class ACoinDetailPortfolio : CoinActivity(), VCoinDetailPortfolio {
    /**
     * CATEGORY_TYPE is both the intent extra read in initView and the key passed on to the
     * match-order and coin detail pages; DAILY, WEEKLY and MONTHLY choose which text views
     * setupProfitAndLossDaily fills.
     */
    companion object {
        const val CATEGORY_TYPE = "CATEGORY_TYPE"
        const val DAILY = "DAILY"
        const val WEEKLY = "WEEKLY"
        const val MONTHLY = "MONTHLY"
    }
    private val vm: VMCoinDetailPortfolio by viewModels()

    private val orderAdapter: AdaCoinDetailPortfolioOrder by lazy {
        AdaCoinDetailPortfolioOrder()
    }
    private val pairsAdapter: AdaCoinDetailPortfolioPairs by lazy {
        AdaCoinDetailPortfolioPairs()
    }
    /**
     * Holds the coin pairs from the most recent successful portfolio load; showBottomSheet reads
     * its item count and first item to decide between a picker and direct navigation.
     */
    private val pairsPopupAdapter: AdaCoinDetailPortfolioPairsPopup by lazy {
        AdaCoinDetailPortfolioPairsPopup()
    }

    override fun tintColor(): Int = R.color.text

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun toolbarElevation(): Int? {
        return 4
    }

    override fun injectComponent(component: CoinComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int = R.layout.a_coin_detail_portfolio

    /**
     * Order matters: the asset id is set before setTitle and every later getAssetId() call,
     * categoryType is read before the REWARD check below, and vm.onReady() runs last so adapters
     * and listeners are in place when the first callbacks arrive.
     */
    override fun initView() {
        vm.apply {
            attachView(this@ACoinDetailPortfolio)
            lifecycle = this@ACoinDetailPortfolio
            setAssetId(getFirstPathSegment())
            setTitle(getAssetId())
            source = intent.getStringExtra("SOURCE")
            categoryType = intent.getStringExtra(CATEGORY_TYPE).orEmpty()
        }

        // The comparison ignores case, so any casing of the REWARD value selects the bonus layout;
        // every other value, including the empty string from a missing extra, gets the normal
        // layout.
        if (vm.categoryType.equals(BaseLayoutCoinUtils.CoinCategoryType.REWARD.value, true)) {
            showBonusBadge()
            visible(this, vLayoutBonusInfo)
            gone(this, btnBuy, vDivider, vProfitLoss, vDividerProfitLoss)
        } else {
            hideBonusBadge()
            gone(this, vLayoutBonusInfo)
            visible(this, btnBuy, vDivider, vProfitLoss, vDividerProfitLoss)
        }

        // Set once before the first onReady call, so it is in place before any load.
        vm.size = 10

        setupRecyclerView(rvList, orderAdapter)
        ViewUtils.setupHorizontalRecyclerView(rvMultiplePairs, pairsAdapter, 4, true)

        initListener()

        // automation
        initAutomationView()

        vm.onReady()
    }

    private fun initAutomationView() {
        setTitleContentDescription(getString(R.string.COIN_AUTOMATION_PORTFOLIO_DETAIL_TXT_PORTO_DETAIL_ASSET))
        setRightIconContentDescription(getString(R.string.COIN_AUTOMATION_PORTFOLIO_DETAIL_BTN_SHARE_PORTO_DETAIL))
    }

    private fun initListener() {
        // Pull to refresh repeats the same start-up load as initView.
        refresh.onRefresh {
            vm.onReady()
        }

        // Reward holdings never open order detail; for other categories the view model decides
        // which detail page to open.
        orderAdapter.setOnItemClick { order, position ->
            if (!vm.categoryType.equals(BaseLayoutCoinUtils.CoinCategoryType.REWARD.value, true)) {
                vm.gotoOrderDetailPage(order)
            }
        }
        pairsAdapter.setOnItemClick { coinPair, position ->
            gotoCoinDetailPage(coinPair.baseAsset.id, coinPair.quoteAsset.id)
        }

        btnBuy.onClick {
            vm.trackOnBuyButtonClicked()
            showBottomSheet(AdaCoinDetailPortfolioPairsPopup.PopupStatus.BUY)
        }

        btnSell.onClick {
            vm.trackOnSellButtonClicked()
            showBottomSheet(AdaCoinDetailPortfolioPairsPopup.PopupStatus.SELL)
        }

        // Opens the match order page for this asset, passing the category along so that page can
        // tell reward holdings apart.
        btnSeeMore.onClick {
            openActivity(
                "coin_match_order_detail/" + vm.getAssetId(),
                bundleOf(CATEGORY_TYPE to vm.categoryType)
            )
        }

        // ibAsset is visible only after a failed portfolio load, so this acts as a retry that
        // reloads the portfolio data alone.
        ibAsset.onActionButtonClicked {
            vm.loadData()
        }

        // Likewise a retry for the order list only, visible after failedLoadCoinOrderByAsset.
        ibOrderHistory.onActionButtonClicked {
            vm.loadOrder()
        }

        setupSendAndReceiveButton()

        // The check runs once during setup; the share icon is not added or removed later even if
        // the result would change.
        if (vm.cekProductCoinPortfolioShare()) {
            showRightIcon(
                imageRes = R.drawable.v3_ic_share_3_dot_outline,
                onClick = {
                    vm.trackOnShareButtonClicked()
                    openActivity(
                        "coin_share",
                        bundleOf(
                            "SOURCE" to "coin_detail_portfolio",
                            "ASSET_ID" to vm.getAssetId()
                        )
                    )
                }
            )
        }

        ivInfoPnL.onClick {
            showBottomSheetInfoPnL()
        }

        // Rows in the pair picker report a transaction type string; only the BUY and SELL values
        // navigate, and any other value is ignored.
        pairsPopupAdapter?.onItemClicked = { assetId, quoteAssetId, transactionType ->
            if (transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY.value) {
                gotoBuyCoinPage(assetId, quoteAssetId)
            } else if (transactionType == BaseLayoutCoinUtils.CoinTransactionType.SELL.value) {
                gotoSellCoinPage(assetId, quoteAssetId)
            }
        }
    }

    /**
     * Both send and receive open routes built from the current asset id and tag the source as this
     * page.
     */
    private fun setupSendAndReceiveButton() {
        vSendAndReceive.apply {
            setAssetId(vm.getAssetId())
            setIsShowListOnClick(false)
            setOnClickSendListener({
                openActivity("coin_withdraw_coin/" + vm.getAssetId(), bundleOf("SOURCE" to "coin_detail_portfolio"))
            })
            setOnClickReceiveListener({
                // take to deposit address
                openActivity("coin_deposit_address/" + vm.getAssetId(), bundleOf("SOURCE" to "coin_detail_portfolio"))
            })
        }
    }

    /**
     * Each bold span covers the first occurrence of the phrase inside its sentence; for example,
     * with a sentence "A divided by B" and phrase "divided", the span runs from index 2 to 9.
     */
    private fun showBottomSheetInfoPnL() {
        val bottomSheet = BottomSheetPlain(this)
        bottomSheet.withTitle(R.string.COIN_PORTFOLIO_UNREALIZED_PNL)
            .withCloseButton()
            .withPeekView()
            .withCustomView(
                res = R.layout.cell_bottom_sheet_pnl_info,
                onViewReady = { customView, _ ->
                    customView.findViewById<TextView>(R.id.tvPnLFirstDesc).text = getString(R.string.COIN_PORTFOLIO_PNL_FIRST_INFO_DESC)

                    val textSecond = getString(R.string.COIN_PORTFOLIO_PNL_SECOND_INFO_DESC)
                    val stringForSpanSecond = getString(R.string.COIN_PORTFOLIO_PNL_DIVIDED)
                    val spannableStringSecond = SpannableStringBuilder(textSecond)
                    spannableStringSecond.setSpan(
                        StyleSpan(Typeface.BOLD),
                        textSecond.indexOf(stringForSpanSecond),
                        textSecond.indexOf(stringForSpanSecond) + stringForSpanSecond.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    customView.findViewById<TextView>(R.id.tvPnLSecondDesc).text = spannableStringSecond

                    val textThird = getString(R.string.COIN_PORTFOLIO_PNL_THIRD_INFO_DESC)
                    val stringForSpanThird = getString(R.string.COIN_PORTFOLIO_PNL_DIFFERENCE)
                    val spannableStringThird = SpannableStringBuilder(textThird)
                    spannableStringThird.setSpan(
                        StyleSpan(Typeface.BOLD),
                        textThird.indexOf(stringForSpanThird),
                        textThird.indexOf(stringForSpanThird) + stringForSpanThird.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    customView.findViewById<TextView>(R.id.tvPnLThirdDesc).text = spannableStringThird
                }
            )
            .withSingleActionButton(actionText = getString(R.string.UNDERSTAND)) {
                // The action button only closes the sheet; it triggers nothing else.
                bottomSheet.dialog?.dismiss()
            }
            .show()
    }

    /**
     * The header is made invisible rather than gone so it keeps its space under the shimmer, and
     * buy and sell are disabled until data arrives.
     */
    override fun showLoadingCoinDetailPortfolio() {
        visible(this, assetShimmer)
        ViewUtils.invisible(vHeaderInfo)
        gone(this, ibAsset)
        disable(this, btnSell, btnBuy)
    }

    /**
     * Buttons are enabled first so that handleBottomSectionLogic can disable sell afterwards for
     * reward holdings whose matured quantity is null or zero.
     */
    override fun successLoadCoinDetailPortfolio(data: UserCoinPortfolioDetail) {
        visible(this, vHeaderInfo)
        gone(this, assetShimmer, ibAsset)
        enable(this, btnSell, btnBuy)

        // A null label list counts as empty, which leaves the zero trading fee banner untouched.
        val labels = data.config.coinLabels ?: emptyList()

        handleZeroTradingFeeLabel(labels)

        if (vm.categoryType.equals(BaseLayoutCoinUtils.CoinCategoryType.REWARD.value, true)) {
            handleBottomSectionLogic(data)
        }

        // The picker list is cleared before adding, so a refresh replaces the pairs instead of
        // appending duplicates.
        pairsPopupAdapter.clear()
        pairsPopupAdapter.addItems(data.coinPairs)
        tvTotalAmount.text = data.portfolioAsset.quantity.totalLabel
        // Builds text such as "= Rp1.000" from a currency symbol "Rp" and a total label "1.000".
        tvTotalAmountIdr.text = "= " + data.portfolioAsset.amount.currencySymbol + data.portfolioAsset.amount.totalLabel

        // Each period updates only when its data is present; a missing period keeps whatever text
        // its views already show.
        data.portfolioAsset.profitAndLoss?.daily?.let {
            setupProfitAndLossDaily(DAILY, it)
        }

        data.portfolioAsset.profitAndLoss?.weekly?.let {
            setupProfitAndLossDaily(WEEKLY, it)
        }

        data.portfolioAsset.profitAndLoss?.monthly?.let {
            setupProfitAndLossDaily(MONTHLY, it)
        }

        val amount = data.portfolioAsset.amount
        // Joins the formatted return amount and percentage, for example amount label 500 and
        // percentage 2.5 become the formatted amount followed by " (" + formatted 2.5 + "%)".
        tvReturnAmount.text = amount.returnAmountLabel
            .coinValueFormatPrefixWithIdr() + " (" +
            amount.returnPercentageLabel.coinValueFormatPrefix() + "%)"
        // The color is chosen from the percentage label, not from the amount.
        tvReturnAmount.setTextColor(
            ContextCompat.getColor(
                this,
                BaseLayoutCoinUtils.getNumberColorV2(amount.returnPercentageLabel)
            )
        )
        tvInvestedAveragePrice.text = amount.investedAvgPriceLabel.toIdr()

        // One pair shows a single card, more than one shows the horizontal list, and an empty list
        // hides both.
        if (data.coinPairs.size == 1) {
            visible(this, clSinglePairs)
            gone(this, rvMultiplePairs)

            val pairs = data.coinPairs[0]
            ivBaseAsset.load(pairs.baseAsset.image)
            ivQuoteAsset.load(pairs.quoteAsset.image)
            tvAsset.text = pairs.symbol
            tvPrice.text = pairs.priceLabel
            tvPercentage.text =
                pairs.priceChange.percentageLabel.coinValueFormatPrefix() + "%"
            tvPercentage.setTextColor(
                ContextCompat.getColor(
                    this,
                    BaseLayoutCoinUtils.getNumberColorV2(pairs.priceChange.percentageLabel)
                )
            )
            // This listener is set again on every successful load; updateDelisted(true) swaps it
            // for an empty one, so whichever of the two runs last decides whether tapping the card
            // navigates.
            clSinglePairs.onClick {
                gotoCoinDetailPage(pairs.baseAsset.id, pairs.quoteAsset.id)
            }
        } else if (data.coinPairs.size > 1) {
            gone(this, clSinglePairs)
            visible(this, rvMultiplePairs)

            pairsAdapter.clear()
            pairsAdapter.addItems(data.coinPairs)
        } else {
            gone(this, clSinglePairs, rvMultiplePairs)
        }
    }

    /**
     * Despite the name it fills all three periods; an unrecognised period yields null views, so
     * nothing is written. Both the amount and the percentage color come from the percentage label,
     * so its sign decides both.
     */
    private fun setupProfitAndLossDaily(
        periodic: String,
        data: PortfolioDetailProfitAndLossDetail
    ) {
        val percentageTextView = when (periodic) {
            DAILY -> {
                findViewById<TextView?>(R.id.tvDailyPercentagePnL)
            }
            WEEKLY -> {
                findViewById<TextView?>(R.id.tvWeeklyPercentagePnL)
            }
            MONTHLY -> {
                findViewById<TextView?>(R.id.tvMonthlyPercentagePnL)
            }
            else -> null
        }

        val amountTextView = when (periodic) {
            DAILY -> {
                findViewById<TextView?>(R.id.tvDailyAmountPnL)
            }
            WEEKLY -> {
                findViewById<TextView?>(R.id.tvWeeklyAmountPnL)
            }
            MONTHLY -> {
                findViewById<TextView?>(R.id.tvMonthlyAmountPnL)
            }
            else -> null
        }

        percentageTextView?.text = data.percentageLabel.coinValueFormatPrefix() + "%"
        percentageTextView?.setTextColor(
            ContextCompat.getColor(
                this,
                BaseLayoutCoinUtils.getNumberColorV2(data.percentageLabel)
            )
        )
        amountTextView?.text = data.amountLabel.coinValueFormatPrefixWithIdr()
        amountTextView?.setTextColor(
            ContextCompat.getColor(
                this,
                BaseLayoutCoinUtils.getNumberColorV2(data.percentageLabel)
            )
        )
    }

    /**
     * Shows the portfolio retry button and keeps buy and sell disabled, so no trade starts without
     * pair data.
     */
    override fun failedLoadCoinDetailPortfolio(error: Throwable) {
        gone(this, assetShimmer)
        visible(this, ibAsset)
        ViewUtils.invisible(vHeaderInfo)
        disable(this, btnSell, btnBuy)
    }

    /**
     * The list stays visible with the adapter's loader row while its header and the retry button
     * are hidden.
     */
    override fun showLoadingCoinOrderByAsset() {
        visible(this, rvList)
        gone(this, vHeaderRecycler, ibOrderHistory)
        orderAdapter.showLoader()
    }

    /**
     * The loader is hidden and the list is cleared before adding, so each load replaces the
     * orders.
     */
    override fun successLoadCoinOrderByAsset(data: List<CoinOrder>) {
        visible(this, rvList, vHeaderRecycler)
        gone(this, ibOrderHistory)
        orderAdapter.hideLoader()
        orderAdapter.clear()
        orderAdapter.addItems(data)
    }

    /**
     * Hides the list and its header and shows the order history retry button.
     */
    override fun failedLoadCoinOrderByAsset(error: Throwable) {
        orderAdapter.hideLoader()
        gone(this, rvList, vHeaderRecycler)
        visible(this, ibOrderHistory)
    }

    override fun showSendAndReceive(show: Boolean) {
        if (show) visible(this, vSendAndReceive) else gone(this, vSendAndReceive)
    }

    /**
     * The warning text takes the asset id as its format argument.
     */
    override fun updateDelisted(isDelisted: Boolean) {
        if (isDelisted) {
            visible(this, clWarning)
            tvWarningInfoDes.text = getString(R.string.COIN_DELISTED_INFO_DESC, vm.getAssetId())
            // A delisted pair no longer opens the coin detail page
            clSinglePairs.onClick { }
        } else {
            gone(this, clWarning)
        }
    }

    /**
     * The order id goes into the route path, and the source marks this page as the origin.
     */
    override fun gotoOrderDetailPage(orderId: String) {
        openActivity(
            "transaction_detail/$orderId",
            bundleOf("SOURCE" to "coin_detail_portfolio")
        )
    }

    /**
     * Same as gotoOrderDetailPage but for advanced orders and their own route.
     */
    override fun gotoAdvancedOrderDetailPage(advancedOrderId: String) {
        openActivity(
            "advanced_transaction_detail/$advancedOrderId",
            bundleOf("SOURCE" to "coin_detail_portfolio")
        )
    }

    /**
     * The trade page receives a serializable CoinTradePayload under "params";
     * FLAG_ACTIVITY_CLEAR_TOP is set in the start options.
     */
    override fun gotoBuyCoinPage(assetId: String, quoteCurrency: String) {
        openActivity(
            "main/trade",
            Bundle().apply {
                putSerializable(
                    "params",
                    CoinTradePayload(
                        assetId = assetId,
                        quoteCurrency = quoteCurrency,
                        transactionType = BaseLayoutCoinUtils.CoinTransactionType.BUY.value,
                        source = "portfolio detail page",
                        categoryType = vm.categoryType
                    )
                )
            },
            StartOptions(
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        )
    }

    /**
     * Identical to gotoBuyCoinPage except that the payload carries the SELL transaction type.
     */
    override fun gotoSellCoinPage(assetId: String, quoteCurrency: String) {
        openActivity(
            "main/trade",
            Bundle().apply {
                putSerializable(
                    "params",
                    CoinTradePayload(
                        assetId = assetId,
                        quoteCurrency = quoteCurrency,
                        transactionType = BaseLayoutCoinUtils.CoinTransactionType.SELL.value,
                        source = "portfolio detail page",
                        categoryType = vm.categoryType
                    )
                )
            },
            StartOptions(
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        )
    }

    /**
     * Base and quote asset ids both go into the path, and the category travels in the bundle.
     */
    override fun gotoCoinDetailPage(assetId: String, quoteCurrency: String) {
        openActivity(
            "coin_details/$assetId/$quoteCurrency",
            bundleOf(
                "SOURCE" to "coin_detail_portfolio",
                CATEGORY_TYPE to vm.categoryType
            )
        )
    }

    /**
     * With matured label "5" and asset id "BTC" the title argument becomes "5 BTC"; a missing
     * maturity duration is passed as an empty string.
     */
    private fun handleBottomSectionLogic(data: UserCoinPortfolioDetail) {
        val maturityText = "${data.portfolioAsset.quantity.maturedLabel} ${vm.getAssetId()}"
        tvInfoTitle.text = getString(R.string.COIN_BONUS_INFO_TITLE, maturityText)
        tvInfoDesc.text = getString(R.string.COIN_BONUS_INFO_DESC, data.config.rewardMaturityDuration.orEmpty())

        // Runs after successLoadCoinDetailPortfolio has enabled the buttons, so a null or zero
        // matured quantity leaves sell disabled.
        if (data.portfolioAsset.quantity.matured.isNullOrZero()) {
            disable(this, btnSell)
        }
    }

    /**
     * Only the first label's content is shown; an empty list leaves the banner's current
     * visibility as it is.
     */
    private fun handleZeroTradingFeeLabel(zeroTradingFee: List<PortfolioCoinLabels>) {
        if (zeroTradingFee.isNotEmpty()) {
            zeroTradingBanner.setLabel(zeroTradingFee.first().content)
            visible(this, zeroTradingBanner)
        }
    }

    /**
     * popupStatus is set before anything else, so the picker rows know whether they are buying or
     * selling.
     */
    private fun showBottomSheet(status: AdaCoinDetailPortfolioPairsPopup.PopupStatus) {
        pairsPopupAdapter.popupStatus = status
        // With two or more pairs the user picks one in the sheet, and the tap goes through
        // pairsPopupAdapter.onItemClicked.
        if (pairsPopupAdapter.itemCount > 1) {
            BottomSheetPlain(this)
                .withPeekView()
                .withCustomView(
                    R.layout.popup_coin_portfolio_detail_pairs
                ) { view, _ ->
                    view.findViewById<RecyclerView>(R.id.rvPairs).run {
                        setupRecyclerView(this, pairsPopupAdapter, withDivider = true)
                    }
                }
                .show()
        } else {
            // With zero or one pair it navigates at once; if item 0 or its asset ids are null it
            // falls back to this page's asset id and the "IDR" quote.
            val item = pairsPopupAdapter.getItem(0)
            val assetId = item?.baseAsset?.id ?: vm.getAssetId()
            val quoteCurrency = item?.quoteAsset?.id ?: "IDR"
            when (status) {
                AdaCoinDetailPortfolioPairsPopup.PopupStatus.BUY -> {
                    gotoBuyCoinPage(assetId, quoteCurrency)
                }
                AdaCoinDetailPortfolioPairsPopup.PopupStatus.SELL -> {
                    gotoSellCoinPage(assetId, quoteCurrency)
                }
                else -> {
                    // nothing
                }
            }
        }
    }

    /**
     * Asks the base activity to show the toolbar that tintColor, toolbarColor and toolbarElevation
     * style.
     */
    override fun showToolbar() = true
}
