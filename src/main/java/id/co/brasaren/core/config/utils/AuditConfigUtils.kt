/*
 * Reads the STOCK_AUDIT_CONFIG remote config entry into a StockAuditConfigModel and exposes three
 * of its boolean flags. The entry is read on the first call to any getter and then kept, so later
 * changes to the remote value are not seen.
 */
package id.co.brasaren.core.config.utils

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.core.config.model.StockAuditConfigModel
import java.lang.reflect.Type

object AuditConfigUtils {
    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first calls build the value only
     * once.
     */
    private val auditConfig: StockAuditConfigModel by lazy {
        val key = "STOCK_AUDIT_CONFIG"
        var config = StockAuditConfigModel()
        if (key.isNotBlank()) {
            // falls back to the default model when the remote config has no value
            val type: Type = object : TypeToken<StockAuditConfigModel>() {}.type
            config = ConfigFacade.configWrapper.getConfig(key, type, config)
        }
        config
    }

    fun getCoinCrossSellKycActiveBanner(): Boolean {
        return auditConfig.coinCrossSellKycActiveBanner
    }

    fun getCoinCrossSellKycBannerUspWebView(): Boolean {
        return auditConfig.coinCrossSellKycBannerUspWebview
    }

    fun getStockOrderConfirmBottomSheet(): Boolean {
        return auditConfig.stockOrderConfirmBottomSheet
    }
}
