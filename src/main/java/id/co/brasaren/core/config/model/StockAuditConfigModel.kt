/*
 * Gson-mapped on/off switches for two coin cross-sell KYC banner options and a stock order confirm
 * bottom sheet.
 */
package id.co.brasaren.core.config.model

import com.google.gson.annotations.SerializedName

/**
 * Missing keys leave each switch at its false default.
 */
data class StockAuditConfigModel(
    @SerializedName("coin_cross_sell_kyc_active_banner")
    val coinCrossSellKycActiveBanner: Boolean = false,

    @SerializedName("coin_cross_sell_kyc_banner_usp_webview")
    val coinCrossSellKycBannerUspWebview: Boolean = false,

    @SerializedName("stock_order_confirm_bottom_sheet")
    val stockOrderConfirmBottomSheet: Boolean = false
)
