/*
 * Carries KYC state read by Gson: for the mf, stock, stock_mt and coin keys it pairs a status
 * string with a nested status object, plus an overall kyc_level number.
 */
package id.co.brasaren.core.kyc.model.response

import com.google.gson.annotations.SerializedName

import id.co.brasaren.core.kyc.model.KYCCoinStatus
import id.co.brasaren.core.kyc.model.KYCMarginTradingStatus
import id.co.brasaren.core.kyc.model.KYCMutualFundStatus
import id.co.brasaren.core.kyc.model.KYCStockStatus

import java.io.Serializable

/**
 * Status strings default to empty and nested objects and kycLevel to null; all are var, so they
 * can change after parsing.
 */
data class ResponseKYCStatus(
        @SerializedName("mf")
        var kycMutualFund: KYCMutualFundStatus? = null,
        @SerializedName("stock")
        var kycStock: KYCStockStatus? = null,
        @SerializedName("kyc_level")
        var kycLevel: Int? = null,
        @SerializedName("mf_status")
        var kycMFStatus: String? = "",
        @SerializedName("stock_status")
        var kycStockStatus: String? = "",
        @SerializedName("stock_mt_status")
        var kycMTStatus: String? = "",
        @SerializedName("stock_mt")
        var kycMT: KYCMarginTradingStatus? = null,
        @SerializedName("coin_status")
        var kycCoinStatus: String? = "",
        @SerializedName("coin")
        var kycCoin: KYCCoinStatus? = null
) : Serializable
