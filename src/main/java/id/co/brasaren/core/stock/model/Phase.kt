/*
 * Three phases with no attached data; the constant order fixes ordinal() and values().
 */
package id.co.brasaren.core.stock.model

enum class Phase {
    BOOK_BUILDING,
    OFFERING,
    INACTIVE
}
