/*
 * Holds one default error message string, written in Indonesian.
 */
package id.co.brasaren.base.layout.stock.constants

object StockConstant {
    const val DEFAULT_ERROR_MSG = "Ada yang salah, cobalah beberapa saat lagi."
}
