/*
 * Shows the allocation details of a theme fund. It passes the fund string from its arguments to an
 * injected presenter and sets up two lists, for composition and asset allocation. It then calls
 * onReady so the presenter can push data back through the view callbacks. Those callbacks show or
 * hide sections, refill the lazily created adapters, and open popups for tooltips and insurance
 * details.
 */
package sen.com.fund.fragments.themeFundDetailsAllocation

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.BrasarenListPopUp
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.fund.AssetAllocation

import javax.inject.Inject

import sen.com.fund.R
import sen.com.fund.di.FundComponent
import sen.com.fund.di.FundFragment

class ThemeFundDetailsAllocationFragment : FundFragment(), VThemeFundDetailsAllocation {

    companion object {
        const val FUND = "FUND"
        /**
         * The fund string is stored under FUND. If it is null, reading it back with a default of
         * "" yields "".
         */
        fun newInstance(fund: String?) = ThemeFundDetailsAllocationFragment().apply {
            arguments = Bundle().apply {
                putString(FUND, fund)
            }
        }
    }

    @Inject lateinit var presenter: PThemeFundDetailsAllocation
    var fundId: Int = Int.MIN_VALUE

    /**
     * Each adapter is created on first access and then kept, so clear and addItems in later
     * callbacks act on the adapter attached to its list.
     */
    private val fundCompositionAdapter: FundCompositionAdapter by lazy { FundCompositionAdapter() }
    private val assetAllocationAdapter: AssetAllocationAdapter by lazy { AssetAllocationAdapter() }

    override fun injectComponent(component: FundComponent) = component.inject(this)

    override fun contentView(): Int = R.layout.f_theme_fund_details_allocation

    /**
     * The presenter gets the lifecycle, the view and the fund data first. onReady runs last, after
     * both lists have their adapters.
     */
    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.apply {
            attachView(this@ThemeFundDetailsAllocationFragment)
            setData(arguments?.getString(FUND, ""))
        }

        requireView().findViewById<RecyclerView>(R.id.rvCompany).apply {
            ViewUtils.setupRecyclerView(this, fundCompositionAdapter)
        }

        requireView().findViewById<RecyclerView>(R.id.rvInvestPolicy).apply {
            ViewUtils.setupRecyclerView(this, assetAllocationAdapter)
        }

        presenter.onReady()
    }

    override fun popupTooltip(message: String) {
        BrasarenPopUp(requireContext())
            .withDescription(message)
            .withNegativeButton(R.string.OK)
            .show()
    }

    /**
     * The row is shown or hidden by show. Its click opens a list popup with three fixed detail
     * lines.
     */
    override fun showInsurance(show: Boolean, linkInsurance: String?) {
        v?.findViewById<View>(R.id.vInsurance)?.apply {
            ViewUtils.visibleOrGone(show, this)
            onClick {
                val popUp = BrasarenListPopUp(requireContext())
                    .withTitle(R.string.THEME_FUND_INSURANCE_TITLE)
                    .withAlternateList(false)
                    .withData(
                        arrayListOf(
                            getString(R.string.THEME_FUND_INSURANCE_DETAIL_1),
                            getString(R.string.THEME_FUND_INSURANCE_DETAIL_2),
                            getString(R.string.THEME_FUND_INSURANCE_DETAIL_3)
                        )
                    ) { _: String, _: Int -> }
                popUp.withNegativeButton(R.string.UNDERSTAND)
                // A web button is added only for a non-null, non-empty link. With "" or null, the
                // popup has only the UNDERSTAND button.
                if (!linkInsurance.isNullOrEmpty()) {
                    popUp.withPositiveButton(R.string.THEME_FUND_INSURANCE_BUTTON) {
                        IntentUtils.web(this@ThemeFundDetailsAllocationFragment, linkInsurance)
                    }
                }
                popUp.show()
            }
        }
    }

    /**
     * The header and list are hidden when allocations is null or empty. The adapter is cleared at
     * once, but new items are added in a runnable posted to the list.
     */
    override fun showAssetAllocation(allocations: List<AssetAllocation>?) {
        ViewUtils.visibleOrGone(
            !allocations.isNullOrEmpty(),
            requireView().findViewById<TextView>(R.id.vSectionAsset),
            requireView().findViewById<RecyclerView>(R.id.rvInvestPolicy)
        )
        assetAllocationAdapter.clear()
        requireView().findViewById<RecyclerView>(R.id.rvInvestPolicy).post {
            allocations?.let { assetAllocationAdapter.addItems(it) }
        }
    }

    /**
     * Only null hides the section, so "" still shows it. Splitting "A\nB" gives two rows, and
     * splitting "" gives one empty row.
     */
    override fun showFundComposition(companies: String?) {
        ViewUtils.visibleOrGone(
            companies != null,
            requireView().findViewById<TextView>(R.id.vSectionCompany),
            requireView().findViewById<RecyclerView>(R.id.rvCompany)
        )
        fundCompositionAdapter.clear()
        requireView().findViewById<RecyclerView>(R.id.rvCompany).post {
            companies?.let { data -> fundCompositionAdapter.addItems(data.split("\n")) }
        }
    }

}
