/*
 * A horizontal slider view whose thumb snaps to evenly spaced stops between a minimum and maximum
 * value, with an optional threshold where the track and progress change colour. The range, value,
 * threshold, colours and sizes come from XML attributes in init, or later from a
 * StockSeekBarConfigBuilder through config(); both derive sectionCount and unitValue, the value of
 * one step. onMeasure turns sectionCount into pixel geometry for the track, and onDraw maps the
 * value onto it. Touch events map an x coordinate back to the nearest stop, recompute the value
 * and report it to the listener. Track geometry stays zero until onMeasure runs, so drawing, hit
 * tests and the accessibility helper all depend on it.
 */
package id.co.brasaren.base.layout.customView.stockSeekBar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper
import id.co.brasaren.base.layout.R
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class StockSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Exposes each stop as a virtual accessibility node; it is registered as the accessibility
     * delegate in init and also receives hover events.
     */
    private val seekBarTouchHelper: SeekBarTouchHelper = SeekBarTouchHelper(this)
    /**
     * Receives the value rounded to a whole number each time a touch moves the thumb to a
     * different stop.
     */
    private var onValueChangedListener: OnValueChangedListener? = null

    /**
     * 最大值&最小值
     */
    private var minValue: Double = 0.toDouble()
    private var maxValue: Double = 0.toDouble()

    /**
     * 轨道上圆的个数
     */
    private var maxSectionCount = 100
    /**
     * Number of gaps between stops; stops run from index 0 to sectionCount inclusive, so there are
     * sectionCount + 1 of them.
     */
    private var sectionCount: Int = 0
    /**
     * Value covered by one section, (maxValue - minValue) / sectionCount; the value, thumb x and
     * step index are converted through it.
     */
    private var unitValue: Double = 0.toDouble()

    /**
     * 滑块所代表的值
     */
    private var value: Double = 0.toDouble()

    /**
     * 滑块 value
     */
    private var valueIndex: Double = 0.toDouble()
        get() = (value - minValue) / unitValue

    /**
     * 轨道
     */
    private var trackThickness: Int = 0

    /**
     * 区域颜色
     */
    private var trackColor: Int = 0
    /**
     * Colour of the track from the threshold to the end; it is only used while the threshold is
     * enabled.
     */
    private var trackOverThresholdColor: Int = 0

    /**
     * 是否 enable 判定保护值
     */
    private var isThresholdGuideValueEnabled: Boolean = false
    /**
     * Value at which both the track and progress switch to their over-threshold colours; it is
     * capped at maxValue but has no lower bound.
     */
    private var thresholdGuideValue: Double = 0.toDouble()

    /**
     * 进度颜色
     */
    private var trackProgressColor: Int = 0
    private var trackProgressOverThresholdColor: Int = 0

    /**
     * Falls back to trackColor when the threshold is disabled, so the track is drawn in a single
     * colour.
     */
    private val _trackOverThresholdColor: Int
        get() = if (this.isThresholdGuideValueEnabled) {
            trackOverThresholdColor
        } else {
            trackColor
        }

    /**
     * Falls back to trackProgressColor when the threshold is disabled, so progress past the
     * threshold looks like the rest of the progress.
     */
    private val _trackProgressOverThresholdColor: Int
        get() = if (this.isThresholdGuideValueEnabled) {
            trackProgressOverThresholdColor
        } else {
            trackProgressColor
        }

    /**
     * 滑块的半径
     */
    private var thumbDefaultRadius: Int = 0
    /**
     * Radius used while the thumb is held; it also sets the touch target, the wrap-content height
     * and the accessibility bounds.
     */
    private var thumbPressedRadius: Int = 0

    /**
     * 滑块 ring 圆的颜色
     */
    private var thumbColor: Int = 0

    /**
     * 轨道横坐标
     */
    private var trackEndX: Float = 0.toFloat()
    private var trackStartX: Float = 0.toFloat()
    /**
     * Equals sectionCount * trackSectionLength once onMeasure has run.
     */
    private var trackLength: Float = 0.toFloat()

    /**
     * 每个 section 的长度
     */
    private var trackSectionLength: Float = 0.toFloat()
    /**
     * X of the thumb in view coordinates; while dragging it holds the snapped touch position,
     * otherwise onDraw recomputes it from the value.
     */
    private var thumbCenterX: Float = 0.toFloat()
    /**
     * Last snapped position handled by a touch, so the value is recomputed and reported only when
     * the thumb lands on a different stop.
     */
    private var thumbPreCenterX: Float = 0.toFloat()

    /**
     * 点击滑块是否响应
     */
    private var isThumbDragging: Boolean = false

    /**
     * 轨道点击是否响应
     */
    private var trackTouchEnable: Boolean = false

    /**
     * 用于 draw 的画笔
     */
    private val paint: Paint

    /**
     * 触摸判定范围扩大系数
     */
    private var touchAreaFactor: Float = 1.7F

    /**
     * 触摸反馈动画时间
     */
    private var animDuration: Long = 200L

    /**
     * Created on first request and then reused, so every caller gets the same builder instance.
     */
    private var configBuilder: StockSeekBarConfigBuilder? = null

    init {
        ViewCompat.setAccessibilityDelegate(this, seekBarTouchHelper)

        val attribute = context.obtainStyledAttributes(
            attrs, R.styleable.StockSeekBar, defStyleAttr, 0
        )
        val originMaxValue =
            if (attribute.getString(R.styleable.StockSeekBar_seekbar_maxValue) != null) {
                attribute.getString(R.styleable.StockSeekBar_seekbar_maxValue)!!.toDouble()
            } else {
                0.toDouble()
            }
        val originMinValue =
            if (attribute.getString(R.styleable.StockSeekBar_seekbar_minValue) != null) {
                attribute.getString(R.styleable.StockSeekBar_seekbar_minValue)!!.toDouble()
            } else {
                0.toDouble()
            }

        // Judged on the raw maximum before filtering, so a maximum of 0 or less turns off the
        // threshold colours.
        this.isThresholdGuideValueEnabled = originMaxValue > 0
        this.filterMinMaxValue(originMinValue, originMaxValue)

        val tempThresholdGuideValue =
            if (attribute.getString(R.styleable.StockSeekBar_seekbar_thresholdGuideValue) != null) {
                attribute.getString(R.styleable.StockSeekBar_seekbar_thresholdGuideValue)!!.toDouble()
            } else {
                0.toDouble()
            }
        // The cap uses the filtered maxValue, so filterMinMaxValue must run first.
        this.thresholdGuideValue = Math.min(tempThresholdGuideValue, this.maxValue)

        this.maxSectionCount = attribute.getInteger(
            R.styleable.StockSeekBar_seekbar_maxSectionCount, 2
        )
        // One section per whole value step, limited by maxSectionCount - 1; for 1..10 with
        // maxSectionCount 100 this gives min(9, 99) = 9, but with the default of 2 it gives min(9,
        // 1) = 1.
        this.sectionCount = Math.min(max(1, maxValue.toInt() - 1), maxSectionCount - 1)
        this.unitValue = (maxValue - minValue) / sectionCount

        val tempValue =
            if (attribute.getString(R.styleable.StockSeekBar_seekbar_value) != null) {
                attribute.getString(R.styleable.StockSeekBar_seekbar_value)!!.toDouble()
            } else {
                0.toDouble()
            }
        // Clamped into the range, so a value of 15 in 1..10 becomes 10 and 0 becomes 1.
        this.value = Math.min(max(tempValue, this.minValue), this.maxValue)
        this.valueIndex = (this.value - this.minValue) / this.unitValue

        this.trackThickness = attribute.getDimensionPixelSize(
            R.styleable.StockSeekBar_seekbar_trackThickness, dp2px(1)
        )
        this.trackColor = attribute.getColor(
            R.styleable.StockSeekBar_seekbar_trackColor,
            ContextCompat.getColor(context, R.color.v3_interactive_disabled_subdued)
        )
        this.trackOverThresholdColor = attribute.getColor(
            R.styleable.StockSeekBar_seekbar_trackOverThresholdColor,
            ContextCompat.getColor(context, R.color.v3_interactive_disabled_subdued)
        )

        this.trackProgressColor = attribute.getColor(
            R.styleable.StockSeekBar_seekbar_trackProgressColor,
            ContextCompat.getColor(context, R.color.v3_background_blue)
        )

        this.trackProgressOverThresholdColor =
            attribute.getColor(
                R.styleable.StockSeekBar_seekbar_trackProgressOverThresholdColor,
                ContextCompat.getColor(context, R.color.v3_background_blue)
            )

        // The attributes give diameters, so halving turns the default 20dp into a 10dp radius.
        this.thumbDefaultRadius = attribute.getDimensionPixelSize(
            R.styleable.StockSeekBar_seekbar_thumbDefaultSize, dp2px(20)
        ) / 2
        this.thumbPressedRadius = attribute.getDimensionPixelSize(
            R.styleable.StockSeekBar_seekbar_thumbPressedSize, dp2px(26)
        ) / 2
        this.thumbColor = attribute.getColor(
            R.styleable.StockSeekBar_seekbar_thumbColor,
            ContextCompat.getColor(context, R.color.white)
        )
        this.trackTouchEnable =
            attribute.getBoolean(R.styleable.StockSeekBar_seekbar_trackTouchEnable, true)

        // The TypedArray must be recycled only after every attribute has been read.
        attribute.recycle()

        this.paint = Paint()
        this.paint.isAntiAlias = true
        // Round caps give the track and progress lines rounded ends.
        this.paint.strokeCap = Paint.Cap.ROUND
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 每个 section 占的长度
        this.trackStartX = (paddingLeft + this.thumbDefaultRadius).toFloat()
        this.trackEndX = (measuredWidth - paddingRight - this.thumbDefaultRadius).toFloat()
        // For a width of 300 with no padding and a 10px radius, the track runs 10..290, and 9
        // sections give 280 / 9 = 31.11px each.
        this.trackSectionLength = (this.trackEndX - this.trackStartX) / sectionCount.toFloat()
        // Rebuilt from the section length, so the end matches the last stop that the step
        // calculations reach.
        this.trackEndX = this.trackStartX + sectionCount * this.trackSectionLength
        this.trackLength = this.trackEndX - this.trackStartX

        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val autoWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val autoHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        // The width is always taken from the spec; the height falls back to the pressed thumb's
        // diameter, with no padding added, unless the height is exact.
        setMeasuredDimension(
            autoWidth,
            if (heightMode == View.MeasureSpec.EXACTLY) {
                autoHeight
            } else {
                thumbPressedRadius * 2
            }
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 保护值在轨道上对应的 section 位置
        val tempIndex = if (sectionCount <= 1.toDouble()) {
            Math.max(this.thresholdGuideValue - 1, 0.0).toFloat()
        } else if (this.maxValue <= 100.0) {
            // Measured from minValue in units of unitValue. With minValue 1, maxValue 10 and nine
            // sections, a threshold of 5 gives index (5 - 1) / 1 = 4, the same index value 5 gets.
            Math.max((this.thresholdGuideValue - this.minValue) / this.unitValue, 0.0)
                .toFloat()
        } else {
            // Above 100 the threshold is divided by maxValue / sectionCount and floored; with max
            // 1000 and 99 sections, a threshold of 500 gives floor(500 / 10.1) = 49.
            floor(this.thresholdGuideValue / (this.maxValue / sectionCount.toDouble())).toFloat()
        }
        // Pixel offset of the threshold from the track start.
        val thresholdV = tempIndex * trackSectionLength

        // While dragging, the snapped touch position is kept so the drawing follows the finger;
        // otherwise the thumb is placed from the value.
        if (!isThumbDragging) {
            thumbCenterX = trackStartX + trackSectionLength * valueIndex.toFloat()
        }
        val relativeX = thumbCenterX - trackStartX

        // From here on, x is measured from the track start and y = 0 is the vertical centre of the
        // view, so every later drawing call uses track-relative offsets.
        canvas.translate(trackStartX, (measuredHeight / 2).toFloat())

        // draw track
        canvas.save()

        paint.color = trackColor
        paint.strokeWidth = trackThickness.toFloat()
        canvas.drawLine(0F, 0F, trackLength, 0F, paint)

        // The segment from the threshold to the end is painted over the base line.
        paint.color = _trackOverThresholdColor
        paint.strokeWidth = trackThickness.toFloat()
        canvas.drawLine(thresholdV, 0F, trackLength, 0F, paint)

        canvas.restore()

        // draw progress
        canvas.save()

        paint.color = trackProgressColor
        paint.strokeWidth = trackThickness.toFloat()
        // Normal progress stops at the thumb or the threshold, whichever comes first.
        canvas.drawLine(0F, 0F, min(relativeX, thresholdV), 0F, paint)

        // Only the part of the progress beyond the threshold gets the over-threshold progress
        // colour.
        if (relativeX > thresholdV) {
            paint.color = _trackProgressOverThresholdColor
            paint.strokeWidth = trackThickness.toFloat()
            canvas.drawLine(thresholdV, 0F, relativeX, 0F, paint)
        }

        canvas.restore()

        // draw value marker
        canvas.save()

        val trackEnd = trackLength
        val trackMid = trackEnd / 2

        // Start marker
        paint.color = castMarkerTrackColor(thresholdV, relativeX, 0f)
        // The markers have a fixed radius of 10 pixels, not dp, so their size on screen changes
        // with density.
        canvas.drawCircle(0f, 0F, 10F, paint)

        // Middle marker
        paint.color = castMarkerTrackColor(thresholdV, relativeX, trackMid)
        canvas.drawCircle(trackMid, 0F, 10F, paint)

        // End marker
        paint.color = castMarkerTrackColor(thresholdV, relativeX, trackEnd)
        canvas.drawCircle(trackEnd, 0F, 10F, paint)

        canvas.restore()

        // draw thumb
        canvas.save()

        // The outer disc in the track colour stays visible as a 4px ring around the smaller disc
        // drawn after it in thumbColor.
        paint.color = this.trackColor
        canvas.drawCircle(
            relativeX,
            0F,
            if (this.isThumbDragging) {
                this.thumbPressedRadius
            } else {
                this.thumbDefaultRadius
            }.toFloat(),
            paint
        )

        paint.color = this.thumbColor
        canvas.drawCircle(
            relativeX, 0F,
            (if (this.isThumbDragging) {
                this.thumbPressedRadius
            } else {
                this.thumbDefaultRadius
            } - 4).toFloat(),
            paint
        )

        canvas.restore()
    }

    /**
     * Chooses a marker colour that matches the segment under it. With the threshold at 100 and the
     * thumb at 40, a marker at 100 gets the over-threshold track colour and one at 50 gets
     * trackColor. With the thumb at 150, a marker at 120 gets the over-threshold progress colour.
     * A marker at or left of the thumb, and not past the threshold, gets the progress colour.
     */
    private fun castMarkerTrackColor(
        thresholdV: Float,
        relativeX: Float,
        pointX: Float
    ): Int {
        val start = relativeX + 1F
        val end = thresholdV

        // The window from relativeX + 1 to thresholdV is empty whenever the thumb is at or beyond
        // the threshold, and then this branch is never taken.
        return if (pointX in start..end) {
            if (pointX == end) {
                this._trackOverThresholdColor
            } else {
                // marker 在 track 填充段内
                trackColor
            }
        } else if (thresholdV + 1F <= pointX && pointX <= relativeX) {
            // marker 在 progress 填充段内
            this._trackProgressOverThresholdColor
        } else {
            // The remaining cases are points at or left of the thumb, including the start marker
            // when the thumb sits at 0, and points past both the thumb and the threshold.
            if (relativeX >= pointX) {
                // marker 在滑动进度选择段内
                this.trackProgressColor
            } else {
                // marker 在 track 填充段内
                this._trackOverThresholdColor
            }
        }
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    override fun onTouchEvent(currentEvent: MotionEvent): Boolean {
        when (currentEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Cancelled first so that a release timer left over from the previous gesture
                // cannot clear isThumbDragging once this gesture has started.
                animate().cancel()
                performClick()
                // Stops a scrolling parent from taking the horizontal drag away from the slider.
                parent.requestDisallowInterceptTouchEvent(true)
                // A press on the thumb starts a drag without moving anything; only a press
                // elsewhere on the track jumps the thumb.
                isThumbDragging = detectThumbIsTouched(currentEvent)
                if (isThumbDragging) {
                    invalidate()
                } else if (trackTouchEnable && detectTrackIsTouched(currentEvent)) {
                    // 点击在 track
                    isThumbDragging = true
                    // The touch is snapped to the nearest stop before it is used.
                    val newCenterX = getThumbCenterX(currentEvent.x)
                    if (newCenterX != thumbPreCenterX) {
                        thumbPreCenterX = newCenterX
                        thumbCenterX = newCenterX
                        updateValueWithThumbCenterX()
                        invalidate()
                        // Math.rint rounds half to even and the result is capped at maxValue, so
                        // the listener gets whole values such as 3.0 even when floating-point
                        // steps give 2.9999999.
                        notifyValueChanged(Math.min(Math.rint(value), maxValue))
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (isThumbDragging) {
                    val newCenterX = getThumbCenterX(currentEvent.x)
                    if (newCenterX != thumbPreCenterX) {
                        thumbPreCenterX = newCenterX
                        thumbCenterX = newCenterX
                        updateValueWithThumbCenterX()
                        invalidate()
                        notifyValueChanged(Math.min(Math.rint(value), maxValue))
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                if (isThumbDragging) {
                    // The animation changes no properties; it only keeps the pressed radius on
                    // screen for animDuration before the flag is cleared in either callback.
                    animate()
                        .setDuration(animDuration)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                isThumbDragging = false
                                invalidate()
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                isThumbDragging = false
                                invalidate()
                            }
                        }).start()
                }
            }
        }

        // Returns true while a drag is active, including after ACTION_UP until the release timer
        // finishes.
        return isThumbDragging || super.onTouchEvent(currentEvent)
    }

    private fun detectThumbIsTouched(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }

        // The hit test uses the position derived from the stored value, not thumbCenterX.
        val centerX = (trackStartX + trackSectionLength.toDouble()
            .times(valueIndex)).toFloat()
        val centerY = (measuredHeight / 2).toFloat()
        val dx = event.x - centerX
        val dy = event.y - centerY
        // Compares squared distances, so no square root is needed; a 13px pressed radius with
        // factor 1.7 accepts touches up to 22.1px from the centre.
        return (dx.squareOf() + dy.squareOf()
                <= (thumbPressedRadius * touchAreaFactor).squareOf())
    }

    private fun detectTrackIsTouched(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }

        // 点击坐标在 track 矩形内
        val left = this.trackStartX - thumbPressedRadius
        val right = this.trackEndX + thumbPressedRadius
        val top = paddingTop.toFloat()
        val bottom = (measuredHeight - paddingBottom).toFloat()
        return (left <= event.x && event.x <= right && top <= event.y && event.y <= bottom)
    }

    private fun getThumbCenterX(touchedX: Float): Float {
        // Touches outside the track are clamped to its first or last stop.
        if (touchedX <= trackStartX) {
            return trackStartX
        }
        if (touchedX >= trackEndX) {
            return trackEndX
        }

        // 一定能找到
        var sectionStartX = 0F
        // Finds the section whose start is at or left of the touch and no more than one section
        // length before it.
        for (i in 0..this.sectionCount) {
            sectionStartX = this.trackStartX + i * trackSectionLength
            if (touchedX >= sectionStartX && touchedX - sectionStartX <= trackSectionLength) {
                break
            }
        }
        // Snaps to the nearer end of the section, with a tie going to the start; with the track
        // start at 20 and sections of 50, a touch at 140 snaps to 120 and a touch at 146 snaps to
        // 170.
        return if (touchedX - sectionStartX <= trackSectionLength / 2F) {
            sectionStartX
        } else {
            sectionStartX + trackSectionLength
        }
    }

    private fun updateValueWithThumbCenterX() {
        // The reverse of the placement in onDraw; a thumb at 120 with the start at 20, sections of
        // 50, unit 1 and min 1 gives 1 + 2 * 1 = 3.
        value = minValue + (thumbCenterX - trackStartX) / trackSectionLength * unitValue
    }

    /**
     * Does nothing if no listener has been set.
     */
    private fun notifyValueChanged(value: Double) {
        onValueChangedListener?.onValueChanged(value)
    }

    /**
     * Uses the system display metrics rather than the view's context, and toInt truncates toward
     * zero.
     */
    fun dp2px(dp: Int): Int {
        return TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)
            .toInt()
    }

    private fun Float.squareOf(): Float {
        return times(this)
    }

    /**
     * ======================== configure ========================
     */

    fun getBrasarenSeekBarConfigBuilder(): StockSeekBarConfigBuilder {
        // Refreshed from the view's current fields on each call, so edits made earlier to this
        // builder but not applied through config() are overwritten.
        if (this.configBuilder == null) {
            this.configBuilder = StockSeekBarConfigBuilder(this)
        }
        configBuilder?.minValue = this.minValue
        configBuilder?.maxValue = this.maxValue
        configBuilder?.maxSectionCount = this.maxSectionCount
        configBuilder?.value = this.value

        configBuilder?.trackThickness = this.trackThickness
        configBuilder?.trackColor = this.trackColor
        configBuilder?.trackOverThresholdColor = this.trackOverThresholdColor
        configBuilder?.thresholdGuideValue = this.thresholdGuideValue
        configBuilder?.isThresholdGuideValueEnabled = this.isThresholdGuideValueEnabled

        configBuilder?.trackProgressColor = this.trackProgressColor
        configBuilder?.trackProgressOverThresholdColor = this.trackProgressOverThresholdColor

        configBuilder?.thumbDefaultRadius = this.thumbDefaultRadius
        configBuilder?.thumbPressedRadius = this.thumbPressedRadius
        configBuilder?.thumbColor = this.thumbColor
        configBuilder?.trackTouchEnable = this.trackTouchEnable

        configBuilder?.onValueChangedListener = this.onValueChangedListener

        configBuilder?.touchAreaFactor = this.touchAreaFactor
        configBuilder?.animDuration = this.animDuration

        return configBuilder ?: StockSeekBarConfigBuilder(this)
    }

    fun config(configBuilder: StockSeekBarConfigBuilder) {
        // The range is filtered first, because sectionCount, the value clamp and unitValue all
        // depend on the filtered min and max.
        this.filterMinMaxValue(configBuilder.minValue, configBuilder.maxValue)

        this.maxSectionCount = configBuilder.maxSectionCount
        // Uses the same formula as init, so a builder range of 1..10 with maxSectionCount 100
        // again gives 9 sections.
        this.sectionCount = Math.min(Math.max(1, maxValue.toInt() - 1), maxSectionCount - 1)
        this.value = Math.min(Math.max(configBuilder.value, this.minValue), this.maxValue)
        this.unitValue = (maxValue - minValue) / this.sectionCount

        this.valueIndex = (this.value - this.minValue) / this.unitValue

        this.trackThickness = configBuilder.trackThickness
        this.trackColor = configBuilder.trackColor
        this.trackOverThresholdColor = configBuilder.trackOverThresholdColor
        this.thresholdGuideValue = Math.min(configBuilder.thresholdGuideValue, this.maxValue)
        // Unlike init, the enabled flag is taken from the builder as given and is not derived from
        // the maximum.
        this.isThresholdGuideValueEnabled = configBuilder.isThresholdGuideValueEnabled

        this.trackProgressColor = configBuilder.trackProgressColor
        this.trackProgressOverThresholdColor = configBuilder.trackProgressOverThresholdColor

        this.thumbDefaultRadius = configBuilder.thumbDefaultRadius
        this.thumbPressedRadius = configBuilder.thumbPressedRadius
        this.thumbColor = configBuilder.thumbColor
        this.trackTouchEnable = configBuilder.trackTouchEnable

        this.onValueChangedListener = configBuilder.onValueChangedListener

        this.touchAreaFactor = configBuilder.touchAreaFactor
        this.animDuration = configBuilder.animDuration

        // Triggers a new measure pass so onMeasure rebuilds the section length and track ends for
        // the new sectionCount and thumb radius.
        requestLayout()
    }

    /**
     * Called only from touch handling, never from config() or init.
     */
    interface OnValueChangedListener {
        fun onValueChanged(value: Double)
    }

    /**
     * 当 min/max 都是 0 的时候, 修改为 1/2
     */
    private fun filterMinMaxValue(originMinValue: Double, originMaxValue: Double) {
        // (0, 0), (1, 0), (0, 1) and (1, 1) all become 1..2. Other equal pairs keep max and set min to 1,
        // so (5, 5) gives 1..5. Otherwise only a zero min changes, so (0, 10) gives 1..10.
        if (originMinValue == 0.0 && originMaxValue == 0.0) {
            this.minValue = 1.0
            this.maxValue = 2.0
        } else if (originMinValue == 1.0 && originMaxValue == 0.0) {
            this.minValue = 1.0
            this.maxValue = 2.0
        } else if ((originMinValue == 1.0 || originMinValue == 0.0) && originMaxValue == 1.0) {
            this.minValue = 1.0
            this.maxValue = 2.0
        } else if (originMaxValue == originMinValue) {
            this.minValue = 1.0
            this.maxValue = originMaxValue
        } else {
            if (originMinValue == 0.0) {
                this.minValue = 1.0
            } else {
                this.minValue = originMinValue
            }
            this.maxValue = originMaxValue
        }
    }

    /**
     * ========================= Accessibility supported =========================
     */

    override fun dispatchHoverEvent(event: MotionEvent): Boolean {
        // Hover events go to the helper first, so touch exploration can focus individual stops;
        // unhandled events fall back to the normal View dispatch.
        return seekBarTouchHelper.dispatchHoverEvent(event) || super.dispatchHoverEvent(event)
    }

    /**
     * Virtual view ids are stop indices, so the box is centred on stop virtualViewId and is half a
     * section wide and one pressed thumb diameter tall; sections of 40px give a box 20px wide.
     */
    private fun getBoundsByVirtualViewId(virtualViewId: Int): Rect {
        val l: Int
        val t: Int
        val r: Int
        val b: Int
        val centerX: Float = trackStartX + trackSectionLength * virtualViewId
        val centerY: Float = (measuredHeight / 2).toFloat()
        val horizontalPadding = trackSectionLength / 4.0F
        l = (centerX - horizontalPadding).toInt()
        t = (centerY - thumbPressedRadius).toInt()
        r = (centerX + horizontalPadding).toInt()
        b = (centerY + thumbPressedRadius).toInt()

        val targetRect = Rect()
        targetRect.set(l, t, r, b)
        return targetRect
    }

    /**
     * Each stop owns a zone a quarter section to either side of it, open on the left and closed on
     * the right.
     */
    private fun getVirtualViewIdAt(x: Float): Int {
        // 一定能找到
        var aSectionStartX = this.trackStartX
        val aPadding = trackSectionLength / 4.0F
        for (i in 0..this.sectionCount) {
            val aLeft = aSectionStartX - aPadding
            val aRight = aSectionStartX + aPadding
            if (x > aLeft && x <= aRight) {
                return i
            }
            aSectionStartX += trackSectionLength
        }
        // Touches in the gaps between zones, or beyond the last stop, map to stop 0.
        return 0
    }

    /**
     * Publishes one focusable virtual view per stop, with ids from 0 to sectionCount, all on the
     * same row.
     */
    inner class SeekBarTouchHelper(host: View) : ExploreByTouchHelper(host) {

        override fun getVirtualViewAt(x: Float, y: Float): Int {
            val virtualViewId = getVirtualViewIdAt(x)
            return if (virtualViewId < 0) {
                ExploreByTouchHelper.INVALID_ID
            } else {
                virtualViewId
            }
        }

        override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>?) {
            // Lists every stop including both ends, so there are sectionCount + 1 ids.
            for (i in 0..sectionCount) {
                virtualViewIds?.add(i)
            }
        }

        override fun onPopulateEventForVirtualView(
            virtualViewId: Int,
            event: AccessibilityEvent
        ) {
            event.className = StockSeekBar::class.simpleName
            // The announced text is the step index, not the value it represents.
            event.contentDescription = "seekbar step " + virtualViewId
        }

        override fun onPopulateNodeForVirtualView(
            virtualViewId: Int,
            node: AccessibilityNodeInfoCompat
        ) {
            node.className = StockSeekBar::class.simpleName
            node.contentDescription = "seekbar step " + virtualViewId
            // Each node advertises a click action, but onPerformActionForVirtualView returns false
            // for every id and action.
            node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK)
            node.setBoundsInParent(getBoundsByVirtualViewId(virtualViewId))
        }

        override fun onPerformActionForVirtualView(
            virtualViewId: Int, action: Int, arguments: Bundle?
        ) = false
    }
}
