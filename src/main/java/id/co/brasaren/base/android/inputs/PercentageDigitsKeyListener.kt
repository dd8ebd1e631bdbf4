package id.co.brasaren.base.android.inputs

import android.text.Spanned
import android.text.method.DigitsKeyListener
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * A custom [DigitsKeyListener] that allows only a specific number of digits after the
 * decimal separator.
 *
 * @param decimalDigits - Number of digits is allowed after the decimal separator.
 * @param locale - Locale used by [DigitsKeyListener].
 */
class PercentageDigitsKeyListener(
    val decimalDigits: Int = -1,
    val locale: Locale
) : DigitsKeyListener(
    locale,
    false,
    true
) {

    /**
     * The separator comes from the same locale as the parent listener, so it matches the digits it
     * accepts.
     */
    private val decimalSeparator: Char = DecimalFormatSymbols(locale).decimalSeparator

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // A null result means the parent accepted the source unchanged. Otherwise its result
        // replaces the source and is indexed from 0.
        val filtered = super.filter(source, start, end, dest, dstart, dend)
        val newSource = filtered ?: source
        val newStart = if (filtered == null) start else 0
        val newEnd = filtered?.length ?: end

        // Nothing is inserted (e.g. deleting)
        val sourceLen = newEnd - newStart
        if (sourceLen == 0) {
            return newSource
        }

        // If dest already has a decimal separator before the cursor, limit the decimal places
        val destLen = dest.length
        for (index in 0 until dstart) {
            if (dest[index] == decimalSeparator) {
                val decimalPlaces = destLen - (index + 1)
                // Returning "" rejects the insertion and null accepts it. With two digits, typing
                // "45" into "12.3" gives 1 + 2 > 2, so it is rejected.
                return if (decimalPlaces + sourceLen > decimalDigits) {
                    ""
                } else {
                    null
                }
            }
        }

        // If the inserted text contains the decimal separator, limit the decimal places after it
        for (index in newStart until newEnd) {
            if (newSource[index] == decimalSeparator) {
                // Appending ".456" to "12" gives 0 + 3 places, which is over a limit of two.
                val decimalPlaces = destLen - dend + (newEnd - (index + 1))
                return if (decimalPlaces > decimalDigits) {
                    ""
                } else {
                    null
                }
            }
        }

        return null
    }
}
