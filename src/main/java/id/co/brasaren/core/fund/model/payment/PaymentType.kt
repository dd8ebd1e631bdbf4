/*
 * Lists exactly three payment kinds: THEME, PORTFOLIO and GURU.
 */
package id.co.brasaren.core.fund.model.payment

enum class PaymentType {
    THEME, PORTFOLIO, GURU
}
