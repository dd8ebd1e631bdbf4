/*
 * Immutable cash-tag suggestion; two instances are equal when logo, code and company name all
 * match.
 */
package sen.com.learn.pages.feedCreatePost.model

data class CashTagAutoCompleteModel(
    val logo: String,
    val code: String,
    val companyName: String
)
