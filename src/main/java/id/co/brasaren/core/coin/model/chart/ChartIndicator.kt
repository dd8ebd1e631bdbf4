/*
 * Describes one chart indicator as a named list of adjustable integer settings, built from
 * IndicatorItem and its LinePeriodIndicator and KeyValueIndicator subclasses. The type checks look
 * only at the first item, so a list is read as holding one kind. isDefaultValue compares each
 * setting with its default, and isSameValue compares settings with another indicator's. duplicate
 * builds a new item with the same fields, so changing the copy's value or active flag leaves the
 * original unchanged.
 */
package id.co.brasaren.core.coin.model.chart

import java.io.Serializable

data class ChartIndicator(val name : String,
                          val desc : String,
                          var indicator : List<IndicatorItem>) : Serializable {

    /**
     * An empty list gives false for both type checks.
     */
    fun isKeyValueIndicatorType(): Boolean {
        return indicator.firstOrNull() is KeyValueIndicator
    }

    fun isLinePeriodIndicatorType(): Boolean {
        return indicator.firstOrNull() is LinePeriodIndicator
    }

    /**
     * Returns true for an empty list. Only value is compared with defaultValue; a line's active
     * flag is not checked.
     */
    fun isDefaultValue() : Boolean {
        var same = true
        indicator.forEach {
            if (it.value != it.defaultValue) {
                same = false
            }
        }

        return same
    }

    /**
     * Items are matched by id, and ids absent from data are skipped, so missing or extra items
     * never make the result false. For line items the active flag must match too.
     */
    fun isSameValue(data: ChartIndicator) : Boolean {
        var same = true
        indicator.forEach {
            val complimentData = data.indicator.firstOrNull { t -> it.id == t.id }
            if (complimentData != null) {
                if (it.value != complimentData.value) {
                    same = false
                }

                if (it is LinePeriodIndicator && it.active != (complimentData as LinePeriodIndicator).active) {
                    same = false
                }
            }
        }

        return same
    }

    /**
     * minValue and maxValue default to 1 and 999; nothing in this class enforces them on value.
     */
    open class IndicatorItem(
            open val id : Int,
            open val title : String,
            open var value : Int,
            open val defaultValue : Int,
            open val maxValue : Int = 999,
            open val minValue : Int = 1) : Serializable

    class LinePeriodIndicator(
            id : Int,
            title : String,
            value : Int,
            defaultValue : Int,
            var active : Boolean = true,
            val color : Int
    ) : IndicatorItem(id, title, value, defaultValue) {
        fun duplicate(): LinePeriodIndicator {
            return LinePeriodIndicator(
                    id,
                    title,
                    value,
                    defaultValue,
                    active,
                    color
            )
        }
    }

    /**
     * Unlike a line item, this one can pass its own maxValue, while minValue stays at 1.
     */
    class KeyValueIndicator(
            id : Int,
            title : String,
            value : Int,
            defaultValue : Int,
            maxValue : Int = 999,
            val keyLabel : String
    ) : IndicatorItem(
            id,
            title,
            value,
            defaultValue,
            maxValue
    ) {
        fun duplicate(): KeyValueIndicator {
            return KeyValueIndicator(
                    id,
                    title,
                    value,
                    defaultValue,
                    maxValue,
                    keyLabel
            )
        }
    }
}
