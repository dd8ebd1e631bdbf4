/*
 * Shows a fund's about section: it hands the fund string from its arguments to the presenter, then
 * renders what the presenter pushes back through the VThemeFundDetailsAbout callbacks. Info rows
 * go into an AdaFundInfo list whose icon taps open tooltips, as the bank and manager icons do. The
 * fact sheet and prospectus links appear only when they are non-empty. Each link logs an analytics
 * event before opening through IntentUtils.web.
 */
package sen.com.fund.fragments.themeFundDetailsAbout

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.enums.ToolTipItem
import id.co.brasaren.base.layout.utils.openMFTooltip
import id.co.brasaren.base.style.utils.ViewUtils

import javax.inject.Inject

import sen.com.fund.R
import sen.com.fund.di.FundComponent
import sen.com.fund.di.FundFragment

class FThemeFundDetailsAbout : FundFragment(), VThemeFundDetailsAbout {

    companion object {
        const val FUND = "FUND"

        private const val TRACKER_FUN_FACT_EVENT = "click_fund_fact_details"
        private const val TRACKER_PROSPECTUS_EVENT = "click_prospectus_details"

        /**
         * A null fund is stored as is; initView turns it into an empty string.
         */
        fun newInstance(fund: String?): FThemeFundDetailsAbout {
            return FThemeFundDetailsAbout().apply {
                arguments = Bundle().apply {
                    putString(FUND, fund)
                }
            }
        }

    }

    /**
     * injectComponent sets this; because it is lateinit, touching it before injection throws.
     */
    @Inject
    lateinit var presenter: PThemeFundDetailsAbout

    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.f_theme_fund_details_about
    private val infoAdapter by lazy { AdaFundInfo() }

    /**
     * Order matters here: the presenter gets its lifecycle, view and fund first. The list and
     * tooltip callback are wired before onReady so they are in place for anything it triggers.
     */
    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.setData(arguments?.getString(FUND).orEmpty())
        requireView().findViewById<RecyclerView>(R.id.rvInfo).apply {
            ViewUtils.setupRecyclerView(this, infoAdapter)
        }
        infoAdapter.onInfoClicked = { item -> openMFTooltip(item) }
        presenter.onReady()
    }

    override fun showInfo(info: List<FundInfo>) {
        // This replaces the whole list rather than appending to it.
        infoAdapter.clear()
        infoAdapter.addItems(info)
    }

    /**
     * A null bank name leaves the text empty; the info icon is shown either way.
     */
    override fun showCustodianBank(custodianBank: String?) {
        requireView().findViewById<ImageView>(R.id.ivBankInfo).apply {
            ViewUtils.visible(this)
            onClick {
                openMFTooltip(ToolTipItem.BANK)
            }
        }
        requireView().findViewById<TextView>(R.id.tvCustodianBank).apply {
            text = custodianBank
        }
    }

    override fun showInvestManagerName(name: String) {
        requireView().findViewById<ImageView>(R.id.ivManagerInfo).apply {
            ViewUtils.visible(this)
            onClick {
                openMFTooltip(ToolTipItem.MANAGER)
            }
        }
        requireView().findViewById<TextView>(R.id.tvManager).apply {
            text = name
        }
    }

    override fun showFactSheet(factsheetLink: String?) {
        // A null or empty link changes nothing, so the row keeps its layout visibility; vLinks is
        // shown by whichever of the two links is present.
        if (!factsheetLink.isNullOrEmpty()) {
            ViewUtils.visible(
                requireView().findViewById<LinearLayout>(R.id.vLinks),
                requireView().findViewById<RelativeLayout>(R.id.vFactSheet)
            )
            requireView().findViewById<Button>(R.id.btnFactSheet).onClick {
                // The event is sent before the link opens, on every tap.
                presenter.sendAnalyticsEvent(TRACKER_FUN_FACT_EVENT)
                IntentUtils.web(this@FThemeFundDetailsAbout, factsheetLink)
            }
        }
    }

    override fun showProspectus(prospectusLink: String?) {
        if (!prospectusLink.isNullOrEmpty()) {
            ViewUtils.visible(
                requireView().findViewById<LinearLayout>(R.id.vLinks),
                requireView().findViewById<RelativeLayout>(R.id.vProspectus)
            )
            requireView().findViewById<Button>(R.id.btnProspectus).onClick {
                presenter.sendAnalyticsEvent(TRACKER_PROSPECTUS_EVENT)
                IntentUtils.web(this@FThemeFundDetailsAbout, prospectusLink)
            }
        }
    }
}
