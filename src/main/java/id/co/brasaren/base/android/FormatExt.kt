package id.co.brasaren.base.android

import java.io.File
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/**
 * Indonesian separators: dot for thousands and comma for decimals, so 1234.5 gives "1.234,5".
 */
private fun decimalFormat(maxDigits: Int, minDigits: Int = 0, locale: Locale = Locale.US, swap: Boolean = true) =
    (DecimalFormat.getInstance(locale) as DecimalFormat).apply {
        if (swap) {
            decimalFormatSymbols = DecimalFormatSymbols(Locale.US).apply {
                decimalSeparator = ','
                groupingSeparator = '.'
            }
        }
        maximumFractionDigits = maxDigits
        minimumFractionDigits = minOf(minDigits, maxDigits)
    }

private fun Number?.asBigDecimal(): BigDecimal = when (this) {
    null -> BigDecimal.ZERO
    is BigDecimal -> this
    is Double -> if (isNaN() || isInfinite()) BigDecimal.ZERO else BigDecimal(toString())
    is Float -> if (isNaN() || isInfinite()) BigDecimal.ZERO else BigDecimal(toString())
    else -> BigDecimal(toLong())
}

/**
 * Null formats as 0; trailing zeros are dropped down to minDigits, e.g. 1234.5 with 2 gives "1.234,5".
 */
fun Number?.format(maxDigits: Int = 0, minDigits: Int = 0): String =
    decimalFormat(maxDigits, minDigits).format(asBigDecimal())

/**
 * With withSign a positive value gets "+", e.g. 1.5 gives "+1,5"; zero gets no sign.
 */
fun Number?.format(digits: Int, withSign: Boolean): String {
    val text = format(digits)
    return if (withSign && asBigDecimal().signum() > 0) "+$text" else text
}

/**
 * US separators, e.g. 1234.5 gives "1,234.5".
 */
fun Number?.formatUS(maxDigits: Int = 0): String =
    decimalFormat(maxDigits, swap = false).format(asBigDecimal())

fun Number?.formatString(maxDigits: Int = 0): String = format(maxDigits)

@JvmName("formatStringOf")
fun formatString(value: Number?, maxDigits: Int = 0): String = value.format(maxDigits)

/**
 * Parses an Indonesian-formatted number back, e.g. "1.234,5" gives 1234.5; invalid text gives 0.0.
 */
fun String?.formatDouble(): Double =
    this.orEmpty().replace(".", "").replace(",", ".").toDoubleOrNull() ?: 0.0

@JvmName("formatDoubleOf")
fun formatDouble(value: String?): Double = value.formatDouble()

/**
 * Rounds to digits and returns the number, e.g. 1.23456 with 2 gives 1.23.
 */
fun Double?.formatDouble(digits: Int): Double = format(digits).formatDouble()

fun Number?.formatCoinDecimal(digits: Int): String = format(digits)

/**
 * Coin quantities keep up to 8 decimals, e.g. 0.00012300 gives "0,000123".
 */
fun Number?.formatCoin(): String = format(8)

@JvmName("formatCoinOf")
fun formatCoin(value: Number?): String = value.format(8)

/**
 * "Rp" with a space before the amount; with sign a "+" or "-" leads, e.g. -1500 gives "-Rp 1.500".
 * A negative amount without sign is shown as "-Rp 1.500" too.
 */
fun Number?.toMoney(
    currency: String? = "Rp",
    sign: Boolean = false,
    decimalPlaces: Int = 0,
    removeSpace: Boolean = false
): String {
    val value = asBigDecimal()
    val symbol = currency.orEmpty()
    val space = if (removeSpace || symbol.isEmpty()) "" else " "
    val amount = value.abs().format(decimalPlaces)
    val prefix = when {
        value.signum() < 0 -> "-"
        sign && value.signum() > 0 -> "+"
        else -> ""
    }
    return "$prefix$symbol$space$amount"
}

fun Number?.toRupiah(sign: Boolean = false, decimalPlaces: Int = 0, removeSpace: Boolean = false): String =
    toMoney("Rp", sign, decimalPlaces, removeSpace)

fun Number?.toRupiah(decimalPoint: Int): String = toRupiah(decimalPlaces = decimalPoint)

fun Number?.toRupiah(sign: Boolean = false, decimalDigits: Int): String =
    toRupiah(sign, decimalPlaces = decimalDigits)

fun Number?.toRupiahWithoutSpace(): String = toRupiah(removeSpace = true)

/**
 * "$" with no space, e.g. 1.5 with 2 decimals gives "$1,5".
 */
