/*
 * Fixed set of kinds that a Tag's type field can hold.
 */
package id.co.brasaren.core.chat.repository.model

enum class TagType {
    STOCK_CODE, MUTUAL_FUNDS, ETF_TAG, INDEX_TAG, FEATURE
}
