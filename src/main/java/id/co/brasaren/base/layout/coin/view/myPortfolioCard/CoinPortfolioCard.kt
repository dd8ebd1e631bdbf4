/*
 * A portfolio card that inflates one of two coin layouts into the inherited content stub, binds
 * the parent's view fields from it, and renders view-state updates into totals, a coloured return
 * line and tabs. initializeCoin must run first and only once: the stub can be inflated a single
 * time, and every later method works on the views it finds. The send and receive callbacks stored
 * by setSendAndReceiveListener are read when a click happens, so it can be called before or after
 * setupSendAndReceiveData.
 */
package id.co.brasaren.base.layout.coin.view.myPortfolioCard

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import id.co.brasaren.base.android.getPx
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.R
import id.co.brasaren.base.layout.coin.model.NetUserAsset
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbolWithPrefix
import id.co.brasaren.base.layout.coin.view.SendAndReceiveView2
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.layout.customView.myPortfolioCard.MyPortfolioCard
import id.co.brasaren.base.layout.utils.PortfolioDashboardTab
import id.co.brasaren.base.layout.utils.coinValueFormatPrefix
import id.co.brasaren.base.layout.utils.invalidateCoin
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView

class CoinPortfolioCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MyPortfolioCard(context, attrs) {

    private var vTotalPortfolio: TextView? = null
    private var vSendAndReceiveView: SendAndReceiveView2? = null

    /**
     * Read by the lambdas in setupSendAndReceiveData when a click happens; while null, the click
     * does nothing.
     */
    private var onToSendCoinPageListener: ((coinSymbol: String) -> Unit)? =
        null
    private var onToDepositCoinPageListener: ((coinSymbol: String) -> Unit)? =
        null
    private var onGoToWithdrawPage: (() -> Unit)? = null
    private var onGoToBuyCoinPage: (() -> Unit)? = null

    // corner and elevation are given in dp and converted with getPx
    enum class TypePortfolioCoin(
        val layout: Int,
        val corner: Int,
        val elevation: Int
    ) {
        /**
         * No corner and 16dp elevation, so initializeCoin makes the card getPx(16) pixels taller.
         */
        FIXED(
            R.layout.my_portfolio_card_fixed_type,
            0,
            16
        ),
        /**
         * 8dp corner and no elevation, so the height is left unchanged.
         */
        SCROLL_COIN(
            R.layout.coin_portfolio_card_scrollable_type,
            8,
            0
        ),
    }

    fun initializeCoin(
        type: TypePortfolioCoin,
        onHide: (() -> Unit)? = null
    ) {
        // The layout resource has to be set before inflate, which replaces the stub with that
        // layout.
        contentViewStub.layoutResource = type.layout
        contentViewStub.inflate()?.apply {
            vLoader = findViewById(R.id.vLoader)
            vContent = findViewById(R.id.vContent)

            tvPortfolioTotal = findViewById(R.id.tvTotalPortfolio)
            tvPortfolioTotalHide = findViewById(R.id.tvTotalPortfolioHide)

            tvReturnTotal = findViewById(R.id.tvTotalReturn)
            tvReturnTotalHide = findViewById(R.id.tvTotalReturnHide)

            ivShare = findViewById(R.id.ivShare)
            ivShare?.onClick {
                onShareListener?.invoke()
            }

            ivVisibility = findViewById(R.id.ivVisibility)
            ivVisibility?.onClick(0) {
                // Only forwards the click; hiding or showing the totals is left to the caller.
                onHide?.invoke()
            }

            tabPortfolio = findViewById(R.id.myPortfolioTab)
            vSendAndReceiveView =
                findViewById(R.id.vSendAndReceive)
            vTotalPortfolio = findTextView(R.id.vTotalPortfolio)
            vTotalPortfolio?.text =
                context?.getString(R.string.COIN_PORTFOLIO_INVESTMENT_TOTAL)
        }

        // The share icon starts hidden until showShareButton is called.
        ViewUtils.gone(ivShare)
        container.setCardElevation(getPx(type.elevation).toFloat())
        container.radius = getPx(type.corner).toFloat()
        // Adds the elevation, converted to pixels, to the current height; this needs layoutParams
        // to be set already.
        layoutParams.height += getPx(type.elevation)
    }

