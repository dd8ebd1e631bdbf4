/*
 * Extends the MPAndroidChart line renderer with two optional behaviours: a single marker circle on
 * the highlighted entry, and "H"/"L" labels on a data set's highest and lowest visible values.
 * When a touch highlight is drawn and `isHighlightMarkerEnabled` is set, `drawHighlighted` stores
 * the entry's x value as the marker index. `drawCircles` then draws a cached circle bitmap only at
 * the entry whose loop index equals that stored value. `drawValues` records the pixel positions of
 * the extremes in renderer fields and draws both labels once it reaches the entry at the data
 * set's largest x. Labels are formatted by `formatYAxis` and shifted horizontally to stay inside
 * the canvas.
 */
package id.co.brasaren.base.layout.customView.chart

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import androidx.annotation.ColorInt
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.IDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.MPPointD
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.toPercentFormat

class CustomLineChartRenderer(
    chart: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : LineChartRenderer(
    chart,
    animator,
    viewPortHandler
) {

    companion object {
        /**
         * Sentinel meaning no marker is shown; entry indexes start at 0, so no loop index in
         * `drawCircles` ever equals it.
         */
        const val HIDDEN_HIGHLIGHT_INDEX = -1F
    }

    /**
     * Value and pixel position of the last highest and lowest entries seen by `drawValues`; an x
     * position of 0 means "not found".
     */
    private var valHighest = 0f
    private var valLowest = 0f
    private var yHighest = 0f
    private var xHighest = 0f
    private var xLowest = 0f
    private var yLowest = 0f

    /**
     * Reused x/y pair that is converted from chart values to pixels in place, so no array is
     * allocated per entry.
     */
    private val mCirclesBuffer = FloatArray(2)
    /**
     * One circle-bitmap cache per data set, created on first draw and kept for the life of the
     * renderer.
     */
    private val mImageCaches = HashMap<IDataSet<*>, DataSetImageCache>()

    private var highlightMarkerIndex = HIDDEN_HIGHLIGHT_INDEX

    var isLowHighLabelEnabled = false
    var isHighlightMarkerEnabled = false
    var formatYAxis: FormatYAxis = FormatYAxis.CURRENCY

    /**
     * Walks every visible data set over its visible x range but draws a circle only at the entry
     * whose index equals `highlightMarkerIndex`. Bitmaps are read from the per-set cache.
     */
    override fun drawCircles(c: Canvas) {
        // `DataSetImageCache.fill` draws with `mRenderPaint`, so the fill style must be set before
        // the cache is refilled.
        mRenderPaint.style = Paint.Style.FILL
        val phaseY = mAnimator.phaseY
        mCirclesBuffer[1] = 0f
        mCirclesBuffer[0] = mCirclesBuffer[1]
        val dataSets = mChart.lineData.dataSets
        var i = 0
        val count = dataSets.size
        while (i < count) {
            val dataSet = dataSets[i]
            // `&&` binds tighter than `||`, so a set with circles disabled is skipped only while
            // no marker index is set. With a marker index set, it still gets the marker circle.
            if (!dataSet.isVisible || !dataSet.isDrawCirclesEnabled && -1.0F == highlightMarkerIndex || dataSet.entryCount == 0) {
                i++
                continue
            }
            mCirclePaintInner.color = dataSet.circleHoleColor
            
            val trans = mChart.getTransformer(dataSet.axisDependency)
            mXBounds[mChart] = dataSet
            val circleRadius = dataSet.circleRadius
            val circleHoleRadius = dataSet.circleHoleRadius
            val drawCircleHole = dataSet.isDrawCircleHoleEnabled
                    && circleHoleRadius.toDouble() < circleRadius.toDouble()
                    && circleHoleRadius > 0.0f
            // The cut-out path is used only when the hole colour equals this fixed value; any
            // other hole colour is painted with `mCirclePaintInner`.
            val drawTransparentCircleHole =
                drawCircleHole && dataSet.circleHoleColor == 0x112233
            var imageCache: DataSetImageCache?
            if (mImageCaches.containsKey(dataSet)) {
                imageCache = mImageCaches[dataSet]
            } else {
                imageCache = DataSetImageCache()
                mImageCaches[dataSet] = imageCache
            }
            // `init` returns true only when the bitmap array was reallocated, so bitmaps are
            // redrawn only on first use or when the colour count changes.
            if (imageCache != null && imageCache.init(dataSet)) {
                imageCache.fill(dataSet, drawCircleHole, drawTransparentCircleHole)
            }
            // Last index to visit, inclusive. For example, min 10 and range 5 walk indexes 10
            // through 15.
            val boundsRangeCount = mXBounds.range + mXBounds.min
            var j = mXBounds.min
            if (j <= boundsRangeCount) {
                while (true) {
                    // A missing entry ends the walk for this set.
                    val e = dataSet.getEntryForIndex(j) ?: break
                    // only the highlighted entry gets a circle
                    if (j.toFloat() == highlightMarkerIndex) {
                        mCirclesBuffer[0] = e.x
                        mCirclesBuffer[1] = e.y * phaseY
                        trans.pointValuesToPixel(mCirclesBuffer)
                        // Points are in x order, so once one lies past the right edge, none after
                        // it can be visible.
                        if (!mViewPortHandler.isInBoundsRight(mCirclesBuffer[0])) {
                            break
                        }
                        if (mViewPortHandler.isInBoundsLeft(mCirclesBuffer[0])
                            && mViewPortHandler.isInBoundsY(mCirclesBuffer[1])
                        ) {
                            // Bitmaps repeat by colour index. With 3 circle colours, entry 7 uses
                            // bitmap 1.
                            val circleBitmap: Bitmap? = imageCache?.getBitmap(j)
                            if (circleBitmap != null) {
                                // Offsetting by the radius centres the bitmap on the point.
                                c.drawBitmap(
                                    circleBitmap,
                                    mCirclesBuffer[0] - circleRadius,
                                    mCirclesBuffer[1] - circleRadius,
                                    null
                                )
                            }
                        }
                    }
                    if (j == boundsRangeCount) {
                        break
                    }
                    ++j
                }
            }
            ++i
        }
    }


    /**
     * Pass `HIDDEN_HIGHLIGHT_INDEX` to remove the marker circle on the next draw.
     */
    fun setHighlightMarkerIndex(highlightMarkerIndex: Float) {
        this.highlightMarkerIndex = highlightMarkerIndex
    }

    /**
     * With low/high labels enabled, this replaces the default per-point value text with just the H
     * and L labels plus entry icons. Otherwise the base renderer draws values as usual.
     */
    override fun drawValues(c: Canvas?) {
        // The extremes live in fields that are shared by all data sets in one pass, so they are
        // cleared only here, before the first set.
        resetLowHigh()

        if (isLowHighLabelEnabled) {

            val dataSets = mChart.lineData.dataSets

            for (i in dataSets.indices) {
                val dataSet = dataSets[i]
                if (!shouldDrawValues(dataSet) || dataSet.entryCount < 1) continue
                applyValueTextStyle(dataSet)
                val trans =
                    mChart.getTransformer(dataSet.axisDependency)

                // make sure the values do not interfere with the circles
                var valOffset = (dataSet.circleRadius * 1.75f).toInt()
                if (!dataSet.isDrawCirclesEnabled) {
                    valOffset = valOffset / 2
                }
                mXBounds[mChart] = dataSet
                // Returns a flat array of x,y pixel pairs for entries from `mXBounds.min` to
                // `mXBounds.max`.
                val positions = trans.generateTransformedValuesLine(
                    dataSet,
                    mAnimator.phaseX, mAnimator.phaseY,
                    mXBounds.min, mXBounds.max
                )
                val iconsOffset = MPPointF.getInstance(dataSet.iconsOffset)
                iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x)
                iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y)

                var j = 0
                while (j < positions.size) {
                    val x = positions[j]
                    val y = positions[j + 1]
                    if (!mViewPortHandler.isInBoundsRight(x)) break
                    if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) {
                        j += 2
                        continue
                    }
                    // Each pair is one entry, so pair j/2 maps back to entry index `mXBounds.min +
                    // j/2`.
                    val entry = dataSet.getEntryForIndex(j / 2 + mXBounds.min)
                    // A flat set, where max equals min, gets no labels. When several visible
                    // entries share the max or min, the last one wins.
                    if (dataSet.isDrawValuesEnabled && dataSet.yMax != dataSet.yMin) {
                        if (dataSet.yMax == entry.y) {
                            yHighest = y
                            xHighest = x
                            valHighest = entry.y
                        } else if (dataSet.yMin == entry.y) {
                            yLowest = y
                            xLowest = x
                            valLowest = entry.y
                        }
                    }
                    // Labels are drawn only when the entry at the set's largest x is reached in
                    // view. If that entry is off-screen, neither label appears.
                    if (entry.x == dataSet.xMax && c != null) {
                        if (xHighest > 0f) {
                            // With `valOffset` 7, the H label sits 27 px above its point.
                            drawTextLabel(
                                canvas = c,
                                label = "H : ${getLabel(valHighest)}",
                                xPosition = xHighest,
                                yPosition = yHighest,
                                offset = valOffset + 20f,
                                color = dataSet.getValueTextColor(0)
                            )
                        }
                        if (xLowest > 0f) {
                            // `valOffset - 50` is negative for small radii, so the L label is
                            // placed below its point. With `valOffset` 7, it is 43 px below.
                            drawTextLabel(
                                canvas = c,
                                label = "L : ${getLabel(valLowest)}",
                                xPosition = xLowest,
                                yPosition = yLowest,
                                offset = valOffset - 50f,
                                color = dataSet.getValueTextColor(0)
                            )
                        }
                    }
                    if (entry.icon != null && dataSet.isDrawIconsEnabled) {
                        val icon = entry.icon
                        Utils.drawImage(
                            c,
                            icon,
                            (x + iconsOffset.x).toInt(),
                            (y + iconsOffset.y).toInt(),
                            icon.intrinsicWidth,
                            icon.intrinsicHeight
                        )
                    }
                    j += 2
                }
                // Returns the pooled point taken at the top of the loop.
                MPPointF.recycleInstance(iconsOffset)
            }

        } else super.drawValues(c)

    }

    /**
     * Formats an extreme for its label according to `formatYAxis`; NUMBER uses `Double.toString`.
     */
    private fun getLabel(value: Float): String {
        return when (formatYAxis) {
            FormatYAxis.CURRENCY -> value.toDouble().toMoney()
            FormatYAxis.PERCENTAGE -> value.toDouble().toPercentFormat(2)
            FormatYAxis.NUMBER -> value.toDouble().toString()
        }
    }

    private fun resetLowHigh() {

        xHighest = 0F
        yHighest = 0F
        valHighest = 0F

        xLowest = 0F
        yLowest = 0F
        valLowest = 0F
    }

    private fun measureTextBound(text: String, paint: Paint): Rect {
        val result = Rect()
        paint.getTextBounds(text, 0, text.length, result)
        return result
    }

    /**
     * Measures the label with the value paint, keeps it horizontally inside the canvas, and lifts
     * it by `offset`. A negative offset moves it down.
     */
    private fun drawTextLabel(
        canvas: Canvas,
        label: String,
        xPosition: Float,
        yPosition: Float,
        offset: Float,
        @ColorInt color: Int
    ) {
        val labelPaint = getPaintValues()
        val bounds = measureTextBound(label, labelPaint)

        val deltaWidth = bounds.width().orZero()
        val x = canvas.width.orZero()
        val newX: Float = drawTextAtSafeArea(x.toFloat(), deltaWidth.toFloat(), xPosition)

        val labelYPosition = yPosition - offset
        drawValue(
            canvas,
            label,
            newX,
            labelYPosition,
            color
        )
    }

    /**
     * Draws only the highlight lines for each highlight, and records the entry's pixel position on
     * the `Highlight` through `setDraw`. When the marker is enabled, it also stores the entry's x
     * value for `drawCircles` to compare against its loop index.
     */
    override fun drawHighlighted(c: Canvas?, indices: Array<Highlight>) {
        val lineData = mChart.lineData
        for (high in indices) {
            val set: ILineDataSet? = lineData.getDataSetByIndex(high.dataSetIndex)
            if (set == null) continue
            if (!set.isHighlightEnabled) continue
            val e = set.getEntryForXValue(high.x, high.y)
            // Highlights whose entry lies outside the current visible x range are ignored.
            if (!isInBoundsX(e, set)) continue

            if (isHighlightMarkerEnabled) {
                setHighlightMarkerIndex(e.x)
            }
            val trans: Transformer = mChart.getTransformer(set.axisDependency)
            val pt: MPPointD = trans.getPixelForValues(e.x, e.y * mAnimator.phaseY)
            high.setDraw(pt.x.toFloat(), pt.y.toFloat())

            // draw the lines
            drawHighlightLines(c, pt.x.toFloat(), pt.y.toFloat(), set)
        }
    }

    /**
     * Treats x as the text centre. If the text would start within 16 px of the left edge, or end
     * within 16 px of the right edge, it is placed 4 px from that edge instead. Example: width
     * 1080 and text 100 wide move x 30 to 54, and x 1050 to 1026.
     */
    private fun drawTextAtSafeArea(
        frameWidth: Float,
        textWidth: Float,
        initialXPosition: Float
    ): Float {

        val paddingSafeArea = 16f

        val maxSafeGap = 4f

        var newXPosition = initialXPosition
        val halfTextWidth = textWidth / 2

        if (initialXPosition - halfTextWidth < paddingSafeArea) {
            newXPosition = halfTextWidth + maxSafeGap
        } else if (initialXPosition + halfTextWidth > frameWidth - paddingSafeArea) {
            newXPosition = frameWidth - halfTextWidth - maxSafeGap
        }

        return newXPosition
    }

    /**
     * Inner class, so it draws with the outer renderer's `mRenderPaint` and `mCirclePaintInner`.
     */
    private inner class DataSetImageCache {
        private var circleBitmaps: Array<Bitmap?>? = null
        private val mCirclePathBuffer = Path()

        /**
         * Sets up the cache, returns true if a change of cache was required.
         */
        fun init(set: ILineDataSet): Boolean {
            val size = set.circleColorCount
            var changed = false
            if (circleBitmaps == null) {
                circleBitmaps = arrayOfNulls(size)
                changed = true
            } else if (circleBitmaps!!.size != size) {
                circleBitmaps = arrayOfNulls(size)
                changed = true
            }
            return changed
        }

        /**
         * Fills the cache with bitmaps for the given dataset.
         */
        fun fill(
            set: ILineDataSet,
            drawCircleHole: Boolean,
            drawTransparentCircleHole: Boolean
        ) {
            val colorCount = set.circleColorCount
            val circleRadius = set.circleRadius
            val circleHoleRadius = set.circleHoleRadius
            for (i in 0 until colorCount) {
                val conf: Bitmap.Config = Bitmap.Config.ARGB_4444
                // Slightly larger than the diameter so the circle edge is not clipped. Radius 4
                // gives 8.4, truncated to 8.
                val size = (circleRadius * 2.1).toInt()
                val b: Bitmap = Bitmap.createBitmap(size, size, conf)
                val c = Canvas(b)
                circleBitmaps!![i] = b
                // Changes the shared paint's colour as a side effect; later drawing must set its
                // own colour.
                mRenderPaint.color = set.getCircleColor(i)
                if (drawTransparentCircleHole) {
                    // Begin path for circle with hole
                    mCirclePathBuffer.reset()
                    mCirclePathBuffer.addCircle(
                        circleRadius, circleRadius, circleRadius,
                        Path.Direction.CW
                    )
                    // Cut hole in path
                    mCirclePathBuffer.addCircle(
                        circleRadius, circleRadius, circleHoleRadius,
                        Path.Direction.CCW
                    )
                    // Fill in-between
                    c.drawPath(mCirclePathBuffer, mRenderPaint)
                } else {
                    c.drawCircle(circleRadius, circleRadius, circleRadius, mRenderPaint)
                    if (drawCircleHole) {
                        c.drawCircle(
                            circleRadius, circleRadius, circleHoleRadius,
                            mCirclePaintInner
                        )
                    }
                }
            }
        }

        /**
         * Returns the cached Bitmap at the given index.
         */
        fun getBitmap(index: Int): Bitmap? {
            // Index wraps around the number of circle colours.
            return circleBitmaps?.get(index % circleBitmaps!!.size)
        }
    }

    /**
     * Chooses how `getLabel` formats the H and L values.
     */
    enum class FormatYAxis {
        CURRENCY,
        PERCENTAGE,
        NUMBER
    }

}
