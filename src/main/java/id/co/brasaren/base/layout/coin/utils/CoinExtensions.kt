/*
 * Formats and parses coin trade amounts as Indonesian-style strings, with '.' for thousands and
 * ',' for decimals. The String extensions add currency symbols or sign prefixes, and parse such
 * strings back into Double or BigDecimal. The Double extensions build a new DecimalFormat on each
 * call, taking the number of fraction digits from one of three private threshold rules at the end
 * of the file. Price, amount and quantity each use their own rule, so the same number can show a
 * different precision depending on the formatter. Calls share no state apart from the lazily built
 * locale.
 */
package id.co.brasaren.base.layout.coin.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan

import androidx.appcompat.content.res.AppCompatResources

import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toUsdc
import id.co.brasaren.base.android.toUsdt
import id.co.brasaren.base.android.utils.CenteredImageSpan

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.floor
import kotlin.math.pow

/**
 * The Indonesian locale is built once on first use and reused by every formatter below.
 */
private val LOCALE_ID: Locale by lazy { Locale("id", "ID") }

fun String?.coinFormatCurrencySymbolWithPrefix(currencySymbol: String): String {
    if (this == null) return ""

    // Any '-' anywhere marks the value as negative, and every '-' is then stripped, so "-5000"
    // with "Rp" gives "-Rp5000" and "5000" gives "+Rp5000".
    val currency = if (contains("-")) "-" else "+"
    val value = replace("-", "")

    return "$currency$currencySymbol$value"
}

fun String?.coinFormatCurrencySymbol(currencySymbol: String): String {
    if (this == null) return ""
    return when {
        // The check for "Rp" ignores case; any other non-empty symbol is appended, so "10" with
        // "BTC" gives "10BTC", and an empty symbol leaves the text unchanged.
        !currencySymbol.equals("Rp", true) && currencySymbol.isNotEmpty() -> "${this}$currencySymbol"
        currencySymbol.equals("Rp", true) -> "$currencySymbol$this"
        else -> this
    }
}

fun String?.coinFormatCurrencyById(currencyId: String): String {
    // For IDR a null receiver still yields "Rp", because orEmpty turns null into an empty string
    // first.
    return when (currencyId) {
        "IDR" -> "Rp${this.orEmpty()}"
        "USDT" -> this.toUsdt()
        "USDC" -> this.toUsdc()
        else -> this.orEmpty()
    }
}

fun String?.coinValueFormatPrefixWithIdr(): String {
    if (this == null) return ""

    // substring(1) drops only the first character, so the minus sign is expected to lead: "-1.000"
    // becomes "-Rp1.000".
    return if (contains("-") && this != "0") "-Rp${substring(1)}" else "+Rp$this"
}

fun String?.coinGetDoubleValue(): Double {
    return this?.replace(".", "")
        ?.replace(",", ".")
        ?.toDouble()
        ?: 0.0
}

fun String?.coinGetBigDecimalValue(): BigDecimal {
    if (this == null) return BigDecimal.ZERO

    return runCatching {
        // The suffixes are stripped only to parse the digits; the original text still holds them
        // and selects the multiplier below.
        var bigDecimal = BigDecimal(
            this
                .replace(".", "", true)
                .replace(",", ".", true)
                .replace("JT", "", true)
                .replace("M", "", true)
                .replace("T", "", true)
        )

        // "JT" is checked before "M" and "T", so "1,5JT" gives 1.5 × 1,000,000 = 1,500,000, while
        // "2M" gives 2,000,000,000.
        bigDecimal = when {
            contains("JT", true) -> bigDecimal.multiply(BigDecimal.valueOf(1_000_000))
            contains("M", true) -> bigDecimal.multiply(BigDecimal.valueOf(1_000_000_000))
            contains("T", true) -> bigDecimal.multiply(BigDecimal.valueOf(1_000_000_000_000))
            else -> bigDecimal
        }

        bigDecimal
    }.getOrDefault(BigDecimal.ZERO)
}

