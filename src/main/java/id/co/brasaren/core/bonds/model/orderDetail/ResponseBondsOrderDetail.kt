/*
 * Holds a bond order detail response that Gson fills by matching JSON keys to the @SerializedName
 * fields. Nested objects for the bond, side and status become their own small classes, and every
 * field is nullable and mutable.
 */
package id.co.brasaren.core.bonds.model.orderDetail

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin adds a no-argument constructor that Gson
 * can call. Missing keys keep these defaults, but an explicit JSON null overwrites them, so nested
 * objects still need null checks.
 */
data class ResponseBondsOrderDetail(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("brasaren_id")
    var brasarenId: Long? = null,
    @SerializedName("bond_detail")
    var bondDetail: BondDetail? = BondDetail(),
    @SerializedName("side")
    var side: Side? = Side(),
    @SerializedName("status")
    var status: Status? = Status(),
    @SerializedName("face_value")
    var faceValue: Double? = null,
    @SerializedName("unit")
    var unit: Int? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("accrued_interest")
    var accruedInterest: Double? = null,
    @SerializedName("duty_stamp")
    var dutyStamp: Double? = null,
    @SerializedName("fee")
    var fee: Double? = null,
    @SerializedName("tax")
    var tax: Double? = null,
    @SerializedName("total")
    var total: Double? = null,
    @SerializedName("closed_date")
    var closedDate: Long? = null,
    @SerializedName("trading_date")
    var tradingDate: Long? = null,
    @SerializedName("settlement_date")
    var settlementDate: Long? = null,
    @SerializedName("transaction_date")
    var transactionDate: Long? = null,
    @SerializedName("processing_day")
    var processingDay: Int? = null,
) {
    /**
     * All three text fields stay null when their keys are absent.
     */
    data class BondDetail(
        @SerializedName("title") var title: String? = null,
        @SerializedName("subtitle") var subtitle: String? = null,
        @SerializedName("logo_url") var logoUrl: String? = null

    )

    data class Side(
        @SerializedName("value") var value: String? = null,
        @SerializedName("is_open") var isOpen: Boolean? = null,

        )
    /**
     * Status shares value and is_open with Side and adds a label.
     */
    data class Status(
        @SerializedName("value") var value: String? = null,
        @SerializedName("label") var label: String? = null,
        @SerializedName("is_open") var isOpen: Boolean? = null,

        )
}
