/*
 * Gson model for trade settings, with the duty stamp rules nested as a DutyStamp object.
 */
package id.co.brasaren.core.bonds.model.bondTradeInfo

import com.google.gson.annotations.SerializedName

/**
 * Each ratio stays null when its key is absent.
 */
data class Config(
    @SerializedName("duty_stamp")
    val dutyStamp: DutyStamp? = null,

    @SerializedName("fee_ratio")
    val feeRatio: Double? = null,

    @SerializedName("tax_ratio")
    val taxRatio: Double? = null,

    @SerializedName("vat_ratio")
    val vatRatio: Double? = null,
)
