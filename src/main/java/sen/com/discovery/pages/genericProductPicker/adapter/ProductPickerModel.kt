/*
 * Holds the four display strings that one picker row binds from.
 */
package sen.com.discovery.pages.genericProductPicker.adapter

data class ProductPickerModel(
    val id: String,
    val icon: String,
    val name: String,
    val note: String
)
