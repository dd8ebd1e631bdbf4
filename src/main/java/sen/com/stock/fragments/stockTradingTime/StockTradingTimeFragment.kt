/*
 * Shows a trading-time indicator. The content view is visible only while trading is closed, and
 * the icon and message switch from an inactive colour to blue once a state arrives. The fragment
 * passes the observing flag from its arguments to the presenter in initView. On every resume it
 * resets the colours and asks the presenter for the state, which comes back through showTrading.
 */
package sen.com.stock.fragments.stockTradingTime

import android.os.Bundle
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.stock_trading_time_fragment.*
import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment

class StockTradingTimeFragment : StockFragment(), StockTradingTimeView {

    override fun contentView(): Int = R.layout.stock_trading_time_fragment

    @Inject
    lateinit var presenter: StockTradingTimePresenter

    companion object {
        /**
         * The flag is stored under the same key initView reads; a fragment created without these
         * arguments falls back to false there.
         */
        fun newInstance(isObservingTradingTime: Boolean) : StockTradingTimeFragment {
            return StockTradingTimeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_OBSERVING_TRADING_TIME", isObservingTradingTime)
                }
            }
        }
    }

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun initView() {
        // Lifecycle, view and flag are all set here, before onResume triggers presenter.onReady,
        // so the presenter has everything it needs when it starts loading.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        val isObservingTradingTime = arguments?.getBoolean("IS_OBSERVING_TRADING_TIME") ?: false
        presenter.setIsObservingTradingTime(isObservingTradingTime)
    }

    override fun onResume() {
        // The colours are reset on each resume so the indicator looks inactive until a fresh
        // showTrading call arrives.
        ivIcon.updateTint(R.color.text_inactive)
        tvMessage.updateTextColor(R.color.text_inactive)

        presenter.onReady()
        super.onResume()
    }

    override fun showTrading(tradingOpen: Boolean) {
        // For example, tradingOpen=false makes vContent visible and tradingOpen=true hides it,
        // while the colours turn blue in both cases.
        ViewUtils.visibleOrGone(!tradingOpen, vContent)
        ivIcon.updateTint(R.color.text_blue_secondary_dark)
        tvMessage.updateTextColor(R.color.text_blue_secondary_dark)
    }

}
