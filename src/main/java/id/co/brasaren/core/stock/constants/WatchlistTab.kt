/*
 * Enumerates five watchlist tabs, and their declaration order fixes each entry's ordinal.
 */
package id.co.brasaren.core.stock.constants

enum class WatchlistTab {
    STOCK,
    BOND,
    MF,
    CRYPTO,
    GLOBAL
}
