/*
 * Maps the created_at and activated_at JSON keys to nullable Long values through Gson.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinUnstakeDataEstimation(

    @SerializedName("created_at")
    var createdAt: Long? = null,

    @SerializedName("activated_at")
    var activatedAt: Long? = null

)
