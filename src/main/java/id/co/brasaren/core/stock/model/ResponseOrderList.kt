/*
 * Adds a paginated list of StockOrder2 items, under the "result" key, to whatever AndrewResponse
 * already carries.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

import id.co.brasaren.base.android.objects.AndrewResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate

class ResponseOrderList : AndrewResponse() {
    @SerializedName("result") var result = BaseResponsePaginate<StockOrder2>()
}
