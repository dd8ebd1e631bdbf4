/*
 * Named TypeToken that gives Gson the eligibility response type when the first-trade eligibility
 * value is read back from stored JSON.
 */
package id.co.brasaren.core.odt.repository.source.local

import com.google.gson.reflect.TypeToken
import id.co.brasaren.core.odt.repository.model.response.CoreODTFirstTradeEligibilityResponse

class CoreODTFirstTradeEligibilityTypeToken : TypeToken<CoreODTFirstTradeEligibilityResponse>()
