/*
 * Captures PrimeBannerConfig as a Gson type for decoding prime banner JSON.
 */
package id.co.brasaren.core.config.manager

import com.google.gson.reflect.TypeToken

import id.co.brasaren.core.config.model.PrimeBannerConfig

class PrimeBannerConfigTypeToken : TypeToken<PrimeBannerConfig>()
