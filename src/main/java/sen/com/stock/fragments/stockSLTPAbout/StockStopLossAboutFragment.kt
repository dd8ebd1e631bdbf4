/*
 * Builds a static help screen on stop-loss and take-profit orders. initView styles several
 * simulation texts with dynamicSpanWithColor, italicizes repeats of one phrase, turns the terms
 * text into a tappable link and wires a button that navigates away. Both initContent and
 * initClickListener call requireView(), so they only work after the layout named by contentView
 * has been inflated. Navigation goes through openActivity with route strings, either with default
 * options or with finishAfterOpen set.
 */
package sen.com.stock.fragments.stockSLTPAbout

import android.graphics.Typeface
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton

import id.co.brasaren.base.android.dynamicSpanWithColor
import id.co.brasaren.base.android.utils.DynamicSpanConfig
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.core.bases.BrasarenFragment
import id.co.brasaren.base.layout.customView.TextToggleableSection
import id.co.brasaren.base.navigation.StartOptions

import sen.com.stock.R
import sen.com.stock.di.StockSubComponentProvider
import sen.com.stock.pages.stockStopLoss.StockSLTPAboutActivity

class StockStopLossAboutFragment : BrasarenFragment() {
    
    /**
     * The cast runs on first access only, so hosting this fragment in another activity type fails
     * at that access rather than at attach.
     */
    private val parentActivity: StockSLTPAboutActivity by lazy {
        activity as StockSLTPAboutActivity
    }
    
    override fun contentView(): Int = R.layout.stock_stop_loss_about_fragment
    
    /**
     * The application object must implement StockSubComponentProvider; otherwise this cast throws
     * during injection.
     */
    override fun initInjector() {
        (requireActivity().application as StockSubComponentProvider)
            .provideStockSubComponent()
            .inject(this)
    }
    
    override fun initView() {
        initContent()
        initClickListener()
    }
    
