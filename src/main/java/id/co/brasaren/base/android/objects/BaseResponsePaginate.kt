/*
 * Paged list model with results, count and nullable next and previous; create builds one from a
 * local list.
 */
package id.co.brasaren.base.android.objects

import com.google.gson.annotations.SerializedName

open class BaseResponsePaginate<O>(
    @SerializedName("results")
    var results: ArrayList<O> = arrayListOf(),
    @SerializedName("count")
    var count: Int = 0
) {
    var next: String? = null
    var previous: String? = null

    companion object {
        /**
         * Copies the list; count is its size, and next and previous stay null.
         */
        fun <T> create(result: List<T>): BaseResponsePaginate<T> {
            return BaseResponsePaginate(arrayListOf<T>().apply { addAll(result) }, result.size)
        }
    }
}
