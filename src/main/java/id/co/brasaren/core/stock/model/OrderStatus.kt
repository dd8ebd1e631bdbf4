/*
 * Five order states, whose declaration order fixes each constant's ordinal.
 */
package id.co.brasaren.core.stock.model

enum class OrderStatus {
    EXPORTED,
    ACTIVE,
    FAILED,
    CANCELED,
    NEED_CONFIRM
}
