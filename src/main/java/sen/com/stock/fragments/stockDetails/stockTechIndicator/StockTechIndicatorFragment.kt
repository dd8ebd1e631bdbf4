/*
 * Shows a stock's technical indicator tab: a row of selectable types, three lists of indicator
 * rows, and buy, sell and summary labels. All loading is left to the injected presenter. initView
 * gives the presenter the lifecycle, this view and the stock code, wires the click handlers, then
 * calls presenter.onReady. reload and the error retry call onReady again. The presenter answers
 * through the view callbacks: showLoadingData clears the lists and shows loaders, then either
 * successLoadData fills them and derives the labels and scale from the counts, or failedLoadData
 * hides the sections.
 */
package sen.com.stock.fragments.stockDetails.stockTechIndicator

import android.text.SpannableStringBuilder
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.text.color
import androidx.core.view.isVisible
import id.co.brasaren.base.android.adapters.BrasarenSelectionAdapter
import id.co.brasaren.base.android.adapters.Size
import id.co.brasaren.base.android.extentions.updateDrawable
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.style.utils.DrawableUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockDetails.StockTechIndicator
import id.co.brasaren.core.stock.model.stockDetails.StockTechIndicatorCount
import javax.inject.Inject
import kotlinx.android.synthetic.main.stock_tech_indicator_fragment.*
import sen.com.stock.R
import sen.com.stock.di.StockSubComponent
import sen.com.stock.fragments.baseStockDetailsTab.BaseStockDetailsTabFragment

class StockTechIndicatorFragment : BaseStockDetailsTabFragment(), StockTechIndicatorView {

    /**
     * Field-injected through injectComponent. Being lateinit, any use before injection throws
     * UninitializedPropertyAccessException, and initView uses it straight away.
     */
    @Inject
    lateinit var presenter: StockTechIndicatorPresenter

    /**
     * Holds the horizontal row of type choices. Its selected index comes from the presenter in
     * showAvailableTypes, and clicks go back to the presenter as an index.
     */
    private val typeAdapter = BrasarenSelectionAdapter(Size.SMALL)
    private val maAdapter = TechIndicatorAdapter()
    /**
     * Same adapter type as the other two lists but built with false. It holds the indicatorPPI
     * rows.
     */
    private val fibAdapter = TechIndicatorAdapter(false)
    private val otherAdapter = TechIndicatorAdapter()
    /**
     * Read from the fragment arguments on first access. It is null when there are no arguments or
     * no CODE entry, and it is passed to the presenter as is.
     */
    private val code by lazy {
        arguments?.getString("CODE")
    }

    /**
     * The fragment injects itself through the stock subcomponent, which fills presenter.
     */
    override fun injectComponent(component: StockSubComponent) = component.inject(this)

    override fun setContentView(): Int = R.layout.stock_tech_indicator_fragment

    override fun notKYCImage(): Int {
        return R.drawable.img_blur_stock_tech_indicator
    }

