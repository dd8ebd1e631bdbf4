/*
 * Shows a simulated explanation of one order type as two paragraphs and an image, with a buy/sell
 * toggle for limit and trailing stop orders. newInstance stores the order type's name in the
 * arguments, and initView parses it into the presenter's transactionOrderType after attaching this
 * view. Each onResume calls presenter.onReady, which calls back exactly one of handleMarketPage,
 * handleLimitPage or handleTrailingStop. Those methods pick string and drawable resources through
 * setPageResource and style the two toggle buttons through handleButtonBackgroundSwitch. The type
 * has to be on the presenter before onReady runs, or the presenter's MARKET default is shown.
 */
package id.co.brasaren.coin.feature.transaction.pages.orderBookSimulation

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionFragment
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import javax.inject.Inject

class CoinTransactionOrderBookSimulationFragment :
    BaseTransactionFragment(),
    CoinTransactionOrderBookSimulationView {

    companion object {
        private const val ORDER_TYPE = "ORDER_TYPE"

        /**
         * orderType must be the exact name of a TypeOrder constant, because initView parses it
         * with valueOf, which throws IllegalArgumentException on any other text: "LIMIT" works,
         * but "limit" throws.
         */
        fun newInstance(orderType: String): CoinTransactionOrderBookSimulationFragment =
            CoinTransactionOrderBookSimulationFragment().apply {
                this.arguments = Bundle().apply { putString(ORDER_TYPE, orderType) }
            }
    }

    /**
     * Filled by injectComponent; because it is lateinit, any use before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: CoinTransactionOrderBookSimulationPresenter

    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.coin_transaction_order_book_simulation_fragment
    }

    override fun initView() {
        // The lifecycle and this view are handed over before anything can call onReady, since
        // onReady calls back into the attached view.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // With no arguments or no ORDER_TYPE entry, nothing is assigned and the presenter keeps
        // its MARKET default.
        arguments?.let {
            it.getString(ORDER_TYPE)?.let { orderTypeString ->
                presenter.transactionOrderType = BaseLayoutCoinUtils.TypeOrder.valueOf(orderTypeString)
            }
        }
    }

    /**
     * onReady runs on every resume, so the page is rebuilt each time. For limit and trailing stop
     * this resets the text, image and toggle to the buy variant and rebinds the click listeners.
     */
    override fun onResume() {
        super.onResume()
        presenter.onReady()
    }

    override fun handleMarketPage() {
        // A market order has only one variant, so the buy/sell toggle is hidden.
        ViewUtils.gone(requireView().findViewById<LinearLayoutCompat>(R.id.vButtonOrderBuySellContainer))

        setPageResource(
            topInfo = R.string.COIN_TRANSACTION_MARKET_ORDER_SIMULATION_PARAGRAPH_1,
            bottomInfo = R.string.COIN_TRANSACTION_MARKET_ORDER_SIMULATION_PARAGRAPH_2,
            image = R.drawable.image_market_order_simulation
        )
    }

    override fun handleLimitPage() {
        // Visibility is set explicitly here, not left to whatever the layout declares.
        ViewUtils.visible(requireView().findViewById<LinearLayoutCompat>(R.id.vButtonOrderBuySellContainer))

        setPageResource(
            topInfo = R.string.COIN_TRANSACTION_LIMIT_ORDER_SIMULATION_PARAGRAPH_1,
            bottomInfo = R.string.COIN_TRANSACTION_LIMIT_ORDER_SIMULATION_PARAGRAPH_2_BUY,
            image = R.drawable.img_limit_buy_simulation
        )
        // Inside with, findViewById resolves against the fragment's root view.
        with(requireView()) {
            // The buy button starts active, matching the buy texts and image set just above; each
            // resume runs this again and resets to buy.
            handleButtonBackgroundSwitch(findViewById(R.id.btnBuySimulation), findViewById(R.id.btnSellSimulation))
            // Clicking buy makes buy the active button and restores the buy paragraph and image.
            findViewById<AppCompatTextView>(R.id.btnBuySimulation).onClick {
                handleButtonBackgroundSwitch(
                    findViewById(R.id.btnBuySimulation),
                    findViewById(R.id.btnSellSimulation)
                )
                setPageResource(
                    topInfo = R.string.COIN_TRANSACTION_LIMIT_ORDER_SIMULATION_PARAGRAPH_1,
                    bottomInfo = R.string.COIN_TRANSACTION_LIMIT_ORDER_SIMULATION_PARAGRAPH_2_BUY,
                    image = R.drawable.img_limit_buy_simulation
                )
            }

            // Clicking sell reverses the argument order, which activates sell, and switches only
            // the bottom paragraph and image to the sell variants, keeping the first paragraph.
            findViewById<AppCompatTextView>(R.id.btnSellSimulation)
                .onClick {
                    handleButtonBackgroundSwitch(
                        findViewById(R.id.btnSellSimulation),
                        findViewById(R.id.btnBuySimulation)
                    )
                    setPageResource(
                        topInfo = R.string.COIN_TRANSACTION_LIMIT_ORDER_SIMULATION_PARAGRAPH_1,
                        bottomInfo = R.string.COIN_TRANSACTION_LIMIT_ORDER_SIMULATION_PARAGRAPH_2_SELL,
                        image = R.drawable.img_limit_sell_simulation
                    )
                }
        }
    }

    override fun handleTrailingStop() {
        // Follows the same pattern as handleLimitPage, using the trailing stop resources.
        ViewUtils.visible(requireView().findViewById<LinearLayoutCompat>(R.id.vButtonOrderBuySellContainer))

        setPageResource(
            topInfo = R.string.COIN_TRANSACTION_TRAILING_STOP_ORDER_SIMULATION_PARAGRAPH_1,
            bottomInfo = R.string.COIN_TRANSACTION_TRAILING_STOP_ORDER_SIMULATION_PARAGRAPH_2_BUY,
            image = R.drawable.img_trailing_stop_buy_simulation
        )
        with(requireView()) {
            // Buy starts active here as well, matching the trailing stop buy resources set above.
            handleButtonBackgroundSwitch(findViewById(R.id.btnBuySimulation), findViewById(R.id.btnSellSimulation))
            findViewById<AppCompatTextView>(R.id.btnBuySimulation).onClick {
                handleButtonBackgroundSwitch(
                    findViewById(R.id.btnBuySimulation),
                    findViewById(R.id.btnSellSimulation)
                )
                setPageResource(
                    topInfo = R.string.COIN_TRANSACTION_TRAILING_STOP_ORDER_SIMULATION_PARAGRAPH_1,
                    bottomInfo = R.string.COIN_TRANSACTION_TRAILING_STOP_ORDER_SIMULATION_PARAGRAPH_2_BUY,
                    image = R.drawable.img_trailing_stop_buy_simulation
                )
            }
            // The sell variant changes the second paragraph and image while the first paragraph
            // stays the same.
            findViewById<AppCompatTextView>(R.id.btnSellSimulation)
                .onClick {
                    handleButtonBackgroundSwitch(
                        findViewById(R.id.btnSellSimulation),
                        findViewById(R.id.btnBuySimulation)
                    )
                    setPageResource(
                        topInfo = R.string.COIN_TRANSACTION_TRAILING_STOP_ORDER_SIMULATION_PARAGRAPH_1,
                        bottomInfo = R.string.COIN_TRANSACTION_TRAILING_STOP_ORDER_SIMULATION_PARAGRAPH_2_SELL,
                        image = R.drawable.img_trailing_stop_sell_simulation
                    )
                }
        }
    }

    /**
     * Takes resource ids, not text: topInfo and bottomInfo are string resources and image is a
     * drawable resource. The whole update is skipped when context is null.
     */
    private fun setPageResource(topInfo: Int, bottomInfo: Int, image: Int) {
        context?.let { context ->
            requireView().findViewById<AppCompatTextView>(R.id.tvOrderSimulationTopInfo).text =
                context.getString(topInfo)
            requireView().findViewById<AppCompatTextView>(R.id.tvOrderSimulationBottomInfo).text =
                context.getString(bottomInfo)
            requireView().findViewById<AppCompatImageView>(R.id.ivOrderSimulation)
                .setImageResource(image)
            // The guide container is asked to re-measure, because the new texts and image can have
            // different sizes.
            requireView().findViewById<LinearLayoutCompat>(R.id.vContainerOrderGuide)
                .requestLayout()
        }
    }

    /**
     * The first argument is styled as selected, with a filled background and primary text colour;
     * the second gets a tertiary stroke and tertiary text colour. Callers pass the clicked button
     * first.
     */
    private fun handleButtonBackgroundSwitch(
        activeLayout: AppCompatTextView,
        deactivatedLayout: AppCompatTextView
    ) {
        with(activeLayout) {
            setBackgroundResource(R.drawable.bg_stroke_filled_rounded_8_v3_interactive_enabled)
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.v3_text_primary
                )
            )
        }
        with(deactivatedLayout) {
            setBackgroundResource(R.drawable.bg_card_stroke_rounded_8_v3_tertiary)
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.v3_text_tertiary
                )
            )
        }
    }
}
