/*
 * Paged list model with an extra nullable single "result" of the item type.
 */
package id.co.brasaren.base.android.objects

import com.google.gson.annotations.SerializedName

open class BaseResponsePaginateResult<O>(
    @SerializedName("result")
    var result: O? = null
) : BaseResponsePaginate<O>()
