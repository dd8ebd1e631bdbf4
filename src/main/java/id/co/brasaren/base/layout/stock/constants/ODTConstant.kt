/*
 * Holds one status string, the same value as MTConstant's non-tradeable status.
 */
package id.co.brasaren.base.layout.stock.constants

object ODTConstant {
    const val ODT_NON_TRADABLE_STATUS = "DISABLED"
}
