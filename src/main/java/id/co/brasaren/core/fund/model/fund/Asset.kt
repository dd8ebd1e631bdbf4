/*
 * Mutable holder for an asset's id and name, set field by field.
 */
package id.co.brasaren.core.fund.model.fund

class Asset {
    var id: Int = Int.MIN_VALUE
    var name: String = ""
}
