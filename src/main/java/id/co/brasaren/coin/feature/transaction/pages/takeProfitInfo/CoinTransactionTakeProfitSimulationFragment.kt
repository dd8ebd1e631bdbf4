/*
 * Shows the take-profit info screen, which has explanatory texts, a terms link and a collapsible
 * list of four simulation steps. newInstance stores the caller's source in the arguments. initView
 * copies that source into the presenter before building any view, so the analytics events carry
 * it. Taps on the terms link and on the simulation header are both reported through the presenter,
 * and the header also switches the list's visibility and its chevron.
 */
package id.co.brasaren.coin.feature.transaction.pages.takeProfitInfo

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.dynamicSpanWithColor
import id.co.brasaren.base.android.utils.Bundler
import id.co.brasaren.base.android.utils.DynamicSpanConfig
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.adapters.CoinTransactionSimulationAdapter
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionFragment
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.core.coin.model.CoinTPSLSimulation
import javax.inject.Inject

class CoinTransactionTakeProfitSimulationFragment : BaseTransactionFragment() {

    companion object {
        const val SOURCE = "SOURCE"

        /**
         * Puts the source into the arguments under SOURCE, where initSetData reads it back into
         * the presenter; fragment arguments survive recreation by the system, unlike constructor
         * parameters.
         */
        fun newInstance(source: String): CoinTransactionTakeProfitSimulationFragment {
            val fragment = CoinTransactionTakeProfitSimulationFragment()
            val bundle = Bundle()
            bundle.putString(SOURCE, source)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var presenter: CoinTransactionTakeProfitSimulationPresenter

    /**
     * Tracks whether the simulation list is shown; it starts false, so the first tap on the header
     * expands the list.
     */
    private var simulationExpanded = false
    private val adapter by lazy {
        CoinTransactionSimulationAdapter()
    }

    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.coin_transaction_tpsl_simulation_fragment

    override fun initView() {

        // Must run first, so that presenter.source is set before the views below can trigger any
        // tracking call.
        initSetData()

        val simulationL1 = getString(R.string.COIN_TAKE_PROFIT_INFO_TAB_SIMULATION_L1)
        val simulationL2 = getString(R.string.COIN_TAKE_PROFIT_INFO_TAB_SIMULATION_L2)
        val simulationL3 = getString(R.string.COIN_TAKE_PROFIT_INFO_TAB_SIMULATION_L3)
        val simulationL4 = getString(R.string.COIN_TAKE_PROFIT_INFO_TAB_SIMULATION_L4)
        val simulationL4End = getString(R.string.COIN_TAKE_PROFIT_INFO_TAB_SIMULATION_L4_END)
        val simulationL4Italic = getString(R.string.COIN_TAKE_PROFIT_INFO_TAB_SIMULATION_L4_ITALIC)

        // The block runs only while the fragment has a context; without one, the container
        // description, image, titles and terms link keep what the layout defines, but the list and
        // header below are still set up.
        context?.run {
            requireView().findViewById<RelativeLayout>(R.id.vTPSLSimulationContainer)
                .contentDescription = getString(R.string.COIN_AUTOMATION_PAGE_TP_TUTORIAL)
            requireView().findViewById<AppCompatImageView>(R.id.ivSimulation)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.img_graphic_take_profit
                    )
                )


            requireView().findViewById<AppCompatTextView>(R.id.tvTitleUnderstanding).text =
                getString(R.string.COIN_TAKE_PROFIT_INFO_TITLE_UNDERSTANDING)

            requireView().findViewById<AppCompatTextView>(R.id.tvDescUnderstanding).text =
                getString(R.string.COIN_TAKE_PROFIT_INFO_DESC_UNDERSTANDING)

            requireView().findViewById<AppCompatTextView>(R.id.tvTitleSimulation).text =
                getString(R.string.COIN_TAKE_PROFIT_INFO_TITLE_SIMULATION)

            val tncText = getString(R.string.COIN_TAKE_PROFIT_INFO_DESC_TNC)

            requireView().findViewById<TextView>(R.id.tvDescTnc).apply {
                // Needed so the clickable span built below receives taps; without it the link text
                // is drawn but does nothing.
                movementMethod = LinkMovementMethod.getInstance()
                text = tncText.dynamicSpanWithColor(
                    requireContext(),
                    R.style.V3_Body_Regular_14,
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.v3_text_tertiary
                    ), DynamicSpanConfig(
                        getString(R.string.COIN_TAKE_PROFIT_INFO_DESC_TNC_LINK),
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.v3_interactive_enabled
                        ), R.style.V3_Body_Bold_14
                    ) {
                        // The link action logs the click first, then opens the web view route with
                        // the terms URL that the presenter builds at that moment.
                        presenter.trackTakeProfitInfoTab("click_link_tnc")
                        openActivity(
                            "web_view",
                            Bundler()
                                .putString("URL", presenter.tnCUrl)
                                .putBoolean("ENABLE_WHITE_THEME", true)
                                .putBoolean("ENABLE_BOTTOM_BACK_BUTTON", true)
                                .putBoolean("ENABLE_BOTTOM_BACK_BUTTON_ON_OVERSCROLL", true)
                                .create()
                        )
                    })
            }
        }

        val rvSimulation = requireView().findViewById<RecyclerView>(R.id.rvDescSimulation)
        ViewUtils.setupRecyclerView(rvSimulation, adapter, false)
        adapter.showLoader()
        adapter.hideLoader()
        // The first three steps are plain text; the fourth also carries an end text, a green
        // colour and an italic part, and the adapter decides how these are styled.
        adapter.addItems(
            listOf(
                CoinTPSLSimulation(simulationL1),
                CoinTPSLSimulation(simulationL2),
                CoinTPSLSimulation(simulationL3),
                CoinTPSLSimulation(
                    simulationL4,
                    simulationL4End,
                    R.color.v3_market_green,
                    simulationL4Italic
                )
            )
        )

        val simulationLayout = requireView().findViewById<RelativeLayout>(R.id.vSimulation)
        // Each header tap flips the list between shown and gone.
        simulationLayout.onClick {
            toggleSimulation()
        }
    }

    private fun initSetData() {

        // When arguments exist but hold no SOURCE entry, the source falls back to the presenter's
        // own default; when there are no arguments, the presenter keeps its default unchanged.
        if (arguments != null) {
            presenter.source = arguments?.getString(SOURCE) ?: "Info Banner"
        }


    }


    private fun toggleSimulation() {
        presenter.trackTakeProfitInfoTab("click_sltp_simulation")
        // Flipped before the icon and visibility are chosen, so both show the new state; after the
        // first tap the chevron points up and the list is visible.
        simulationExpanded = !simulationExpanded

        val icon = if (simulationExpanded)
            R.drawable.v3_ic_chevron_up_outline
        else
            R.drawable.v3_ic_chevron_down_outline

        requireView().findViewById<ImageView>(R.id.ivTitleSimulation).setImageResource(icon)
        ViewUtils.visibleOrGone(
            simulationExpanded, requireView().findViewById<RecyclerView>(R.id.rvDescSimulation)
        )
    }
}