    override fun initView() {
        super.initView()
        // The presenter gets the lifecycle, the view and the code here, well before onReady at the
        // end of initView.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.setCode(code)

        // Active and inactive chips differ only in stroke colour and text colour.
        typeAdapter.activeDrawable = DrawableUtils.stroke(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        typeAdapter.inactiveDrawable = DrawableUtils.stroke(ContextCompat.getColor(requireContext(), R.color.neutral_50))
        typeAdapter.inactiveTextColor = R.color.text_inactive
        typeAdapter.activeTextColor = R.color.colorPrimary

        ViewUtils.disableNestedScroll(
            rvMovingAverage,
            rvFibIndicator,
            rvType,
            rvTI
        )

        ViewUtils.setupRecyclerView(rvFibIndicator, fibAdapter)
        ViewUtils.setupRecyclerView(rvMovingAverage, maAdapter)
        ViewUtils.setupRecyclerView(rvTI, otherAdapter)
        ViewUtils.setupHorizontalRecyclerView(rvType, typeAdapter, 4, false)

        // Builds one string in three coloured runs: the heading in the text colour, the body in
        // the inactive colour and the trailing button text in the primary colour. The click
        // handler below is on the whole view, not only the button run.
        tvDisclaimer.text = SpannableStringBuilder().apply {
            color(ContextCompat.getColor(requireContext(), R.color.text)) {
                append(getString(R.string.STOCK_TECH_INDICATOR_SECTION_DISCLAIMER))
            }
            color(
                ContextCompat.getColor(requireContext(), R.color.text_inactive)
            ) { append(getString(R.string.STOCK_TECH_INDICATOR_SECTION_DISCLAIMER_CONTENT)) }
            color(ContextCompat.getColor(requireContext(), R.color.colorPrimary)) {
                append(getString(R.string.STOCK_TECH_INDICATOR_SECTION_DISCLAIMER_BUTTON))
            }
        }

        tvDisclaimer.onClick {
            // Each click builds a new sheet. The dismiss button inside the inflated layout closes
            // that sheet.
            BrasarenBottomSheet(requireContext())
                .withCustomPadding(0)
                .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
                .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_16_surface)
                .withCustomView(R.layout.bottom_sheet_technical_disclaimer) { view, dialog ->
                    view.findViewById<Button>(R.id.btnDismiss).onClick {
                        dialog?.dismiss()
                    }
                }.show()
        }

        ivTechInfo.onClick {
            showBottomSheetTechnicalIndicator()
        }

        vMovingAverage.onClick {
            // The new visibility is set first, so the check below reads the toggled state: an open
            // section shows the up chevron and a closed one the down chevron.
            ViewUtils.visibleOrGone(!vMAContent.isVisible, vMAContent)
            ivChevronIconMA.updateDrawable(
                if (vMAContent.isVisible) {
                    R.drawable.v3_ic_chevron_up_outline
                } else {
                    R.drawable.v3_ic_chevron_down_outline
                }
            )
        }

        vTI.onClick {
            // Same toggle as the moving-average header, applied to the other-indicator section.
            ViewUtils.visibleOrGone(!vTIContent.isVisible, vTIContent)
            ivChevronIconTI.updateDrawable(
                if (vTIContent.isVisible) {
                    R.drawable.v3_ic_chevron_up_outline
                } else {
                    R.drawable.v3_ic_chevron_down_outline
                }
            )
        }

        // Called last, once every adapter, listener and the presenter's view are in place.
        presenter.onReady()
    }

