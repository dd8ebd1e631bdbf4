/*
 * Holds the amendment result that Gson reads from camelCase JSON keys, alongside whatever
 * AndrewResponse declares.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

import id.co.brasaren.base.android.objects.AndrewResponse

class CoreMTAmendResponse : AndrewResponse() {
    /**
     * Because the class has a no-arg constructor, Gson keeps these initial values for any key
     * missing from the JSON.
     */
    @SerializedName("price")
    val price: Double = 0.0

    @SerializedName("statusMessage")
    val statusMessage: String? = null

    @SerializedName("volume")
    val volume: Double = 0.0

    @SerializedName("orderNo")
    val orderNo: String? = ""

    @SerializedName("status")
    val status: String? = ""
}
