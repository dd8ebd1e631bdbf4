/*
 * Named TypeToken that gives Gson the multiplier response type when getMultiplierList parses
 * stored JSON.
 */
package id.co.brasaren.core.odt.repository.source.local

import com.google.gson.reflect.TypeToken
import id.co.brasaren.core.odt.repository.model.response.CoreODTMultiplierResponse

class CoreODTMultiplierTypeToken : TypeToken<CoreODTMultiplierResponse>()
