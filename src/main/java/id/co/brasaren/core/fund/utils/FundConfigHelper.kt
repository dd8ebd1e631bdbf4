package id.co.brasaren.core.fund.utils

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.core.fund.model.config.InstantRedemptionInfoConfigModel

object FundConfigHelper {

    /**
     * Read once on first access. Config changes after that are not seen until the process
     * restarts.
     */
    val instantRedemptionInfoConfig: InstantRedemptionInfoConfigModel by lazy {
        val key = "PLATFORM_MF_INSTANT_REDEMPTION_INFO"
        var config: Any = InstantRedemptionInfoConfigModel()
        // Falls back to the default model when no remote config is stored under the key
        if (key.isNotBlank()) {
            // The TypeToken keeps the full type so the stored JSON can be parsed into the model.
            val type = object : TypeToken<InstantRedemptionInfoConfigModel>() {}.type
            config = ConfigFacade.configWrapper.getConfig(key, type, config)
        }
        // Throws ClassCastException if getConfig returns something other than the model.
        config as InstantRedemptionInfoConfigModel
    }

}
