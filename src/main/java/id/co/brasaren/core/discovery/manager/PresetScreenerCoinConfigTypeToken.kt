package id.co.brasaren.core.discovery.manager

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.config.model.BaseResponseConfig
import id.co.brasaren.core.discovery.model.screener.SectionConfig

/**
 * Type token for the preset screener coin feature config
 */
class PresetScreenerCoinConfigTypeToken :
    TypeToken<BaseResponseConfig<SectionConfig>>()
