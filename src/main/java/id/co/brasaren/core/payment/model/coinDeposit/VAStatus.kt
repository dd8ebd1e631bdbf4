/*
 * Lists the three states VAUser.statusValue parses its status string into.
 */
package id.co.brasaren.core.payment.model.coinDeposit

enum class VAStatus {
    PENDING,
    ACTIVE,
    FAILED
}
