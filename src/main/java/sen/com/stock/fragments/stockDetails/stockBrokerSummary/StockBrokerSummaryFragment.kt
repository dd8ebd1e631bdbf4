/*
 * Shows a stock's broker summary tab: a broker rank list, overview totals, buy and sell
 * aggregates, a net switch and a date range, with every user action passed to
 * StockBrokerSummaryViewModel. The view model calls back through the StockBrokerSummaryView
 * methods. showLoadingBrokerSummary disables the net switch and puts a loader in the list, and
 * then successLoadBrokerSummary or failedLoadBrokerSummary re-enables the switch and fills the
 * list or shows an error. initView attaches the view and sets the code before onReady starts
 * loading. The date labels and pickers are rebuilt each time dateRange emits.
 */
package sen.com.stock.fragments.stockDetails.stockBrokerSummary

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.formatKMBT
import id.co.brasaren.base.android.formatMBT
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.showDatePicker
import id.co.brasaren.base.layout.enums.ToolTipGroup
import id.co.brasaren.base.layout.extentions.tooltipOnClick
import id.co.brasaren.base.layout.utils.tooltipOnClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockDetails.StockBrokerOverview
import id.co.brasaren.core.stock.model.stockDetails.StockBrokerRank
import id.co.brasaren.core.stock.model.stockDetails.StockBrokerSummaryAgg
import org.joda.time.DateTime
import sen.com.stock.R
import sen.com.stock.di.StockSubComponent
import sen.com.stock.fragments.baseStockDetailsTab.BaseStockDetailsTabFragment

