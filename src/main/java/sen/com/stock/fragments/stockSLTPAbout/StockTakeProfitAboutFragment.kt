/*
 * Builds a static explanatory screen about take-profit orders: when initView runs, initContent
 * fills the simulation and terms text views with styled text from string resources, and
 * initClickListener wires the find-stock button. Each styled text comes from dynamicSpanWithColor,
 * which takes a full string, a base style and color, and DynamicSpanConfig entries for substrings
 * with their own style and color. Some matched phrases then get an extra italic span, placed by
 * searching for their position in the result. The only field besides injected state is the lazily
 * cast host activity.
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
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.DynamicSpanConfig
import id.co.brasaren.base.core.bases.BrasarenFragment
import id.co.brasaren.base.layout.customView.TextToggleableSection
import id.co.brasaren.base.navigation.StartOptions

import sen.com.stock.R
import sen.com.stock.di.StockSubComponentProvider
import sen.com.stock.pages.stockStopLoss.StockSLTPAboutActivity

class StockTakeProfitAboutFragment :
    BrasarenFragment() {

    override fun contentView() = R.layout.stock_take_profit_about_fragment

    /**
     * The cast runs on first read, not when the fragment is created, so a host other than
     * StockSLTPAboutActivity throws ClassCastException only at the moment this property is used.
     */
    private val parentActivity by lazy { activity as StockSLTPAboutActivity }

    /**
     * The Application must implement StockSubComponentProvider or the cast throws; the
     * subcomponent it returns then injects this fragment's dependencies.
     */
    override fun initInjector() {
        (requireActivity().application as StockSubComponentProvider)
            .provideStockSubComponent()
            .inject(this)
    }

    /**
     * Text is filled before the button handler is attached; both steps dereference view with !!,
     * so this must run while the fragment's view exists.
     */
    override fun initView() {
        initContent()
        initClickListener()
    }

    private fun initContent() {
        // Gives the header section the simulation body layout as its toggledView, linking the two
        // views found in the inflated layout.
        view!!.findViewById<TextToggleableSection>(R.id.tvSimulationHeader)
            .toggledView = view!!.findViewById<LinearLayout>(R.id.vSimulationBody)

        // This phrase is italicised in the strings below; indexOf is called with ignoreCase false,
        // so it must appear with the exact same case, and a missing phrase makes indexOf return
        // -1.
        val greenText = getString(R.string.STOCK_ABOUT_STOP_LOSS_SIMULATION_MATCHED_TEXT)
        val tvSubTitle1Value1 = dynamicSpanWithColor(
            getString(R.string.STOCK_ABOUT_TAKE_PROFIT_SIMULATION_SUB_TITLE_1_VALUE_1),
            requireContext(),
            R.style.V3_Body_Regular_14,
            ContextCompat.getColor(requireContext(), R.color.v3_text_secondary),
            DynamicSpanConfig(
                getString(R.string.STOCK_ABOUT_TAKE_PROFIT_SIMULATION_PRICE_5500),
                ContextCompat.getColor(requireContext(), R.color.v3_market_green),
                R.style.V3_Body_Bold_14
            )
        )
        // Adds italics on top of the styles set by dynamicSpanWithColor over the first occurrence
        // of greenText; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
        // span.
        tvSubTitle1Value1.setSpan(
            StyleSpan(Typeface.ITALIC),
            tvSubTitle1Value1.indexOf(greenText, 0, false),
            tvSubTitle1Value1.indexOf(greenText, 0, false) + greenText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view!!.findViewById<TextView>(R.id.tvStopLossSubtitleValue1).text = tvSubTitle1Value1

        // The plain numbers 10, 3 and 7 get only the bold style with no color passed, while both
        // price strings are bold in market green.
        val tvSubTitle1Value2 = dynamicSpanWithColor(
            getString(R.string.STOCK_ABOUT_TAKE_PROFIT_SIMULATION_SUB_TITLE_1_VALUE_2),
            requireContext(),
            R.style.V3_Body_Regular_14,
            ContextCompat.getColor(requireContext(), R.color.v3_text_secondary),
            DynamicSpanConfig("10", style = R.style.V3_Body_Bold_14),
            DynamicSpanConfig("3", style = R.style.V3_Body_Bold_14),
            DynamicSpanConfig("7", style = R.style.V3_Body_Bold_14),
            DynamicSpanConfig(
                getString(R.string.STOCK_ABOUT_TAKE_PROFIT_SIMULATION_PRICE_5500),
                ContextCompat.getColor(requireContext(), R.color.v3_market_green),
                R.style.V3_Body_Bold_14
            ),
            DynamicSpanConfig(
                getString(R.string.STOCK_ABOUT_TAKE_PROFIT_SIMULATION_PRICE_5510),
                ContextCompat.getColor(requireContext(), R.color.v3_market_green),
                R.style.V3_Body_Bold_14
            )
        )
        tvSubTitle1Value2.setSpan(
            StyleSpan(Typeface.ITALIC),
            tvSubTitle1Value2.indexOf(greenText, 0, false),
            tvSubTitle1Value2.indexOf(greenText, 0, false) + greenText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Italicises the second occurrence by restarting the search one character past the first
        // match; if greenText starts at 12 and again at 40, the search begins at 13 and the span
        // covers 40 to 40 plus its length.
        tvSubTitle1Value2.setSpan(
            StyleSpan(Typeface.ITALIC),
            tvSubTitle1Value2.indexOf(
                greenText,
                tvSubTitle1Value2.indexOf(greenText, 0, false) + 1,
                false
            ),
            tvSubTitle1Value2.indexOf(
                greenText,
                tvSubTitle1Value2.indexOf(greenText, 0, false) + 1,
                false
            ) + greenText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Searches from one character past the second match, and uses the same start index for
        // both ends of the span.
        tvSubTitle1Value2.setSpan(
            StyleSpan(Typeface.ITALIC),
            tvSubTitle1Value2.indexOf(
                greenText,
                tvSubTitle1Value2.indexOf(greenText, tvSubTitle1Value2.indexOf(greenText, 0, false) + 1, false) + 1,
                false
            ),
            tvSubTitle1Value2.indexOf(
                greenText,
                tvSubTitle1Value2.indexOf(greenText, tvSubTitle1Value2.indexOf(greenText, 0, false) + 1, false) + 1,
                false
            ) + greenText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // By this point the string carries the colored and bold ranges plus up to three italic
        // ranges over greenText.
        view!!.findViewById<TextView>(R.id.tvStopLossSubtitleValue2).text = tvSubTitle1Value2

        view!!.findViewById<TextView>(R.id.tvStopLossTNC).let {
            // A TextView passes taps to clickable spans only with LinkMovementMethod set, which
            // the trailing lambda on the terms config below relies on.
            it.movementMethod = LinkMovementMethod.getInstance()
            it.text = dynamicSpanWithColor(
                getString(R.string.STOCK_ABOUT_TAKE_PROFIT_TNC_DESC),
                requireContext(),
                R.style.V3_Body_Regular_14,
                ContextCompat.getColor(requireContext(), R.color.v3_text_tertiary),
                DynamicSpanConfig(
                    getString(R.string.STOCK_ABOUT_STOP_LOSS_TNC_TEXT),
                    ContextCompat.getColor(requireContext(), R.color.v3_interactive_default),
                    R.style.V3_Body_Bold_14
                ) {
                    // Runs when the terms phrase is tapped and opens the route named by this
                    // string.
                    openActivity("stock_stop_loss_take_profit_tnc")
                }
            )
        }

        // The sent phrase is drawn bold in market green and the deactivated phrase bold in the
        // critical color, so the two outcomes read apart at a glance.
        view!!.findViewById<TextView>(R.id.tvSimulationSubTitle2Value1a).text =
            dynamicSpanWithColor(
                getString(R.string.STOCK_ABOUT_TAKE_PROFIT_SIMULATION_SUB_TITLE_2_VALUE_1a),
                requireContext(),
                R.style.V3_Body_Regular_14,
                ContextCompat.getColor(requireContext(), R.color.v3_text_secondary),
                DynamicSpanConfig(
                    getString(R.string.STOCK_ABOUT_TAKE_PROFIT_SIMULATION_SENT_TEXT),
                    ContextCompat.getColor(requireContext(), R.color.v3_market_green),
                    R.style.V3_Body_Bold_14
                ),
                DynamicSpanConfig(
                    getString(R.string.STOCK_ABOUT_TAKE_PROFIT_SIMULATION_DEACTIVATED_TEXT),
                    ContextCompat.getColor(requireContext(), R.color.v3_text_critical),
                    R.style.V3_Body_Bold_14
                )
            )

        // Uses the same two phrase configs as the view above, applied to the second simulation
        // string.
        view!!.findViewById<TextView>(R.id.tvSimulationSubTitle2Value2a).text =
            dynamicSpanWithColor(
                getString(R.string.STOCK_ABOUT_TAKE_PROFIT_SIMULATION_SUB_TITLE_2_VALUE_2a),
                requireContext(),
                R.style.V3_Body_Regular_14,
                ContextCompat.getColor(requireContext(), R.color.v3_text_secondary),
                DynamicSpanConfig(
                    getString(R.string.STOCK_ABOUT_TAKE_PROFIT_SIMULATION_SENT_TEXT),
                    ContextCompat.getColor(requireContext(), R.color.v3_market_green),
                    R.style.V3_Body_Bold_14
                ),
                DynamicSpanConfig(
                    getString(R.string.STOCK_ABOUT_TAKE_PROFIT_SIMULATION_DEACTIVATED_TEXT),
                    ContextCompat.getColor(requireContext(), R.color.v3_text_critical),
                    R.style.V3_Body_Bold_14
                )
            )
    }

    private fun initClickListener() {
        // Tapping the button opens the main route with StartOptions(true); the fragment does
        // nothing else on this tap.
        view!!.findViewById<MaterialButton>(R.id.btnFindStock).onClick {
            openActivity(
                "main/1/STOCK",
                startOptions = StartOptions(true)
            )
        }
    }
}
