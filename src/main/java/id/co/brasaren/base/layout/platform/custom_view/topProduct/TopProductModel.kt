/*
 * Holds one product entry for display: its id, icon URL, title, and a numeric value alongside a
 * text value.
 */
package id.co.brasaren.base.layout.platform.custom_view.topProduct

data class TopProductModel(
    val id: String? = "",
    var iconUrl: String? = null,
    var title: String? = null,
    var dynamicValue: Double? = null,
    var stringDynamicValue: String? = ""
)