fun Double?.priceFormat(
    usePrefix: Boolean = false
): String {
    // A null receiver uses zero fraction digits and formats as "0".
    val digitRule = if (this == null) 0 else getPriceDigitRule(this)
    val decimalFormat = (DecimalFormat.getInstance(LOCALE_ID) as DecimalFormat).apply {
        decimalFormatSymbols = DecimalFormatSymbols(Locale.US).apply {
            decimalSeparator = ','
            groupingSeparator = '.'
        }
        // Only a maximum is set, so trailing zeros are dropped: 12.5 gets 2 digits by the price
        // rule and prints "12,5".
        maximumFractionDigits = digitRule
        if (usePrefix) {
            // Zero gets no sign even when prefixes are requested.
            positivePrefix = if (orZero() == 0.0) "" else "+"
            negativePrefix = "-"
        }
    }
    return decimalFormat.format(this.orZero())
}

fun Double?.priceToRupiahCoin(usePrefix: Boolean = false): String =
    priceFormatCurrency("Rp", usePrefix)

private fun Double?.priceFormatCurrency(
    currencySymbol: String?,
    usePrefix: Boolean = false
): String {
    // Unlike priceFormat, the minimum equals the maximum, so 12.5 always shows two decimals, for
    // example as "+ Rp" followed by "12,50" when usePrefix is set.
    val digitRule = if (this == null) 0 else getPriceDigitRule(this)
    val decimalFormat = (DecimalFormat.getCurrencyInstance(LOCALE_ID) as DecimalFormat).apply {
        decimalFormatSymbols = DecimalFormatSymbols(LOCALE_ID).apply {
            this.currencySymbol = currencySymbol.orEmpty()
            monetaryDecimalSeparator = ','
            groupingSeparator = '.'
        }
        minimumFractionDigits = digitRule
        maximumFractionDigits = digitRule
        if (usePrefix) {
            positivePrefix =
                if (orZero() == 0.0) "$currencySymbol" else "+ $currencySymbol"
            negativePrefix = "- $currencySymbol"
        }
    }
    return decimalFormat.format(this.orZero())
}

