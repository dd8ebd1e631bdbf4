/*
 * Gson model for a paged response with snake-case errors, results, count and an optional paging
 * block.
 */
package id.co.brasaren.base.android.objects

import com.google.gson.annotations.SerializedName

/*
{
  "err_code": null,
  "err_message": null,
  "count": 0,
  "results": []
}*/
open class BasePagingResponse<T>(
    @SerializedName("err_code")
    var errCode: String? = null,
    @SerializedName("err_message")
    var errMessage: String? = null,
    @SerializedName("results")
    var results: ArrayList<T> = arrayListOf(),
    @SerializedName("count")
    var count: Int = 0,
    @SerializedName("paging")
    var paging: PagingResponse? = null
) {
    companion object {
        /**
         * Copies result into a new ArrayList and sets count to its size, so three items give count
         * 3; paging and errors stay null.
         */
        fun <T> create(result: List<T>): BasePagingResponse<T> {
            return BasePagingResponse<T>(results = arrayListOf<T>().apply {
                addAll(result)
            }, count = result.size)
        }
    }
}
