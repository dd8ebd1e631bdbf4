/*
 * Names product kinds as plain constants carrying no data.
 */
package id.co.brasaren.base.layout.enums

enum class ProductType {
    COIN, STOCK, MUTUAL_FUND, UNKNOWN
}
