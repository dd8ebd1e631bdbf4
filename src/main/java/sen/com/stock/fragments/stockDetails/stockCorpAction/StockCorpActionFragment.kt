/*
 * A stock-details tab that lists the corporate actions of one stock, one type at a time:
 * dividends, RUPS, splits, bonuses or announcements. initView reads the stock code and starting
 * type from the arguments, hands them to the injected presenter, wires the horizontal type
 * selector, then calls presenter.onReady. The presenter answers through the StockCorpActionView
 * callbacks to set the type chips, the date range, and the loading, empty, error or data state.
 * All types share the one rvList, and only its adapter is swapped. The date fields are disabled
 * during each load and enabled again only by the announcement results or the announcement empty
 * state.
 */
package sen.com.stock.fragments.stockDetails.stockCorpAction

import androidx.recyclerview.widget.LinearLayoutManager

import id.co.brasaren.base.android.adapters.BrasarenSelectionAdapter
import id.co.brasaren.base.android.adapters.Size
import id.co.brasaren.base.android.extentions.datePicker
import id.co.brasaren.base.android.utils.Bundler
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockDetails.CorpActionType
import id.co.brasaren.core.stock.model.stockDetails.StockCAAnnounce
import id.co.brasaren.core.stock.model.stockDetails.StockCABonus
import id.co.brasaren.core.stock.model.stockDetails.StockDividend
import id.co.brasaren.core.stock.model.stockDetails.StockRUPS
import id.co.brasaren.core.stock.model.stockDetails.StockSplit

import javax.inject.Inject

import kotlinx.android.synthetic.main.stock_corp_action_fragment.*

import org.joda.time.DateTime

import sen.com.stock.R
import sen.com.stock.di.StockSubComponent
import sen.com.stock.fragments.baseStockDetailsTab.BaseStockDetailsTabFragment

class StockCorpActionFragment : BaseStockDetailsTabFragment(), StockCorpActionView {

    @Inject
    lateinit var presenter: StockCorpActionPresenter

    /**
     * One adapter per type, each created on first use and then reused, so switching type only
     * clears and refills it.
     */
    private val dividendAdapter: DividendCAAdapter by lazy { DividendCAAdapter() }
    private val rupsAdapter: RUPSCAAdapter by lazy { RUPSCAAdapter() }
    private val splitAdapter: SplitCAAdapter by lazy { SplitCAAdapter() }
    private val bonusAdapter: BonusCAAdapter by lazy { BonusCAAdapter() }
    private val announcementAdapter: AnnouncementCAAdapter by lazy { AnnouncementCAAdapter() }
    private val typeAdapter: BrasarenSelectionAdapter by lazy {
        BrasarenSelectionAdapter(Size.SMALL)
    }

    /**
     * Both come from the arguments and stay null when the arguments or keys are absent.
     */
    private var code: String? = null
    private var selectedType: CorpActionType? = null

    private val DATE_DISPLAY_FORMAT = "dd MMMM yyyy"

    companion object {
        const val PARAM_URL = "URL"
    }

    override fun injectComponent(component: StockSubComponent) {
        component.inject(this)
    }

    override fun setContentView(): Int = R.layout.stock_corp_action_fragment

    override fun notKYCImage(): Int = R.drawable.img_blur_stock_corp_action

    override fun initView() {
        super.initView()
        // Lifecycle and view must be set before setCode and onReady, since onReady can call
        // straight back into this view.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        ViewUtils.disableNestedScroll(rvList)

        // CorpActionType.typeOf maps the raw argument string; a missing key leaves selectedType
        // null.
        code = arguments?.getString("CODE")
        selectedType = arguments?.getString("CORP_ACTION_TYPE")?.let {
            CorpActionType.typeOf(it)
        }

        presenter.setCode(code, selectedType)

        rvList.layoutManager = LinearLayoutManager(requireContext())
        ViewUtils.setupHorizontalRecyclerView(rvType, typeAdapter, 4, false)
        // Tapping a chip only informs the presenter; the list changes when the presenter calls
        // back with new data.
        typeAdapter.setOnItemClick { item, _ ->
            presenter.onTypeSelected(item)
        }
        presenter.onReady()
    }

    /**
     * Reruns the same presenter start as initView, keeping the code and type already set.
     */
    override fun reload() {
        super.reload()
        presenter.onReady()
    }

    override fun showTypes(types: List<String>, selected: Int) {
        typeAdapter.clear()
        typeAdapter.addItems(types)
        typeAdapter.select(selected)
    }

