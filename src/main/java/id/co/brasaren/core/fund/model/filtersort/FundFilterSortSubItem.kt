/*
 * Describes one option under a filter or sort entry, with a default flag, a query_param string,
 * its own id and an item_id; every field is nullable.
 */
package id.co.brasaren.core.fund.model.filtersort

import com.google.gson.annotations.SerializedName

data class FundFilterSortSubItem(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("is_default")
	val isDefault: Boolean? = null,

	@field:SerializedName("query_param")
	val queryParam: String? = null,

	@field:SerializedName("item_id")
	val itemId: String? = null
)
