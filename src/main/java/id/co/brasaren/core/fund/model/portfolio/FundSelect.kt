/*
 * Declares FundSelect with no fields, constructor parameters or methods of its own.
 */
package id.co.brasaren.core.fund.model.portfolio

class FundSelect