    override fun onViewStateChanged(state: ViewState) {
        when (state) {
            is ViewState.Init -> {
                // Init and Loading look the same, with the loader shown and the content hidden.
                ViewUtils.visible(vLoader)
                ViewUtils.gone(vContent)
            }
            is ViewState.Loading -> {
                ViewUtils.visible(vLoader)
                ViewUtils.gone(vContent)
            }
            is ViewState.WithData<*> -> {
                // Throws ClassCastException if the state carries any other data type.
                val data = state.data as CoinDataModel

                // A null label leaves the previous text in place.
                data.portfolioTotalLabel?.let {
                    tvPortfolioTotal?.text = it
                }

                val returnTotalLabel = data.returnTotalLabel
                val percentageTotalLabel = data.percentageTotalLabel
                // Both labels are needed. If either one is null, the old return text and colour
                // stay. For example, a return of "1000" and a percentage of "5" give the formatted
                // amount with an "Rp" prefix, followed by the formatted percentage in parentheses
                // with a percent sign.
                if (returnTotalLabel != null && percentageTotalLabel != null) {
                    tvReturnTotal?.text =
                        returnTotalLabel.coinFormatCurrencySymbolWithPrefix("Rp") +
                            " (${percentageTotalLabel.coinValueFormatPrefix()}%)"
                    // The text colour is chosen from the percentage string alone, not from the
                    // amount.
                    tvReturnTotal.updateTextColor(
                        BaseLayoutCoinUtils.getNumberColorV2(
                            percentageTotalLabel
                        )
                    )
                }

                data.tabs?.let { listTab ->
                    tabPortfolio?.let {
                        ViewUtils.visible(it)
                        // Clears the old tabs so that repeated data does not add duplicates. Each
                        // new tab gets its index and the shared selection listener.
                        it.removeAllTabs()
                        listTab.forEachIndexed { i, tab ->
                            val itab = it.newTab()
                            itab.invalidateCoin(tab, i, onTabSelectedListener)
                            it.addTab(itab)
                        }
                    }
                }

                // The content is revealed only after all fields are bound.
                ViewUtils.gone(vLoader)
                ViewUtils.visible(vContent)
            }
            else -> Unit
        }
    }

    /**
     * The labels default to empty strings but may be null, in which case they are skipped. tabs
     * has no default, and null skips the tab update.
     */
    data class CoinDataModel(
        val portfolioTotalLabel: String? = "",
        val returnTotalLabel: String? = "",
        val percentageTotalLabel: String? = "",
        val tabs: List<PortfolioDashboardTab>?
    )

    fun showShareButton() {
        ViewUtils.visible(ivShare)
    }

    fun showSendAndReceive() {
        ViewUtils.visible(vSendAndReceiveView)
    }

    fun getShareIconView(): ImageView? {
        return ivShare
    }

    fun setupSendAndReceiveData(
        withdrawAssets: NetUserAsset,
        depositAssets: NetUserAsset
    ) {
        vSendAndReceiveView?.apply {
            setIsShowListOnClick(true)
            // The first callback receives a coin symbol. The withdraw and buy callbacks are the
            // same for send and receive.
            setOnClickSendListener(
                {
                    this@CoinPortfolioCard.onToSendCoinPageListener?.invoke(it)
                },
                { this@CoinPortfolioCard.onGoToWithdrawPage?.invoke() },
                { this@CoinPortfolioCard.onGoToBuyCoinPage?.invoke() }
            )
            setOnClickReceiveListener(
                {
                    this@CoinPortfolioCard.onToDepositCoinPageListener?.invoke(it)
                },
                { this@CoinPortfolioCard.onGoToWithdrawPage?.invoke() },
                { this@CoinPortfolioCard.onGoToBuyCoinPage?.invoke() }
            )

            // Only assets, balance and currency are copied into a new object. Any other field of
            // the passed asset is not carried over.
            setDataSend(
                NetUserAsset().apply {
                    assets = withdrawAssets.assets
                    balance = withdrawAssets.balance
                    currency = withdrawAssets.currency
                }
            )

            setDataReceive(
                NetUserAsset().apply {
                    assets = depositAssets.assets
                    balance = depositAssets.balance
                    currency = depositAssets.currency
                }
            )
        }
    }

    /**
     * Every parameter defaults to null, so leaving one out clears any callback stored earlier.
     */
    fun setSendAndReceiveListener(
        onToSendCoinPageListener: ((coinSymbol: String) -> Unit)? = null,
        onToDepositCoinPageListener: ((coinSymbol: String) -> Unit)? = null,
        onGoToWithdrawPage: (() -> Unit)? = null,
        onGoToBuyCoinPage: (() -> Unit)? = null
    ) {
        this.onToSendCoinPageListener = onToSendCoinPageListener
        this.onToDepositCoinPageListener = onToDepositCoinPageListener
        this.onGoToWithdrawPage = onGoToWithdrawPage
        this.onGoToBuyCoinPage = onGoToBuyCoinPage
    }
}
