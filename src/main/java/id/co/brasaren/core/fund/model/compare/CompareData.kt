/*
 * Holds one comparison row: three values, a key, and a title and info, each given either as text
 * or as an Int; every field defaults to null.
 */
package id.co.brasaren.core.fund.model.compare

data class CompareData(
    var value0: String? = null,
    var value1: String? = null,
    var value2: String? = null,
    var title: String? = null,
    var titleRes: Int? = null,
    var info: String? = null,
    var infoRes: Int? = null,
    var key: String? = null
)
