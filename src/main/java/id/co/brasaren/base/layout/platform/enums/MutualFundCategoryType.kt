/*
 * Category values whose category string equals the constant's own name.
 */
package id.co.brasaren.base.layout.platform.enums

enum class MutualFundCategoryType(val category : String){
    INDEKS("INDEKS"),
    SYARIAH("SYARIAH")
}
