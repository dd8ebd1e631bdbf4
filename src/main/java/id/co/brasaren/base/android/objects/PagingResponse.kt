/*
 * Holds paging metadata that Gson reads from the JSON keys count, page, total_pages, next and
 * previous; the numbers default to 0 and the links to null.
 */
package id.co.brasaren.base.android.objects

import com.google.gson.annotations.SerializedName

class PagingResponse(

    @SerializedName("count")
    var count: Int = 0,

    @SerializedName("page")
    var page: Int = 0,

    @SerializedName("total_pages")
    var totalPages: Int = 0,

    @SerializedName("next")
    var next: String? = null,

    @SerializedName("previous")
    var previous: String? = null
)
