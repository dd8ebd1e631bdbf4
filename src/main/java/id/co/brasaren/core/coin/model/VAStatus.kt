/*
 * Lists the three VA states: PENDING, ACTIVE and FAILED.
 */
package id.co.brasaren.core.coin.model

enum class VAStatus {
    PENDING,
    ACTIVE,
    FAILED
}
