/*
 * Binds market index groups into list cells: each bind sets the title, price, change text and
 * count, sends cell clicks to onItemClick, and draws a bare line chart when showChart is on and
 * the group has graph points. The chart's y range covers both the points and an opening level,
 * derived as price minus change, which is marked by a dashed line. The LineData built for a
 * position is kept and reused through isSameChart, and generateLineData builds it fresh when the
 * check fails. The public flags are read on every bind, so a change applies to cells bound after
 * it.
 */
package sen.com.discovery.fragments.stockDiscoveryMarketIndex

import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatIconPrefix
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.discovery.model.StockGroup
import sen.com.discovery.R
import sen.com.stock.utils.StockUtils
import kotlin.math.max
import kotlin.math.min

class AdaMarketIndex(layout: Int) : BaseAdapter2<StockGroup>(layout) {

	/**
	 * When true the change text gets an icon prefix from formatIconPrefix, otherwise it is the
	 * plain change with two decimals.
	 */
	var showIconPrefixDrawable = false
	var showChart = false
	/**
	 * String resource set as the content description of the whole cell; nothing is set while this
	 * is null.
	 */
	var accesibilityId: Int? = null
	var colorValue = true
	/**
	 * When true tvReturn shows the change followed by the percent in brackets, otherwise only the
	 * percent.
	 */
	var percentFullFormat = false

	/**
	 * Line data is cached by adapter position, so each position reuses its chart data on later
	 * binds while the points and line colour stay the same.
	 */
	private val mapChartData = mutableMapOf<Int, LineData>()

	override fun onBindView(holder: BaseViewHolder, item: StockGroup, pos: Int) {
		holder.v.findView(R.id.vParent)?.apply {
			onClick {
				onItemClick?.invoke(item, pos)
			}
		}
		holder.v.findTextView(R.id.tvTitle)?.apply {
			text = item.name
		}
		holder.v.findTextView(R.id.tvValue)?.apply {
			text = item.price.format(2)
			if(colorValue) updateTextColor(StockUtils.getNumberColorV2(item.change))
		}
		holder.v.findTextView(R.id.tvReturn)?.apply {

			val change = if(showIconPrefixDrawable) item.change
				.formatIconPrefix(holder.itemView.context, 2) else SpannableStringBuilder(item.change.format(2))

			val v = item.changePct.toPercent(2, true)

			if(percentFullFormat) {
				text = change.append(" ($v)")
			}
			else {
				text = v
			}
			updateTextColor(StockUtils.getNumberColorV2(item.change))
		}
		holder.v.findTextView(R.id.tvCount)?.apply {
			text = "${item.count} Emiten"
		}
		holder.v.findViewById<LineChart>(R.id.vChart)?.apply {
			// The chart is hidden first so that a recycled cell does not keep the previous item's
			// chart when charts are off or this item has no points.
			ViewUtils.gone(this)

			if(!showChart)
				return@apply

			val graphPoint = item.graphPoint
			if(graphPoint.isNullOrEmpty())
				return@apply

			ViewUtils.visible(this)

			this.description.isEnabled = false
			this.setScaleEnabled(false)
			this.setTouchscreenBlocksFocus(false)
			this.legend.isEnabled = false
			this.axisRight.setDrawAxisLine(false)
			this.axisRight.setDrawLabels(false)
			this.axisRight.setDrawZeroLine(false)
			this.axisRight.setDrawTopYLabelEntry(false)
			this.axisRight.setDrawGridLines(false)
			this.axisRight.setDrawGridLinesBehindData(false)
			this.axisRight.setSpaceBottom(0f)
			this.axisRight.setSpaceTop(0f)
			this.axisRight.position = YAxis.YAxisLabelPosition.INSIDE_CHART
			this.axisRight.removeAllLimitLines()

			// Opening level is price minus change, e.g. price 7000 and change 50 give 6950.
			val open = item.price.orZero().minus(item.change.orZero()).toFloat()

			// The bounds include the opening level so the dashed line stays in view even when all
			// points are above or below it; with points 6960 to 7010 and open 6950 the axis spans
			// 6950 to 7010, with no extra space because both spacings are 0.
			this.axisRight.axisMaximum = max(item.graphPoint?.maxOrNull() ?: 0f, open)
			this.axisRight.axisMinimum = min(item.graphPoint?.minOrNull() ?: 0f, open)

			// Dashed reference line at the opening level, coloured by the same change-sign rule as
			// the data line.
			this.axisRight.addLimitLine(LimitLine(open).apply {
				this.lineWidth = 1f
				this.lineColor = ContextCompat.getColor(
					context,
					StockUtils.getNumberColor(item.change)
				)
				this.enableDashedLine(5f, 5f, 0f)
			})

			this.axisLeft.isEnabled = false
			this.axisLeft.setDrawAxisLine(false)
			this.axisLeft.setDrawZeroLine(false)
			this.axisLeft.setDrawGridLines(false)
			this.axisLeft.setSpaceBottom(0f)
			this.axisLeft.setSpaceTop(0f)
			this.axisLeft.setDrawLabels(false)
			this.axisLeft.setDrawTopYLabelEntry(false)
			this.axisLeft.setDrawGridLinesBehindData(false)
			this.axisLeft.position = YAxis.YAxisLabelPosition.INSIDE_CHART

			this.xAxis.isEnabled = false
			this.xAxis.setDrawAxisLine(false)
			this.xAxis.setDrawGridLines(false)
			this.xAxis.setAvoidFirstLastClipping(false)

			this.setPinchZoom(false)
			this.setNoDataText("")
			this.setViewPortOffsets(0f, 0f, 0f, 0f)
			this.setTouchscreenBlocksFocus(false)
			this.setExtraOffsets(0f, 0f, 0f, 0f)

			// The line colour follows the sign of the change; the data is rebuilt whenever the
			// points or colour differ from what is cached for this position.
			val lineColor = ContextCompat.getColor(
				this@apply.context,
				StockUtils.getNumberColor(item.change)
			)
			// The cache is keyed by position only, so a different item bound at the same position
			// is caught only by the point and colour comparison.
			val lineData = mapChartData[pos]?.takeIf { isSameChart(it, graphPoint, lineColor) } ?: run {
				generateLineData(graphPoint, lineColor).apply {
					mapChartData[pos] = this
				}
			}

			this.data = lineData
			this.invalidate() // force the chart to redraw
			this.notifyDataSetChanged()
			this.resetZoom()

		}
		if(accesibilityId != null) holder.v.contentDescription = holder.v.context.getString(accesibilityId!!)
	}

	/**
	 * The first data set must be a LineDataSet with the same colour, the same entry count and
	 * equal y values in order; x values are not compared because generateLineData always sets them
	 * to the index.
	 */
	private fun isSameChart(data: LineData, graphPoint: List<Float>, color: Int): Boolean {
		val set = data.getDataSetByIndex(0) as? LineDataSet ?: return false
		return set.color == color && set.entryCount == graphPoint.size &&
			graphPoint.indices.all { set.getEntryForIndex(it).y == graphPoint[it] }
	}

	private fun generateLineData(graphPoint: List<Float>, color: Int): LineData {
		return LineData(
			LineDataSet(graphPoint
				.mapIndexed { i, v ->
					Entry(i.toFloat(), v)
				}, "").apply {
				this.setDrawCircleHole(false)
				this.setDrawValues (false)
				this.setDrawCircles(false)
				this.color = color
				this.lineWidth = 1.5f
				this.isHighlightEnabled = false
			})
	}

}
