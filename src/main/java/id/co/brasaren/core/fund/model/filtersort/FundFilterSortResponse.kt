/*
 * Wraps the filter and sort lists of entries; date has no @SerializedName and, unlike the lists,
 * can be reassigned.
 */
package id.co.brasaren.core.fund.model.filtersort

import com.google.gson.annotations.SerializedName

data class FundFilterSortResponse(

    @field:SerializedName("filter")
    val filter: List<FundFilterSortItem>? = null,

    @field:SerializedName("sort")
    val sort: List<FundFilterSortItem>? = null,
    var date: String? = null
)
