/*
 * Collects StockSeekBar settings through chained calls and hands them over in build, which passes
 * the builder itself to the seek bar's config. Sizes and colors are resolved when each setter
 * runs, using the seek bar's dp2px and context, so the fields already hold pixels and color ints.
 * Fields are public, so they can also be set directly, skipping the flooring and conversion the
 * setters do.
 */
package id.co.brasaren.base.layout.customView.stockSeekBar

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.math.floor

class StockSeekBarConfigBuilder(private val seekBar: StockSeekBar) {

    var value = 0.0
    var minValue = 0.0
    var maxValue = 100.0
    var thresholdGuideValue = 0.0
    var isThresholdGuideValueEnabled = false
    var maxSectionCount = 100
    /**
     * Color fields left at 0 stay as a fully transparent color int.
     */
    var trackColor = 0
    var trackProgressColor = 0
    var trackOverThresholdColor = 0
    var trackProgressOverThresholdColor = 0
    var thumbColor = 0
    var trackThickness = 0
    var onValueChangedListener: StockSeekBar.OnValueChangedListener? = null
    var trackTouchEnable = false
    var thumbPressedRadius = 0
    var thumbDefaultRadius = 0
    var touchAreaFactor = 1.7f
    var animDuration = 300L

    /**
     * Call this last, after the chained setters, so the seek bar receives the final values.
     */
    fun build() {
        seekBar.config(this)
    }

    fun withMinValue(minvalue: Double): StockSeekBarConfigBuilder {
        // The floored value is capped at 1.0, e.g. 5.7 becomes 1.0, while -2.3 becomes -3.0.
        this.minValue = Math.min(1.0, floor(minvalue))
        return this
    }

    fun withMaxValue(maxValue: Double): StockSeekBarConfigBuilder {
        this.maxValue = floor(maxValue)
        // Any floored max above zero turns the threshold guide on, e.g. 0.9 floors to 0.0 and
        // turns it off, overriding an earlier direct setting.
        this.isThresholdGuideValueEnabled = this.maxValue > 0
        return this
    }

    fun withThresholdGuideValue(thresholdValue: Double): StockSeekBarConfigBuilder {
        // Unlike min, max and value, the threshold is stored unfloored.
        this.thresholdGuideValue = thresholdValue
        return this
    }

    fun withMaxSectionCount(sectionCount: Int): StockSeekBarConfigBuilder {
        this.maxSectionCount = sectionCount
        return this
    }

    fun withValue(value: Double): StockSeekBarConfigBuilder {
        // Floored toward negative infinity, e.g. 12.9 becomes 12.0 and -0.5 becomes -1.0.
        this.value = floor(value)
        return this
    }

    fun withTrackThickness(dp: Int): StockSeekBarConfigBuilder {
        this.trackThickness = seekBar.dp2px(dp)
        return this
    }

    fun withTrackColor(@ColorRes color: Int): StockSeekBarConfigBuilder {
        this.trackColor = ContextCompat.getColor(seekBar.context, color)
        return this
    }

    fun setTrackThresholdColor(@ColorRes color: Int): StockSeekBarConfigBuilder {
        this.trackOverThresholdColor = ContextCompat.getColor(seekBar.context, color)
        return this
    }

    fun withTrackProgressColor(@ColorRes color: Int): StockSeekBarConfigBuilder {
        this.trackProgressColor = ContextCompat.getColor(seekBar.context, color)
        return this
    }

    fun setTrackProgressThresholdColor(@ColorRes color: Int): StockSeekBarConfigBuilder {
        this.trackProgressOverThresholdColor = ContextCompat.getColor(seekBar.context, color)
        return this
    }

    fun setThumbDefaultSize(diameter: Int): StockSeekBarConfigBuilder {
        // Integer division halves the pixel diameter, so an odd size drops a pixel, e.g. 25 px
        // gives radius 12.
        this.thumbDefaultRadius = seekBar.dp2px(diameter) / 2
        return this
    }

    fun setThumbPressedSize(diameter: Int): StockSeekBarConfigBuilder {
        this.thumbPressedRadius = seekBar.dp2px(diameter) / 2
        return this
    }

    fun withThumbColor(@ColorRes color: Int): StockSeekBarConfigBuilder {
        this.thumbColor = ContextCompat.getColor(seekBar.context, color)
        return this
    }

    fun withOnValueChangedListener(onValueChangedListener: StockSeekBar.OnValueChangedListener): StockSeekBarConfigBuilder {
        this.onValueChangedListener = onValueChangedListener
        return this
    }

    fun withTrackTouchEnable(trackTouchEnable: Boolean): StockSeekBarConfigBuilder {
        this.trackTouchEnable = trackTouchEnable
        return this
    }

    fun withTouchAreaFactor(factor: Float): StockSeekBarConfigBuilder {
        this.touchAreaFactor = factor
        return this
    }

    fun withAnimDuration(duration: Long): StockSeekBarConfigBuilder {
        this.animDuration = duration
        return this
    }
}
