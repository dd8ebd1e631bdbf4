/*
 * Shows company details for one e-IPO: text fields, the share offer, a header, a website link, a
 * collapsible description and a one-item prospectus list. initView wires up the presenter and the
 * list, then onReady asks the presenter to load, and the presenter reports back through the
 * loading, success, missing-code and failure callbacks. The description's collapsed or expanded
 * state lives in isExpanded and is applied inside a posted block, so line counts are read after
 * layout.
 */
package sen.com.stock.fragments.stockEIPODetails.companyInfo

import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.alertOrBack
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOCompDetails
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOProspectus
import javax.inject.Inject
import kotlinx.android.synthetic.main.stock_eipo_details_company_fragment_.*
import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment
import sen.com.stock.pages.stockEIPODetails.StockEIPODetailsActivity

class StockEIPODetailsCompanyFragment : StockFragment(),
    StockEIPODetailsCompanyView {

    companion object {
        private const val COMPANY_DESCRIPTION_MAX_LINE = 9
    }

    @Inject lateinit var presenter: StockEIPODetailsCompanyPresenter

    /**
     * False means the description is capped at COMPANY_DESCRIPTION_MAX_LINE lines; the show more
     * or less link flips it.
     */
    private var isExpanded = false
    private val adapter by lazy { StockEIPODetailsCompanyProspectAdapter() }

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.stock_eipo_details_company_fragment_
    }

    override fun initView() {
        requireActivity().setTitle(R.string.STOCK_E_IPO_ABOUT_COMPANY_TITLE)
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        // The code is read from StockEIPODetailsActivity.ipoCode; the view, lifecycle and code are
        // all handed over before onReady triggers loading.
        presenter.setCode(StockEIPODetailsActivity.ipoCode)
        ViewUtils.setupHorizontalRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvProspectus), adapter, 4, false)
        // Items without a fileUrl do nothing when tapped; the others open as a PDF.
        adapter.setOnItemClick { item, _ ->
            item.fileUrl?.let { url ->
                IntentUtils.pdf(this, url)
            }
        }
        presenter.onReady()
    }


    override fun showLoadingData() {
        showFullLoading()
    }

    override fun hideLoadingData() {
        hideFullLoading()
    }

    override fun successLoadCompDetails(data: StockEIPOCompDetails) {
        tvIpoCompDesc.text = data.description
        tvIpoCompSiteUrl.text = data.website
        tvIpoCompBusiness.text = data.business
        tvIpoCompSector.text = data.lineOfBusiness
        tvIpoCompSubSector.text = data.subBusiness
        tvIpoCompGuarantor.text = data.underwriter

        // A null share value is shown as zero.
        tvIpoStockOffered.text = getString(R.string.STOCK_E_IPO_TEXT_TOTAL_SHARE,
            data.valShare.orZero().toMoney(),
            data.totalShare.toPercent(2))

        tvIpoCompAddress.text = data.address

        // entity header
        tvCompCode.text = data.code
        tvCompName.text = data.comp
        ivCompIcon.load(data.icon)

        // Tapping the site text opens the website only when one is present.
        tvIpoCompSiteUrl.onClick {
            data.website?.let { url ->
                IntentUtils.web(this, url)
            }
        }

        // Sets the initial link visibility from the current line count; expandableDescription
        // checks again after layout and can show the link.
        val canExpand = tvIpoCompDesc.lineCount > COMPANY_DESCRIPTION_MAX_LINE
        ViewUtils.visibleOrGone(canExpand, tvShowMoreOrLess)

        expandableDescription()

        // expandableDescription only posts its work, so the posted block runs after isExpanded is
        // flipped and sees the new state; e.g. when collapsed with 15 lines, a tap sets isExpanded
        // true and the block expands to 1000 lines with the show less text.
        tvShowMoreOrLess.onClick {
            expandableDescription()
            isExpanded = !isExpanded
        }

        // prospectus
        data.prospectus?.let { prospectus ->
            val data = StockEIPOProspectus("pdf", "Prospectus", prospectus)
            adapter.clear()
            adapter.showLoader()
            adapter.hideLoader()
            adapter.addItems(listOf(data))
        }
    }

    override fun onEIPOCodeRequired() {
        fatalError(getString(R.string.code_required))
    }

    override fun failedLoadData(error: Throwable) {
        // Requires the host to be StockEIPODetailsActivity, or the cast throws; the retry action
        // reruns onReady to load again.
        this@StockEIPODetailsCompanyFragment.hideFullLoading()
        (requireActivity() as StockEIPODetailsActivity).alertOrBack("${getString(R.string.ERROR_COMMON)}", getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    private fun expandableDescription() {
        tvIpoCompDesc.post {
            tvIpoCompDesc.requestLayout()
            // Collapses only when the text exceeds the limit and the state is not expanded; 15
            // lines with isExpanded false caps the text at 9 lines.
            val canExpand = tvIpoCompDesc.lineCount > COMPANY_DESCRIPTION_MAX_LINE && !isExpanded
            if (tvIpoCompDesc.lineCount < COMPANY_DESCRIPTION_MAX_LINE) {
                tvShowMoreOrLess.text =
                    getText(R.string.STOCK_E_IPO_TEXT_LINK_SHOW_MORE)
            } else if (canExpand) {
                ViewUtils.visibleOrGone(true, tvShowMoreOrLess)
                tvShowMoreOrLess.text =
                    getText(R.string.STOCK_E_IPO_TEXT_LINK_SHOW_MORE)
                tvIpoCompDesc.maxLines = COMPANY_DESCRIPTION_MAX_LINE
            } else {
                tvShowMoreOrLess.text =
                    getText(R.string.STOCK_E_IPO_TEXT_LINK_SHOW_LESS)
                tvIpoCompDesc.maxLines = 1000
            }
        }
    }
}
