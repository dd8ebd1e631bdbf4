/*
 * Paged list model that also carries an optional "config" block of coin settings.
 */
package id.co.brasaren.base.android.objects

import com.google.gson.annotations.SerializedName

open class BaseResponsePaginateCoinConfig<O>(
    @SerializedName("config")
    var config: CoinConfig? = null
) : BaseResponsePaginate<O>()
