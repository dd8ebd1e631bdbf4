/*
 * Holds one order as parsed from JSON. Gson fills each property from the key in its
 * @SerializedName, so keys such as doneshares or isammend map to camelCase names. Every property
 * is nullable, so readers must handle missing values.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

/**
 * Only status is a var, so it alone can change after parsing. The last three parameters have no
 * defaults, so Kotlin generates no no-argument constructor. Gson then creates instances without
 * running the constructor, and keys missing from the JSON leave properties null or zero rather
 * than taking the shown defaults. Those defaults apply only to direct Kotlin calls. Unlike the
 * other strings, statusDescription defaults to null.
 */
data class Order(
        @SerializedName("board")
        val board: String? = "",

        @SerializedName("done")
        val done: Int? = 0,

        @SerializedName("doneshares")
        val doneShares: Int? = 0,

        @SerializedName("exectime")
        val execTime: String? = "",

        @SerializedName("idx")
        val idx: String? = "",

        @SerializedName("message")
        val message: String? = "",

        @SerializedName("open")
        val open: Int? = 0,

        @SerializedName("openshares")
        val openShares: Int? = 0,

        @SerializedName("accountid")
        val accountID: String? = "",

        @SerializedName("orderno")
        val orderNo: String? = "",

        @SerializedName("ordertime")
        val orderTime: String? = "",

        @SerializedName("price")
        val price: Double? = 0.0,

        @SerializedName("side")
        val side: String? = "",

        @SerializedName("status")
        var status: String? = "",

        @SerializedName("status_description")
        val statusDescription: String? = null,

        @SerializedName("stock")
        val stock: String? = "",

        @SerializedName("volume")
        val volume: Int? = 0,

        @SerializedName("volumeshares")
        val volumeShares: Int? = 0,

        @SerializedName("totalprice")
        val totalPrice: Double? = 0.0,

        @SerializedName("period")
        val period: String? = "",

        @SerializedName("isammend")
        val isAmend: String? = "",

        @SerializedName("iscancel")
        val isCancel: String? = "",

        @SerializedName("lowvolamend")
        val lowVolAmend: Int?,

        @SerializedName("highvolamend")
        val highVolAmend: Int?,

        @SerializedName("defaultamendlot")
        val defaultAmendLot: Int?)
