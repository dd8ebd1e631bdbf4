/*
 * Builds the stop-loss info tab: a graphic, explanatory texts, a terms link and a collapsible list
 * of four simulation steps. initView first copies the source argument into the injected presenter,
 * so every analytics event sent later by the link or the list header carries that source. The
 * terms link is a styled clickable span that records an event and opens a web view at the
 * presenter's terms URL. Each header tap flips simulationExpanded and updates the chevron and the
 * list visibility together, so the two stay in step.
 */
package id.co.brasaren.coin.feature.transaction.pages.stopLossInfo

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

class CoinTransactionStopLossSimulationFragment : BaseTransactionFragment() {

    /**
     * Filled only by injectComponent; initSetData and both click handlers read it, so any use
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: CoinTransactionStopLossSimulationPresenter

    /**
     * Built on first use in initView and then kept, so the list items live in one adapter for the
     * fragment's lifetime.
     */
    private val adapter by lazy {
        CoinTransactionSimulationAdapter()
    }

    /**
     * Starts false, so the first header tap expands the list and shows the up chevron.
     */
    private var simulationExpanded: Boolean = false

    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.coin_transaction_tpsl_simulation_fragment

    /**
     * initSetData must run first so that presenter.source is set before any tracked click can
     * happen.
     */
    override fun initView() {
        initSetData()
        val mLabel1 = getString(R.string.COIN_STOP_LOSS_INFO_TAB_SIMULATION_L1)
        val mLabel2 = getString(R.string.COIN_STOP_LOSS_INFO_TAB_SIMULATION_L2)
        val mLabel3 = getString(R.string.COIN_STOP_LOSS_INFO_TAB_SIMULATION_L3)
        val mLabel4 = getString(R.string.COIN_STOP_LOSS_INFO_TAB_SIMULATION_L4)
        val mLabel4End = getString(R.string.COIN_STOP_LOSS_INFO_TAB_SIMULATION_L4_END)
        val mLabel4Italic = getString(R.string.COIN_STOP_LOSS_INFO_TAB_SIMULATION_L4_ITALIC)

        // The context guard covers only the header texts and the terms link; the list setup and
        // the header click handler below run either way.
        context?.let { mContext ->
            requireView().run {
                findViewById<RelativeLayout>(R.id.vTPSLSimulationContainer).contentDescription =
                    mContext.getString(R.string.COIN_AUTOMATION_PAGE_SL_TUTORIAL)

                findViewById<AppCompatImageView>(R.id.ivSimulation).setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.img_graphic_stop_loss
                    )
                )

                findViewById<AppCompatTextView>(R.id.tvTitleUnderstanding).text =
                    mContext.getString(R.string.COIN_STOP_LOSS_INFO_TITLE_UNDERSTANDING)
                findViewById<AppCompatTextView>(R.id.tvDescUnderstanding).text =
                    mContext.getString(R.string.COIN_STOP_LOSS_INFO_DESC_UNDERSTANDING)

                findViewById<AppCompatTextView>(R.id.tvTitleSimulation).text =
                    mContext.getString(R.string.COIN_STOP_LOSS_INFO_TITLE_SIMULATION)

                val tncLink = getString(R.string.COIN_STOP_LOSS_INFO_DESC_TNC)
                findViewById<TextView>(R.id.tvDescTnc).run {
                    // Clickable spans in a TextView only receive taps when a movement method such
                    // as LinkMovementMethod is set.
                    movementMethod = LinkMovementMethod.getInstance()
                    // Gives the whole of tncLink regular type in the tertiary color, and gives the
                    // configured link part bold type, the interactive color and its own click
                    // handler.
                    text = dynamicSpanWithColor(
                        text = tncLink,
                        context = requireContext(),
                        style = R.style.V3_Body_Regular_14,
                        color = ContextCompat.getColor(
                            requireContext(),
                            R.color.v3_text_tertiary
                        ),
                        parts = *arrayOf(
                            DynamicSpanConfig(
                                text = getString(R.string.COIN_STOP_LOSS_INFO_DESC_TNC_LINK),
                                textColor = ContextCompat.getColor(
                                    requireContext(),
                                    R.color.v3_interactive_enabled
                                ),
                                style = R.style.V3_Body_Bold_14,
                                onClick = {
                                    presenter.trackStopLossInfoTab("click_link_tnc")
                                    openActivity(
                                        direction = "web_view",
                                        params = Bundler()
                                            .putString("URL", presenter.tnCUrl)
                                            .putBoolean("ENABLE_WHITE_THEME", true)
                                            .putBoolean("ENABLE_BOTTOM_BACK_BUTTON", true)
                                            .putBoolean(
                                                "ENABLE_BOTTOM_BACK_BUTTON_ON_OVERSCROLL",
                                                true
                                            )
                                            .create()
                                    )
                                }
                            )
                        )
                    )
                }
            }
        }

        val rvDescSimulation = requireView().findViewById<RecyclerView>(R.id.rvDescSimulation)
        ViewUtils.setupRecyclerView(rvDescSimulation, adapter, false)
        adapter.showLoader()
        adapter.hideLoader()
        // Only the fourth step gets an end text, the critical color and an italic part; the first
        // three carry their label alone.
        adapter.addItems(
            listOf(
                CoinTPSLSimulation(mLabel1),
                CoinTPSLSimulation(mLabel2),
                CoinTPSLSimulation(mLabel3),
                CoinTPSLSimulation(mLabel4, mLabel4End, R.color.v3_text_critical, mLabel4Italic)
            )
        )

        requireView().findViewById<RelativeLayout>(R.id.vSimulation).onClick {
            toggleSimulation()
        }
    }

    /**
     * If arguments exist but hold no SOURCE value, the source falls back to "Info Banner". With no
     * arguments at all, the presenter keeps its own default, which is the same text.
     */
    private fun initSetData() {
        arguments?.run {
            presenter.source = getString(SOURCE) ?: "Info Banner"
        }
    }

    /**
     * The event is recorded on every tap, whether the list opens or closes. Example: false becomes
     * true, the chevron turns up and the list shows; the next tap reverses both.
     */
    private fun toggleSimulation() {
        presenter.trackStopLossInfoTab("click_sltp_simulation")
        simulationExpanded = simulationExpanded.not()
        requireView().findViewById<ImageView>(R.id.ivTitleSimulation)
            .setImageResource(if (simulationExpanded) R.drawable.v3_ic_chevron_up_outline else R.drawable.v3_ic_chevron_down_outline)
        ViewUtils.visibleOrGone(
            simulationExpanded,
            requireView().findViewById<RecyclerView>(R.id.rvDescSimulation)
        )
    }

    companion object {
        const val SOURCE: String = "SOURCE"

        /**
         * Stores source under the SOURCE key, which initSetData reads back when the view is set
         * up.
         */
        fun newInstance(source: String): CoinTransactionStopLossSimulationFragment {
            val fragment = CoinTransactionStopLossSimulationFragment()
            val args = Bundle()
            args.putString(SOURCE, source)
            fragment.arguments = args
            return fragment
        }
    }
}