fun Number?.toDollar(sign: Boolean = false, decimalPlaces: Int = 2): String =
    toMoney("$", sign, decimalPlaces, true)

fun Number?.toUsdt(): String = "${format(2)} USDT"

fun Number?.toUsdc(): String = "${format(2)} USDC"

/**
 * For labels that are already formatted, e.g. "1,50" gives "1,50 USDT".
 */
fun String?.toUsdt(): String = "${orEmpty()} USDT"

fun String?.toUsdc(): String = "${orEmpty()} USDC"

/**
 * For labels that are already formatted, e.g. "1.000" gives "Rp 1.000"; a minus moves before the symbol.
 */
fun String?.toCoinCurrency(symbol: String?): String {
    val label = this.orEmpty()
    return if (label.startsWith("-")) "-${symbol.orEmpty()}${label.drop(1)}" else "${symbol.orEmpty()}$label"
}

fun String?.toIdr(): String = toCoinCurrency("Rp")

/**
 * "IDR" labels get the Rp prefix, any other currency id follows the amount, e.g. "1,5 USDT".
 */
infix fun String?.toCoinCurrencyById(currencyId: String): String =
    if (currencyId.equals("IDR", true)) toCoinCurrency("Rp") else "${this.orEmpty()} $currencyId"

fun String?.toCoinAsset(assetId: String): String = "${this.orEmpty()} $assetId"

/**
 * Ratio to percent: 0.0512 with 2 gives "5,12%", and with isAddPrefixPlus "+5,12%".
 */
fun Number?.toPercent(maxPrecision: Int = 2, minPrecision: Int = 0, isAddPrefixPlus: Boolean = false): String =
    (asBigDecimal().multiply(BigDecimal(100))).format(maxPrecision, minPrecision).let {
        if (isAddPrefixPlus && asBigDecimal().signum() > 0) "+$it%" else "$it%"
    }

fun Number?.toPercent(precision: Int, isAddPrefixPlus: Boolean): String =
    toPercent(precision, 0, isAddPrefixPlus)

@JvmName("toPercentOf")
fun toPercent(value: Number?, precision: Int): String = value.toPercent(precision)

/**
 * The value is already in percent: 12.5 gives "12,5%".
 */
fun Number?.toPercentFormat(maxDigits: Int = 2): String = "${format(maxDigits)}%"

private fun Number?.formatScaled(digits: Int, units: List<Pair<Double, String>>): String {
    val value = asBigDecimal().toDouble()
    val unit = units.firstOrNull { abs(value) >= it.first }
    return if (unit == null) format(digits) else "${(value / unit.first).format(digits)}${unit.second}"
}

private val T = 1_000_000_000_000.0
private val B = 1_000_000_000.0
private val M = 1_000_000.0
private val K = 1_000.0

/**
 * Millions, billions and trillions, e.g. 1.5e9 with 2 gives "1,5B"; below a million plain format.
 */
fun Number?.formatMBT(digits: Int = 2, isCurrency: Boolean = false): String =
    formatScaled(digits, listOf(T to "T", B to "B", M to "M")).let { if (isCurrency) it.toIdr() else it }

fun Number?.formatMB(digits: Int = 2): String = formatScaled(digits, listOf(B to "B", M to "M"))

fun Number?.formatBT(digits: Int = 2): String = formatScaled(digits, listOf(T to "T", B to "B"))

fun Number?.formatKMBT(decimalNumber: Int = 2): String =
    formatScaled(decimalNumber, listOf(T to "T", B to "B", M to "M", K to "K"))

fun Number?.formatBigNumber(): String = formatMBT(2)

/**
 * Bytes with the largest fitting unit, e.g. 1536 gives "1,5 KB".
 */
fun Number?.getFormatedSize(): String {
    val bytes = asBigDecimal().toDouble()
    val units = listOf("B", "KB", "MB", "GB", "TB")
    var size = bytes
    var index = 0
    while (size >= 1024 && index < units.lastIndex) {
        size /= 1024
        index++
    }
    return "${size.format(1)} ${units[index]}"
}

fun File.getFormatedSize(): String = length().getFormatedSize()

/**
 * Size in the given unit ("B", "KB", "MB" or "GB"), e.g. 15 MB in bytes with "MB" gives 15.0.
 */
fun File.getSize(unit: String): Double = when (unit.uppercase(Locale.ROOT)) {
    "KB" -> length() / 1024.0
    "MB" -> length() / (1024.0 * 1024)
    "GB" -> length() / (1024.0 * 1024 * 1024)
    else -> length().toDouble()
}