fun Double?.priceFormatIconPrefix(context: Context): SpannableStringBuilder {
    val digitRule = if (this == null) 0 else getPriceDigitRule(this)
    val formattedValue = (DecimalFormat.getInstance(LOCALE_ID) as DecimalFormat).apply {
        decimalFormatSymbols = DecimalFormatSymbols(Locale.US).apply {
            decimalSeparator = ','
            groupingSeparator = '.'
        }
        maximumFractionDigits = digitRule
        minimumFractionDigits = digitRule
        // The signed prefixes are set here so that the check below can recognise positive and
        // negative values; zero gets no prefix and therefore no icon.
        positivePrefix = if (orZero() == 0.0) "" else "+ "
        negativePrefix = "- "
    }.format(this.orZero())

    return SpannableStringBuilder(formattedValue).apply {
        val contains = this.toString()
        val icon: Drawable? =
            when {
                contains.contains("+") -> {
                    AppCompatResources.getDrawable(context, R.drawable.ic_polygon_up)
                }
                contains.contains("-") -> {
                    AppCompatResources.getDrawable(context, R.drawable.ic_polygon_down)
                }
                else -> null
            }

        if (icon != null) {
            val centeredImageSpan =
                if (Build.VERSION.SDK_INT >= 29) ImageSpan(
                    icon,
                    ImageSpan.ALIGN_CENTER
                ) else CenteredImageSpan(icon)
            icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            // The span covers character 0, the '+' or '-' of the prefix, so the arrow icon is
            // drawn in place of the sign.
            setSpan(centeredImageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}

fun Double?.qtyFormat(): String {
    // Quantities keep more precision than prices, for example up to 8 decimals for values below 1.
    val digitRule = if (this == null) 0 else getQtyDigitRule(this)
    val decimalFormat = (DecimalFormat.getInstance(LOCALE_ID) as DecimalFormat).apply {
        decimalFormatSymbols = DecimalFormatSymbols(Locale.US).apply {
            decimalSeparator = ','
            groupingSeparator = '.'
        }
        maximumFractionDigits = digitRule
    }
    return decimalFormat.format(this.orZero())
}

fun Double?.getAmountDigitRule(
    usePrefix: Boolean = false
): String {
    // The one-argument call resolves to the private Double overload below rather than to this
    // extension, which needs a Boolean as its argument.
    val digitRule = if (this == null) 0 else getAmountDigitRule(this)
    val decimalFormat = (DecimalFormat.getInstance(LOCALE_ID) as DecimalFormat).apply {
        decimalFormatSymbols = DecimalFormatSymbols(Locale.US).apply {
            decimalSeparator = ','
            groupingSeparator = '.'
        }
        maximumFractionDigits = digitRule
        if (usePrefix) {
            positivePrefix = if (orZero() == 0.0) "" else "+"
            negativePrefix = "-"
        }
    }
    return decimalFormat.format(this.orZero())
}

fun Double?.amountToRupiahCoin(usePrefix: Boolean = false): String =
    amountFormatCurrency("Rp", usePrefix)

private fun Double?.amountFormatCurrency(
    currencySymbol: String?,
    usePrefix: Boolean = false
): String {
    // Digits follow the price rule, not the amount rule, so this matches priceFormatCurrency apart
    // from its name.
    val digitRule = if (this == null) 0 else getPriceDigitRule(this)
    val decimalFormat = (DecimalFormat.getCurrencyInstance(LOCALE_ID) as DecimalFormat).apply {
        decimalFormatSymbols = DecimalFormatSymbols(LOCALE_ID).apply {
            this.currencySymbol = currencySymbol.orEmpty()
            monetaryDecimalSeparator = ','
            groupingSeparator = '.'
        }
        minimumFractionDigits = digitRule
        maximumFractionDigits = digitRule
        if (usePrefix) {
            positivePrefix =
                if (orZero() == 0.0) "$currencySymbol" else "+ $currencySymbol"
            negativePrefix = "- $currencySymbol"
        }
    }
    return decimalFormat.format(this.orZero())
}

fun Double?.toPercentCoin(
    usePrefix: Boolean = false,
    positivePrefix: String = "+",
    negativePrefix: String = "-"
): String {
    // The percent format multiplies by 100, so 0.1234 prints "12,34%".
    return (DecimalFormat.getPercentInstance() as DecimalFormat).apply {
        decimalFormatSymbols = DecimalFormatSymbols(Locale.US).apply {
            decimalSeparator = ','
            groupingSeparator = '.'
        }
        maximumFractionDigits = 2
        minimumFractionDigits = 0
        if (usePrefix) {
            this.positivePrefix = if (orZero() == 0.0) "" else positivePrefix
            this.negativePrefix = negativePrefix
        }
    }.format(this.orZero())
}

// Example: roundDown(523131.1251231, 4)
fun Double.roundDown(decimalDigit: Int): Double {
    // Example: for 4 digits the factor is 10000, 523131.1251231 × 10000 = 5231311251.231, the
    // floor is 5231311251, and dividing gives 523131.1251; the multiplication runs through
    // BigDecimal.
    val decimal = 10.0.pow(decimalDigit).toInt()
    return floor(BigDecimal.valueOf(this).multiply(BigDecimal.valueOf(decimal.toLong())).toDouble()).toDouble() / decimal
}

/**
 * The sign is not stripped, so any negative amount falls into the first branch.
 */
private fun getAmountDigitRule(amount: Double): Int {
    val price = amount.orZero()
    return when {
        price < 100000 -> 2
        else -> 0
    }
}

private fun getPriceDigitRule(amount: Double): Int {
    val price = amount.orZero()
    return when {
        // Anything below 1, negatives included, gets 4 digits; values from 1 to 100 inclusive get
        // 2, and larger values get 0.
        price < 1 -> 4
        price in 1.0..100.0 -> 2
        else -> 0
    }
}

private fun getQtyDigitRule(amount: Double): Int {
    val price = amount.orZero()
    return when {
        // The same thresholds as the price rule, with more digits: 8, 4, then 2.
        price < 1 -> 8
        price in 1.0..100.0 -> 4
        else -> 2
    }
}
