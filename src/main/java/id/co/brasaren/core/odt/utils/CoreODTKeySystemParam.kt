/*
 * Holds system-parameter key strings, including the panic switches. A caller that passes one to
 * checkODTSystemParam has it inserted as the key path segment.
 */
package id.co.brasaren.core.odt.utils

object CoreODTKeySystemParam {
    const val ODT_MAX_LOAN_LIMIT = "MAX_LOAN_LIMIT"
    const val ODT_FORCE_SELL_LIMIT_RATIO = "FORCESELL_LIMIT_RATIO"
    const val ODT_FORCE_SELL_RATIO_TARGET = "FORCESELL_RATIO_TARGET"
    const val ODT_DEFAULT_CASH_MULTIPLIER = "DEFAULT_CASH_MULTIPLIER"

    const val ODT_PANIC_BUY_SELL = "ODT_PANIC_BUY_SELL"
    const val ODT_PANIC_CASH_TRANSFER = "ODT_PANIC_CASH_TRANSFER"
    const val ODT_PANIC_ACTIVATION = "ODT_PANIC_ACTIVATION"
}
