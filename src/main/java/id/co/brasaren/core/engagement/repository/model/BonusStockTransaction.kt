/*
 * Holds one bonus stock order record as decoded by Gson, with each property bound to a snake_case
 * JSON key through its SerializedName annotation.
 */
package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName

/**
 * The keys lot_order and lot_done go into properties named open and done, so renaming a property
 * keeps the JSON mapping, but changing a key string breaks it.
 */
data class BonusStockTransaction(
    @SerializedName("id")
    val id: Int,

    @SerializedName("lot_order")
    val open: Int?,

    @SerializedName("lot_done")
    val done: Double?,

    @SerializedName("code")
    val code: String,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("updated_at")
    val updatedAt: String?,

    @SerializedName("note")
    val note: String?,

    @SerializedName("lot")
    val lot: Double,

    @SerializedName("name")
    val name: String,

    @SerializedName("price")
    val price: Double,

    @SerializedName("fee")
    val fee: Double,

    @SerializedName("side")
    val side: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("volume")
    val volume: Double,

    @SerializedName("amendable")
    val amendable: Boolean,

    @SerializedName("cancelable")
    val cancelable: Boolean,

    @SerializedName("type")
    val type: String?
)