    private fun initContent() {
        // The body layout is handed to the header section as its toggledView, so the header
        // controls that body.
        requireView().findViewById<TextToggleableSection>(R.id.tvSimulationHeader)
            .toggledView = requireView().findViewById<LinearLayout>(R.id.vSimulationBody)
        
        // This phrase is italicized once in the first subtitle and three times in the second, so
        // every string resource that uses it must contain it that many times.
        val stopLossSimulation1Matched = getString(R.string.STOCK_ABOUT_STOP_LOSS_SIMULATION_MATCHED_TEXT)
        // The base string gets the regular style and the secondary color, while each
        // DynamicSpanConfig names a substring to restyle; here the price text becomes bold and
        // green.
        val stopLossSimulation1Text1 =
            getString(R.string.STOCK_ABOUT_STOP_LOSS_SIMULATION_SUB_TITLE_VALUE_1).dynamicSpanWithColor(
                context = requireContext(),
                style = R.style.V3_Body_Regular_14,
                color = ContextCompat.getColor(requireContext(), R.color.v3_text_secondary),
                DynamicSpanConfig(
                    text = getString(R.string.STOCK_ABOUT_STOP_LOSS_SIMULATION_PRICE_4500),
                    textColor = ContextCompat.getColor(requireContext(), R.color.v3_market_green),
                    style = R.style.V3_Body_Bold_14
                ),
            ).apply {
                // If the phrase is missing, indexOf returns -1 and setSpan rejects the negative
                // start, so the resource text must include the phrase.
                setSpan(
                    StyleSpan(Typeface.ITALIC),
                    indexOf(stopLossSimulation1Matched),
                    indexOf(stopLossSimulation1Matched) + stopLossSimulation1Matched.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.also {
                requireView().findViewById<TextView>(R.id.tvStopLossSubtitleValue1).text = it
            }
        
        // The numbers 10, 3 and 7 are bold but set no textColor; only the two prices get the green
        // market color.
        val stopLossSimulation2Text2 =
            getString(R.string.STOCK_ABOUT_STOP_LOSS_SIMULATION_SUB_TITLE_VALUE_2).dynamicSpanWithColor(
                context = requireContext(),
                style = R.style.V3_Body_Regular_14,
                color = ContextCompat.getColor(requireContext(), R.color.v3_text_secondary),
                DynamicSpanConfig(
                    text = "10",
                    style = R.style.V3_Body_Bold_14
                ),
                DynamicSpanConfig(
                    text = "3",
                    style = R.style.V3_Body_Bold_14
                ),
                DynamicSpanConfig(
                    text = "7",
                    style = R.style.V3_Body_Bold_14
                ),
                DynamicSpanConfig(
                    text = getString(R.string.STOCK_ABOUT_STOP_LOSS_SIMULATION_PRICE_4500),
                    textColor = ContextCompat.getColor(requireContext(), R.color.v3_market_green),
                    style = R.style.V3_Body_Bold_14
                ),
                DynamicSpanConfig(
                    text = getString(R.string.STOCK_ABOUT_STOP_LOSS_SIMULATION_PRICE_4490),
                    textColor = ContextCompat.getColor(requireContext(), R.color.v3_market_green),
                    style = R.style.V3_Body_Bold_14
                ),
            ).apply {
                // The first match is searched from index 0.
                setSpan(
                    StyleSpan(Typeface.ITALIC),
                    indexOf(stopLossSimulation1Matched),
                    indexOf(stopLossSimulation1Matched) + stopLossSimulation1Matched.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The second match is searched from one past the first match's start. For example,
                // with matches at 5, 40 and 80, the search starts at 6 and finds 40, so the span
                // covers 40 to 40 plus the phrase length.
                setSpan(
                    StyleSpan(Typeface.ITALIC),
                    indexOf(stopLossSimulation1Matched, indexOf(stopLossSimulation1Matched) + 1),
                    indexOf(stopLossSimulation1Matched, indexOf(stopLossSimulation1Matched) + 1) + stopLossSimulation1Matched.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The third match nests the same step again: it searches from one past the second
                // match, so 41 in the example, finds 80, and needs a third occurrence in the
                // string.
                setSpan(
                    StyleSpan(Typeface.ITALIC),
                    indexOf(stopLossSimulation1Matched, indexOf(stopLossSimulation1Matched, indexOf(stopLossSimulation1Matched) + 1) + 1),
                    indexOf(stopLossSimulation1Matched, indexOf(stopLossSimulation1Matched, indexOf(stopLossSimulation1Matched) + 1) + 1) + stopLossSimulation1Matched.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.also {
                requireView().findViewById<TextView>(R.id.tvStopLossSubtitleValue2).text = it
            }
        
        // LinkMovementMethod lets touches on clickable spans in this TextView reach their
        // handlers; without it, tapping the terms text would do nothing.
        requireView().findViewById<TextView>(R.id.tvStopLossTNC).apply {
            movementMethod = LinkMovementMethod.getInstance()
            
            // Only the terms phrase is bold, interactive-colored and clickable; tapping it opens
            // the terms route with default start options.
            text = getString(R.string.STOCK_ABOUT_STOP_LOSS_TNC_DESC).dynamicSpanWithColor(
                context = requireContext(),
                style = R.style.V3_Body_Regular_14,
                color = ContextCompat.getColor(requireContext(), R.color.v3_text_tertiary),
                DynamicSpanConfig(
                    text = getString(R.string.STOCK_ABOUT_STOP_LOSS_TNC_TEXT),
                    textColor = ContextCompat.getColor(requireContext(), R.color.v3_interactive_default),
                    style = R.style.V3_Body_Bold_14,
                    onClick = {
                        openActivity("stock_stop_loss_take_profit_tnc")
                    }
                )
            )
        }
        
        // Both take-profit texts color the same two phrases, the sent text in green and the
        // deactivated text in the critical color, over the secondary base color.
        val takeProfitSimulationText2 =
            getString(R.string.STOCK_ABOUT_TAKE_PROFIT_SIMULATION_SUB_TITLE_2_VALUE_1a).dynamicSpanWithColor(
                context = requireContext(),
                style = R.style.V3_Body_Regular_14,
                color = ContextCompat.getColor(requireContext(), R.color.v3_text_secondary),
                DynamicSpanConfig(
                    text = getString(R.string.STOCK_ABOUT_TAKE_PROFIT_SIMULATION_SENT_TEXT),
                    textColor = ContextCompat.getColor(requireContext(), R.color.v3_market_green),
                    style = R.style.V3_Body_Bold_14,
                ),
                DynamicSpanConfig(
                    text = getString(R.string.STOCK_ABOUT_TAKE_PROFIT_SIMULATION_DEACTIVATED_TEXT),
                    textColor = ContextCompat.getColor(requireContext(), R.color.v3_text_critical),
                    style = R.style.V3_Body_Bold_14,
                )
            )
        // The text is assigned directly instead of through also, but the effect matches the
        // stop-loss subtitles.
        requireView().findViewById<TextView>(R.id.tvSimulationSubTitle2Value1a).text =
            takeProfitSimulationText2
        
        val takeProfitSimulationText3 =
            getString(R.string.STOCK_ABOUT_TAKE_PROFIT_SIMULATION_SUB_TITLE_2_VALUE_2a).dynamicSpanWithColor(
                context = requireContext(),
                style = R.style.V3_Body_Regular_14,
                color = ContextCompat.getColor(requireContext(), R.color.v3_text_secondary),
                DynamicSpanConfig(
                    text = getString(R.string.STOCK_ABOUT_TAKE_PROFIT_SIMULATION_SENT_TEXT),
                    textColor = ContextCompat.getColor(requireContext(), R.color.v3_market_green),
                    style = R.style.V3_Body_Bold_14,
                ),
                DynamicSpanConfig(
                    text = getString(R.string.STOCK_ABOUT_TAKE_PROFIT_SIMULATION_DEACTIVATED_TEXT),
                    textColor = ContextCompat.getColor(requireContext(), R.color.v3_text_critical),
                    style = R.style.V3_Body_Bold_14,
                )
            )
        requireView().findViewById<TextView>(R.id.tvSimulationSubTitle2Value2a).text =
            takeProfitSimulationText3
    }
    
    private fun initClickListener() {
        // Unlike the terms link, this route is opened with finishAfterOpen = true in its
        // StartOptions.
        requireView().findViewById<MaterialButton>(R.id.btnFindStock).onClick {
            openActivity("main/1/STOCK", startOptions = StartOptions(finishAfterOpen = true))
        }
    }
}
