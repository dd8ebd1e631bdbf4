/*
 * Turns formatted money text into a Double, or 0.0 when parsing fails.
 */
package id.co.brasaren.base.android.extentions

fun String.cleanStringFromMoneyFormat(moneySymbol: String = "Rp"): String {
    // This is a character class, so each symbol letter, space, '$', comma and dot is removed.
    val exclude = "[$moneySymbol $,.]".toRegex()
    return exclude.replace(this, "")
}

fun String.cleanStringFromMoneyFormatToDouble(moneySymbol: String = "Rp"): Double {
    return this.cleanStringFromMoneyFormat(moneySymbol).toDoubleOrNull() ?: 0.0
}
