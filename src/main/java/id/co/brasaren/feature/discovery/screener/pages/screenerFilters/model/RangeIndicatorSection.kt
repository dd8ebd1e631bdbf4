/*
 * Holds one range filter's typed from/to bounds and decides whether they are acceptable. isValid
 * passes when both bounds parse and the upper exceeds the lower within the sign rules set by
 * dataType, or when one bound is empty while the other has text. All fields are also passed to the
 * IndicatorSection base. onValueChanged is an optional callback that starts as null.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model

import android.os.Parcelable
import id.co.brasaren.base.android.utils.isGreaterThan
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class RangeIndicatorSection(
    override val code: String,
    override val name: String,
    override val order: Int,
    override val operator: String,
    override val sortType: String,
    override val dataType: String,
    override var userIndicator: RangeFilterDefault,
    override val metaValue: Meta<RangeFilter>,
    var onValueChanged: ((isFrom: Boolean, newValue: String, code: String) -> Unit)? = null
) : IndicatorSection<RangeFilter, RangeFilterDefault>(
    code,
    name,
    order,
    operator,
    sortType,
    dataType,
    userIndicator,
    metaValue
), Parcelable {
    /**
     * Two empty bounds fail both checks and return false; from "5" with an empty to passes through
     * missingRequiredValue without any parsing.
     */
    override fun isValid(): Boolean {
        return shouldGreaterThanFrom() || missingRequiredValue()
    }

    private fun shouldGreaterThanFrom(): Boolean {
        var result = false
        // If either bound is blank, the result stays false.
        if (userIndicator.from.isNotBlank() && userIndicator.to.isNotBlank()) {
            // A bound still being typed (a lone "-") is no number yet and does not validate.
            val fromVal = userIndicator.from.toBigDecimalOrNull()
            val toVal = userIndicator.to.toBigDecimalOrNull()

            // Zero or negative bounds never validate: from 0 to 10 fails, from 5 to 10 passes; the
            // _WITH_NEGATIVE kinds take bounds of any sign (from -3 to 0 passes).
            if (fromVal != null && toVal != null &&
                (dataType.endsWith("_WITH_NEGATIVE") || (fromVal.isGreaterThan(BigDecimal.ZERO) && toVal.isGreaterThan(BigDecimal.ZERO)))
            ) {
                result = toVal.isGreaterThan(fromVal)
            }
        }
        return result
    }

    /**
     * A whitespace-only bound is neither empty nor non-blank, so from "  " with to "10" does not
     * count as missing.
     */
    private fun missingRequiredValue(): Boolean {
        return (
            userIndicator.from.isEmpty() &&
                userIndicator.to.isNotBlank()
            ) || (
            userIndicator.from.isNotBlank() &&
                userIndicator.to.isEmpty()
            )
    }

    override fun viewType(): Int = VIEW_TYPE_RANGE
}
