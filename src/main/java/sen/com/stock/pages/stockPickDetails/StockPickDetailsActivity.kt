/*
 * Shows one stock pick whose code comes from the deep-link path, using a presenter that loads the
 * data and handles clicks. initView attaches the presenter, hands it the code, and then calls
 * onReady, which starts the load. The presenter calls showLoadingData first, then either
 * successLoadData, which fills the views, wires the buttons and re-enables them, or
 * failedLoadData, whose retry runs onReady again. Button clicks go back to the presenter, which
 * records analytics and then calls toDetailsPage or toBuyPage to open a deep link.
 */
package sen.com.stock.pages.stockPickDetails

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.StockPick

import javax.inject.Inject

import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent
import sen.com.stock.utils.StockUtils

class StockPickDetailsActivity : StockActivity(), StockPickDetailsView {
    @Inject
    lateinit var presenter: StockPickDetailsPresenter

    /**
     * Created lazily, so it is only built when a load returns at least one story.
     */
    private val adapter by lazy { StockPickStoryAdapter() }

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.stock_pick_details_activity
    }

    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        // The code must reach the presenter before onReady, because onReady stops with a fatal
        // error when the code is null or empty.
        handleStockCode()
        presenter.onReady()
    }

    private fun handleStockCode() {
        // when the first path segment is "9X1J", the stock code is in the second segment
        val code = if (getFirstPathSegment() == "9X1J") getSecondPathSegment() else getFirstPathSegment()
        setTitle(code)
        findViewById<TextView>(R.id.tvCode).text = code
        presenter.setCode(code)
    }

    //region implementation StockPickDetailsView
    override fun showLoadingData() {
        // The buttons stay disabled until successLoadData re-enables them, so no click can reach
        // the presenter before data exists.
        disable(findViewById<Button>(R.id.btnDetail), findViewById<Button>(R.id.btnBuy))
    }

    override fun successLoadData(data: StockPick) {
        findViewById<TextView>(R.id.tvName).text = data.companyName
        findViewById<TextView>(R.id.tvDescription).text = data.companyDescription ?: "-"

        // Whether buyPrice is null picks exactly one of the two blocks: the no-highlight
        // placeholder or the highlight block with its prices.
        ViewUtils.visibleOrGone(data.buyPrice == null, findViewById<TextView>(R.id.vNoHighlight))
        ViewUtils.visibleOrGone(data.buyPrice != null, findViewById<ConstraintLayout>(R.id.vHighlight))

        findViewById<TextView>(R.id.tvReturn).text = data.changePct.toPercent(2, true)
        // The text colour follows the sign of changePct through StockUtils.getNumberColor.
        findViewById<TextView>(R.id.tvReturn).updateTextColor(StockUtils.getNumberColor(data.changePct))

        findViewById<TextView>(R.id.tvBuyPrice).text = data.buyPrice.format()
        findViewById<TextView>(R.id.tvStopLoss).text = data.stopLoss.format()
        findViewById<TextView>(R.id.tvTakeProfit).text = data.takeProfit.format()

        // For null or empty stories only the placeholder is shown, and rvStories is left in
        // whatever visibility the layout gives it.
        if (data.stories.isNullOrEmpty()) {
            visible(findViewById<ImageView>(R.id.vNoStories))
        } else {
            gone(findViewById<ImageView>(R.id.vNoStories))
            visible(findViewById<RecyclerView>(R.id.rvStories))
            ViewUtils.setupHorizontalRecyclerView(findViewById<RecyclerView>(R.id.rvStories), adapter, 6)
            // The elvis fallback only satisfies the nullable type, since this branch already knows
            // stories is non-empty.
            adapter.addItems(data.stories ?: emptyList())
        }

        // The listeners capture this load's data and are replaced on every successful load, so
        // clicks always act on the latest data.
        findViewById<Button>(R.id.btnDetail).onClick {
            presenter.onDetailsClick(data)
        }
        findViewById<Button>(R.id.btnBuy).onClick {
            presenter.onBuyClick(data)
        }
        enable(findViewById<Button>(R.id.btnDetail), findViewById<Button>(R.id.btnBuy))
    }

    override fun failedLoadData(error: Throwable) {
        // The retry action calls onReady again, which reloads using the code already stored in the
        // presenter.
        handleDefaultError(error) { presenter.onReady() }
    }

    override fun toDetailsPage(code: String) {
        val param = Bundle()
        // The details page receives a SOURCE extra marking that it was opened from this screen.
        param.putString("SOURCE", "story highlight")
        openActivity("stock_details/$code", param)
    }

    override fun toBuyPage(code: String, buyPrice: Double?) {
        var buyDeeplink = "stock_trading/buy/regular/$code"
        // A null or 0.0 price opens the plain buy link. Otherwise the buy price is appended
        // as an extra path segment.
        if (buyPrice.isNullOrZero()) {
            openActivity(buyDeeplink)
        } else {
            // For example, code "ABCD" with buyPrice 1500.0 opens
            // "stock_trading/buy/regular/ABCD/1500.0", because the Double is written in its
            // toString form.
            buyDeeplink += "/$buyPrice"
            openActivity(buyDeeplink)
        }
    }
    //endregion

    //region toolbar
    override fun showToolbar(): Boolean {
        return true
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color_light
    }

    override fun tintColor(): Int {
        return R.color.text_color
    }

    override fun toolbarElevation(): Int? {
        return 4
    }
    //endregion
}