    /**
     * The dates are printed with DATE_DISPLAY_FORMAT, and both pickers are rebuilt on every call
     * so their bounds follow the current range.
     */
    override fun setSelectedDateRange(dateFrom: DateTime, dateTo: DateTime) {
        etFrom.setText(dateFrom.toString(DATE_DISPLAY_FORMAT))
        etTo.setText(dateTo.toString(DATE_DISPLAY_FORMAT))

        // The from-picker is given the current range as extra arguments, the to-picker dateTo,
        // null and dateFrom; each picked date goes only to the presenter, which owns the range.
        etFrom.datePicker(
            DATE_DISPLAY_FORMAT,
            presenter.DATE_RESPONSE_FORMAT,
            dateFrom,
            dateTo
        ) { date, _ ->
            presenter.onDateFromUpdated(date)
        }
        etTo.datePicker(
            DATE_DISPLAY_FORMAT,
            presenter.DATE_RESPONSE_FORMAT,
            dateTo,
            null,
            dateFrom
        ) { date, _ ->
            presenter.onDateToUpdated(date)
        }
    }

    /**
     * BONUS, SPLIT and RUPS show a section title and hide the date picker; ANNOUNCEMENT shows only
     * the picker; DIVIDEND and null hide both.
     */
    override fun setTypeSelected(type: CorpActionType?) {
        when (type) {
            CorpActionType.BONUS, CorpActionType.SPLIT, CorpActionType.RUPS -> {
                tvSection.text = type.title; ViewUtils.visible(tvSection); ViewUtils.gone(vDatePicker)
            }
            CorpActionType.ANNOUNCEMENT -> {
                ViewUtils.gone(tvSection); ViewUtils.visible(vDatePicker)
            }
            else -> {
                ViewUtils.gone(tvSection, vDatePicker)
            }
        }
    }

    /**
     * Disabling the date fields stops the range from changing while a request is running.
     */
    override fun showLoadingData(type: CorpActionType?) {
        ViewUtils.gone(rvList, vNoData, vError)

        ViewUtils.visible(loader)

        ViewUtils.disable(etFrom, etTo)
    }

    override fun successLoadData() {
        ViewUtils.visible(rvList)
        ViewUtils.gone(loader)
    }

    override fun failedLoadData(message: String) {
        ViewUtils.gone(rvList, loader, vNoData)

        ViewUtils.visible(vError)
        tvError.text = message
        btnError.text = getString(R.string.TRY_AGAIN)
        // The listener is set again on each failure, and retry restarts the whole load through
        // onReady.
        btnError.onClick {
            presenter.onReady()
        }
    }

    /**
     * The when is an expression, so it must cover every CorpActionType; only the announcement
     * branch re-enables the date fields so another range can be tried.
     */
    override fun showNoData(type: CorpActionType) {
        ViewUtils.gone(loader, rvList)

        ViewUtils.visible(vNoData)
        vNoData.setText(
            when (type) {
                CorpActionType.DIVIDEND -> R.string.STOCK_CA_DIVIDEND_NO_DATA
                CorpActionType.RUPS -> R.string.STOCK_CA_RUPS_NO_DATA
                CorpActionType.BONUS -> R.string.STOCK_CA_BONUS_NO_DATA
                CorpActionType.SPLIT -> R.string.STOCK_CA_SPLIT_NO_DATA
                CorpActionType.ANNOUNCEMENT -> {
                    ViewUtils.enable(etFrom, etTo)
                    R.string.STOCK_CA_ANNOUNCEMENT_NO_DATA
                }
            }
        )

    }

    /**
     * Each show method clears, refills and attaches its adapter, but rvList becomes visible only
     * when successLoadData is called.
     */
    override fun showDividends(dividends: List<StockDividend>) {
        dividendAdapter.clear()
        dividendAdapter.addItems(dividends)
        rvList.adapter = dividendAdapter
    }

    override fun showRUPS(rups: List<StockRUPS>) {
        rupsAdapter.clear()
        rupsAdapter.addItems(rups)
        rvList.adapter = rupsAdapter
    }

    override fun showSplit(split: List<StockSplit>) {
        splitAdapter.clear()
        splitAdapter.addItems(split)
        rvList.adapter = splitAdapter
    }

    override fun showBonus(bonuses: List<StockCABonus>) {
        bonusAdapter.clear()
        bonusAdapter.addItems(bonuses)
        rvList.adapter = bonusAdapter
    }

    override fun showAnnouncement(announcements: ArrayList<StockCAAnnounce>) {
        announcementAdapter.clear()
        // The attachment opens the web_view_pdf screen with the link under PARAM_URL; entries with
        // a null link do nothing.
        announcementAdapter.onAttachClicked = {
            it.link?.let { link ->
                openActivity(
                    "web_view_pdf",
                    Bundler().putString(PARAM_URL, link).create()
                )
            }
        }
        announcementAdapter.addItems(announcements)
        rvList.adapter = announcementAdapter

        // This undoes the disabling in showLoadingData for announcement results.
        ViewUtils.enable(etFrom, etTo)
    }
}
