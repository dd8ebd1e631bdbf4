/*
 * Lists the five market tabs; their name and ordinal follow the order of declaration.
 */
package id.co.brasaren.core.discovery.constants

enum class MarketTab {
    STOCK,
    BOND,
    MF,

    // Kripto
    CRYPTO,

    // Instrument
    GLOBAL
}