class StockBrokerSummaryFragment:
    BaseStockDetailsTabFragment(),
    StockBrokerSummaryView {

    /**
     * Built on first access and shared by initView and the load callbacks, so the RecyclerView and
     * the callbacks work on the same adapter.
     */
    private val adapter by lazy {
        BrokerRankAdapter()
    }

    /**
     * Scoped to this fragment; its dependencies come from injectComponent rather than a factory.
     */
    internal val vm by viewModels<StockBrokerSummaryViewModel>()

    override fun setContentView(): Int {
        return R.layout.stock_broker_summary_fragment
    }

    override fun injectComponent(component: StockSubComponent) {
        component.inject(vm)
    }

    override fun notKYCImage(): Int {
        return R.drawable.img_blur_stock_financial
    }

    override fun initView() {
        super.initView()
        // Attached before setCode and onReady so that any callback the view model makes during
        // loading reaches this fragment.
        vm.attachView(this)

        // With no "CODE" argument, setCode is skipped and the view model keeps whatever code it
        // already holds.
        arguments?.getString("CODE")?.let {
            vm.setCode(it)
        }

        // [BEGIN] - Init top view
        requireView().findViewById<Button>(R.id.btnSeeAll)
            .onClick { vm.onBrokerListClicked() }

        requireView().findViewById<ImageView>(R.id.ivInfoRank)
            .tooltipOnClick(
                titleRes = R.string.STOCK_BROKER_SUMMARY_TOOLTIP_TITLE,
                message = R.string.STOCK_BROKER_SUMMARY_TOOLTIP_DESC
            ) {
                vm.recordTooltipEvent("summary")
            }

        requireView().findViewById<ImageView>(R.id.ivInfoNet)
            .tooltipOnClick(
                titleRes = R.string.STOCK_BROKER_SUMMARY_NET_TOOLTIP_TITLE,
                message = R.string.STOCK_BROKER_SUMMARY_NET_TOOLTIP_DESC
            ) {
                vm.recordTooltipEvent("net")
            }

        requireView().findViewById<ImageView>(R.id.ivInfoOverview)
            .tooltipOnClick(ToolTipGroup.BROKER_OVERVIEW) {
                vm.recordTooltipEvent("overview")
            }

        // [BEGIN] Date Range
        observeDate()

        requireView().findViewById<SwitchCompat>(R.id.swNet)
            .setOnCheckedChangeListener { _, isChecked ->
            requireView().findViewById<SwitchCompat>(R.id.swNet).post {
                vm.onNetUpdated(isChecked)
            }
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvList)
        ViewUtils.setupRecyclerView(recyclerView, adapter)

        // Called last, after the adapter is attached, because the loading callbacks write into the
        // adapter and the views looked up above.
        vm.onReady()
    }

    override fun showLoadingBrokerSummary() {
        // The switch stays disabled until the success or failure callback re-enables it.
        ViewUtils.disable(requireView().findViewById<SwitchCompat>(R.id.swNet))

        // The old rows are cleared first, so the loader is the only item shown while loading.
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadBrokerSummary(
        rank: ArrayList<StockBrokerRank>,
        overview: StockBrokerOverview?,
        buyAgg: StockBrokerSummaryAgg,
        sellAgg: StockBrokerSummaryAgg
    ) {
        ViewUtils.enable(requireView().findViewById<SwitchCompat>(R.id.swNet))

        adapter.hideLoader()
        adapter.addItems(rank)

        // overview is nullable, so each field is read with a safe call and a possibly null value
        // goes to the formatter.
        requireView().findViewById<TextView>(R.id.tvTotalValue).text =
            overview?.value.formatMBT(2)

        requireView().findViewById<TextView>(R.id.tvTotalLot).text =
            overview?.lot.formatMBT(2)

        requireView().findViewById<TextView>(R.id.tvForeignValue).text =
            overview?.valueForeign.formatMBT(2)

        requireView().findViewById<TextView>(R.id.tvAvgP).text =
            overview?.avgP.format(2)



        // Buy Agg
        requireView().findViewById<TextView>(R.id.tvAggBuyAvg).text =
            buyAgg.avg.format()

        requireView().findViewById<TextView>(R.id.tvAggBuyLot).text =
            buyAgg.lot.formatKMBT()

        requireView().findViewById<TextView>(R.id.tvAggBuyVal).text =
            buyAgg.value.formatKMBT()


        // Sell Agg
        requireView().findViewById<TextView>(R.id.tvAggSellAvg).text =
            sellAgg.avg.format()

        requireView().findViewById<TextView>(R.id.tvAggSellLot).text =
            sellAgg.lot.formatKMBT()

        requireView().findViewById<TextView>(R.id.tvAggSellVal).text =
            sellAgg.value.formatKMBT()
    }

    override fun failedLoadBrokerSummary(error: Throwable) {
        ViewUtils.enable(requireView().findViewById<SwitchCompat>(R.id.swNet))
        adapter.hideLoader()
        // The retry action calls onReady again, which repeats the whole loading path starting from
        // showLoadingBrokerSummary.
        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            vm.onReady()
        }
    }

    private fun observeDate() {
        // The click listeners are re-registered on each emission, so each picker opens with the
        // dates from the latest emission.
        vm.dateRange.observe(viewLifecycleOwner) {
            val dateStart = it.first
            val dateEnd = it.second

            // A null date shows the "Pilih" placeholder in place of a formatted date.
            requireView().findViewById<TextView>(R.id.tvDateStart).text = dateStart?.toString("d MMM yyyy") ?: "Pilih"
            requireView().findViewById<TextView>(R.id.tvDateEnd).text = dateEnd?.toString("d MMM yyyy") ?: "Pilih"

            // The start picker is capped at the end date, or at now when there is no end date. For
            // example, with an end date of 10 March the latest start that can be picked is 10
            // March.
            requireView().findViewById<LinearLayout>(R.id.vDateStart).onClick { _ ->
                showDatePicker(
                    context = requireContext(),
                    selected = dateStart,
                    max = dateEnd ?: DateTime.now()
                ) { date, text ->
                    vm.onDateStartUpdated(date, text)
                }
            }

            // The end picker is capped only at now; the start date sets no lower bound here.
            requireView().findViewById<LinearLayout>(R.id.vDateEnd).onClick { _ ->
                showDatePicker(
                    context = requireContext(),
                    selected = dateEnd,
                    max = DateTime.now()
                ) { date, text ->
                    vm.onDateEndUpdated(date, text)
                }
            }
        }


    }

    override fun toBrokerListPage() {
        // Reached when the view model answers the btnSeeAll click through onBrokerListClicked.
        openActivity("broker_list")
    }


}
