/*
 * Assets default to null, while minimum and maximum default to empty strings.
 */
package id.co.brasaren.base.layout.platform.model

class PolicyModel(
        val assets : ArrayList<AssetModel>? = null,
        val minimum : String? = "",
        val maximum : String? = ""
)
