/*
 * Holds one asset's id and name, both read-only after construction.
 */
package id.co.brasaren.base.layout.platform.model

class AssetModel(
        val id : Int = Int.MIN_VALUE,
        val name : String = ""
)
