/*
 * Fixed fractions of a whole, each paired with its percent label.
 */
package id.co.brasaren.base.layout.enums

enum class Percentage(val value: Double, val title: String) {
    QUARTER(value = 0.25, title = "25%"),
    HALF(value = 0.50, title = "50%"),
    TRI_QUARTER(value = 0.75, title = "75%"),
    FULL(value = 1.0, title = "100%")
}
