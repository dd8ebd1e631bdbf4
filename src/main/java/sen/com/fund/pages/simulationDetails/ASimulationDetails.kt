/*
 * Runs an investment simulation screen that passes each user input to the injected presenter and
 * draws whatever the presenter sends back through the VSimulationDetails callbacks. initView reads
 * the starting amount from the intent, wires the amount field, the year slider, the disclaimer
 * section and the deposit button, and calls presenter.onReady last, once every listener exists.
 * The presenter then drives loading states, category lists, the selected fund, yearly amounts and
 * two chart series. Later user input, such as slider moves, amount edits and category taps, goes
 * back to the presenter, which answers through the same callbacks.
 */
package sen.com.fund.pages.simulationDetails

import android.widget.Button
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import id.co.brasaren.base.android.alertOrFinish
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.adapters.BulletStringAdapter
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.watchMoney
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.TextToggleableSection
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.chart.ChartData
import javax.inject.Inject
import sen.com.fund.R
import sen.com.fund.di.FundActivity
import sen.com.fund.di.FundComponent
import sen.com.fund.fragments.deposit.FDepositBottomSheet

class ASimulationDetails : FundActivity(), VSimulationDetails {

    /**
     * Being lateinit, any use before component.inject(this) in injectComponent throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: PSimulationDetails

    /**
     * Category chip adapter, filled by showSelection, marked by showSelected and given its click
     * listener in setupSpanningCategories.
     */
    private val adapter = AdaCategorySimulationDetails()
    private val disclaimerAdapter = BulletStringAdapter()

    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.a_simulation_details
    }

    override fun initView() {
        setTitle(R.string.SIMULATION_DETAILS_TITLE)
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // A missing SIMULATION_AMOUNT extra yields 0.0; the same extra is read again below to
        // pre-fill the field.
        presenter.setSimulationAmount(intent.getDoubleExtra("SIMULATION_AMOUNT", 0.0))

        // The watcher is attached before the field is pre-filled, so that later edits to the
        // amount go to onAmountUpdate.
        findViewById<TextInputEditText>(R.id.etSimulationAmount).watchMoney {
            presenter.onAmountUpdate(it)
        }

        findViewById<TextInputEditText>(R.id.etSimulationAmount).setText(
            intent.getDoubleExtra("SIMULATION_AMOUNT", 0.0).toRupiah()
        )

        findViewById<SeekBar>(R.id.sbYear).setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Slider progress is zero-based and years are one-based, so progress 0 gives year
                // 1 and progress 2 gives year 3.
                presenter.onYearChanged(progress + 1)
                // Clears any earlier highlight before the new one is set, so only one point is
                // marked at a time.
                findViewById<LineChart>(R.id.chart).highlightValue(null)
                // Highlights x = progress × 6 on data set index 0, the own series added first in
                // showChartData; progress 2 highlights x 12.
                findViewById<LineChart>(R.id.chart).highlightValue((progress.toFloat() * 6), 0)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {}

            override fun onStopTrackingTouch(p0: SeekBar?) {}
        })

        // The section shows or hides rvDisclaimer and reports each finished toggle to the
        // presenter.
        with(findViewById<TextToggleableSection>(R.id.sectionDisclaimer)){
            showNormalText()
            toggledView = this@ASimulationDetails.findViewById<RecyclerView>(R.id.rvDisclaimer)
            onToggleCompleted = {
                presenter.onDisclaimerClicked()
            }
        }
        ViewUtils.setupRecyclerView(
            findViewById<RecyclerView>(R.id.rvDisclaimer),
            disclaimerAdapter
        )
        // Disclaimer bullets come from a string-array resource, so they are loaded once here and
        // not from the presenter.
        disclaimerAdapter.addItems(resources.getStringArray(R.array.SIMULATION_DISCLAIMER).asList())

        findViewById<Button>(R.id.btnStartInvest).onClick {
            presenter.onDepositClicked()
        }

        // Called last because the presenter may call back into the view right away, and the
        // fields, adapters and listeners set up above must exist first.
        presenter.onReady()
    }

    override fun showChartData(brasarenChartData: ChartData, otherChartData: ChartData) {
        // Draws nothing if either series has no x values; `or` is the non-short-circuit Boolean
        // operator, so both sides are checked.
        if(brasarenChartData.x.isEmpty() or otherChartData.x.isEmpty()) return
        val ownEntries: MutableList<Entry> = ArrayList()
        val otherEntries: MutableList<Entry> = ArrayList()

        // Each entry's x is its index in y, not a value from the x list; y [100, 110] becomes (0,
        // 100) and (1, 110).
        for ((indx, item) in brasarenChartData.y.withIndex()){
            ownEntries.add(Entry(indx.toFloat(), item.toDouble().toFloat()))
        }

        for ((indx, item) in otherChartData.y.withIndex()){
            otherEntries.add(Entry(indx.toFloat(), item.toDouble().toFloat()))
        }

        val ownSet = LineDataSet(ownEntries, "Fundco").apply {
            setDrawCircleHole(false)
            setDrawCircles(false)
            setDrawFilled(true)
            setDrawHorizontalHighlightIndicator(false)
            fillAlpha = 255
            fillColor = ContextCompat.getColor(this@ASimulationDetails, R.color.bluePrimary)
            circleColor = ContextCompat.getColor(this@ASimulationDetails, R.color.colorPrimary)
            color = ContextCompat.getColor(this@ASimulationDetails, R.color.colorPrimary)
            setDrawFilled(true)
            circleRadius = 1.5f
            lineWidth = 3f
            setDrawValues(false)
            setDrawHighlightIndicators(true)
            highLightColor = ContextCompat.getColor(this@ASimulationDetails, R.color.white)
            highlightLineWidth = 2f
            mode = LineDataSet.Mode.CUBIC_BEZIER
        }
        // Bank series, drawn in the lighter blue with a wider line so it can be told apart from
        // the own series.
        val setOtherBank = LineDataSet(otherEntries, "Bank").apply {
            setDrawCircleHole(false)
            setDrawCircles(false)
            ownSet.setDrawHorizontalHighlightIndicator(false)
            fillAlpha = 255
            fillColor = ContextCompat.getColor(this@ASimulationDetails, R.color.bluePrimaryLight)
            circleColor = ContextCompat.getColor(this@ASimulationDetails, R.color.bluePrimaryLight)
            color = ContextCompat.getColor(this@ASimulationDetails, R.color.bluePrimaryLight)
            setDrawFilled(true)
            circleRadius = 1.5f
            lineWidth = 4f
            setDrawValues(false)
            setDrawHighlightIndicators(true)
            highLightColor = ContextCompat.getColor(this@ASimulationDetails, R.color.white)
            mode = LineDataSet.Mode.CUBIC_BEZIER
        }
        // Order matters: ownSet has to be index 0, because the slider listener highlights data set
        // 0.
        setupChart(listOf(ownSet, setOtherBank))
    }

    /**
     * Clears the old data, then sets the new data sets. Turns off touch, drag, zoom, tap
     * highlight, labels, grid lines, legend and description, so the chart only displays values and
     * changes highlight only through the slider.
     */
    override fun setupChart(datasets: List<ILineDataSet>) {
        findViewById<LineChart>(R.id.chart).data = null
        findViewById<LineChart>(R.id.chart).setScaleEnabled(false)
        findViewById<LineChart>(R.id.chart).setScaleMinima(0f, 0f)
        findViewById<LineChart>(R.id.chart).setOnChartValueSelectedListener(null)
        findViewById<LineChart>(R.id.chart).axisLeft.setDrawAxisLine(false)
        findViewById<LineChart>(R.id.chart).axisLeft.setDrawZeroLine(false)
        findViewById<LineChart>(R.id.chart).axisRight.setDrawZeroLine(false)
        findViewById<LineChart>(R.id.chart).axisRight.setDrawAxisLine(false)
        findViewById<LineChart>(R.id.chart).xAxis.setDrawGridLines(false)
        findViewById<LineChart>(R.id.chart).setPinchZoom(false)
        findViewById<LineChart>(R.id.chart).isHighlightPerTapEnabled = false
        findViewById<LineChart>(R.id.chart).invalidate()
        findViewById<LineChart>(R.id.chart).notifyDataSetChanged()
        findViewById<LineChart>(R.id.chart).data = LineData(datasets)
        // Set after the data is assigned, since the visible range is measured against the loaded
        // x-range; at most 25 x units show at once.
        findViewById<LineChart>(R.id.chart).setVisibleXRangeMaximum(25f)
        findViewById<LineChart>(R.id.chart).invalidate()
        findViewById<LineChart>(R.id.chart).notifyDataSetChanged()
        findViewById<LineChart>(R.id.chart).resetZoom()
        findViewById<LineChart>(R.id.chart).setPinchZoom(false)
        findViewById<LineChart>(R.id.chart).setDragEnabled(false)
        findViewById<LineChart>(R.id.chart).setTouchEnabled(false)
        findViewById<LineChart>(R.id.chart).xAxis.setDrawLabels(false)
        findViewById<LineChart>(R.id.chart).axisLeft.setDrawGridLines(false)
        findViewById<LineChart>(R.id.chart).xAxis.setDrawGridLines(false)
        findViewById<LineChart>(R.id.chart).axisRight.setDrawGridLines(false)
        findViewById<LineChart>(R.id.chart).axisLeft.setDrawLabels(false)
        findViewById<LineChart>(R.id.chart).axisRight.setDrawLabels(false)
        findViewById<LineChart>(R.id.chart).legend.isEnabled = false
        findViewById<LineChart>(R.id.chart).description.text = ""
        findViewById<LineChart>(R.id.chart).setDrawBorders(false)
    }

    override fun showDepositModal(
        fundID: Int,
        type: String,
        minAmount: Double,
        defaultAmount: Double,
        fundBundleID: Int,
        returns: Double
    ) {
        // newInstance takes fundBundleID before type, so the arguments are passed in a different
        // order than they arrive here.
        FDepositBottomSheet.newInstance(fundID, fundBundleID, type, minAmount, defaultAmount, returns).run {
            show(supportFragmentManager, "DEPOSIT")
        }
    }

    /**
     * The presenter decides whether the category chips span the width or scroll sideways; either
     * way the same adapter is attached.
     */
    override fun setupSpanningCategories(spanning: Boolean) {
        if (spanning) ViewUtils.setupSpanningHorizontalRecyclerView(findViewById<RecyclerView>(R.id.rvCategory), adapter)
        else ViewUtils.setupHorizontalRecyclerView(findViewById<RecyclerView>(R.id.rvCategory), adapter)

        // Attached again on each call; clicks send the item and its position to the presenter.
        adapter.setOnItemClick { item, i ->
            presenter.onCategorySelected(item, i)
        }
    }

    override fun showLoadingData() {
        showFullLoading()
        // Disables the amount field, slider and deposit button during loading, so no input events
        // reach the presenter halfway through a load.
        disable(findViewById<TextInputLayout>(R.id.tilSimulationAmount)
            , findViewById<Button>(R.id.btnStartInvest)
            , findViewById<SeekBar>(R.id.sbYear)
            , findViewById<TextInputEditText>(R.id.etSimulationAmount))
    }

    override fun successLoadData() {
        hideFullLoading()
        ViewUtils.enable(findViewById<TextInputLayout>(R.id.tilSimulationAmount)
            , findViewById<Button>(R.id.btnStartInvest)
            , findViewById<SeekBar>(R.id.sbYear)
            , findViewById<TextInputEditText>(R.id.etSimulationAmount))
        // Moving the slider to 2 makes SeekBar call onProgressChanged, which selects year 3 and
        // highlights x 12; if progress is already 2 there is no callback.
        findViewById<SeekBar>(R.id.sbYear).progress = 2
    }

    override fun failedLoadData(message: String) {
        hideFullLoading()
        // Inputs stay disabled after a failure; only a successful reload re-enables them through
        // successLoadData.
        disable(findViewById<TextInputLayout>(R.id.tilSimulationAmount)
            , findViewById<Button>(R.id.btnStartInvest)
            , findViewById<SeekBar>(R.id.sbYear)
            , findViewById<TextInputEditText>(R.id.etSimulationAmount))
        // The lambda paired with the TRY_AGAIN label starts presenter.loadData again.
        alertOrFinish(message, getString(R.string.TRY_AGAIN)){
            presenter.loadData()
        }
    }

    override fun showSelection(names: ArrayList<String>) {
        // Clearing first replaces the list, so repeated calls never pile up duplicate categories.
        adapter.clear()
        adapter.addItems(names)
    }

    override fun showSelected(pos: Int, selectedFund: ThemeFund?) {
        adapter.selectedPos = pos
        // Shows the name of the theme's first fund; a null theme or an empty fund list gives null,
        // and the TextView is left blank.
        findViewById<TextView>(R.id.tvProduct).text = selectedFund?.fund?.getOrNull(0)?.name
        findViewById<TextView>(R.id.tvProductDescription).text = selectedFund?.description
        findViewById<ImageView>(R.id.ivProduct).load(selectedFund?.fundImage)
    }

    override fun showAmount(year: Int, amount: Double, brasarenAmount: Double, otherAmount: Double) {
        // The year is formatted into the SIMULATION_DETAILS_N_YEAR string resource; the two totals
        // are shown in rupiah format.
        findViewById<TextView>(R.id.tvYear).text = getString(R.string.SIMULATION_DETAILS_N_YEAR, year)
        findViewById<TextView>(R.id.tvWithBrasaren).text = brasarenAmount.toRupiah()
        findViewById<TextView>(R.id.tvWithBank).text = otherAmount.toRupiah()
    }

    /**
     * Base-class flags: show the toolbar with its left icon.
     */
    override fun showLeftIcon(): Boolean = true

    override fun showToolbar(): Boolean = true
}