    private fun showBottomSheetTechnicalIndicator() {
        BrasarenBottomSheet(requireContext())
            .withCustomPadding(0)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_16_surface)
            .withCustomView(R.layout.bottom_sheet_technical_indicator) { view, dialog ->
                view.findViewById<Button>(R.id.btnDismiss).onClick {
                    dialog?.dismiss()
                }
            }.show()
    }

    override fun reload() {
        // The qualified super call selects the base fragment's reload before the presenter is
        // asked to load again.
        super<BaseStockDetailsTabFragment>.reload()
        presenter.onReady()
    }

    override fun showAvailableTypes(types: List<String>, position: Int) {
        // The selection is set before the items are replaced. The click listener is set again on
        // every call and reports only the index.
        typeAdapter.selected = position
        typeAdapter.clear()
        typeAdapter.addItems(types)
        typeAdapter.setOnItemClick { _, i -> presenter.onTypeSelected(i) }
    }

    override fun showLoadingData() {
        // Clearing first keeps rows from an earlier load out of the new result.
        maAdapter.clear()
        fibAdapter.clear()
        otherAdapter.clear()

        ViewUtils.visible(
            vFibIndicator,
            vMovingAverage,
            vTI,
            progressSummary
        )
        // The summary stays hidden until calculateSummary shows it again.
        ViewUtils.gone(vContentSummary)
        maAdapter.showLoader()
        fibAdapter.showLoader()
        otherAdapter.showLoader()
    }

    override fun successLoadData(indicator: StockTechIndicator) {
        // When comingSoon is set, only the placeholder shows, and the early return skips every
        // list, loader and label update below.
        ViewUtils.visibleOrGone(!indicator.comingSoon, vContent)
        ViewUtils.visibleOrGone(indicator.comingSoon, vComingSoon)

        if (indicator.comingSoon) return

        maAdapter.hideLoader()
        fibAdapter.hideLoader()
        otherAdapter.hideLoader()
        // Each section shows only when its list is non-empty. A null list adds no rows, through
        // orEmpty.
        ViewUtils.visibleOrGone(!indicator.indicatorMA.isNullOrEmpty(), vMovingAverage)
        maAdapter.addItems(indicator.indicatorMA.orEmpty())

        ViewUtils.visibleOrGone(!indicator.indicatorPPI.isNullOrEmpty(), vFibIndicator)
        fibAdapter.addItems(indicator.indicatorPPI.orEmpty())

        ViewUtils.visibleOrGone(!indicator.indicatorTI.isNullOrEmpty(), vTI)
        otherAdapter.addItems(indicator.indicatorTI.orEmpty())

        ViewUtils.gone(progressSummary)
        // Only buy and sell counts are written for moving averages, in line with
        // setRecommendationMA having no neutral label.
        tvBuyMA.text = getString(R.string.STOCK_TECH_INDICATOR_RECOMMENDATION_BUY, indicator.countMA.buy)
        tvSellMA.text = getString(R.string.STOCK_TECH_INDICATOR_RECOMMENDATION_SELL, indicator.countMA.sell)

        tvBuyTI.text = getString(R.string.STOCK_TECH_INDICATOR_RECOMMENDATION_BUY, indicator.countOthers.buy)
        tvNeutralTI.text = getString(R.string.STOCK_TECH_INDICATOR_RECOMMENDATION_NEUTRAL, indicator.countOthers.neutral)
        tvSellTI.text = getString(R.string.STOCK_TECH_INDICATOR_RECOMMENDATION_SELL, indicator.countOthers.sell)

        setRecommendationMA(indicator.countMA)

        setRecommendationTI(indicator.countOthers)

        // Missing summary counts become zero, so an absent summary gives a total of zero in
        // calculateSummary.
        val summary = StockTechIndicatorCount().apply {
            buy = indicator.summaryBuy ?: 0
            sell = indicator.summarySell ?: 0
            neutral = indicator.summaryNeutral ?: 0
        }

        calculateSummary(summary)
    }

    /**
     * Has no neutral branch. If neutral is strictly largest, or all counts are zero, the label keeps
     * its previous text and colour.
     */
    private fun setRecommendationMA(count: StockTechIndicatorCount) {
        val sum = count.buy + count.sell + count.neutral
        when {
            // Example: buy 3, sell 1, neutral 0 gives sum 4. Buy leads but is not the whole sum,
            // so the label is Buy. A buy and sell tie also lands here, because this branch is
            // checked first.
            sum > 0 && count.buy >= count.sell && count.buy >= count.neutral -> {
                // Strong Buy
                if (count.buy == sum) {
                    tvMARecommendation.text = getString(R.string.STOCK_TECH_INDICATOR_STRONG_BUY)
                    tvMARecommendation.updateTextColor(R.color.v3_green_5)
                } else { // Buy
                    tvMARecommendation.text = getString(R.string.STOCK_TECH_INDICATOR_BUY)
                    tvMARecommendation.updateTextColor(R.color.v3_green_5)
                }
            }
            // Reached only when sell leads and buy is strictly smaller. Sell 2, neutral 1, buy 0
            // gives sum 3 and the label Sell, while sell 3 alone gives Strong Sell.
            sum > 0 && count.sell >= count.buy && count.sell >= count.neutral -> {
                // Strong Sell
                if (count.sell == sum) {
                    tvMARecommendation.text = getString(R.string.STOCK_TECH_INDICATOR_STRONG_SELL)
                    tvMARecommendation.updateTextColor(R.color.v3_red_5)
                } else { // Sell
                    tvMARecommendation.text = getString(R.string.STOCK_TECH_INDICATOR_SELL)
                    tvMARecommendation.updateTextColor(R.color.v3_red_5)
                }
            }
        }
    }

    private fun setRecommendationTI(count: StockTechIndicatorCount) {
        val sum = count.buy + count.sell + count.neutral
        when {
            // Same buy and sell rules as setRecommendationMA, applied to the other-indicator
            // counts and label.
            sum > 0 && count.buy >= count.sell && count.buy >= count.neutral -> {
                // Strong Buy
                if (count.buy == sum) {
                    tvTIRecommendation.text = getString(R.string.STOCK_TECH_INDICATOR_STRONG_BUY)
                    tvTIRecommendation.updateTextColor(R.color.v3_green_5)
                } else { // Buy
                    tvTIRecommendation.text = getString(R.string.STOCK_TECH_INDICATOR_BUY)
                    tvTIRecommendation.updateTextColor(R.color.v3_green_5)
                }
            }
            sum > 0 && count.sell >= count.buy && count.sell >= count.neutral -> {
                // Strong Sell
                if (count.sell == sum) {
                    tvTIRecommendation.text = getString(R.string.STOCK_TECH_INDICATOR_STRONG_SELL)
                    tvTIRecommendation.updateTextColor(R.color.v3_red_5)
                } else { // Sell
                    tvTIRecommendation.text = getString(R.string.STOCK_TECH_INDICATOR_SELL)
                    tvTIRecommendation.updateTextColor(R.color.v3_red_5)
                }
            }
            // Reached when neutral is strictly larger than both, since ties go to buy or sell
            // first, or when all counts are zero.
            count.neutral >= count.buy && count.neutral >= count.sell -> {
                tvTIRecommendation.text = getString(R.string.STOCK_TECH_INDICATOR_NEUTRAL)
                tvTIRecommendation.updateTextColor(R.color.v3_neutral_5)
            }
        }
    }

    /**
     * Adds the buy, neutral and sell of every argument into a fresh count. The one caller passes a
     * single summary, so the sums equal its fields.
     */
    private fun calculateSummary(vararg count: StockTechIndicatorCount) {
        val summary = StockTechIndicatorCount()
        count.forEach {
            summary.buy += it.buy
            summary.neutral += it.neutral
            summary.sell += it.sell
        }

        // max is the total of all three counts, so buyPercent is the buy share, from 0 to 1.
        val max = summary.buy + summary.sell + summary.neutral
        val buyPercent = summary.buy.toDouble() / max.toDouble()

        // The labels show the raw counts, not percentages.
        tvSell.text = getString(R.string.STOCK_TECH_INDICATOR_SCALE_SELL, summary.sell)
        tvNeutral.text = getString(R.string.STOCK_TECH_INDICATOR_SCALE_NEUTRAL, summary.neutral)
        tvBuy.text = getString(R.string.STOCK_TECH_INDICATOR_SCALE_BUY, summary.buy)

        // The ranges are closed and share their edges, so the first match wins: exactly 20 is
        // strong sell and exactly 40 is sell. Example: buy 7, sell 2, neutral 1 gives 0.7, so 70,
        // and the buy scale. With all counts zero, 0/0 is NaN, which is in no range, so the
        // neutral scale is picked.
        when (buyPercent * 100) {
            in 0.0..20.0 -> ivTechIndicatorScale.updateDrawable(R.drawable.asset_technical_indicator_scale_strong_sell)
            in 20.0..40.0 -> ivTechIndicatorScale.updateDrawable(R.drawable.asset_technical_indicator_scale_sell)
            in 40.0..60.0 -> ivTechIndicatorScale.updateDrawable(R.drawable.asset_technical_indicator_scale_neutral)
            in 60.0..80.0 -> ivTechIndicatorScale.updateDrawable(R.drawable.asset_technical_indicator_scale_buy)
            in 80.0..100.0 -> ivTechIndicatorScale.updateDrawable(R.drawable.asset_technical_indicator_scale_strong_buy)
            else -> ivTechIndicatorScale.updateDrawable(R.drawable.asset_technical_indicator_scale_neutral)
        }

        ViewUtils.visible(vContentSummary)
    }

    override fun failedLoadData(message: String) {
        // All three sections and their loaders are hidden. showError is given a retry that calls
        // presenter.onReady, which restarts the whole loading cycle.
        ViewUtils.gone(vFibIndicator, vMovingAverage, vTI)
        maAdapter.hideLoader()
        fibAdapter.hideLoader()
        otherAdapter.hideLoader()
        showError(message) {
            presenter.onReady()
        }
    }
}
