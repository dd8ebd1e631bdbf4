/*
 * Describes one filter or sort entry with an id, a name, a visibility flag and nested sub items;
 * every field is nullable.
 */
package id.co.brasaren.core.fund.model.filtersort

import com.google.gson.annotations.SerializedName

data class FundFilterSortItem(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("is_visible")
	val isVisible: Boolean? = null,

	@field:SerializedName("sub_items")
	val subItems: List<FundFilterSortSubItem>? = null
)
