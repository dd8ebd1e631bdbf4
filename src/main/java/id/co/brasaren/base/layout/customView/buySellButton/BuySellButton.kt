/*
 * Shows a buy button, either alone or beside a sell button, inside a navigation component view.
 * State updates arrive through onViewStateChanged, which diffs them against the last applied flags
 * and blinks the parent when something visible changes. Clicks are routed through stored lambdas,
 * so initialize must run once after inflation to wire the buttons. setOnClick may be called before
 * or after initialize.
 */
package id.co.brasaren.base.layout.customView.buySellButton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.component.BrasarenNavigationComponentView
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.style.utils.ViewUtils

class BuySellButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BrasarenNavigationComponentView(context, attrs) {

    /**
     * Read at click time, so a listener replaced later still takes effect; null makes the click do
     * nothing.
     */
    private var onBuyListener: (() -> Unit)? = null
    private var onSellListener: (() -> Unit)? = null

    /**
     * Last applied flags; all start false, so a first state with every flag false changes no view
     * and plays no blink.
     */
    private var lastEnableBuy: Boolean = false
    private var lastEnableSell: Boolean = false
    private var lastVisible: Boolean = false

    override fun viewLayout(): Int {
        return R.layout.buy_sell_button
    }

    override fun onViewInflated(rootView: View) {
    }

    override fun onViewStateChanged(state: ViewState) {
        when (state) {
            is ViewState.WithData<*> -> {
                // Any other payload type throws ClassCastException here.
                val stateData = state.data as DataModel

                // Each flag is compared with its last applied value so only real changes touch the
                // views. Example: from all false, a state of show=true, buy=true, sell=false runs
                // the first two branches and skips the third.
                val animateShowSell = stateData.isShowSell != lastVisible

                val animateEnableBuy = stateData.isEnableBuy != lastEnableBuy

                val animateEnableSell = stateData.isEnableSell != lastEnableSell

                // Only one of the lone buy button and the buy/sell section is visible at a time.
                if (animateShowSell) {
                    findViewById<LinearLayout>(R.id.vParent).startAnimation(getBlinkAnimation())
                    ViewUtils.visibleOrGone(!stateData.isShowSell, findViewById<MaterialButton>(R.id.btnSingleBuy))
                    ViewUtils.visibleOrGone(stateData.isShowSell, findViewById<LinearLayout>(R.id.vBuySellSection))
                    lastVisible = stateData.isShowSell
                }

                if (animateEnableBuy) {
                    findViewById<LinearLayout>(R.id.vParent).startAnimation(getBlinkAnimation())
                    ViewUtils.enableIf(
                        stateData.isEnableBuy,
                        findViewById<MaterialButton>(R.id.btnSingleBuy),
                        findViewById<MaterialButton>(R.id.btnBuy)
                    )
                    lastEnableBuy = stateData.isEnableBuy
                }

                if (animateEnableSell) {
                    // The blink is skipped while the sell section is hidden, but the sell enabled
                    // state is still applied so it is correct once shown.
                    if (stateData.isShowSell)
                        findViewById<LinearLayout>(R.id.vParent).startAnimation(getBlinkAnimation())
                    ViewUtils.enableIf(stateData.isEnableSell, findViewById<MaterialButton>(R.id.btnSell))
                    lastEnableSell = stateData.isEnableSell
                }
            }
            else -> {}
        }
    }

    /**
     * The same buy listener serves both the lone buy button and the buy button in the pair.
     */
    fun initialize() {
        findViewById<MaterialButton>(R.id.btnSingleBuy).onClick { onBuyListener?.invoke() }
        findViewById<MaterialButton>(R.id.btnBuy).onClick { onBuyListener?.invoke() }
        findViewById<MaterialButton>(R.id.btnSell).onClick { onSellListener?.invoke() }
    }

    /**
     * Omitted arguments default to null, which clears the previous listener for that side.
     */
    fun setOnClick(onBuyClick: (() -> Unit)? = null, onSellClick: (() -> Unit)? = null) {
        this.onBuyListener = onBuyClick
        this.onSellListener = onSellClick
    }

    /**
     * A new animation on each call; starting it replaces any blink still running on the same view.
     */
    private fun getBlinkAnimation(): Animation {
        return AlphaAnimation(0.2f, 1f).apply {
            duration = 300
            repeatMode = Animation.REVERSE
            // With no repeats, the fade from 20% to full opacity over 300 ms plays once and
            // repeatMode has no effect.
            repeatCount = 0
        }

    }

    data class DataModel(
        var isShowSell: Boolean = false,
        var isEnableBuy: Boolean = false,
        var isEnableSell: Boolean = false
    )
}
