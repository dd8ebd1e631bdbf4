/*
 * Holds string constants for day-trading group codes and for transfer result paths.
 */
package id.co.brasaren.core.odt.utils

object CoreODTConstant {
    const val GROUP_CODE_DAY_TRADING = "DAY_TRADING"
    const val GROUP_CODE_DAY_TRADING_TOP_GAINER = "DAY_TRADING_TOP_GAINER"

    const val ODT_PATH_TRANSFER_SUCCESS = "DT_TRF_SUCCESS"
    const val ODT_PATH_TRANSFER_FAILED = "DT_TRF_FAILED"
}
