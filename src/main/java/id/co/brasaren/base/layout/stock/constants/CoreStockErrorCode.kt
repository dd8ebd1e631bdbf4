/*
 * Groups error code strings; each constant's value is identical to its own name.
 */
package id.co.brasaren.base.layout.stock.constants

object CoreStockErrorCode {
    const val EC0000001 = "EC0000001"
    const val EC0000002 = "EC0000002"
    const val EC1000002 = "EC1000002"
}
