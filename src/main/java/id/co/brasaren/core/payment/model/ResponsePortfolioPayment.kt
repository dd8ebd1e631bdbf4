/*
 * Declares a class with no fields, so it carries no data.
 */
package id.co.brasaren.core.payment.model

class ResponsePortfolioPayment {
}
